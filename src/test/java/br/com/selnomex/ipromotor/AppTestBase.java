package br.com.selnomex.ipromotor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import br.com.selnomex.ipromotor.controller.AppController;

/**
 * Base of the app's tests: the backend stand-in running on this machine with its seed data, and a
 * device as the host leaves it after the licence check passed once (permissions granted, the
 * preferences the configuration stores). Tests start at a job's screen from there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String DEVICE_ID = "ipromotor-test-device";
    protected static final String SERVER = "http://" + BackendStub.host() + "/";

    protected BackendStub backend;
    protected AppController app;
    protected SharedPreferences prefs;

    @Before
    public void setUpDevice() throws Exception {
        backend = BackendStub.start();
        backend.reset();
        app = (AppController) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        WorkManager.initialize(app, new Configuration.Builder().build());
        // the device's part: sounds play, the battery reports its level
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        licensedDevice();
        // ViewModelProviders' factory keeps the Application it was first given in a static field
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @After
    public void tearDownDevice() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    /** What the licence check and the configuration leave in a licensed device's preferences. */
    protected void licensedDevice() {
        SharedPreferences.Editor e = prefs.edit();
        e.putString("locked", "N");
        e.putString("identification_user", "SELNOMEX");
        e.putString("identification_company", "DISTRIBUIDORA EXEMPLO");
        e.putInt("identification_company_id", 1);
        e.putString("identification_company_cnpj", "00000000000191");
        e.putString("servidor", SERVER);
        e.putString("servidorinterno", SERVER);
        e.putString("servidor_sync2", SERVER + "iLogistica/sync2/");
        e.putString("pref_erp_utilizacao", "WINTHOR");
        for (String menu : new String[]{"menu_separar_pedido", "menu_separacao_manual", "menu_separacao_cte",
                "menu_auditoria", "menu_conferencia_cega", "menu_embarque_volumes", "menu_montar_palete",
                "menu_inventario", "menu_os", "menu_auditoria_endereco", "menu_transferencia",
                "menu_dados_picking", "menu_etiqueta_gondola", "menu_entrada_produtos", "menu_roteiro"}) {
            e.putString(menu, "S");
        }
        e.putString("permitedesistir", "S");
        e.putString("exigir_contra_senha", "S");
        e.putString("tipoconferencia", "1");
        e.putString("limparcodbarras", "S");
        e.putString("exibe_msg_corte", "S");
        e.putString("elimina_zero_esquerda", "N");
        e.putString("completacodigointerno", "N");
        e.putBoolean("aceitacodigointerno", false);
        e.putString("focomultiplicador", "M");
        e.putString("digitapedido", "S");
        e.putString("pr_digita_quantidade_bonus", "S");
        e.putString("pr_embarque_bloqueia_botao_enviar", "N");
        e.putString("pr_multiplicador_auditoria", "N");
        e.putString("pr_obriga_foco_embarque", "N");
        e.putString("pr_solicita_erros_separacao", "N");
        e.putString("pr_solicita_etiqueta_endereco", "N");
        e.putString("pr_solicita_localizacao_pedido", "N");
        e.commit();
    }

    /** A user logged in before: what LoginActivity stores. */
    protected void loggedIn() {
        prefs.edit().putString("ULTIMO_USUARIO", "joao").putString("ULTIMO_USUARIO_SENHA", "S")
                .putString("NOME", "JOAO SILVA").putString("NUMEROCRACHA", "0042").putString("CONTROLE", "1")
                .commit();
    }

    /** Runs the main looper (where HTTP callbacks arrive) until the condition holds, for 20 s at most. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, waiting for it. */
    protected Intent nextStartedActivity(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the visible TextViews (buttons included) under a view, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the TextView with this id on the screen, or null while the screen doesn't show it. */
    protected static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The text of the TextView with this id under a view (a list row, a dialog), or null if there is none. */
    protected static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Types (or scans) into a field and presses Enter, down and up, as the handheld's scanner does. */
    protected static void enter(Activity screen, int field, String value) {
        enter((EditText) screen.findViewById(field), value);
    }

    /** Types (or scans) into this field and presses Enter, down and up, as the handheld's scanner does. */
    protected static void enter(EditText field, String value) {
        field.setText(value);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first EditText under a view (the view itself included), or null. */
    protected static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fills an alert's first field (when a value is given) and presses one of its buttons. */
    protected static void answer(Dialog dialog, String value, int button) {
        if (value != null) {
            firstEditText(dialog.getWindow().getDecorView()).setText(value);
        }
        View pressed = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(button);
        pressed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the alert shown last. */
    protected static void clickDialog(int button) {
        answer(ShadowDialog.getLatestDialog(), null, button);
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The alert (not a progress dialog) showing this message, waiting for it. */
    protected static AlertDialog dialogShowing(String message) {
        AlertDialog[] found = new AlertDialog[1];
        waitUntil("a dialog saying " + message, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()
                        && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row at this position, scrolled to and laid out as on a 480x800 screen. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at this position once the list holds that many rows, laid out as on screen. */
    protected static View row(RecyclerView list, int rows, int position) {
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return row(list, position);
    }

    /** The device's part: a GPS fix at this position, as the last known location. */
    protected static void gpsAt(double latitude, double longitude) {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
