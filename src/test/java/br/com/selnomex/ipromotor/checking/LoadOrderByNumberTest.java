/*
 * Drives the load-by-number flow through the real screens under Robolectric: a logged-in main
 * screen, a drawer tap, the load screen and then the picking list. A number the server rejects is
 * tried first and must show an error and store nothing. A known number follows: the test waits
 * until its header is stored locally, checks that the request reached the expected host, and
 * checks that the picking list shows exactly that order.
 */
package br.com.selnomex.ipromotor.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import backend.Request;
import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.ConferenciaPorPedido.ConsultaPedidoConferencia;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.PedidosActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;

/**
 * Drawer item 4 loads one order by its number from the fixed host sync-server.example:0723 into
 * the picking tables; the order is then listed by PedidosActivity.
 */
public class LoadOrderByNumberTest extends AppTestBase {

    @Test
    public void orderLoadedByNumberFromTheDrawerIsListedForPicking() {
        loggedIn();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // Position 3 is the fourth drawer row, counted from zero.
        drawer.performItemClick(null, 3, 3);
        Intent next = nextStartedActivity(main);
        // The main screen can start other screens before the load screen, so started intents are
        // drained until one targets ConsultaPedidoConferencia.
        while (!next.getComponent().getClassName().equals(ConsultaPedidoConferencia.class.getName())) {
            next = nextStartedActivity(main);
        }
        ConsultaPedidoConferencia load = Robolectric.buildActivity(ConsultaPedidoConferencia.class, next).setup().get();
        EditText number = load.findViewById(R.id.tv_numped);
        TextView messages = load.findViewById(R.id.messages);

        // a number the server doesn't know: the screen says so
        number.setText("79999");
        load.findViewById(R.id.btnStartPedido).performClick();
        // The server answers asynchronously, so the test polls until the message view has any text
        // before comparing it.
        waitUntil("the error shown", () -> messages.getText().length() > 0);
        assertEquals("Ocorreu um erro ao baixar as rotas.", messages.getText().toString());

        number.setText("70001");
        load.findViewById(R.id.btnStartPedido).performClick();
        DatabaseHelper db = new DatabaseHelper(app);
        // A count of exactly 1 shows both that the rejected number stored nothing and that the
        // second number stored one header.
        waitUntil("the order stored", () -> db.getPedidoCabecalho().size() == 1);
        Request asked = backend.received("separacao/porpedidos/" + DEVICE_ID + "/70001").get(0);
        // The host is passed as the failure message so that a wrong destination shows up in the
        // report.
        assertTrue(asked.host, asked.host.startsWith("sync-server.example"));

        PedidosActivity picking = Robolectric.buildActivity(PedidosActivity.class).setup().get();
        ListView orders = picking.findViewById(R.id.lv_pedidos_cabecalho);
        assertEquals(1, orders.getAdapter().getCount());
        // Passing null to getView makes the adapter inflate a fresh row, whose shown strings
        // visibleTexts then collects.
        List<String> row = visibleTexts(orders.getAdapter().getView(0, null, orders));
        assertTrue(row.toString(), row.contains("Pedido: 70001-1") && row.contains("MERCADO BOM PRECO"));
    }
}
