/*
 * Runs the CT-e picking flow: a key is typed in the list screen, the single matching entry is
 * opened, and the header screen starts the item screen by itself. The main test shows that a scan
 * is refused until a volume is opened. It then has the server hand out a volume, and scans an item
 * up to its total so that the item is closed, uploaded and replaced by the next one. Last, it
 * opens a second volume, which closes the first, and waits until the device's local tables are
 * emptied by the server's acknowledgements. The second test shows that an unknown key leaves an
 * empty list with a message.
 */
package br.com.selnomex.ipromotor.cteload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.SepararCTE.PedidoItemCTEActivity;
import br.com.selnomex.ipromotor.activity.SepararCTE.SepararPedidoNF;
import br.com.selnomex.ipromotor.activity.SepararCTE.activity_dados_pedido_cte;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;

/** A CT-e / NF-e key fetched, then its first item picked into a new volume to the end. */
public class CtePickingTest extends AppTestBase {

    /**
     * The backend must hold an entry for this key. The header screen shows it as order 456781, the
     * number later seen in the volume request path.
     */
    static final String CHAVE = "35240611222333000144570010000456781000456789";

    @Test
    public void keyFetchedAndOneItemPickedIntoANewVolume() throws Exception {
        // GPS is enabled and a fixed position is simulated before any screen is built, so that the
        // picking screens have a location fix available.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.18);
        here.setLongitude(-46.89);
        shadowOf(lm).simulateLocation(here);

        SepararPedidoNF lista = Robolectric.buildActivity(SepararPedidoNF.class).setup().get();
        EditText chave = lista.findViewById(R.id.edtChave);
        enter(chave, CHAVE);
        ListView lv = lista.findViewById(R.id.lv_pedidos_cabecalho);
        // The adapter can still be null before the server answers, so it is checked before it is
        // counted.
        waitUntil("the CT-e listed", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // A real row view is passed so that the click listener receives a non-null view.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);

        // the header screen opens the picking screen by itself
        activity_dados_pedido_cte dados = Robolectric.buildActivity(activity_dados_pedido_cte.class,
                nextStartedActivity(lista)).setup().get();
        assertEquals("456781", ((TextView) dados.findViewById(R.id.tvNumeroPedido)).getText().toString());
        PedidoItemCTEActivity item = Robolectric.buildActivity(PedidoItemCTEActivity.class,
                nextStartedActivity(dados)).setup().get();
        assertEquals("4410 - DETERGENTE LIQUIDO 500ML", text(item, R.id.tvDescricaoProd));
        assertEquals("Nota(s): NF 45678, NF 45679", text(item, R.id.frm_pedido_item_tv_notas));

        EditText endereco = item.findViewById(R.id.edtEndereco);
        EditText codigo = item.findViewById(R.id.edt_codigo_barras);
        enter(endereco, "0003120102");
        // The barcode field is enabled once the address has been entered.
        assertTrue(codigo.isEnabled());

        // no volume open yet: the product is refused
        enter(codigo, "7891234500011");
        assertEquals("Antes de Iniciar Você deve informar o tipo de caixa! ", dialogMessage());
        // The refused scan added nothing, so the picked quantity stays 0.
        assertEquals("0", text(item, R.id.tvQtdeSeparada));

        item.findViewById(R.id.btnVolume).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 500141 is the volume id the backend hands out for this request.
        waitUntil("the new volume", () -> text(item, R.id.tvidVolume).equals("500141"));
        // The path carries the device id, 1 and the order number 456781, and exactly one such
        // request must have been made.
        assertEquals(1, backend.received("separacao/novovolume/" + DEVICE_ID + "/1/456781").size());

        enter(codigo, "7891234500011");
        // The first scan counts 1. The second scan of the same barcode brings the item to 2, which
        // is its total, so the screen moves on to the next product.
        assertEquals("1", text(item, R.id.tvQtdeSeparada));
        enter(codigo, "7891234500011");

        // the item reached its total: it is closed, sent, and the next one is shown
        assertEquals("5120 - SABAO EM PO 1KG", text(item, R.id.tvDescricaoProd));
        // The upload is asynchronous. The ".*" pattern matches any suffix after the path.
        waitUntil("the picked item uploaded", () -> !backend.received("separacao/movimentacao_item/.*").isEmpty());
        JSONArray enviado = backend.received("separacao/movimentacao_item/.*").get(0).formArray("json");
        assertEquals("4410", enviado.getJSONObject(0).getString("CODPROD"));
        // 2 equals the two scans made above.
        assertEquals("2", enviado.getJSONObject(0).getString("QTCONFERIDO"));
        JSONObject local = backend.first("separacao_localizacoes", "NUMPED", "456781");
        // The ten-digit address entered earlier is stored split into four fields: "0003120102"
        // becomes RUA 0003, PREDIO 12, NIVEL 01 and APTO 02.
        assertEquals("0003 12 01 02", String.join(" ", local.getString("RUA"), local.getString("PREDIO"),
                local.getString("NIVEL"), local.getString("APTO")));

        // a new volume closes the first, which the server acknowledges: the device no longer keeps it
        DatabaseHelper db = new DatabaseHelper(app);
        // The local table of picked items empties only after the server has acknowledged the
        // upload.
        waitUntil("the picked item acknowledged", () -> db.getQtItens().isEmpty());
        item.findViewById(R.id.btnVolume).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Volume 500142 shows that a new volume was opened. An empty table of finished volumes
        // shows that the closed one was acknowledged and dropped.
        waitUntil("the closed volume acknowledged", () -> text(item, R.id.tvidVolume).equals("500142")
                && db.getVolumeFinalizado().isEmpty());
    }

    @Test
    public void unknownKeyFindsNothing() {
        SepararPedidoNF lista = Robolectric.buildActivity(SepararPedidoNF.class).setup().get();
        EditText chave = lista.findViewById(R.id.edtChave);
        enter(chave, "35240699999999000199570010000000011000000011");
        // The check waits on the message prefix alone, because the rest of the text can vary.
        waitUntil("the server's answer", () -> text(lista, R.id.mensagemgrid).startsWith("Nenhuma informação"));
        // The adapter exists but holds no rows.
        assertEquals(0, ((ListView) lista.findViewById(R.id.lv_pedidos_cabecalho)).getAdapter().getCount());
    }
}
