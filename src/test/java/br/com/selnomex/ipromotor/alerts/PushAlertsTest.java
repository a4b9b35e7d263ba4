/*
 * Hands Firebase messages and tokens straight to MessagingService and follows what the app does
 * with them. In the foreground a message makes the app start AlertaOverlayService. The test pulls
 * that service's window from the window manager and taps it. In the background the message posts a
 * notification instead, and its content intent starts the same service. Each answer is checked at
 * the backend as a respostas_alerta row keyed by the alert id, and the unique work named after
 * that id ends cancelled. A new token must end up stored against the device id.
 */
package br.com.selnomex.ipromotor.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.work.WorkInfo;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.Map;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.PedidosActivity;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.services.AlertaOverlayService;
import br.com.selnomex.ipromotor.services.MessagingService;

/**
 * Push alerts: FCM's part (handing MessagingService a message or a new token) is the test's; the
 * system's part is starting the service the app asked for.
 */
public class PushAlertsTest extends AlertsTestBase {

    @Test
    public void separacaoAlertAcceptedOnTheOverlayOpensPickingAndAnswersTheServer() throws Exception {
        loggedIn();
        // Overlay drawing is allowed, so the service can add its window over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        // Starting the process lifecycle sets AppController.ativo, which sends the message to the
        // overlay and not to a notification.
        process(Lifecycle.Event.ON_START);
        assertTrue(AppController.ativo);

        // tipo and id travel as data fields. The id 4711 then shows up as the order number, the
        // int extra and the unique work name.
        fcm().onMessageReceived(new RemoteMessage(Map.of("tipo", "SEPARACAO", "id", "4711")));
        View overlay = showOverlay(nextStartedService());
        assertEquals("Pedido: 4711", ((TextView) overlay.findViewById(R.id.tvNumeroPedido)).getText().toString());
        // Accepting starts MainActivity from the service, and the application records that start.
        overlay.findViewById(R.id.btAceitar).performClick();

        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, menu).setup().get();
        // MainActivity passes the alert on to PedidosActivity during setup, with the id as an int
        // extra.
        Intent picking = shadowOf(main).getNextStartedActivity();
        assertEquals(PedidosActivity.class.getName(), picking.getComponent().getClassName());
        assertEquals(4711, picking.getIntExtra("id", 0));

        // The answer reaches the backend later, so storedRow polls for the row with ID 4711.
        // RESPOSTA true marks an accepted alert.
        JSONObject answer = storedRow("respostas_alerta", "ID", 4711);
        assertEquals(DEVICE_ID, answer.getString("IMEI"));
        assertEquals("SEPARACAO", answer.getString("TIPO"));
        assertTrue(answer.getBoolean("RESPOSTA"));
        assertEquals(WorkInfo.State.CANCELLED, uniqueWorkState("4711"));
    }

    @Test
    public void alertInTheBackgroundIsANotificationWhoseTapShowsTheOverlayAndIgnoreAnswersNo() throws Exception {
        process(Lifecycle.Event.ON_START);
        // ON_START then ON_STOP moves the process to the background and clears ativo.
        process(Lifecycle.Event.ON_STOP);
        assertFalse(AppController.ativo);

        fcm().onMessageReceived(new RemoteMessage(Map.of("tipo", "ABASTECER", "id", "815")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // The notification id is the alert id, so 815 is looked up.
        waitUntil("the notification", () -> notifications.getNotification(815) != null);
        Notification notification = notifications.getNotification(815);
        assertEquals("Abastecimento disponível", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification is posted on the app's own channel, and that channel must already be
        // registered with the manager.
        assertEquals(app.getString(R.string.canal_id), notification.getChannelId());
        assertTrue(manager.getNotificationChannel(notification.getChannelId()) != null);
        // In the background no overlay service starts until the notification is tapped.
        assertNull(shadowOf(app).getNextStartedService());

        // Sending the content intent does what a tap would do and starts the overlay service.
        notification.contentIntent.send();
        View overlay = showOverlay(nextStartedService());
        overlay.findViewById(R.id.btIgnorar).performClick();

        // Ignoring stores RESPOSTA false, starts no screen, removes notification 815 and cancels
        // work 815.
        assertFalse(storedRow("respostas_alerta", "ID", 815).getBoolean("RESPOSTA"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(notifications.getNotification(815));
        assertEquals(WorkInfo.State.CANCELLED, uniqueWorkState("815"));
    }

    @Test
    public void newTokenReachesTheServer() throws Exception {
        // The token is handed over as FCM would after a refresh.
        fcm().onNewToken("fcm-token-2");

        assertEquals("fcm-token-2", storedRow("tokens_dispositivo", "IMEI", DEVICE_ID).getString("TOKEN"));
    }

    private MessagingService fcm() {
        // Each call builds a new service and runs onCreate before it is used.
        return Robolectric.buildService(MessagingService.class).create().get();
    }

    /** The system starts the overlay service; what it adds over the other windows. */
    private View showOverlay(Intent intent) {
        // Fails unless the next started service is the overlay.
        assertEquals(AlertaOverlayService.class.getName(), intent.getComponent().getClassName());
        // startCommand with flags 0 and start id 1 is what makes the service add its view.
        Robolectric.buildService(AlertaOverlayService.class, intent).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        // The most recently added window is taken as the overlay, so a window added after it would
        // be returned instead.
        return views.get(views.size() - 1);
    }
}
