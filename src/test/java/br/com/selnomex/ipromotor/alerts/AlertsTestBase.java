package br.com.selnomex.ipromotor.alerts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import br.com.selnomex.ipromotor.AppTestBase;

/**
 * The alerts' tests: WorkManager runs its work on the test's thread (enqueue at once, the worker
 * when the main looper runs) and the device's network is validated, so a job's chain of workers runs
 * as the app joins it, without timing.
 */
public abstract class AlertsTestBase extends AppTestBase {

    protected WorkManagerImpl workManager;

    @Before
    public void synchronousWorkManager() {
        // the device's network is up and validated (what a CONNECTED constraint waits for)
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        Trackers.setInstance(null);
        Configuration config = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        workManager = new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true);
        WorkManagerImpl.setDelegate(workManager);
    }

    @After
    public void freshTrackers() {
        Trackers.setInstance(null);
    }

    /** The process comes to the foreground or goes to the background (ProcessLifecycleOwner's part). */
    protected static void process(Lifecycle.Event event) {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(event);
    }

    protected Intent nextStartedService() {
        Intent[] next = new Intent[1];
        waitUntil("a service to start", () -> (next[0] = shadowOf(app).getNextStartedService()) != null);
        return next[0];
    }

    protected WorkInfo.State uniqueWorkState(String name) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    /** The stand-in's row of that table with that value, once it is there. */
    protected JSONObject storedRow(String table, String field, Object value) throws Exception {
        JSONObject[] row = new JSONObject[1];
        waitUntil(table + " " + value + " at the stand-in", () -> {
            try {
                synchronized (backend) {
                    return (row[0] = backend.first(table, field, value)) != null;
                }
            } catch (Exception e) {
                fail(e.toString());
                return false;
            }
        });
        return row[0];
    }
}
