/*
 * Presses the check button on the status screen twice: first against the configured server, then
 * against the same host on port 9. Each time it waits for the text to leave its Verificando state
 * and checks how the result begins.
 */
package br.com.selnomex.ipromotor.shell;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendStub;
import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ServerStatusActivity;

/** The status screen tells a server that answers from an address where nothing listens. */
public class ServerStatusTest extends AppTestBase {

    @Test
    public void statusShowsWhetherTheConfiguredServerAnswers() {
        ServerStatusActivity screen = Robolectric.buildActivity(ServerStatusActivity.class).setup().get();
        TextView status = screen.findViewById(R.id.status_text_view);

        screen.findViewById(R.id.check_status_button).performClick();
        // The text begins with Verificando while a check runs, so its change marks the end of the
        // check.
        waitUntil("the answer", () -> !status.getText().toString().startsWith("Verificando"));
        // The whole text is the assertion message, so a failure shows what the screen said.
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("Servidor online"));

        // Same host on port 9, where the test expects no service to answer.
        prefs.edit().putString("servidor", "http://" + BackendStub.host() + ":9/").commit();
        screen.findViewById(R.id.check_status_button).performClick();
        waitUntil("the answer", () -> !status.getText().toString().startsWith("Verificando"));
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("Servidor não respondeu"));
    }
}
