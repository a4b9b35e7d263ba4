package br.com.selnomex.ipromotor.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Request;
import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.PedidoConferenciaActivity;
import br.com.selnomex.ipromotor.activity.auditoria.PesquisaConferenciaActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.fragment.ItensConferidosFragment;
import br.com.selnomex.ipromotor.fragment.ItensNaoConferidosFragment;
import br.com.selnomex.ipromotor.services.EnviarPedidoConferidoService;

/**
 * Auditing an order. The search screen downloads the orders, one is opened and checked by
 * scanning (the handheld's scanner types the code and Enter), the finished check is uploaded by
 * EnviarPedidoConferidoService.
 */
public class CheckingTest extends AppTestBase {

    private EnviarPedidoConferidoService sender;

    @Before
    public void auditor() {
        loggedIn();
        // the device's GPS has a fix
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-22.9);
        here.setLongitude(-47.06);
        here.setTime(System.currentTimeMillis());
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(here);
        // the send service as the system runs it: one instance, whose binder the search screen binds to
        sender = Robolectric.setupService(EnviarPedidoConferidoService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, EnviarPedidoConferidoService.class), sender.onBind(null));
    }

    @Test
    public void orderSearchedCheckedByScanningAndUploaded() throws Exception {
        PesquisaConferenciaActivity search = Robolectric.buildActivity(PesquisaConferenciaActivity.class).setup().get();
        RecyclerView orders = search(search, R.id.rbPedido, "70001", 1);
        assertEquals("Cliente: MERCADO BOM PRECO", text(order(orders, 0), R.id.tvNomeProduto));

        PedidoConferenciaActivity check = open(search, order(orders, 0));
        // product 1001 comes by its label (1 box of 6): the label, then the product's own code
        scan(check, R.id.edtCodigoBarras, "5500101");
        scan(check, R.id.edtCodigoProduto, "7891000100010");
        assertEquals("6", text(check.getWindow().getDecorView(), R.id.tvQtdeConferida));
        // product 1002: 3 units in one read, with the multiplier
        ((EditText) check.findViewById(R.id.edtQtMultiplicador)).setText("3");
        scan(check, R.id.edtCodigoBarras, "7891000100027");

        // all checked: the order asks for its final volume count
        Dialog volumes = ShadowDialog.getLatestDialog();
        ((EditText) volumes.findViewById(R.id.edtVolume)).setText("2");
        volumes.findViewById(R.id.btConfirmar).performClick();
        assertTrue(check.isFinishing());

        Intent send = shadowOf(app).getNextStartedService();
        while (!send.hasExtra("numero_pedido")) { // the binds of the search screen come first
            send = shadowOf(app).getNextStartedService();
        }
        assertEquals("70001", send.getStringExtra("numero_pedido"));
        sender.onStartCommand(send, 0, 1);
        waitFor("the check uploaded and the order gone from the list", () -> orders.getAdapter().getItemCount() == 0);

        Request upload = backend.received("separacao/movimentacao_conferencia2/" + DEVICE_ID).get(0);
        JSONObject sent = new JSONObject(upload.form("json"));
        assertEquals("2", sent.getString("VOLUMES"));
        assertNotNull(sent.optString("INICIO", null));
        JSONArray items = sent.getJSONArray("ITENS");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            assertEquals(item.getString("QTPEDIDA"), item.getString("QTCONFERIDO"));
            assertTrue(item.getString("HORA_INICIO").matches("\\d\\d/\\d\\d/\\d{4} .*"));
        }
        // the label read counts as checked ("C"), not as not checked ("N")
        assertEquals("C", sent.getJSONArray("VOLUMES_CONFERIDOS").getJSONObject(0).getString("STATUS"));
        assertEquals(1, backend.table("conferencias_recebidas").length());
    }

    @Test
    public void cutAndManualCountInTheMiddleOfACheck() {
        PesquisaConferenciaActivity search = Robolectric.buildActivity(PesquisaConferenciaActivity.class).setup().get();
        RecyclerView orders = search(search, R.id.rbCarregamento, "900", 2);
        PedidoConferenciaActivity check = open(search, order(orders, 1));
        scan(check, R.id.edtCodigoBarras, "7891000200017"); // one bottle of 2001 of 20

        TabLayout tabs = check.findViewById(R.id.tabs_result);
        tabs.getTabAt(1).select();
        RecyclerView toCheck = tab(check, ItensNaoConferidosFragment.class);
        // 2001: cut 4 of the 19 left
        row(toCheck, "2001 - OLEO DE SOJA 900ML").findViewById(R.id.layout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_corte).performClick();
        confirm("4");
        assertEquals("15", text(row(toCheck, "2001 - OLEO DE SOJA 900ML"), R.id.tvQuantidadeNaoConferida));
        // 2002: the 5 counted by hand
        row(toCheck, "2002 - ACUCAR REFINADO 1KG").findViewById(R.id.layout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_conferir_manual).performClick();
        confirm("5");
        assertEquals(1, toCheck.getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        RecyclerView checked = tab(check, ItensConferidosFragment.class);
        assertEquals("5", text(row(checked, "2002 - ACUCAR REFINADO 1KG"), R.id.tvQuantidadeSeparar));
        assertEquals("1", text(row(checked, "2001 - OLEO DE SOJA 900ML"), R.id.tvQuantidadeSeparar));

        // a shortage put on 2001's 15 left, then its check undone: the shortage goes too
        tabs.getTabAt(1).select();
        row(tab(check, ItensNaoConferidosFragment.class), "2001 - OLEO DE SOJA 900ML").findViewById(R.id.layout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_falta).performClick();
        yes();
        tabs.getTabAt(2).select();
        row(tab(check, ItensConferidosFragment.class), "2001 - OLEO DE SOJA 900ML").findViewById(R.id.layout).performLongClick();
        yes();
        try (Cursor falta = new DatabaseHelper(app).getReadableDatabase().rawQuery(
                "SELECT itemfalta, qtd_falta FROM item_conferencia WHERE codigo_produto = ?", new String[]{"2001"})) {
            assertTrue(falta.moveToFirst());
            assertEquals("N 0", falta.getString(0) + " " + falta.getString(1));
        }

        // back on the search screen, a new search warns that a check is unfinished
        check.finish();
        search.findViewById(R.id.ibInsereVolume).performClick();
        assertEquals(app.getString(R.string.conferencia_nao_finalizada),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    @Test
    public void searchAnsweredWithAListShowsAnError() {
        // the server setting names another service, which answers a JSON list and not the order
        prefs.edit().putString("servidor", SERVER + "separacao/listarbonus/" + DEVICE_ID + "?").commit();
        PesquisaConferenciaActivity search = Robolectric.buildActivity(PesquisaConferenciaActivity.class).setup().get();
        search.findViewById(R.id.rbPedido).performClick();
        ((EditText) search.findViewById(R.id.edtPesqCarregamento)).setText("70001");
        search.findViewById(R.id.ibInsereVolume).performClick();
        waitFor("the error shown", () -> app.getString(R.string.erro_conexao).equals(
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message)));
    }

    // ---- the auditor's part ----

    /** Picks the search type, types the number, presses search; waits for that many orders listed. */
    private RecyclerView search(PesquisaConferenciaActivity screen, int type, String number, int listed) {
        screen.findViewById(type).performClick();
        ((EditText) screen.findViewById(R.id.edtPesqCarregamento)).setText(number);
        screen.findViewById(R.id.ibInsereVolume).performClick();
        RecyclerView orders = screen.findViewById(R.id.rvListaPedido);
        waitFor("the orders listed", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == listed);
        return orders;
    }

    /** The row of the order at that position, scrolled to. */
    private View order(RecyclerView orders, int position) {
        orders.scrollToPosition(position);
        waitFor("the order shown", () -> orders.findViewHolderForAdapterPosition(position) != null);
        return orders.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an order of the list: the check screen opens on it. */
    private PedidoConferenciaActivity open(Activity search, View order) {
        order.findViewById(R.id.layout).performClick();
        PedidoConferenciaActivity check = Robolectric.buildActivity(PedidoConferenciaActivity.class,
                nextStartedActivity(search)).setup().get();
        waitFor("the check tab", () -> check.findViewById(R.id.edtCodigoBarras) != null);
        return check;
    }

    /** The scanner: the code typed into the focused field, then Enter. */
    private void scan(Activity screen, int field, String code) {
        EditText edit = screen.findViewById(field);
        edit.setText(code);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of a tab of the check screen, once shown. */
    private RecyclerView tab(PedidoConferenciaActivity check, Class<? extends Fragment> page) {
        Fragment[] shown = new Fragment[1];
        waitFor("the tab", () -> {
            for (Fragment f : check.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        return shown[0].getView().findViewById(R.id.rvListaNaoConferidos);
    }

    /** The row of a list that shows this product. */
    private View row(RecyclerView list, String product) {
        View[] found = new View[1];
        waitFor(product + " listed", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), R.id.tvCodprod).equals(product)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Types the quantity into the open cut / manual-count dialog, confirms it and answers "Sim". */
    private void confirm(String quantity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQuantidade)).setText(quantity);
        dialog.findViewById(R.id.btConfirmar).performClick();
        yes();
    }

    /** "Sim" on the question shown. */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waitUntil, letting screen frames (layout, list binding) run as well. */
    private static void waitFor(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
