/*
 * Builds a logged-in MainActivity with most menu flags off, then checks the menu entries, the
 * drawer and both exit paths. Flags are stored before the activity is built because the refresh
 * test shows the menu is built from them. entries and button scan the RecyclerView's laid-out
 * children by the label view tvCodprod, so they only see entries that are on screen. Tests compare
 * labels in display order, follow started activities, and count the logoff requests the backend
 * recorded.
 */
package br.com.selnomex.ipromotor.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.PedidosActivity;
import br.com.selnomex.ipromotor.activity.SettingsActivity;

/** Main menu and drawer, refresh menu, exit. */
public class MainMenuTest extends AppTestBase {

    private MainActivity main;

    @Before
    public void mainMenu() {
        ShadowSettings.setCanDrawOverlays(true);
        loggedIn();
        // These flags set to N hide their entries; menu_inventario is not set here, and the first
        // test still lists Inventário.
        for (String flag : new String[]{"menu_embarque_volumes", "menu_os", "menu_montar_palete", "menu_auditoria",
                "menu_transferencia", "menu_entrada_produtos", "menu_conferencia_cega", "menu_roteiro",
                "menu_separacao_cte", "menu_auditoria_endereco", "menu_etiqueta_gondola", "menu_dados_picking"}) {
            // commit writes synchronously, so every flag is stored before the activity reads it.
            prefs.edit().putString(flag, "N").commit();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView menu() {
        return main.findViewById(R.id.menu);
    }

    private List<String> entries() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu().getChildCount(); i++) {
            labels.add(((TextView) menu().getChildAt(i).findViewById(R.id.tvCodprod)).getText().toString());
        }
        return labels;
    }

    /**
     * Returns the action button of the entry whose label matches exactly; an unknown label fails
     * with the labels currently shown.
     */
    private View button(String label) {
        for (int i = 0; i < menu().getChildCount(); i++) {
            View item = menu().getChildAt(i);
            if (((TextView) item.findViewById(R.id.tvCodprod)).getText().toString().equals(label)) {
                return item.findViewById(R.id.ibAcao);
            }
        }
        throw new AssertionError("no menu entry " + label + " in " + entries());
    }

    @Test
    public void menuShowsTheFlaggedEntriesAndOpensOne() {
        // Only the entries not switched off remain, in this order, followed by the fixed status,
        // refresh and exit entries.
        assertEquals(Arrays.asList("Inventário", "Separar pedido", "Separar pedido manual",
                "Status do servidor", "Atualizar menu", "Sair"), entries());
        button("Separar pedido").performClick();
        assertEquals(PedidosActivity.class.getName(), nextStartedActivity(main).getComponent().getClassName());
    }

    /**
     * Builds the row view from the drawer's adapter so performItemClick has a view; per the tests,
     * position 1 opens settings and position 7 the exit confirmation.
     */
    private void drawerItem(int position) {
        ListView drawer = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
    }

    @Test
    public void drawerItemOpensItsScreen() {
        drawerItem(1);
        // Settings is started for a result, so it is read from the started-for-result record, not
        // the plain next started activity.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void refreshRebuildsTheMenuFromTheStoredFlagsWhileTheLicenceHostIsUnreachable() {
        // Swaps Inventário off and Ordem de serviço on, so the rebuilt menu differs from the first
        // one.
        prefs.edit().putString("menu_inventario", "N").putString("menu_os", "S").commit();

        button("Atualizar menu").performClick();
        // The rebuild runs asynchronously, so the wait ends when Inventário leaves the list.
        waitUntil("the menu to be rebuilt", () -> !entries().contains("Inventário"));
        assertEquals(Arrays.asList("Ordem de serviço", "Separar pedido", "Separar pedido manual",
                "Status do servidor", "Atualizar menu", "Sair"), entries());
        // Once the rebuild is done, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The locked flag ends as N after the refresh.
        assertEquals("N", prefs.getString("locked", "S"));
    }

    @Test
    public void exitFromTheDrawerAndFromTheMenuLogsOff() {
        // Confirming the drawer's exit sends one logoff request and shows the success toast.
        drawerItem(7);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the logoff", () -> "LOGOFF FEITO COM SUCESSO".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.received("separacao/logoff/" + DEVICE_ID).size());

        // The menu's Sair entry sends a second logoff and finishes the activity; afterwards the
        // stored password marker is an empty string.
        button("Sair").performClick();
        waitUntil("the app to close", main::isFinishing);
        assertEquals(2, backend.received("separacao/logoff/" + DEVICE_ID).size());
        assertEquals("", prefs.getString("ULTIMO_USUARIO_SENHA", null));
    }

    @Test
    public void exitClosesTheAppWhenTheServerAnswersWithAnError() {
        // Points the server at a sem-servico path, which changes the request path; per the test
        // name, the backend answers it with an error and the exit still finishes the activity.
        prefs.edit().putString("servidor", SERVER + "sem-servico/").commit();
        button("Sair").performClick();
        waitUntil("the app to close", main::isFinishing);
        assertEquals(1, backend.received("sem-servico/separacao/logoff/" + DEVICE_ID).size());
    }
}
