/*
 * Sets the internal server through the settings screen's preference list and its edit dialog, then
 * logs in. It checks that the login request reached that host and port.
 */
package br.com.selnomex.ipromotor.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.LoginActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.SettingsActivity;

/** A value set on the settings screen is the one the app then uses. */
public class SettingsTest extends AppTestBase {

    @Test
    public void internalServerSetOnTheSettingsScreenIsWhereTheLoginGoes() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = settings.getListView();
        int position = 0;
        // Walks the adapter until the servidorinterno key; the key must be in the list, or getItem
        // runs past its end.
        while (!"servidorinterno".equals(((Preference) list.getAdapter().getItem(position)).getKey())) {
            position++;
        }
        // Clicking the row through a view built by the adapter opens that preference's edit
        // dialog.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String internal = "http://" + BackendStub.host() + ":723/";
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(internal);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the OK handler saves the value before the next line reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(internal, prefs.getString("servidorinterno", ""));

        // No server option is touched here, so the login uses the internal server just saved.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edtUsuario)).setText("maria");
        ((TextView) login.findViewById(R.id.edtSenha)).setText("abcd");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());
        // The recorded host includes port 723 from the dialog, so the login used the value set on
        // the settings screen.
        assertEquals(BackendStub.host() + ":723", backend.received("separacao/login/" + DEVICE_ID).get(0).host);
    }
}
