/*
 * Runs each stock job from its own screen and checks the rows the backend holds afterwards. The
 * jobs are service orders, street counts, address audits, transfers, validity changes and picking
 * data. A screen is chained to the next by building the next activity from the intent the previous
 * one started, so it receives the extras the app put there. Rows taken with backend.first are read
 * again inside waitUntil, so each wait ends once that row shows the change. The helpers at the end
 * cover opening an address, choosing an operation, sending a transfer and reading the texts on
 * screen.
 */
package br.com.selnomex.ipromotor.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.AbastecimentoActivity;
import br.com.selnomex.ipromotor.activity.DadosPickingProdutoActivity;
import br.com.selnomex.ipromotor.activity.Inventario.MontaContagemActivity;
import br.com.selnomex.ipromotor.activity.InventarioActivity;
import br.com.selnomex.ipromotor.activity.TransferenciaActivity;
import br.com.selnomex.ipromotor.activity.activity_dados_abastecimento;
import br.com.selnomex.ipromotor.activity.busca_picking_produto;
import br.com.selnomex.ipromotor.activity.inventario_itemActivity;
import br.com.selnomex.ipromotor.activity.transferencia_itemActivity;

/** Stock jobs, from each job's screen to what the backend stand-in stored. */
public class StockJobsTest extends AppTestBase {

    /**
     * Runs before every test: enables the GPS provider and reports a position, and the service
     * order test later finds latitude -23.55 stored.
     */
    @Before
    public void gpsFix() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.55);
        here.setLongitude(-46.63);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
    }

    @Test
    public void serviceOrderLoadedStartedAndConcludedLeavesTheList() throws Exception {
        AbastecimentoActivity list = Robolectric.buildActivity(AbastecimentoActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv_pedidos_cabecalho);
        list.findViewById(R.id.btnCarregar).performClick();
        // Loading returns two open orders, with order 9001 in the first row.
        waitUntil("the open orders", () -> lv.getAdapter().getCount() == 2);
        assertTrue(rowTexts(lv, 0).contains("Numordem: 9001"));

        shadowOf(lv).performItemClick(0);
        // Built from the intent the list started, so the detail screen gets the clicked order's
        // extras.
        activity_dados_abastecimento os = Robolectric.buildActivity(activity_dados_abastecimento.class,
                nextStartedActivity(list)).setup().get();
        assertEquals("ARROZ TIPO 1 5KG", ((TextView) os.findViewById(R.id.tvProduto)).getText().toString());
        os.findViewById(R.id.btinicia).performClick();
        // DHINICIO on order row 501 is empty until the start is saved, so the wait ends when the
        // backend writes it.
        JSONObject seeded = backend.first("estoque_ordens_servico", "ID", 501);
        waitUntil("the start stored", () -> !seeded.optString("DHINICIO").isEmpty());

        os.findViewById(R.id.btConcluir).performClick();
        // Concluding asks for confirmation, and only the positive answer sends it.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the conclusion stored", () -> !seeded.optString("DHFIM").isEmpty());
        // The latitude from gpsFix is stored as the text -23.55.
        assertEquals("-23.55", seeded.getString("LAT"));

        list.findViewById(R.id.btnCarregar).performClick();
        // The wait needs the second list request recorded and a single row left, because the
        // concluded order 9001 no longer comes back and 9002 moves up.
        waitUntil("the list reloaded", () -> backend.received("separacao/OrdemServicoN/.*").size() == 2
                && lv.getAdapter().getCount() == 1);
        assertTrue(rowTexts(lv, 0).contains("Numordem: 9002"));
    }

    @Test
    public void streetLoadedAndOneAddressCountedAndSent() throws Exception {
        InventarioActivity street = Robolectric.buildActivity(InventarioActivity.class).setup().get();
        ListView lv = street.findViewById(R.id.lv_inventario_itens);
        ((EditText) street.findViewById(R.id.edtPesqRuaInventario)).setText("1");
        street.findViewById(R.id.btnCarregar).performClick();
        // Street 1 loads three address counts.
        waitUntil("the street's counts", () -> lv.getAdapter().getCount() == 3);

        shadowOf(lv).performItemClick(0);
        inventario_itemActivity count = Robolectric.buildActivity(inventario_itemActivity.class,
                nextStartedActivity(street)).setup().get();
        // Reading the address barcode starts the count, which a dialog announces.
        enter(count, R.id.edtCodBarras, "0001010001");
        assertTrue(latestDialogTexts().contains("Contagem Iniciada"));
        // Product code 1001 is looked up on the backend, and a toast confirms it was found.
        enter(count, R.id.edtCodprod, "1001");
        waitUntil("the product found", () -> "Produto encontrado".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ARROZ TIPO 1 5KG", ((TextView) count.findViewById(R.id.tvDescricaoProd)).getText().toString());

        ((EditText) count.findViewById(R.id.edtQuantidade)).setText("38");
        count.findViewById(R.id.btFinalizar).performClick();
        JSONObject open = backend.first("estoque_inventario", "IDENDERECO", 101);
        // Finishing marks the count row with status F once it is stored.
        waitUntil("the count stored", () -> "F".equals(open.optString("STATUS")));
        assertEquals("38", open.getString("QTCONTADA"));
        assertEquals("40", open.getString("QTSISTEMA"));
        // After sending, the local list of finished counts is emptied, checked through a new
        // DatabaseHelper.
        waitUntil("the local count deleted", () -> new br.com.selnomex.ipromotor.helper.DatabaseHelper(app)
                .getContagemFinalizado().isEmpty());
    }

    @Test
    public void addressAuditedRefusesTheSameAddressAgainAndIsSent() throws Exception {
        MontaContagemActivity audit = Robolectric.buildActivity(MontaContagemActivity.class).setup().get();
        // Address 101 and a multiple of 40 are set before the barcode, so the first item is
        // counted with that quantity.
        enter(audit, R.id.edtidvolume, "101");
        ((EditText) audit.findViewById(R.id.edtMultiplo)).setText("40");
        enter(audit, R.id.edicodbarras, "7891000100103");
        assertEquals("Item: 1", ((TextView) audit.findViewById(R.id.tvContador)).getText().toString());

        // Pressing insert with the same address 101 already read is refused with a dialog; the
        // neutral button closes it.
        audit.findViewById(R.id.ibInsereVolume).performClick();
        assertTrue(latestDialogTexts().contains("Volume já lido, 101, verifique"));
        clickDialog(DialogInterface.BUTTON_NEUTRAL);

        audit.findViewById(R.id.btEnviar).performClick();
        // The send dialog asks for the operator, and its first text field receives badge 0042.
        firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("0042");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The audits table is missing until the first audit is stored, hence the null check; an
        // empty item list shows the audit was sent and cleared.
        waitUntil("the audit stored and cleared", () -> backend.db.optJSONArray("estoque_auditorias") != null
                && ((androidx.recyclerview.widget.RecyclerView) audit.findViewById(R.id.rvListaItensEndereco))
                .getAdapter().getItemCount() == 0);
        JSONObject stored = backend.table("estoque_auditorias").getJSONObject(0);
        // Barcode 7891000100103 is stored as product 1001, with quantity 40 from the multiple.
        assertEquals("101", stored.getString("CODENDERECO"));
        assertEquals("1001", stored.getString("CODPROD"));
        assertEquals("40", stored.getString("QUANTIDADE"));
        assertEquals("0042", stored.getString("OPERADOR"));
    }

    @Test
    public void firstItemAfterTheInsertButtonKeepsItsAddress() {
        MontaContagemActivity audit = Robolectric.buildActivity(MontaContagemActivity.class).setup().get();
        EditText address = audit.findViewById(R.id.edtidvolume);
        address.setText("102");
        // Pressing insert right after typing address 102 must not clear it: the next item is
        // counted and the field still reads 102.
        audit.findViewById(R.id.ibInsereVolume).performClick();
        enter(audit, R.id.edicodbarras, "7891000100103");
        assertEquals("Item: 1", ((TextView) audit.findViewById(R.id.tvContador)).getText().toString());
        assertEquals("102", address.getText().toString());
    }

    @Test
    public void transferRefusedWithoutBalanceThenExecuted() throws Exception {
        // Opens the second address found for product 1001; its description ends with a space.
        transferencia_itemActivity item = openAddress("1001", 1);
        assertEquals("ARROZ TIPO 1 5KG ", ((TextView) item.findViewById(R.id.tvDescricaoProd)).getText().toString());
        enter(item, R.id.edtCodprod, "7891000100103");
        waitUntil("the product found", () -> "Produto encontrado".equals(ShadowToast.getTextOfLatestToast()));
        choose(item, "Transferência AE/AE");
        // Origin is address 102, and destination barcode 0001020201 points at address 104.
        JSONObject from = backend.first("estoque_enderecos", "IDENDERECO", 102);
        JSONObject to = backend.first("estoque_enderecos", "IDENDERECO", 104);

        // An AE/AE transfer without a destination is refused before any confirmation, so confirm
        // is false.
        sendTransfer(item, "50", "", false);
        assertTrue(latestDialogTexts().stream()
                .anyMatch(t -> t.startsWith("Para está operação, você deve escolher o endereço de destino")));
        clickDialog(DialogInterface.BUTTON_NEUTRAL);
        // 150 exceeds the origin's 120, so the backend refuses it and the origin stays at 120.
        sendTransfer(item, "150", "0001020201", true);
        waitUntil("the refusal", () -> latestDialogTexts().contains("Saldo insuficiente no endereço de origem: 120"));
        assertEquals(120, from.getInt("QT"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        // 50 is moved: the origin drops from 120 to 70 and the destination ends at 50, holding
        // product 1001.
        sendTransfer(item, "50", "0001020201", true);
        waitUntil("the transfer done", () -> latestDialogTexts().contains("Transferencia Executada com Sucesso"));
        assertEquals(70, from.getInt("QT"));
        assertEquals(50, to.getInt("QT"));
        assertEquals("1001", to.getString("CODPROD"));
        // Confirming the success dialog closes the item screen.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(item.isFinishing());
    }

    @Test
    public void validityAdjustmentSendsTheDateShown() throws Exception {
        transferencia_itemActivity item = openAddress("1001", 1);
        choose(item, "Ajuste Validade");
        EditText date = item.findViewById(R.id.edtdtval);
        // The field starts with the address's stored validity; a new date is sent with quantity 0
        // and no destination.
        assertEquals("30/11/2026", date.getText().toString());
        date.setText("31/01/2027");
        sendTransfer(item, "0", "", false);
        waitUntil("the transfer done", () -> latestDialogTexts().contains("Transferencia Executada com Sucesso"));
        // The typed date is stored on address 102 exactly as entered.
        assertEquals("31/01/2027", backend.first("estoque_enderecos", "IDENDERECO", 102).getString("DTVAL"));
    }

    @Test
    public void pickingDataChangedAndSaved() throws Exception {
        busca_picking_produto search = Robolectric.buildActivity(busca_picking_produto.class).setup().get();
        ListView lv = search.findViewById(R.id.lv_inventario_itens);
        ((EditText) search.findViewById(R.id.edtcodprod)).setText("7891000200209");
        search.findViewById(R.id.btnBuscarProdutos).performClick();
        // The barcode search returns one picking row for the product.
        waitUntil("the picking data", () -> lv.getAdapter().getCount() == 1);

        shadowOf(lv).performItemClick(0);
        DadosPickingProdutoActivity data = Robolectric.buildActivity(DadosPickingProdutoActivity.class,
                nextStartedActivity(search)).setup().get();
        EditText capacity = data.findViewById(R.id.exhibitors);
        EditText refill = data.findViewById(R.id.gondola);
        // The exhibitors and gondola fields hold capacity 50 and refill point 10; they are saved
        // as 60 and 15.
        assertEquals("50", capacity.getText().toString());
        assertEquals("10", refill.getText().toString());
        capacity.setText("60");
        refill.setText("15");
        data.findViewById(R.id.saveSupplier).performClick();
        waitUntil("the screen closed after saving", data::isFinishing);
        JSONObject picking = backend.first("estoque_enderecos", "IDENDERECO", 103);
        assertEquals(60, picking.getInt("CAPACIDADE"));
        assertEquals(15, picking.getInt("PONTOREPOSICAO"));
        // Saving picking data leaves the address quantity at 30.
        assertEquals(30, picking.getInt("QT"));
    }

    // ---- the device's part ----

    /** Searches the product on the transfer screen and opens the address at that position. */
    private transferencia_itemActivity openAddress(String code, int position) {
        TransferenciaActivity search = Robolectric.buildActivity(TransferenciaActivity.class).setup().get();
        ListView lv = search.findViewById(R.id.lv_inventario_itens);
        ((EditText) search.findViewById(R.id.edtcodprod)).setText(code);
        search.findViewById(R.id.btnBuscarProdutos).performClick();
        // The product must have exactly two addresses, or the wait never ends.
        waitUntil("the product's addresses", () -> lv.getAdapter().getCount() == 2);
        shadowOf(lv).performItemClick(position);
        Intent open = nextStartedActivity(search);
        // The opened address carries the product's picking barcode as an extra.
        assertEquals("0001010001", open.getStringExtra("codbarraspicking"));
        return Robolectric.buildActivity(transferencia_itemActivity.class, open).setup().get();
    }

    /**
     * Selects the entry whose label matches; an unknown label leaves the selection as it was, and
     * idling the looper lets the selection handler run.
     */
    private static void choose(Activity screen, String operation) {
        Spinner spinner = screen.findViewById(R.id.spinner_area);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (operation.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Fills quantity and destination and presses finish; confirm is false where the screen refuses
     * before asking.
     */
    private static void sendTransfer(Activity item, String quantity, String destination, boolean confirm) {
        ((EditText) item.findViewById(R.id.edtQuantidade)).setText(quantity);
        ((EditText) item.findViewById(R.id.edtCodBarras)).setText(destination);
        item.findViewById(R.id.btFinalizar).performClick();
        if (confirm) {
            clickDialog(DialogInterface.BUTTON_POSITIVE);
        }
    }

    /**
     * Builds a fresh row view from the adapter, so rows that are not laid out can be read too.
     */
    private static List<String> rowTexts(ListView lv, int position) {
        return visibleTexts(lv.getAdapter().getView(position, null, lv));
    }

    /**
     * Reads every visible text in the most recent dialog; a dialog must have been shown before
     * this is called.
     */
    private static List<String> latestDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return visibleTexts(dialog.getWindow().getDecorView());
    }
}
