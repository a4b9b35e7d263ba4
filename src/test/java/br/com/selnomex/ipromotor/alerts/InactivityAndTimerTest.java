/*
 * Drives the order inactivity check and the timer that sends picking rows, using the app's own
 * screens and database. Opening an order's screen enqueues unique work named after the order
 * number. The tests wait until its first period is recorded, change the order row, then run the
 * next period by hand with a worker built from the stored WorkSpec. An order last changed more
 * than five minutes ago leads to the login screen with an inactivity dialog and cancelled work. An
 * order deleted from the device only cancels the work. The timer test stores a finished item, then
 * waits for the backend row and for the local list to empty.
 */
package br.com.selnomex.ipromotor.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import br.com.selnomex.ipromotor.activity.LoginActivity;
import br.com.selnomex.ipromotor.activity.activity_dados_pedido;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;

/** An idle order logs the user out; AppController's timer sends the finished picking rows. */
public class InactivityAndTimerTest extends AlertsTestBase {

    @Test
    public void orderIdleForOverFiveMinutesLogsTheUserOutWithTheDialog() throws Exception {
        loggedIn();
        DatabaseHelper db = orderWithOneItem("5001");
        Robolectric.buildActivity(activity_dados_pedido.class, new Intent().putExtra("numero", "5001")).setup();
        // the check scheduled for the order ran once at once: the order had just been touched
        WorkSpec check = waitForFirstPeriod("5001");
        // No activity has been launched yet, so the first run found the order recent and left the
        // session alone.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The time is six minutes back, which is past the five-minute limit, written in the same
        // dd/MM/yyyy HH:mm:ss text the dialog later shows. For example, a run at 10:06:00 writes
        // 10:00:00 of the same day.
        String sixMinutesAgo = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 6 * 60000));
        db.getWritableDatabase().execSQL("UPDATE pedc SET dataHoraAlteracao = ? WHERE numero = ?", new Object[]{sixMinutesAgo, "5001"});
        // The worker runs directly instead of after 15 minutes, so the changed row is what it
        // reads.
        runNextPeriod(check);

        // The logout appears as an activity start on the application, not on the order screen.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen shows the dialog, so it has to be set up from that intent before the
        // latest dialog is read.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        List<String> dialog = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.contains("Deslogado por inatividade"));
        // The dialog carries the order number and the exact stored timestamp, so the text must
        // match the string written above.
        assertTrue(dialog.contains("Pedido: 5001\ndata ultima movimentacao: " + sixMinutesAgo));
        // The unique work named after the order ends cancelled once the user is logged out.
        assertEquals(WorkInfo.State.CANCELLED, uniqueWorkState("5001"));
    }

    @Test
    public void checkOfAnOrderNoLongerOnTheDeviceIsCancelled() throws Exception {
        DatabaseHelper db = orderWithOneItem("5002");
        Robolectric.buildActivity(activity_dados_pedido.class, new Intent().putExtra("numero", "5002")).setup();
        WorkSpec check = waitForFirstPeriod("5002");

        // Deleting the header row leaves the worker no order to look up.
        db.getWritableDatabase().execSQL("DELETE FROM pedc WHERE numero = ?", new Object[]{"5002"});
        runNextPeriod(check);

        // A missing order cancels its check without starting any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(WorkInfo.State.CANCELLED, uniqueWorkState("5002"));
    }

    @Test
    public void timerSendsTheFinishedPickingRows() throws Exception {
        // the timer's first tick waits on the main looper, which runs only from here on
        DatabaseHelper db = orderWithOneItem("5003");
        // Marks item 7890 of order 5003 as finished with 6 and the "S" flag, which gives
        // getItemFinalizado a row to send.
        db.updateFinalSepItem("7890", "5003", 6, "S", 0, 0, 0);

        // Polls the backend until a movimentacao_item row with NUMPED 5003 arrives, which can only
        // happen after the timer has ticked.
        JSONObject sent = storedRow("movimentacao_item", "NUMPED", "5003");
        assertEquals("7890", sent.getString("CODPROD"));
        assertEquals(DEVICE_ID, sent.getString("IMEI"));
        // Rows that have been sent leave getItemFinalizado, so an empty list shows that the round
        // finished.
        waitUntil("the sent row to leave the device", () -> db.getItemFinalizado().isEmpty());
    }

    /**
     * Stores one header and one item for the order through DatabaseHelper and fails if either
     * insert returns false. The returned helper is reused for raw SQL later.
     */
    private DatabaseHelper orderWithOneItem(String numero) {
        DatabaseHelper db = new DatabaseHelper(app);
        Pedc header = new Pedc();
        header.setId("1");
        header.setNumped(numero);
        header.setCliente("MERCADO CENTRAL");
        header.setItens("1");
        header.setNumcaixa("1");
        header.setObservacao("");
        assertTrue(db.newPedidoCabecalho(header));
        Pedi item = new Pedi();
        item.setNumero(numero);
        item.setCodigo_produto("7890");
        item.setDescricao("ARROZ 5KG");
        item.setQuantidade_total("6");
        item.setItem_conferido("N");
        item.setNumcaixa(1);
        assertTrue(db.newPedi(item));
        return db;
    }

    /** The order's periodic check, once its first period has run. */
    private WorkSpec waitForFirstPeriod(String numero) throws Exception {
        // Takes the first WorkInfo of the unique work named after the order. The order screen must
        // already have enqueued it, or get(0) throws.
        WorkInfo info = workOf(numero);
        WorkSpec[] spec = new WorkSpec[1];
        // The WorkSpec is re-read on each poll because periodStartTime stays zero until the first
        // period has run.
        waitUntil("the first check", () ->
                (spec[0] = workManager.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString())).periodStartTime > 0);
        return spec[0];
    }

    private WorkInfo workOf(String numero) throws Exception {
        return workManager.getWorkInfosForUniqueWork(numero).get().get(0);
    }

    /** The next period of the check, 15 minutes on: run as WorkManager runs it, from its stored request. */
    private void runNextPeriod(WorkSpec spec) {
        // Builds the parameters from the stored id, input and attempt count, using WorkManager's
        // own executors and factory, so the worker sees what a scheduled run would get. The tag
        // list is empty.
        WorkerParameters params = new WorkerParameters(UUID.fromString(spec.id), spec.input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), spec.runAttemptCount, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // The configured factory falls back to creating the stored class by name when it makes no
        // worker itself.
        ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, spec.workerClassName, params);
        // doWork runs on the test's thread, and any result other than success fails the test.
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
    }
}
