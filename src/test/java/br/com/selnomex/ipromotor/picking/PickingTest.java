/*
 * Exercises the order picking screens against the test backend: fetching by number, picking an
 * item to its total with an address and GPS, skipping and empty picking, volumes and separation
 * boxes, giving up behind a counter password, and sending rows picked offline. The private helpers
 * at the end chain the operator's steps. fetch opens the list and answers the order-number dialog,
 * orderScreen then opens the header screen, and itemScreen goes on to the item screen, each
 * returning the built activity. Assertions read the rows the server stored, while pendingItems
 * reads the device's table of finished items still waiting to be sent.
 */
package br.com.selnomex.ipromotor.picking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ActivateContraSenhaDesistirActivity;
import br.com.selnomex.ipromotor.activity.ListarItensPedido;
import br.com.selnomex.ipromotor.activity.PedidoItemActivity;
import br.com.selnomex.ipromotor.activity.PedidosActivity;
import br.com.selnomex.ipromotor.activity.activity_dados_pedido;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;

/** Getting an order, picking it item by item, volumes, skips, giving up, sending now. */
public class PickingTest extends AppTestBase {

    @Test
    public void orderFetchedByNumberIsListedAndOneHeldByAnotherDeviceIsNot() throws Exception {
        PedidosActivity screen = fetch("1004");
        // The server has nothing it will give this device for 1004, and the screen appends the
        // number to its no-data message.
        assertEquals("Nenhuma informação localizada para o pedido: 1004", text(screen, R.id.mensagemgrid));

        screen = fetch("1002");
        ListView list = screen.findViewById(R.id.lv_pedidos_cabecalho);
        assertEquals(1, list.getAdapter().getCount());
        List<String> row = visibleTexts(list.getAdapter().getView(0, null, list));
        assertTrue(row.toString(), row.containsAll(List.of("EMPORIO SAO JOSE", "Itens: 3", "Pedido: 1002-1")));
        // Fetching claims the order: the server row's DISPOSITIVO becomes this device's id.
        assertEquals(DEVICE_ID, backend.first("separacao_pedidos", "NUMPED", "1002").getString("DISPOSITIVO"));
    }

    @Test
    public void itemPickedToItsTotalIsUploadedAndTheOrderIsDone() throws Exception {
        // The fixed position reappears below in the stored start location, "-23.5 -46.6".
        gpsAt(-23.5, -46.6);
        prefs.edit().putString("pr_solicita_etiqueta_endereco", "S").commit();
        // The server row is changed before the fetch, so the device receives SEPARACONFERE = S
        // with the order.
        backend.first("separacao_pedidos", "NUMPED", "1001").put("SEPARACONFERE", "S");
        Activity dados = orderScreen("1001");
        dados.findViewById(R.id.btConcluido).performClick();
        Intent itemIntent = nextStartedActivity(dados);
        PedidoItemActivity item = Robolectric.buildActivity(PedidoItemActivity.class, itemIntent).setup().get();
        assertEquals("3101 - ARROZ TIPO 1 5KG", text(item, R.id.tvDescricaoProd));
        newVolume(item);
        String volume = text(item, R.id.tvidVolume);
        // 8 units are to be checked for this item.
        assertEquals("8", text(item, R.id.tvQtdeAConferir));

        enter(item, R.id.edtEndereco, "0012030104");
        // The three scans below together bring the checked quantity to the 8 required.
        enter(item, R.id.edtCodigoBarras, "17891234500018");
        enter(item, R.id.edtCodigoBarras, "7891234500011");
        enter(item, R.id.edtCodigoBarras, "7891234500011");
        assertEquals("8", text(item, R.id.tvQtdeConferida));
        item.findViewById(R.id.btConferir).performClick();
        // Both conditions are needed: the server has stored the movement, and the device has
        // dropped its pending copy.
        waitUntil("the item uploaded", () -> backend.db.has("movimentacao_item") && pendingItems() == 0);
        // The dialog shown after the upload is answered with 2. That is the volume count later
        // stored as VOLUMES in the order header.
        answer(ShadowDialog.getLatestDialog(), "2", DialogInterface.BUTTON_POSITIVE);
        assertTrue(item.isFinishing());

        // The item screen's result is handed back to the header screen by hand, because each
        // activity here is built separately.
        shadowOf(dados).receiveResult(itemIntent, Activity.RESULT_CANCELED, null);
        answer(ShadowDialog.getLatestDialog(), null, DialogInterface.BUTTON_NEUTRAL);
        waitUntil("the header upload", () -> backend.db.has("separacao_cabecalhos"));
        // the last volume, closed when the order ends, goes with it
        waitUntil("the last volume closed", () -> "FECHADO".equals(volume(Integer.parseInt(volume)).optString("SITUACAO")));

        JSONObject local = backend.first("separacao_localizacoes", "NUMPED", "1001");
        assertEquals("0012 03 01 04", local.getString("RUA") + " " + local.getString("PREDIO") + " "
                + local.getString("NIVEL") + " " + local.getString("APTO"));
        JSONObject picked = backend.first("movimentacao_item", "NUMPED", "1001");
        // LOZALIZACAO_INICIO, spelled as the server stores it, holds the latitude and longitude
        // from gpsAt.
        assertEquals("3101 8 -23.5 -46.6", picked.getString("CODPROD") + " " + picked.getString("QTCONFERIDO") + " "
                + picked.getString("LOZALIZACAO_INICIO"));
        assertEquals("2", backend.first("separacao_cabecalhos", "NUMPED", "1001").getString("VOLUMES"));
        // A finished order is no longer offered: fetching it again returns the no-data message.
        assertEquals("Nenhuma informação localizada para o pedido: 1001", text(fetch("1001"), R.id.mensagemgrid));
    }

    @Test
    public void skipAndEmptyPickingAreRegisteredAndAnotherItemCanBeChosen() throws Exception {
        PedidoItemActivity item = itemScreen("1002");
        assertEquals("3101 - ARROZ TIPO 1 5KG", text(item, R.id.tvDescricaoProd));

        item.findViewById(R.id.btnPular).performClick();
        answer(ShadowDialog.getLatestDialog(), null, DialogInterface.BUTTON_POSITIVE);
        // Confirming the skip moves from item 3101 to 3102. That skip is later seen as the
        // separacao_pulos row for 3101.
        assertEquals("3102 - FEIJAO CARIOCA 1KG", text(item, R.id.tvDescricaoProd));
        item.findViewById(R.id.btnRepor).performClick();
        answer(ShadowDialog.getLatestDialog(), null, DialogInterface.BUTTON_POSITIVE);
        // Confirming the empty-picking report moves on to 3103 and produces the
        // separacao_picking_zero row for 3102.
        assertEquals("3103 - OLEO DE SOJA 900ML", text(item, R.id.tvDescricaoProd));

        item.findViewById(R.id.imgBtnLista).performClick();
        Intent listIntent = nextStartedActivity(item);
        ListarItensPedido list = Robolectric.buildActivity(ListarItensPedido.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvListaProdutos);
        // Skipped and reported items are still listed, so all 3 items appear.
        assertEquals(3, rows.getAdapter().getItemCount());
        rowWith(rows, "Codprod: 3102").performClick();
        // The list screen's result code and intent are delivered to the item screen by hand, since
        // the two activities were built separately.
        shadowOf(item).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("3102 - FEIJAO CARIOCA 1KG", text(item, R.id.tvDescricaoProd));

        waitUntil("the skip and the empty picking", () -> backend.db.has("separacao_pulos")
                && backend.db.has("separacao_picking_zero"));
        assertEquals("3101", backend.first("separacao_pulos", "NUMPED", "1002").getString("CODPROD"));
        JSONObject zero = backend.first("separacao_picking_zero", "NUMPED", "1002");
        // The empty picking is stored with the item's address split into four fields, here
        // 12-5-2-1.
        assertEquals("3102 12-5-2-1", zero.getString("CODPROD") + " " + zero.getString("RUA") + "-"
                + zero.getString("PREDIO") + "-" + zero.getString("NIVEL") + "-" + zero.getString("APTO"));
    }

    @Test
    public void volumesAndSeparationBoxesAreOpenedAndClosedVolumesUploaded() throws Exception {
        PedidoItemActivity item = itemScreen("1003");
        newVolume(item);
        // The backend hands out volume ids in sequence: 59 here and 60 after the next volume is
        // opened.
        assertEquals("59", text(item, R.id.tvidVolume));

        enter(item, R.id.edtEtiquetaCaixaSep, "900002");
        waitUntil("the box refused", () -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Etiqueta inválida ou em Uso"));
        enter(item, R.id.edtEtiquetaCaixaSep, "900001");
        waitUntil("the box checked", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Accepting a box records this device on the server's box row.
        assertEquals(DEVICE_ID, box("900001"));
        enter(item, R.id.edtCodigoBarras, "7891234500028");
        assertEquals("1", text(item, R.id.tvQtdeConferida));

        item.findViewById(R.id.btnVolChocolate).performClick();
        // The answer 3 is stored as VOLUMES_OUTROS on the order row.
        answer(ShadowDialog.getLatestDialog(), "3", DialogInterface.BUTTON_POSITIVE);
        // Opening volume 60 closes volume 59, whose checked items are then uploaded.
        newVolume(item);
        assertEquals("60", text(item, R.id.tvidVolume));

        waitUntil("the closed volume and its items", () -> backend.db.has("separacao_itens_volume")
                && "FECHADO".equals(volume(59).optString("SITUACAO")) && backend.db.has("separacao_volumes_outros"));
        JSONObject conferido = backend.first("separacao_itens_volume", "IDVOLUME", "59");
        assertEquals("1003 3102 7891234500028 1", conferido.getString("NUMPED") + " " + conferido.getString("CODPROD")
                + " " + conferido.getString("CODBARRAS") + " " + conferido.getString("QUANTIDADE"));
        assertEquals("1003", volume(59).getString("NUMPED"));
        assertEquals("3", backend.first("separacao_pedidos", "NUMPED", "1003").getString("VOLUMES_OUTROS"));
    }

    @Test
    public void givingUpNeedsTheCounterPasswordAndReleasesTheOrder() throws Exception {
        Activity dados = orderScreen("1002");
        AutoCompleteTextView motivo = dados.findViewById(R.id.frm_dados_pedido_auto_complete_txt);
        ListView motivos = new ListView(dados);
        motivos.setAdapter(motivo.getAdapter());
        // Position 5 is the sixth reason in the adapter, stored later as "06 - Não quero Separar".
        motivo.getOnItemClickListener().onItemClick(motivos, null, 5, 5);
        answer(ShadowDialog.getLatestDialog(), null, DialogInterface.BUTTON_POSITIVE);
        ActivateContraSenhaDesistirActivity senha = Robolectric.buildActivity(ActivateContraSenhaDesistirActivity.class,
                nextStartedActivity(dados)).setup().get();
        // The screen shows a numeric code, and the accepted counter password is derived from it
        // below.
        int codigo = Integer.parseInt(text(senha, R.id.tvsenha));

        ((EditText) senha.findViewById(R.id.edtContraSenha)).setText(String.valueOf(codigo * 3 - 5049));
        senha.findViewById(R.id.activate).performClick();
        assertEquals("Erro de Contra Senha, Favor Verificar novamente", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("separacao/dessitir_pedido/.*").isEmpty());

        ((EditText) senha.findViewById(R.id.edtContraSenha)).setText(String.valueOf(codigo * 3 - 5050));
        senha.findViewById(R.id.activate).performClick();
        assertEquals(PedidosActivity.class.getName(), nextStartedActivity(senha).getComponent().getClassName());
        waitUntil("the give-up answered", () -> ShadowToast.showedToast("Otimo, você desistiu do pedido"));
        // Giving up releases the order: the server clears its DISPOSITIVO.
        assertTrue(backend.first("separacao_pedidos", "NUMPED", "1002").isNull("DISPOSITIVO"));
        assertEquals("06 - Não quero Separar", backend.first("separacao_desistencias", "NUMPED", "1002").getString("MOTIVO"));
    }

    @Test
    public void sendNowPostsTheRowsPickedOffline() throws Exception {
        PedidoItemActivity item = itemScreen("1001");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network info is saved so it can be restored later. Setting the active
        // network to null makes the device look offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        enter(item, R.id.edtCodigoBarras, "17891234500018");
        enter(item, R.id.edtCodigoBarras, "7891234500011");
        enter(item, R.id.edtCodigoBarras, "7891234500011");
        item.findViewById(R.id.btConferir).performClick();
        assertTrue(backend.received("separacao/movimentacao_item/.*").isEmpty());
        // Offline, nothing is posted and the finished item stays in the device's pending table.
        assertEquals(1, pendingItems());

        shadowOf(cm).setActiveNetworkInfo(online);
        PedidosActivity screen = Robolectric.buildActivity(PedidosActivity.class).setup().get();
        // The sync menu action posts the rows picked while offline.
        shadowOf(screen).clickMenuItem(R.id.action_sync);
        waitUntil("the pending item sent", () -> backend.db.has("movimentacao_item") && pendingItems() == 0);
        assertEquals("8", backend.first("movimentacao_item", "NUMPED", "1001").getString("QTCONFERIDO"));
        assertEquals("SEPARADO", backend.first("separacao_pedidos", "NUMPED", "1001").getString("STATUS"));
    }

    // ---- the operator's steps ----

    /** The picking list after asking the server for this order number. */
    private PedidosActivity fetch(String numped) {
        PedidosActivity screen = Robolectric.buildActivity(PedidosActivity.class).setup().get();
        screen.findViewById(R.id.btnBuscarPedidos).performClick();
        // Lets the main looper run for 100 ms so that the order-number dialog is the latest dialog
        // when it is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        answer(ShadowDialog.getLatestDialog(), numped, DialogInterface.BUTTON_POSITIVE);
        ListView list = screen.findViewById(R.id.lv_pedidos_cabecalho);
        // Either answer ends the wait: the no-data message or at least one listed row.
        waitUntil("the order answer", () -> text(screen, R.id.mensagemgrid).startsWith("Nenhuma informação")
                || list.getAdapter().getCount() > 0);
        return screen;
    }

    /** The order's header screen, opened from the list. */
    private Activity orderScreen(String numped) {
        PedidosActivity screen = fetch(numped);
        ((ListView) screen.findViewById(R.id.lv_pedidos_cabecalho)).performItemClick(null, 0, 0);
        return Robolectric.buildActivity(activity_dados_pedido.class, nextStartedActivity(screen)).setup().get();
    }

    private PedidoItemActivity itemScreen(String numped) {
        Activity dados = orderScreen(numped);
        dados.findViewById(R.id.btConcluido).performClick();
        return Robolectric.buildActivity(PedidoItemActivity.class, nextStartedActivity(dados)).setup().get();
    }

    private void newVolume(PedidoItemActivity item) {
        // The current id, possibly empty, is read first so that the wait can detect any change to
        // it.
        String before = text(item, R.id.tvidVolume);
        item.findViewById(R.id.btnVolume).performClick();
        answer(ShadowDialog.getLatestDialog(), null, DialogInterface.BUTTON_POSITIVE);
        waitUntil("a new volume", () -> !before.equals(text(item, R.id.tvidVolume)));
    }

    private static View rowWith(RecyclerView rows, String text) {
        // A RecyclerView creates child rows only when laid out, so a fixed 480 x 2000 layout is
        // forced. Only rows that fit in that height are searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows.getChildCount() + " rows");
    }

    private Object box(String etiqueta) throws Exception {
        // opt returns null when the field is absent, so a box with no device compares unequal
        // instead of throwing.
        return backend.first("separacao_caixas", "ETIQUETA", etiqueta).opt("DISPOSITIVO");
    }

    /** Finished items the device still holds to send. */
    private int pendingItems() {
        // A new helper is made on each call, so every call reads the current local state.
        return new DatabaseHelper(app).getItemFinalizado().size();
    }

    private JSONObject volume(int id) {
        // backend.first declares a checked exception. Wrapping it lets this helper be called
        // inside waitUntil lambdas.
        try {
            return backend.first("separacao_volumes", "IDVOLUME", id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
