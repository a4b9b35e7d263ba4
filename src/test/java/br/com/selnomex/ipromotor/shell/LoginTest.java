/*
 * Drives the login screen through its user and password fields and its button, then checks the
 * dialogs, the started activity and the requests the backend recorded. The first test makes a
 * refused login on the default server. It then picks the external option and logs in, checking the
 * user data kept in preferences and the host and form of that request. The second test leaves
 * fields blank and expects only field errors. Each test builds a fresh LoginActivity into the
 * shared field before tapLogin reads its views.
 */
package br.com.selnomex.ipromotor.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendStub;
import backend.Request;
import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.LoginActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;

/** Login against the stand-in, on the internal and the external server. */
public class LoginTest extends AppTestBase {

    /**
     * Assigned at the start of each test; tapLogin finds its views through it, so a test must
     * build the activity first.
     */
    private LoginActivity login;

    /**
     * Sets both texts before the click, so the click handler reads the values just typed.
     */
    private void tapLogin(String usuario, String senha) {
        ((TextView) login.findViewById(R.id.edtUsuario)).setText(usuario);
        ((TextView) login.findViewById(R.id.edtSenha)).setText(senha);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void refusedLoginShowsServerMessageAndSeededUserReachesMainMenu() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // first tap on a new device: the FCM token is fetched first, then the login goes on
        tapLogin("joao", "errada");
        // The refusal comes after the token fetch and the request finish, so the test waits for an
        // AlertDialog that is also showing instead of asserting right after the tap.
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Usuário ou senha inválidos",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // A refused login must not open any screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        // With no server option chosen, the login goes to the BackendStub host on the separacao
        // path.
        assertEquals(BackendStub.host(), backend.received("separacao/login/" + DEVICE_ID).get(0).host);

        refusal.dismiss();
        // The external option sends the next login to the plain login path on the external host
        // instead of the separacao path.
        login.findViewById(R.id.radioLogin_ext).performClick();
        tapLogin("joao", "1234");
        assertEquals(MainActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());
        assertEquals("joao", prefs.getString("ULTIMO_USUARIO", ""));
        assertEquals("S", prefs.getString("ULTIMO_USUARIO_SENHA", "")); // the password itself is not stored
        assertEquals("JOAO SILVA", prefs.getString("NOME", ""));
        assertEquals("0042", prefs.getString("NUMEROCRACHA", ""));
        List<Request> external = backend.received("login/" + DEVICE_ID);
        assertEquals("api.example", external.get(0).host);
        // The token kept in preferences after the first tap is sent as the token form field of the
        // external login.
        assertEquals(prefs.getString("token", null), external.get(0).form("token"));
    }

    @Test
    public void emptyFieldsShowTheirErrorsWithoutAnyRequest() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextInputLayout usuario = login.findViewById(R.id.layoutUsuario);
        TextInputLayout senha = login.findViewById(R.id.layoutSenha);

        tapLogin("", "");
        assertEquals("Usuário não informado", String.valueOf(usuario.getError()));
        assertEquals("Senha não informada", String.valueOf(senha.getError()));

        // Filling only the user clears its error while the password error remains, so errors are
        // worked out again on every tap.
        tapLogin("joao", "");
        assertNull(usuario.getError());
        assertEquals("Senha não informada", String.valueOf(senha.getError()));

        // Lets queued work run before checking that no request was sent and no dialog appeared.
        waitUntil("the looper to settle", () -> true);
        assertTrue(backend.received.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
