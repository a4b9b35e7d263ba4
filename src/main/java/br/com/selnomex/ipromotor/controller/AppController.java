/*
 * Acts as the app's Application object, holding a static instance, the default SharedPreferences
 * and one DatabaseHelper, and offering device, network, image and many sync helpers. Most sync
 * methods run only when isOnline() holds, "locked" is not "S" and "identification_company_id" is
 * non-zero. Several batch ones serialize DatabaseHelper rows into a "json" form field, post it to
 * a path under a base URL plus getDeviceID(), and on a "retorno" of "OK" delete the rows listed in
 * "registros". CarregarConfiguracaoes writes the preferences that gate and route these calls, or
 * resets them and calls lockDevice(). onCreate sets everything up and starts a timer driving
 * syncdados().
 */
package br.com.selnomex.ipromotor.controller;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ActivateDeviceActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Inventario;
import br.com.selnomex.ipromotor.model.ItemConferido;
import br.com.selnomex.ipromotor.model.OrdemServico;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.model.Pedv;
import br.com.selnomex.ipromotor.model.Visit;
import br.com.selnomex.ipromotor.model.VisitSupplier;
import br.com.selnomex.ipromotor.model.VolumePalete;
import br.com.selnomex.ipromotor.services.UpdateAppService;
import br.com.selnomex.ipromotor.util.JavaAppKoinKt;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import interfaces.IEnvioListener;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ProcessLifecycleOwner in onCreate, so its ON_START and ON_STOP handlers follow
 * the foreground state of the whole app rather than of any single activity.
 */
public class AppController  extends Application implements LifecycleObserver {


    /**
     * The single DatabaseHelper made in onCreate. Every sync method reads pending rows and deletes
     * confirmed ones through it. A few reach it as AppController.getInstance().db, which is this
     * same field once onCreate has run.
     */
    private DatabaseHelper db;
    /**
     * Set to this in onCreate and read by getInstance(). Until then it is null, so helpers that
     * call AppController.getInstance() must not run before the Application has been created.
     */
    private static AppController mInstance;
    /**
     * Process-wide foreground flag, written only by onAppForegrounded and onAppBackgrounded. It
     * starts false and becomes true at the first ON_START.
     */
    public static boolean ativo = false;
    /**
     * The default SharedPreferences. Here "locked", "identification_company_id" and "servidor"
     * decide whether the sync methods run and where they post, and CarregarConfiguracaoes is the
     * method that fills them from the server reply.
     */
    private SharedPreferences prefs;

    /**
     * Setup order matters. prefs and db are assigned before the timer is scheduled because both
     * its task and the period read at scheduling use them. mInstance is set before any sync can
     * call getInstance().
     */
    public void onCreate() {
        super.onCreate();
        // Adding the observer here means ON_START and ON_STOP reach this object for the lifetime
        // of the process. ProcessLifecycleOwner delivers ON_STOP only after a short delay once the
        // last activity stops, so ativo lags briefly behind the screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        db = new DatabaseHelper(this);
        mInstance = this;
        // Created on the main thread during onCreate, so runnables posted to it run on the main
        // looper. The timer thread only posts; the database check and syncdados(), which shows
        // Toasts and starts AsyncHttpClient requests, run on the main thread.
        final Handler handler = new Handler();
        // The Timer is a local variable, so no other code can cancel it. Its thread keeps firing
        // for as long as the process lives.
        Timer timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // This post lands on the main looper while onCreate is still running there, so the
                // first tick cannot execute before onCreate returns. By then initializeKoin and
                // the notification channel are already set up.
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // Only the exact value "N" lets the tick proceed. A missing key reads
                            // as "S", and any other value is skipped too. This is stricter than
                            // the check inside syncdados, where anything other than "S" passes.
                            if (prefs.getString("locked", "S").equals("N")) {

                            // The trigger is the count of order header rows from
                            // getPedidoCabecalho. syncdados itself sends finished item rows from
                            // getItemFinalizado and re-checks network, lock and company id before
                            // posting.
                            if( db.getPedidoCabecalho().size() >= 1){
                                syncdados();
                            }

                            }
                        } catch (Exception e) {
                            // Catching here keeps an error from the database or from request setup
                            // from reaching the main looper, where it would crash the app. The
                            // failure is only logged and the next tick tries again.
                            Log.d("Exception: ",  e.toString());
                        }
                    }
                });
            }
        };
        // A delay of 0 runs the first tick at once. The period is the "sync_frequency" preference
        // in milliseconds, defaulting to 300000, which is five minutes. A non-numeric value makes
        // Integer.parseInt throw, and a value of zero or less makes Timer.schedule throw; both
        // exceptions leave onCreate.
        timer.schedule(doAsynchronousTask, 0, Integer.parseInt(prefs.getString("sync_frequency", "300000")));

        initializeKoin();
        createNotificationChannel();

    }



    /**
     * Runs when ProcessLifecycleOwner reports that the app left the foreground. It only clears
     * ativo and does not stop the sync timer, which keeps running in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        ativo = false;
    }

    /**
     * Runs at first launch, and whenever the first activity of the app starts after the app has
     * been in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
       ativo = true;
    }


    /**
     * Registers the channel whose id is R.string.canal_id, so notifications posted to that id show
     * on API 26 and above. Calling it on every start is allowed, since re-creating an existing
     * channel only refreshes its name and description.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.canal_padrao);
            String description = getString(R.string.descricao_canal);
            // Importance is fixed when the channel is first created. Later runs with a different
            // value leave the importance of an existing channel unchanged, because the user
            // controls it from then on.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(getString(R.string.canal_id), name, importance);
            channel.setDescription(description);
            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }
    /**
     * Returns the object stored by onCreate. It is null if called earlier, for example from a
     * ContentProvider, whose onCreate runs before Application.onCreate.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /** Base URL of the sync2 services, set in the settings; the default is the address they always had. */
    public String getServidorSync2() {
        // Callers append a path segment straight after this value, as in getServidorSync2() +
        // "registrarbloqueio/", so a stored value must end with a slash.
        return prefs.getString("servidor_sync2", "http://192.168.1.19/iLogistica/sync2/");
    }


    /**
     * Hands this Application to JavaAppKoinKt.start; it is called once, from onCreate.
     */
    private void initializeKoin() {
        JavaAppKoinKt.start(this);
    }

    /**
     * Uploads finished visits, with their supplier records, as one JSON array to a fixed sync path
     * ending in getDeviceID(). It then deletes each visit whose id the server echoes back in
     * "registros". No failure callback is overridden, so a failed request leaves the local visits
     * in place for the next call.
     */
    public void syncData() {
        Boolean network = isOnline();
        // Unlike the timer, this gate accepts any "locked" value except "S". A missing company id
        // reads as 0 and blocks the upload, as does having no finished visit.
        if (network && db.getVisitsFinished().size() >= 1 && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {
            JSONArray visits = new JSONArray();

            try {
                for (Visit v : db.getVisitsFinished()) {
                    JSONObject visit = new JSONObject();
                    int idVisit = v.getId();

                    String start_date = v.getStart_date(),
                            start_coordinates = v.getStart_coordinates(),
                            start_route = v.getStarted_route(),
                            end_date = v.getEnd_date(),
                            end_coordinates = v.getEnd_coordinates(),
                            finished_route = v.getFinished_route();

                    long initial_km = v.getInitial_km(),
                            km = v.getKm(),
                            final_km = v.getFinal_km();
                    float battery = v.getBattery();

                    // CONEXAO comes from the connection stored with the visit, while
                    // syncAbastecimento reads getConnectionType() at upload time.
                    String connpe = v.getConnection();
                    // end_date must hold a date and a time separated by one space. Removing "/"
                    // and ":" leaves runs of digits, so "11/22/33 44:55" gives data "112233" and
                    // hora "4455". A value without a space makes split()[1] throw
                    // ArrayIndexOutOfBoundsException, which no catch here handles.
                    String data = end_date.split(" ")[0].replace("/", "");
                    String hora = end_date.split(" ")[1].replace(":", "");

                    // A JSONException while filling these fields is only logged. The partly filled
                    // visit object is still added to the array below.
                    try {
                        visit.put("ID", idVisit);
                        visit.put("CNPJ", prefs.getString("identification_company_cnpj", ""));
                        // QTFORNECEDORES is the size of a fresh supplier query for this visit, and
                        // the loop below runs its own query, so both values come from the same
                        // table read twice.
                        visit.put("QTFORNECEDORES", db.getVisitSuppliersByVisit(idVisit).size());
                        visit.put("HORA_INICIO", start_date);
                        visit.put("LOZALIZACAO_INICIO", start_coordinates);
                        visit.put("ANDROID_VERSAO", Build.VERSION.RELEASE);
                        // VERSAO_APK is a fixed literal built by concatenation, not the package
                        // versionName that getVersaoID() returns.
                        visit.put("VERSAO_APK", "0." + "2.10.75.2");
                        visit.put("MODELO_APARELHO", Build.MODEL.toUpperCase() + " " + Build.MANUFACTURER.toUpperCase());
                        // getCarrierName() is called per visit, so each record carries the
                        // operator at upload time. BATERIA and CONEXAO, by contrast, come from the
                        // stored visit.
                        visit.put("OPERADORA", getCarrierName());
                        visit.put("BATERIA", battery);
                        visit.put("CONEXAO", connpe);
                        visit.put("ROTA_INICIADA", start_route);
                        visit.put("KM_INICIAL", initial_km);
                        visit.put("KM_ATUAL", km);
                        visit.put("KM_FINAL", final_km);
                        visit.put("ROTA_FINALIZADA", finished_route);
                        visit.put("FOTO", v.getImage());
                        // The photo name is "F", then the visit id zero-padded to 14 digits, then
                        // data, hora and the company id. With id 42, data "112233", hora "4455"
                        // and company 7, it is "F" + "00000000000042" + "1122334455" + "7".
                        visit.put("NOME_FOTO", "F" + String.format("%014d", idVisit) + data + hora + prefs.getInt("identification_company_id", 0));
                        visit.put("HORA_TERMINO", end_date);
                        visit.put("LOCALIZACAO_TERMINO", end_coordinates);

                    } catch (JSONException e) {
                        Log.d("JSONException", e.toString());
                    }

                    // The suppliers of this visit become a nested FORNECEDORES array, with one
                    // object per supplier row.
                    JSONArray suppliers = new JSONArray();

                    for (VisitSupplier vs : db.getVisitSuppliersByVisit(idVisit)) {
                        JSONObject supplier = new JSONObject();

                        String
                                supplierName = vs.getSupplier(),
                                before_image = vs.getImageBefore(),
                                before_date = vs.getImageBeforeDate(),
                                after_image = vs.getImageAfter(),
                                after_date = vs.getImageAfterDate(),
                                name_before_image  = null,
                                name_after_image = null;

                        int frontsNumber = vs.getFrontsNumber(),
                                meters_exposure = vs.getMetersExposure(),
                                boxesOpen = vs.getBoxesOpen(),
                                exhibitors = vs.getExhibitors(),
                                gondola = vs.getGondola(),
                                extrasPoints = vs.getExtrasPoints(),
                                cross_merchandising = vs.getCrossMerchandising();



                        // Only a non-empty before photo gets a name. It is built like the visit
                        // photo name, but with prefix "A" and the upper-cased supplier name
                        // appended. Otherwise name_before_image stays null, and org.json's put
                        // then drops the NOME_FOTO_ANTES key entirely.
                        if (!before_image.isEmpty()) {
                            String bk_date = before_date.split(" ")[0].replace("/", "");
                            String bk_hora = before_date.split(" ")[1].replace(":", "");
                            name_before_image = "A" + String.format("%014d", idVisit) + bk_date + bk_hora + prefs.getInt("identification_company_id", 0) + supplierName.toUpperCase();

                        }
                        // The after photo follows the same rule with prefix "D". Its date string
                        // must also contain the space, or split()[1] throws.
                        if (!after_image.isEmpty()) {
                            String ag_date = after_date.split(" ")[0].replace("/", "");
                            String ag_hora = after_date.split(" ")[1].replace(":", "");
                            name_after_image = "D" + String.format("%014d", idVisit) + ag_date + ag_hora + prefs.getInt("identification_company_id", 0) + supplierName.toUpperCase();

                        }
                        // These puts sit only inside the outer try. A JSONException here abandons
                        // the remaining visits and jumps to the catch below, after which the
                        // visits already added are still posted.
                        supplier.put("NOME", supplierName);
                        supplier.put("NUMERO_FRENTES", frontsNumber);
                        supplier.put("METROS_EXPOSICAO", meters_exposure);
                        supplier.put("CAIXAS_ABERTAS", boxesOpen);
                        supplier.put("EXPOSITORES", exhibitors);
                        supplier.put("PONTA_GONDOLA", gondola);
                        supplier.put("PONTOS_EXTRAS", extrasPoints);
                        supplier.put("CROSS_MERCHANDISING",cross_merchandising);
                        supplier.put("FOTO_ANTES", before_image);
                        supplier.put("NOME_FOTO_ANTES", name_before_image);
                        supplier.put("FOTO_DEPOIS", after_image);
                        supplier.put("NOME_FOTO_DEPOIS", name_after_image);

                        suppliers.put(supplier);
                    }
                    visit.put("FORNECEDORES", suppliers);
                    visits.put(visit);
                }
            } catch (JSONException e) {
                // Toast.makeText needs a thread with a Looper, so this method must be called from
                // one, such as the main thread.
                Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                Log.d("SyncData", e.toString());
            }

            // The whole array travels as the string value of one form field named "json".
            RequestParams rq = new RequestParams();
            rq.put("json", visits.toString());

            AsyncHttpClient client = new AsyncHttpClient();
            // No timeout is set on this client, so the AsyncHttpClient default applies, unlike
            // syncdados and several others that set two minutes.
            client.post("http://promotor.example/srvrest/promotor/sync/" + getDeviceID(), rq, new JsonHttpResponseHandler() {
                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        // A reply without "retorno" or "registros" throws JSONException, which the
                        // catch below turns into an error Toast. No delete happens if either key
                        // is missing.
                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int i = 0; i < visitsSent.length(); i++) {
                                // getString also returns the JSON text of a real array, so
                                // "registros" may arrive as an array or as a string holding one.
                                // Each entry must be numeric, because a NumberFormatException from
                                // parseInt is not caught by the JSONException handler.
                                int id = Integer.parseInt(visitsSent.getString(i));

                                // A failed delete is only logged and the loop goes on, so that
                                // visit stays local and is sent again on the next call.
                                if (!db.deleteVisit(id)) {
                                    Log.d("DELETEVISIT", "Erro ao deletar visita");
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }
            });
        }
    }
    public int enviarVolumePalete( List<VolumePalete> lista){

        int idVisit = 1;
        return idVisit;
    }


    /**
     * Returns the telephony device id, or Settings.Secure.ANDROID_ID when reading it throws. This
     * value ends every request path and fills the IMEI fields, so whichever branch succeeds
     * decides the key the server sees for this device.
     */
    public String getDeviceID() {
        TelephonyManager telephonyManager = (TelephonyManager) AppController.getInstance().getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // A null device id makes toString() throw NullPointerException, and a missing phone
            // permission throws SecurityException. Both land in the catch and yield ANDROID_ID.
            String IMEI = telephonyManager.getDeviceId().toString();

            if (IMEI == null) {
                IMEI = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            return IMEI;
        } catch (Exception e) {
            return Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Always resolves to Settings.Secure.ANDROID_ID; the catch repeats the same lookup.
     */
    public String getDeviceAndroidID() {
        TelephonyManager telephonyManager = (TelephonyManager) AppController.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        try {

            String IMEI = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            return IMEI;
        } catch (Exception e) {
            return Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Returns the versionName of this package. If the package cannot be found, the fixed string
     * "9.9.9.9.9.9" is returned instead.
     */
    public String getVersaoID() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return "9.9.9.9.9.9";
        }

        return info.versionName;
    }

    /**
     * Returns the empty string when the Wi-Fi calls complete, and "SRM" when any of them throws.
     */
    public String getDeviceMAC() {
        try {
            WifiManager wifiMan = (WifiManager) this.getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiMan.getConnectionInfo();

            wifiInf.getMacAddress();



            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wifiManager.getConnectionInfo();

            if(wi.getSupplicantState()== SupplicantState.COMPLETED){
                wi.getSSID();

            }


            return "";

        } catch (Exception e) {

            return "SRM";

        }
    }
    /**
     * Returns the SSID only when the Wi-Fi supplicant reports COMPLETED, null in any other state,
     * and "SRW" when a call throws. Android returns an SSID in double quotes when it decodes as
     * UTF-8, so callers comparing names must allow for the quotes.
     */
    public String getDeviceWIFI() {
        try {
            WifiManager wifiMan = (WifiManager) this.getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiMan.getConnectionInfo();

            wifiInf.getMacAddress();

            String ssid = null;

            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wifiManager.getConnectionInfo();

            if(wi.getSupplicantState()== SupplicantState.COMPLETED){
                ssid = wi.getSSID();

            }


            return ssid;

        } catch (Exception e) {

            return "SRW";

        }
    }

    /**
     * True when there is an active network that is connected or still connecting, so a sync may
     * start before the link can carry traffic. A null active network, as in airplane mode, gives
     * false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Labels the active network: "-" when there is none or it is not fully connected, "WIFI" for
     * Wi-Fi, "2G", "3G" or "4G" from the mobile subtype, and "?" for other types or subtypes.
     * Unlike isOnline(), a network that is still connecting yields "-".
     */
    public String getConnectionType() {
        ConnectivityManager conMan = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = conMan.getActiveNetworkInfo();

        String tipo = "-";

        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                tipo = "WIFI";
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int networkType = netInfo.getSubtype();

                // Subtypes missing from these lists, such as NETWORK_TYPE_NR, fall to the default
                // and report "?".
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        // The mobile cases return directly, while the other outcomes are assigned
                        // to tipo and returned at the end; both routes give the same result.
                        return "2G";

                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return "3G";

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";

                    default:
                        tipo = "?";
                }
            } else {
                tipo = "?";
            }
        }

        return tipo;
    }


    /**
     * Returns the operator name reported by TelephonyManager, which is an empty string when the
     * device is not registered on a network. It is looked up at call time through getInstance().
     */
    public String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) AppController.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        return carrierName;
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED intent by registering a null receiver, which returns
     * the last broadcast without subscribing. The result is the raw EXTRA_LEVEL, on the scale
     * given by EXTRA_SCALE, or -1 if the extra is absent.
     */
    public float batteryLevel() {
        Intent intent = AppController.getInstance().getApplicationContext().registerReceiver(null, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        return level;
    }

    //Imagem
    public static String encodeTobase64(Bitmap immagex) {
        // Compresses at JPEG quality 100 and encodes with Base64.DEFAULT, which wraps the output
        // with line breaks. Any transparency in the bitmap is lost, because JPEG has no alpha
        // channel.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    public static Bitmap decodeBase64(String input) {
        // Reverses encodeTobase64. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null. JPEG is lossy, so a round trip does not restore the exact pixels.
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        // Note the parameter order: height comes before width. A 200 x 100 bitmap resized with
        // newHeight 50 and newWidth 100 gets scale factors 0.5 and 0.5 and becomes 100 x 50. The
        // aspect ratio is kept only if callers pass proportional sizes.
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);
        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

        // The false filter flag scales without bilinear filtering. When both scales are 1,
        // createBitmap may return bm itself, so callers must not recycle bm while they still use
        // the result.
        return resizedBitmap;
    }

    /**
     * Uploads finished order items from getItemFinalizado() to "separacao/movimentacao_item/"
     * under the "servidor" base. It then deletes each item the server confirms by NUMPED and
     * CODPROD. This is the method the onCreate timer calls.
     */
    public void syncdados() {
        Boolean network = isOnline();
        List<Pedi> itensfinalizados  = db.getItemFinalizado();
        // Items are read before the gate so the emptiness test can use them; with no finished
        // item, nothing is posted.
        if (network && itensfinalizados.size() >= 1 && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            for(Pedi p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                String numped = p.getNumero(),
                        codprod = p.getCodigo_produto(),
                        qtd_conferido = p.getQtd_conferido(),
                        hora_inicio = p.getData_inicio_conferencia(),
                        hora_fim = p.getData_fim_conferencia(),
                        localizacao_inicio = p.getCoordenadas(),
                        qtd_cortada = p.getQtd_cortada(),
                        qtd_erros = p.getErros(),
                        qtd_erros_end = p.getErrosend(),

                        codoper = p.getCodoper();


                float battery = p.getBattery();
                int numcaixa = p.getNumcaixa();


                try {

                    // getDeviceID() runs for each item and again for the URL, so a large batch
                    // repeats the telephony lookup per row.
                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMPED", numped);
                    visit.put("CODPROD", codprod);
                    visit.put("QTCONFERIDO", qtd_conferido);
                    visit.put("HORA_INICIO", hora_inicio);
                    visit.put("HORA_TERMINO", hora_fim);
                    visit.put("LOZALIZACAO_INICIO", localizacao_inicio);
                    visit.put("ANDROID_VERSAO", Build.VERSION.RELEASE);
                    visit.put("VERSAO_APK", "0." + "2.10.75.2");
                    visit.put("MODELO_APARELHO", Build.MODEL.toUpperCase() + " " + Build.MANUFACTURER.toUpperCase());
                    visit.put("OPERADORA", getCarrierName());
                    visit.put("BATERIA", battery);
                    visit.put("QTCORTADA", qtd_cortada);
                    visit.put("QTERROS", qtd_erros);
                    visit.put("QTERROSEND", qtd_erros_end);
                    visit.put("NUMCAIXA", numcaixa);
                    // CODOPER is the field this method sends that syncdadosbkp does not.
                    visit.put("CODOPER", codoper);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            // The timeout is 60 * 2 * 1000 ms, which is two minutes.
            client.setTimeout(60 * 2 * 1000);
            // The URL is plain concatenation, so the stored base, which CarregarConfiguracaoes
            // writes from SERVIDOR, must end with a slash.
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/movimentacao_item/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        if (response.getString("retorno").equals("OK")) {
                            // Here each "registros" entry is an object carrying NUMPED and
                            // CODPROD, not a plain id as in syncData.
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    // An entry missing either key is skipped silently, and the
                                    // loop continues with the next one.
                                    db.deleteConferencia( row3.getString("NUMPED"),row3.getString("CODPROD"));
                                } catch (JSONException e) {
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados itens", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                // These two onFailure overloads have no @Override but still override
                // JsonHttpResponseHandler's methods, because the signatures match. Failures with a
                // JSONObject error body are left to the base handler. In every failure case the
                // items stay local and are resent on the next call.
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados itens"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }

                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados itens"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }


            });


        }
    }

    /**
     * Same upload as syncdados, but without the CODOPER field and without requiring at least one
     * finished item, so with none it posts the string "[]" to the same endpoint.
     */
    public void syncdadosbkp() {
        Boolean network = isOnline();
        List<Pedi> itensfinalizados  = db.getItemFinalizado();
        if (network && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            for(Pedi p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                String numped = p.getNumero(),
                        codprod = p.getCodigo_produto(),
                        qtd_conferido = p.getQtd_conferido(),
                        hora_inicio = p.getData_inicio_conferencia(),
                        hora_fim = p.getData_fim_conferencia(),
                        localizacao_inicio = p.getCoordenadas(),
                        qtd_cortada = p.getQtd_cortada(),
                        qtd_erros = p.getErros(),
                        qtd_erros_end = p.getErrosend();
                float battery = p.getBattery();
                int numcaixa = p.getNumcaixa();
                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMPED", numped);
                    visit.put("CODPROD", codprod);
                    visit.put("QTCONFERIDO", qtd_conferido);
                    visit.put("HORA_INICIO", hora_inicio);
                    visit.put("HORA_TERMINO", hora_fim);
                    visit.put("LOZALIZACAO_INICIO", localizacao_inicio);
                    visit.put("ANDROID_VERSAO", Build.VERSION.RELEASE);
                    visit.put("VERSAO_APK", "0." + "2.10.75.2");
                    visit.put("MODELO_APARELHO", Build.MODEL.toUpperCase() + " " + Build.MANUFACTURER.toUpperCase());
                    visit.put("OPERADORA", getCarrierName());
                    visit.put("BATERIA", battery);
                    visit.put("QTCORTADA", qtd_cortada);
                    visit.put("QTERROS", qtd_erros);
                    visit.put("QTERROSEND", qtd_erros_end);
                    visit.put("NUMCAIXA", numcaixa);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(60 * 2 * 1000);
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/movimentacao_item/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    db.deleteConferencia( row3.getString("NUMPED"),row3.getString("CODPROD"));
                                } catch (JSONException e) {
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados itens", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados itens"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados itens"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }


            });


        }
    }

    /**
     * Uploads finished order headers from getPedidoFinalizado() to
     * "separacao/movimentacao_cabecalho/". It then deletes each header whose NUMPED the server
     * lists in "registros".
     */
    public void syncCabecalho() {
        Boolean network = isOnline();
        // Runs only when db.getQtItens() returns at most one entry; syncVolumeConferencia and
        // SyncVolSeparado use zero as their limit instead. There is no check for an empty header
        // list, so "[]" may be posted.
        if (network &&db.getQtItens().size() <=1  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            List<Pedc> itensfinalizados  = db.getPedidoFinalizado();
            for(Pedc p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                String numped = p.getNumped(),
                        inicio = p.getInicio(),
                        fim = p.getFim();
                p.getEnviado();
                String volumes = p.getVolumes(),
                        idpedido = p.getId(),
                        tipoprod  = p.getTipo_produto(),
                        volsep  = p.getInforma_volume_separado(),
                        numcaixa = p.getNumcaixa(),
                        codoper = p.getCodoper();

                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMPED", numped);
                    // NUMCAIXA and CODOPER are the fields that syncCabecalhobkp does not send.
                    visit.put("NUMCAIXA", numcaixa);
                    visit.put("IDPEDIDO", idpedido);
                    visit.put("INICIO", inicio);
                    visit.put("FIM", fim);
                    visit.put("VOLUMES", volumes);
                    visit.put("TIPO_PRODUTO", tipoprod);
                    visit.put("VOLUMES_OUTROS", volsep);
                    visit.put("CODOPER", codoper);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(60 * 2 * 1000);
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/movimentacao_cabecalho/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    // A malformed entry shows its own error Toast and the loop
                                    // goes on. The summary Toast below still reports success.
                                    db.deleteCabecalho(row3.getString("NUMPED"));
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                // Failures only report the status code; the headers stay local until a later call
                // succeeds.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados cabecalho"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados cabecalho"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }


            });


        }
    }
    /**
     * Same upload as syncCabecalho, but without the getQtItens condition and without the NUMCAIXA
     * and CODOPER fields.
     */
    public void syncCabecalhobkp() {
        Boolean network = isOnline();
        if (network && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            List<Pedc> itensfinalizados  = db.getPedidoFinalizado();
            for(Pedc p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                String numped = p.getNumped(),
                        inicio = p.getInicio(),
                        fim = p.getFim();
                p.getEnviado();
                String volumes = p.getVolumes(),
                        idpedido = p.getId(),
                        tipoprod  = p.getTipo_produto(),
                        volsep  = p.getInforma_volume_separado(),
                        numcaixa = p.getNumcaixa();

                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMPED", numped);
                    visit.put("NUMCAIXA", numcaixa);
                    visit.put("IDPEDIDO", idpedido);
                    visit.put("INICIO", inicio);
                    visit.put("FIM", fim);
                    visit.put("VOLUMES", volumes);
                    visit.put("TIPO_PRODUTO", tipoprod);
                    visit.put("VOLUMES_OUTROS", volsep);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(60 * 2 * 1000);
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/movimentacao_cabecalho/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    db.deleteCabecalho(row3.getString("NUMPED"));
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados cabecalho"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados cabecalho"+statusCode, Toast.LENGTH_LONG).show();
                    Log.d("JSONException", statusCode+"");


                }


            });


        }
    }
    /**
     * Uploads finished volumes from getVolumeFinalizado() to "separacao/registrarVolume/", only
     * when db.getQtItens() is empty. It deletes each volume the server returns by IDVOLUME.
     */
    public void syncVolumeConferencia() {
        Boolean network = isOnline();
        if (network && db.getQtItens().size() <=0  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            List<Pedv> itensfinalizados  = db.getVolumeFinalizado();
            // Returning here avoids posting an empty array when no volume is finished.
            if(itensfinalizados.size() < 1){
                return;
            }
            for(Pedv p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                // NUMPED is an int here, so it goes out as a JSON number, while the header and
                // item uploads send it as a string.
                int numped = p.getNumped();
                String inicio = p.getDtinicialvolume(),
                        fim = p.getDtfinalvolume()
                        ,tipocaixa = p.getTipocaixa();
                int idvolume = p.getIdvolume();




                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMPED", numped);
                    visit.put("INICIO", inicio);
                    visit.put("FIM", fim);
                    visit.put("TIPOCAIXA", tipocaixa);
                    visit.put("IDVOLUME", idvolume);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(60 * 2 * 1000);
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/registrarVolume/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    // getString converts a numeric IDVOLUME to its text form, so
                                    // the server may send it as a number or a string.
                                    db.deleteVolume(row3.getString("IDVOLUME"));
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização Volumes concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar Volumes Conferencia", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  Volumes Conferencia", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                // Failures are only logged, and the volumes stay local. The other overrides below
                // just call super, which keeps the base handler's behaviour for replies of other
                // shapes.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                }


            });


        }

    }
    /**
     * Uploads checked items from getItemConferido() to "separacao/registrarItemConferido/" and
     * deletes each confirmed NUMPED and IDVOLUME pair. Unlike syncVolumeConferencia, it does not
     * wait for getQtItens() to be empty, and it sets no timeout.
     */
    public void syncItensVolume() {
        Boolean network = isOnline();

       if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            List<ItemConferido> itensfinalizados  = db.getItemConferido();
            // An empty list returns before any request is built.
            if(itensfinalizados.size() < 1){
                return;
            }
           for(ItemConferido p : itensfinalizados) {
               JSONObject visit = new JSONObject();
               String numped = p.getNumped(),
                       numcaixa = p.getNumcaixa()
                       ,Codprod = p.getCodProd(),
                       idvolume = p.getIdVolume(),
                       dh_registro=p.getDH_Registro(),
                       idTipoCaixa=p.getIdTipoCaixa(),
                       codBarras=p.getCodBarras(),
                       quantidade=p.getQuantidade(),
                       idconf=p.getIdconf();



               try {

                   visit.put("IMEI", getDeviceID());
                   visit.put("NUMPED", numped);
                   visit.put("NUMCAIXA", numcaixa);
                   visit.put("IDVOLUME",idvolume );
                   visit.put("DHREGISTRO", dh_registro);
                   visit.put("TIPOCAIXA", idTipoCaixa);
                   visit.put("CODPROD", Codprod);
                   visit.put("CODBARRAS", codBarras);
                   visit.put("QUANTIDADE", quantidade);
                   visit.put("IDCONF", idconf);

               } catch (JSONException e) {
                   Log.d("JSONException", e.toString());
               }

               array.put(visit);
           }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/registrarItemConferido/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    // Deletion is keyed by the NUMPED and IDVOLUME the server
                                    // echoes back, not by the IDCONF sent in the body.
                                    db.deleteItemConferido(row3.getString("NUMPED"),row3.getString("IDVOLUME"));
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização Itens Volumes Concluido", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar Volumes Conferencia", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  Volumes Conferencia", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                // Replies that are not a JSON object end up in these overrides and are only
                // logged, so no row is deleted.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }

    /**
     * Sends one location record for an item, splitting endereco into fixed-width parts. A
     * successful reply only shows a Toast, and nothing local is deleted.
     */
    public void syncLocalizacao(String endereco,String numped,String numcaixa,String codprod) {
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();

                try {

                    endEnvio.put("IMEI", getDeviceID());
                    // Positions 0-3 are RUA, 4-5 PREDIO, 6-7 NIVEL and the rest APTO, so
                    // "000101020003" gives "0001", "01", "02" and "0003". A string shorter than 8
                    // characters makes substring throw StringIndexOutOfBoundsException, which the
                    // JSONException catch does not handle, so it reaches the caller.
                    endEnvio.put("RUA", endereco.substring(0,4));
                    endEnvio.put("PREDIO", endereco.substring(4,6));
                    endEnvio.put("NIVEL", endereco.substring(6,8));
                    endEnvio.put("APTO", endereco.substring(8));

                    endEnvio.put("NUMPED", numped);
                    endEnvio.put("NUMCAIXA", numcaixa);
                    endEnvio.put("CODPROD", codprod);
                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());

                    // On a JSON error nothing is posted, and the caller is not told.
                    return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/registralocaldeposito/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            Toast.makeText(getApplicationContext(), "Sincronização endereço Concluido", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar endereço localizaco", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  endereço", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }
    /**
     * Clears "ULTIMO_USUARIO_SENHA" first, so the stored value is wiped even when the device is
     * offline or locked. It then sends a logoff request, and on an "OK" reply it kills its own
     * process.
     */
    public void syncLogoff () {
        prefs.edit().putString("ULTIMO_USUARIO_SENHA", "").apply();

        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();



                try {

                    endEnvio.put("IMEI", getDeviceID());
                    // The body carries the device id and the fixed MATRICULA value "-1".
                    endEnvio.put("MATRICULA", "-1");


                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());

                    return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            // client.get appends RequestParams to the URL as a query string, so the "json" field
            // travels in the URL rather than in a body.
            client.get(servidor+"separacao/logoff/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            Toast.makeText(getApplicationContext(), "LOGOFF FEITO COM SUCESSO", Toast.LENGTH_LONG).show();
                            // killProcess ends the app's process as soon as the OK reply is
                            // handled. Any reply other than OK leaves the process running.
                            android.os.Process.killProcess(android.os.Process.myPid());
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar lOGOFF", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  lOGOFF", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }

    /**
     * Sends the same logoff request as syncLogoff but does not kill the process. Instead
     * onComplete, when non-null, runs on each path: offline or locked, a JSON build error, and
     * each response callback of the handler.
     */
    public void syncLogoff_menu(final Runnable onComplete) {
        prefs.edit().putString("ULTIMO_USUARIO_SENHA", "").apply();
        Boolean network = isOnline();
        if (network && !prefs.getString("locked", "S").equals("S") &&
                prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();
            try {
                endEnvio.put("IMEI", getDeviceID());
                endEnvio.put("MATRICULA", "-1");
            } catch (JSONException e) {
                Log.d("JSONException", e.toString());
                if (onComplete != null) onComplete.run();
                return;
            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor", "exemplo");
            client.get(servidor + "separacao/logoff/" + getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    // The finally below runs onComplete whether "retorno" matched or parsing
                    // threw, so the caller continues in either case.
                    try {
                        if (response.getString("retorno").equals("OK")) {
                            Toast.makeText(getApplicationContext(), "LOGOFF FEITO COM SUCESSO", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar LOGOFF", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar LOGOFF", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    } finally {
                        // Sempre executar o callback
                        if (onComplete != null) onComplete.run();
                    }
                }

                @Override
                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONArray response) {
                    Log.d("SyncLogoff", "Sucesso com JSONArray: " + statusCode);
                    if (onComplete != null) onComplete.run();
                }

                @Override
                public void onSuccess(int statusCode, org.apache.http.Header[] headers, String responseString) {
                    Log.d("SyncLogoff", "Sucesso com String: " + statusCode);
                    if (onComplete != null) onComplete.run();
                }

                @Override
                public void onFailure(int statusCode, org.apache.http.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("SyncLogoff", "Erro ao sincronizar: " + statusCode);
                    if (onComplete != null) onComplete.run();
                }

                @Override
                public void onFailure(int statusCode, org.apache.http.Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("SyncLogoff", "Erro ao sincronizar: " + statusCode);
                    if (onComplete != null) onComplete.run();
                }

                // This overload has no @Override yet overrides the base method, so text error
                // bodies also reach onComplete.
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d("SyncLogoff", "Erro ao sincronizar: " + statusCode);
                    if (onComplete != null) onComplete.run();
                }
            });
        } else {
            if (onComplete != null) onComplete.run();
        }
    }

    /**
     * Posts one item record (NUMPED, NUMCAIXA, CODPROD) to "separacao/registrarpulos/". An OK
     * reply does nothing, and any other reply shows a Toast.
     */
    public void syncPulos(String numped,String numcaixa,String codprod) {
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();

                try {

                    endEnvio.put("IMEI", getDeviceID());
                    endEnvio.put("NUMPED", numped);
                    endEnvio.put("NUMCAIXA", numcaixa);
                    endEnvio.put("CODPROD", codprod);
                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());

                    return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/registrarpulos/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            //ok
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar endereço localizaco", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  endereço", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }
    /**
     * Posts one item record with its address parts to "separacao/registrarpickingzero/". As with
     * syncPulos, an OK reply is silent and nothing local changes.
     */
    public void syncpickingzero(String numped,String numcaixa,String codprod,String Rua,String Predio,String Nivel,String Apto) {
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();
            String[] idusuario={""};


                try {

                    endEnvio.put("IMEI", getDeviceID());
                    endEnvio.put("NUMPED", numped);
                    endEnvio.put("NUMCAIXA", numcaixa);
                    endEnvio.put("CODPROD", codprod);
                    endEnvio.put("RUA", Rua);
                    endEnvio.put("PREDIO", Predio);
                    endEnvio.put("NIVEL", Nivel);
                    endEnvio.put("APTO", Apto);
                    endEnvio.put("USER", idusuario[0]);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());

                    return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/registrarpickingzero/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            //ok
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar endereço localizaco", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  endereço", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }





    /**
     * Uploads finished service orders from getOrdemServicoFinalizada(). It checks only isOnline(),
     * not the lock or the company id, and it sends even when the list is empty.
     */
    public void syncAbastecimento() {
        Boolean network = isOnline();
        if (!network) return;

        List<OrdemServico> Lista = db.getOrdemServicoFinalizada ();
        JSONArray listaenvio = new JSONArray();
        for (OrdemServico os : Lista) {
            JSONObject endEnvio = new JSONObject();
            // The try wraps each order, and a JSONException returns from the whole method, so one
            // bad order blocks the upload of all of them.
            try {
                endEnvio.put("IMEI", getDeviceID());
                endEnvio.put("NUMORDEM", os.getNumordem());
                endEnvio.put("DHINICIO", os.getDhinicio());
                endEnvio.put("DHFIM", os.getDhfinal());
                endEnvio.put("ID", os.getId());
                endEnvio.put("BATERIA",  os.getBateria());
                endEnvio.put("LAT",  os.getLat());
                endEnvio.put("LNG",  os.getLng());
                // CONEXAO and VERSAO are read now, at upload time, not from the stored order.
                endEnvio.put("CONEXAO",  getConnectionType());
                endEnvio.put("VERSAO",  Build.VERSION.RELEASE);
                listaenvio.put(endEnvio);

            } catch (JSONException e) {
                Log.d("JSONException", e.toString());


                return;
            }
        }

        RequestParams rq = new RequestParams();
        rq.put("json", listaenvio.toString());
        AsyncHttpClient client = new AsyncHttpClient();
        Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // If getDeviceID() returns the empty string, ANDROID_ID is used for the URL; the IMEI
        // fields above were already filled with the first result.
        String deviceId = getDeviceID();
        if (deviceId.equals("")) {
            deviceId = Settings.Secure.getString(this.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        String servidor = prefs.getString("servidor","exemplo");
        client.post(servidor+"separacao/registrarAbastecimento/" + deviceId, rq, new JsonHttpResponseHandler() {

            public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                try {

                    if (response.getString("retorno").equals("OK")) {
                        // On OK, every order in the list read at call time is deleted, not only
                        // those in a "registros" array. Orders finished after the list was read
                        // stay for the next call. The broad catch also covers any exception from
                        // the deletes.
                        for (OrdemServico os : Lista) {
                            db.deleteOS(os.getId());
                        }
                        Toast.makeText(getApplicationContext(), "Sincronização O.S. Concluido", Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar O.S.", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar  O.S.", Toast.LENGTH_LONG).show();
                    Log.d("ExceptionSync", e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                Log.d("JSONException", statusCode + "");

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                Log.d("JSONException", statusCode + "");

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                Log.d("JSONException", statusCode + "");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Log.d("JSONException", statusCode + "");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("JSONException", statusCode + "");
            }


        });

    }
    /**
     * Reports a blocking event with NUMPED, NUMCAIXA and IDBLOQUEIO to "registrarbloqueio/" under
     * the sync2 base. An OK reply is silent.
     */
    public void syncbloqueioinativo(String numped,String numcaixa,String idbloqueio) {
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();


                try {

                    endEnvio.put("IMEI", getDeviceID());
                    endEnvio.put("NUMPED", numped);
                    endEnvio.put("NUMCAIXA", numcaixa);
                    endEnvio.put("IDBLOQUEIO", idbloqueio);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());

                    return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.post(getServidorSync2() + "registrarbloqueio/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar bloqueio dispositivo", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  bloqueio dispositivo", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }
    /**
     * Counterpart of syncbloqueioinativo that posts to "registrardesbloqueio/". An OK reply shows
     * a Toast, and nothing local changes.
     */
    public void syncdesbloqueioinativo(String numped,String numcaixa,String idbloqueio) {
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();


                try {

                    endEnvio.put("IMEI", getDeviceID());
                    endEnvio.put("NUMPED", numped);
                    endEnvio.put("NUMCAIXA", numcaixa);
                    endEnvio.put("IDBLOQUEIO", idbloqueio);


                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());

                    return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.post(getServidorSync2() + "registrardesbloqueio/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            Toast.makeText(getApplicationContext(), "Sincronização endereço Concluido", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar bloqueio dispositivo", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  bloqueio dispositivo", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }
    /**
     * Hides the soft keyboard using the window token of the given view. A view not attached to a
     * window has a null token, and then nothing is hidden.
     */
    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Tells the server to drop an order. NUMPED and NUMCAIXA are also appended as URL path
     * segments by plain concatenation, so they must not contain "/" or characters that need URL
     * encoding.
     */
    public void syncDesistir(String numped,String numcaixa,String codprod,String motivo, boolean validar) {
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONObject endEnvio = new JSONObject();

            try {

                endEnvio.put("IMEI", getDeviceID());
                endEnvio.put("NUMPED", numped);
                endEnvio.put("NUMCAIXA", numcaixa);
                endEnvio.put("CODPROD", codprod);
                endEnvio.put("MOTIVO", motivo);
            } catch (JSONException e) {
                Log.d("JSONException", e.toString());

                return;


            }

            RequestParams rq = new RequestParams();
            rq.put("json", endEnvio.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/dessitir_pedido/"+ getDeviceID()+"/"+numped+"/"+numcaixa, rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            Toast.makeText(getApplicationContext(), "Otimo, você desistiu do pedido", Toast.LENGTH_LONG).show();
                            // The local tables are cleaned only after the server confirms. On a
                            // failure or a non-OK reply, the local order data stays.
                            AppController.getInstance().db.cleanPEDC();
                            AppController.getInstance().db.cleanPEDI();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar endereço localizaco", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  endereço", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode+"");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode+"");
                }


            });


        }

    }

    /**
     * Uploads pallet volumes with the given operator to "registrarVolumePalete2/" under the sync2
     * base, with Nivel as the last path segment. It deletes each confirmed NUMVOLUME and calls
     * callback.onFinished() on each way out, including the skipped and empty cases.
     */
    public void syncVolumesPalete(final String operador,String Nivel,final IEnvioListener callback) {
        Boolean network = isOnline();
        if (network && !AppController.getInstance().db.getvolumePaletes().equals(0) && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            List<VolumePalete> itensfinalizados  = AppController.getInstance().db.getvolumePaletes();
            // An empty list still calls onFinished(), so the caller is released without any
            // request being made.
            if(itensfinalizados.size() < 1){
                if (callback != null) callback.onFinished();
                return;
            }
            for(VolumePalete p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                // NUMVOLUME is the stored volume id, and the server returns it in "registros" for
                // deleteVolumePalete.
                String numvolume = p.getIdvolume();
                String codcaixa =p.getIdtipocaixa();
                String dhregistro =p.getDhregistro();

                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMVOLUME", numvolume);
                    visit.put("CODCAIXA", codcaixa);
                    visit.put("DHREGISTRO", dhregistro);
                    visit.put("OPERADOR", operador);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            // Nivel is appended as a path segment, so it must not contain "/".
            client.post(getServidorSync2() + "registrarVolumePalete2/"+ getDeviceID()+"/"+Nivel, rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    AppController.getInstance().db.deleteVolumePalete(row3.getString("NUMVOLUME"));
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização Volumes concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar Volumes Conferencia", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }finally {
                        if(callback != null){
                            callback.onFinished();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");
                    if(callback != null){
                        callback.onFinished();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");
                    if(callback != null){
                        callback.onFinished();
                    }
                }

                // Replies of other shapes call super first and then onFinished().
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    if(callback != null){
                        callback.onFinished();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    if(callback != null){
                        callback.onFinished();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    if(callback != null){
                        callback.onFinished();
                    }
                }


            });


        }
        else{
            if (callback != null) callback.onFinished();
        }

    }

    /**
     * Asks the sync2 base for the current version, with no network or lock check. When the reply's
     * "versao" exceeds this package's versionCode, it starts UpdateAppService with the download
     * path from "caminho". An equal or lower version does nothing.
     */
    public void syncVerificaVersao() {


        AsyncHttpClient client = new AsyncHttpClient();
        client.get(getServidorSync2() + "verificarversao/"+ getDeviceID(), new JsonHttpResponseHandler() {

            public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                try {

                    PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                    // The comparison uses the integer versionCode, not the versionName that
                    // getVersaoID() returns. A missing "versao" or "caminho" throws and is caught
                    // below.
                    if(response.getInt("versao")>pInfo.versionCode){
                        Intent i = new Intent(getApplicationContext(), UpdateAppService.class);
                        i.putExtra("url", response.getString("caminho"));
                        // Starting a service while the app is in the background throws on API 26
                        // and above. That exception, like a missing key, is caught below and only
                        // shows a Toast.
                        getApplicationContext().startService(i);
                    }

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar  Volumes Conferencia", Toast.LENGTH_LONG).show();
                    Log.d("JSONExceptionSync", e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                Log.d("JSONException", statusCode+"");

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                Log.d("JSONException", statusCode+"");

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
            }


        });


    }

    /**
     * Sends a GET for the given product code to a fixed host, with the empty "json" array as a
     * query parameter. An OK reply is handled like syncVolumeConferencia's, deleting volumes by
     * the IDVOLUME values in "registros".
     */
    public void syncDadosProduto(String codprod){
        Boolean network = isOnline();
        if (network  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(60 * 2 * 1000);
            client.get("http://cliente.example/iLogistica/sync/atualizaProdutos/"+codprod, rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {


                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    db.deleteVolume(row3.getString("IDVOLUME"));
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização Volumes concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar Volumes Conferencia", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  Volumes Conferencia", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                }


            });


        }
    }

    /**
     * Sends every header from getPedidoCabecalho() to "separacao/volume_outros/" when
     * db.getQtItens() is empty. The reply is checked but no local row is deleted, so the same
     * headers go out again on the next call.
     */
    public void SyncVolSeparado () {
        Boolean network = isOnline();
        if (network && db.getQtItens().size() <=0  && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            List<Pedc> itensfinalizados  = db.getPedidoCabecalho();
            for(Pedc p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                String numped = p.getNumped(),
                        inicio = p.getInicio(),
                        fim = p.getFim();
                p.getEnviado();
                String volumes = p.getVolumes(),
                        idpedido = p.getId(),
                        tipoprod  = p.getTipo_produto(),
                        volsep  = p.getInforma_volume_separado();




                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("NUMPED", numped);
                    visit.put("IDPEDIDO", idpedido);
                    visit.put("INICIO", inicio);
                    visit.put("FIM", fim);
                    visit.put("VOLUMES", volumes);
                    visit.put("TIPO_PRODUTO", tipoprod);
                    visit.put("VOLUMES_OUTROS", volsep);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(60 * 2 * 1000);
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/volume_outros/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            // Each entry is only fetched as an object; a non-object entry throws
                            // and ends in the error Toast.
                            for (int x = 0; x < visitsSent.length(); x++) {
                                visitsSent.getJSONObject(x);
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização Volumes concluída", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar Volumes Conferencia", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar  Volumes Conferencia", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                }


            });


        }

    }

    /**
     * Uploads finished inventory counts to "separacao/mov_inventario/" and deletes each one the
     * server confirms by CODETIQUETA and CONTADOR. With no finished count, nothing is sent.
     */
    public void syncContagem() {
        Boolean network = isOnline();
        List<Inventario> itensfinalizados  = db.getContagemFinalizado();
        if (network && itensfinalizados.size() >= 1 && !prefs.getString("locked", "S").equals("S") && prefs.getInt("identification_company_id", 0) != 0) {

            JSONArray array = new JSONArray();
            for(Inventario p : itensfinalizados) {
                JSONObject visit = new JSONObject();
                String codprod = p.getCodprod(),
                        qtd_conferido = p.getQt(),
                        hora_inicio = p.getInicio(),
                        hora_fim = p.getFim(),
                        lat = p.getLat(),
                        lng = p.getLng(),
                        codetiqueta = p.getCodetiqueta(),
                        contador = p.getContador();

                try {

                    visit.put("IMEI", getDeviceID());
                    visit.put("CODPROD", codprod);
                    visit.put("QTCONFERIDO", qtd_conferido);
                    visit.put("HORA_INICIO", hora_inicio);
                    visit.put("HORA_TERMINO", hora_fim);
                    visit.put("LNG", lng);
                    visit.put("ANDROID_VERSAO", Build.VERSION.RELEASE);
                    visit.put("VERSAO_APK", "0." + "2.10.75.2");
                    visit.put("MODELO_APARELHO", Build.MODEL.toUpperCase() + " " + Build.MANUFACTURER.toUpperCase());
                    visit.put("OPERADORA", getCarrierName());
                    visit.put("LAT", lat);
                    visit.put("CODETIQUETA", codetiqueta);
                    visit.put("CONTADOR", contador);

                } catch (JSONException e) {
                    Log.d("JSONException", e.toString());
                }

                array.put(visit);
            }

            RequestParams rq = new RequestParams();
            rq.put("json", array.toString());
            AsyncHttpClient client = new AsyncHttpClient();
            String servidor = prefs.getString("servidor","exemplo");
            client.post(servidor+"separacao/mov_inventario/"+ getDeviceID(), rq, new JsonHttpResponseHandler() {

                public void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response) {
                    try {

                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));

                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row3 = visitsSent.getJSONObject(x);

                                try {
                                    // Entries missing either key are skipped silently.
                                    db.deleteContagem(row3.getString("CODETIQUETA"),row3.getString("CONTADOR"));
                                } catch (JSONException e) {
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                    }
                }

                // Only two failure overloads are overridden, each logging the status code; the
                // counts stay local.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode+"");


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    Log.d("JSONException", statusCode+"");


                }


            });


        }
    }

    /**
     * Loads this device's configuration with a GET carrying the device id, a fixed version string
     * and "0". The first object of the "configuracao" array is stored into the preferences when
     * BLOQUEADO is not "S" and EMPRESA is non-zero. Otherwise the preferences are reset and
     * lockDevice() ends the process. When offline, the method checks only the stored identity.
     */
    public void CarregarConfiguracaoes(final ConfigurationLoadCallback callback) {
        Boolean network = AppController.getInstance().isOnline();

        if (network) {


            AsyncHttpClient client = new AsyncHttpClient();
            Settings.Secure.getString(this.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // getDeviceID() is called through getInstance(), which is this same object after
            // onCreate. An empty result is replaced by ANDROID_ID.
            String deviceId = AppController.getInstance().getDeviceID();
            String rede = "0";
            String versao = "0." + "2.10.75.2";
            if (deviceId.equals("")) {
                deviceId = Settings.Secure.getString(this.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            client.get("http://rastreio.example/sync/rastreio/imei/" + deviceId + "/" + versao + "/" + rede, null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // A missing "configuracao" key, or any getString or getInt below failing
                        // on a missing key, throws JSONException and sends the flow to the reset
                        // path in the catch. One absent field therefore discards the whole
                        // configuration.
                        JSONArray jsonArray = response.getJSONArray("configuracao");
                        if (jsonArray.length() > 0) {
                            String locked = "N";
                            // Only the first element is used; any further configurations in the
                            // array are ignored.
                            JSONObject jsonData = jsonArray.getJSONObject(0);
                            // The initial "N" is always overwritten here, so the lock state comes
                            // only from BLOQUEADO.
                            locked = jsonData.getString("BLOQUEADO");
                            String user = jsonData.getString("USUARIO");
                            String company_name = jsonData.getString("NOMEEMPRESA");
                            int company_id = jsonData.getInt("EMPRESA");
                            String company_cnpj = jsonData.getString("CNPJ");
                            String atualizado = jsonData.getString("ATUALIZADO");
                            String servidor = jsonData.getString("SERVIDOR");

                            String erp = jsonData.getString("ERP");

                            String digitapedido = jsonData.getString("DIGITAPEDIDO");
                            String permitedesistir = jsonData.getString("PERMITEDESISTIR");
                            String focomultiplicador = jsonData.getString("FOCOMULTIPLICADOR");

                            String menu_separar_pedido = jsonData.getString("MENUSEPARACAO");
                            String menu_embarque_volumes = jsonData.getString("MENUEMBARQUE");
                            String menu_os = jsonData.getString("MENUOS");
                            String menu_montar_palete = jsonData.getString("MENUMONTARPALETE");
                            String menu_auditoria = jsonData.getString("MENUAUDITORIA");
                            String menu_transferencia = jsonData.getString("MENUTRANSFERENCIA");
                            String menu_entrada_produitos = jsonData.getString("MENUENTRADAPRODUTOS");
                            String menu_conferencia_cega = jsonData.getString("MENUCONFERENCIACEGA");
                            String menu_inventario = jsonData.getString("MENUINVENTARIO");
                            String menu_roteiro = jsonData.getString("MENUROTEIRO");
                            String menu_separacao_cte = jsonData.getString("MENUSEPARACAOCTE");
                            String menu_auditoria_endereco = jsonData.getString("MENUAUDITORIAENDERECO");
                            String menu_etiqueta_gondola = jsonData.getString("MENUETIQUETAGONDOLA");
                            String menu_separacao_manual = jsonData.getString("MENUSEPARACAOMANUAL");
                            String menu_dados_picking = jsonData.getString("MENUDADOSPICKING");
                            String exibe_msg_corte = jsonData.getString("EXIBEMSGCORTE");
                            String limparcodbarras = jsonData.getString("LIMPARCODBARRAS");
                            String completacodigointerno = jsonData.getString("COMPLETACODIGOINTERNO");

                            // aceitacodigointerno is not read from the reply; it is false in every
                            // path below.
                            Boolean aceitacodigointerno = false;

                            String tipoconferencia = jsonData.getString("TIPOCONFERENCIA");
                            String elimina_zero_esquerda = jsonData.getString("ELIMINA_ZERO_ESQUERDA");
                            // This read makes a reply lacking EXIGIR_CONTRA_SENHA_AO_DESISTIR fall
                            // into the reset path. "exigir_contra_senha" itself is written only by
                            // the reset paths, always as "S".
                            jsonData.getString("EXIGIR_CONTRA_SENHA_AO_DESISTIR");

                            String pr_multiplicador_auditoria = jsonData.getString("MULTIPLICADOR_AUDITORIA");
                            String pr_embarque_bloqueia_botao_enviar = jsonData.getString("BLOQUEIA_BOTAO_ENVIAR_EMBARQUE");
                            String pr_digita_quantidade_bonus = jsonData.getString("DIGITAR_QUANTIDADE_BONUS");
                            String pr_solicita_localizacao_pedido = jsonData.getString("SOLICITA_LOCALIZACAO_PEDIDO");
                            String pr_solicita_erros_separacao = jsonData.getString("SOLICITA_ERROS_SEPARACAO_AUDITORIA");
                            String pr_solicita_etiqueta_endereco = jsonData.getString("SOLICITA_ETIQUETA_ENDERECO");
                            jsonData.getString("SOLICITA_ETIQUETA_ENDERECO");
                            String pr_obriga_foco_embarque  = jsonData.getString("OBRIGA_FOCO_EMBARQUE");
                            // Only an unlocked device with a non-zero company id is configured. A
                            // BLOQUEADO of "S" or an EMPRESA of 0 takes the reset branch and
                            // locks.
                            if (!locked.equals("S") && company_id != 0) {

                                // The first three writes use commit(), which writes to disk
                                // synchronously on this callback's thread, and the rest use
                                // apply(). Both update the in-memory values at once, so the next
                                // read of prefs already sees them.
                                prefs.edit().putString("identification_user", user).commit();
                                prefs.edit().putString("identification_company", company_name).commit();
                                prefs.edit().putInt("identification_company_id", company_id).commit();
                                prefs.edit().putString("identification_company_cnpj", company_cnpj).apply();
                                prefs.edit().putString("locked", locked).apply();
                                prefs.edit().putString("about_atualizado", atualizado).apply();
                                // "servidor" becomes the base URL of the "separacao/" sync paths,
                                // so the server's SERVIDOR value must end with a slash.
                                prefs.edit().putString("servidor", servidor).apply();

                                prefs.edit().putString("pref_erp_utilizacao", erp).apply();
                                prefs.edit().putString("digitapedido", digitapedido).apply();
                                prefs.edit().putString("permitedesistir", permitedesistir).apply();
                                prefs.edit().putString("focomultiplicador", focomultiplicador).apply();




                                prefs.edit().putString("menu_separar_pedido", menu_separar_pedido).apply();
                                prefs.edit().putString("menu_embarque_volumes", menu_embarque_volumes).apply();
                                prefs.edit().putString("menu_os", menu_os).apply();
                                prefs.edit().putString("menu_montar_palete", menu_montar_palete).apply();
                                prefs.edit().putString("menu_auditoria", menu_auditoria).apply();
                                prefs.edit().putString("menu_transferencia", menu_transferencia).apply();

                                prefs.edit().putString("menu_entrada_produtos", menu_entrada_produitos).apply();


                                prefs.edit().putString("menu_conferencia_cega", menu_conferencia_cega).apply();
                                prefs.edit().putString("menu_inventario", menu_inventario).apply();
                                prefs.edit().putString("menu_roteiro", menu_roteiro).apply();
                                prefs.edit().putString("menu_separacao_cte", menu_separacao_cte).apply();
                                prefs.edit().putString("menu_auditoria_endereco", menu_auditoria_endereco).apply();
                                prefs.edit().putString("menu_etiqueta_gondola", menu_etiqueta_gondola).apply();
                                prefs.edit().putString("menu_separacao_manual", menu_separacao_manual).apply();
                                prefs.edit().putString("menu_dados_picking", menu_dados_picking).apply();
                                prefs.edit().putString("exibe_msg_corte", exibe_msg_corte).apply();
                                prefs.edit().putString("limparcodbarras", limparcodbarras).apply();
                                prefs.edit().putString("completacodigointerno", completacodigointerno).apply();
                                prefs.edit().putString("completacodigointerno", completacodigointerno).apply();
                                prefs.edit().putBoolean("aceitacodigointerno", aceitacodigointerno).apply();
                                prefs.edit().putString("tipoconferencia", tipoconferencia).apply();
                                prefs.edit().putString("elimina_zero_esquerda", elimina_zero_esquerda).apply();

                                prefs.edit().putString("pr_multiplicador_auditoria", pr_multiplicador_auditoria).apply();
                                prefs.edit().putString("pr_embarque_bloqueia_botao_enviar", pr_embarque_bloqueia_botao_enviar).apply();
                                prefs.edit().putString("pr_digita_quantidade_bonus", pr_digita_quantidade_bonus).apply();
                                prefs.edit().putString("pr_solicita_localizacao_pedido", pr_solicita_localizacao_pedido).apply();
                                prefs.edit().putString("pr_solicita_erros_separacao", pr_solicita_erros_separacao).apply();
                                prefs.edit().putString("pr_solicita_etiqueta_endereco", pr_solicita_etiqueta_endereco).apply();
                                prefs.edit().putString("pr_obriga_foco_embarque", pr_obriga_foco_embarque).apply();
                                // MainActivity's static fields get the same server and ERP values,
                                // so code reading them sees the new configuration without
                                // re-reading the preferences.
                                MainActivity.urlservidor = servidor;
                                MainActivity.nameErp = erp;

                            } else {
                                // Reset values: the identity is cleared, the company id becomes 0
                                // and "locked" becomes "S", which closes the gate of the sync
                                // methods. Every menu flag becomes "N", and the other options get
                                // fixed defaults. permitedesistir and focomultiplicador become
                                // empty here, but "N" and "M" in the other reset paths.
                                prefs.edit().putString("identification_user", "").commit();
                                prefs.edit().putString("identification_company", "").commit();
                                prefs.edit().putInt("identification_company_id", 0).commit();
                                prefs.edit().putString("identification_company_cnpj", "").commit();
                                prefs.edit().putString("locked", "S").commit();
                                prefs.edit().putString("about_atualizado", "").commit();
                                prefs.edit().putString("servidor", "").commit();

                                prefs.edit().putString("pref_erp_utilizacao", "").commit();
                                prefs.edit().putString("digitapedido", "").commit();
                                prefs.edit().putString("permitedesistir", "").commit();
                                prefs.edit().putString("focomultiplicador", "").commit();


                                prefs.edit().putString("menu_separar_pedido", "N").commit();
                                prefs.edit().putString("menu_embarque_volumes", "N").commit();
                                prefs.edit().putString("menu_os", "N").commit();
                                prefs.edit().putString("menu_montar_palete", "N").commit();
                                prefs.edit().putString("menu_auditoria", "N").commit();
                                prefs.edit().putString("menu_transferencia", "N").commit();

                                prefs.edit().putString("menu_entrada_produtos", "N").commit();


                                prefs.edit().putString("menu_conferencia_cega", "N").commit();
                                prefs.edit().putString("menu_inventario", "N").commit();
                                prefs.edit().putString("menu_roteiro", "N").commit();
                                prefs.edit().putString("menu_separacao_cte", "N").commit();
                                prefs.edit().putString("menu_auditoria_endereco", "N").commit();
                                prefs.edit().putString("menu_etiqueta_gondola", "N").commit();
                                prefs.edit().putString("menu_separacao_manual", "N").commit();
                                prefs.edit().putString("menu_dados_picking", "N").commit();
                                prefs.edit().putString("exibe_msg_corte", "S").commit();
                                prefs.edit().putString("limparcodbarras", "S").commit();
                                prefs.edit().putString("completacodigointerno", "N").commit();
                                prefs.edit().putBoolean("aceitacodigointerno", aceitacodigointerno).commit();
                                prefs.edit().putString("tipoconferencia", "1").commit();
                                prefs.edit().putString("elimina_zero_esquerda",  "N").apply();
                                prefs.edit().putString("exigir_contra_senha",     "S").apply();
                                prefs.edit().putString("pr_multiplicador_auditoria",    "N").apply();
                                prefs.edit().putString("pr_embarque_bloqueia_botao_enviar", "N").apply();
                                prefs.edit().putString("pr_digita_quantidade_bonus",    "S").apply();
                                prefs.edit().putString("pr_solicita_localizacao_pedido","N").apply();
                                prefs.edit().putString("pr_solicita_erros_separacao",   "N").apply();
                                prefs.edit().putString("pr_solicita_etiqueta_endereco", "S").apply();
                                prefs.edit().putString("pr_obriga_foco_embarque",       "N").apply();

                                // lockDevice() calls System.exit(0), so in this branch
                                // atualizarDataUltimaVerificacao() and the callback after the
                                // if/else never run.
                                lockDevice();
                            }
                        } else {
                            // No configuration returned for this device: reset and lock
                            prefs.edit().putString("identification_user", "").commit();
                            prefs.edit().putString("identification_company", "").commit();
                            prefs.edit().putInt("identification_company_id", 0).commit();
                            prefs.edit().putString("identification_company_cnpj", "").commit();
                            prefs.edit().putString("locked", "S").commit();
                            prefs.edit().putString("about_atualizado", "").commit();
                            prefs.edit().putString("servidor", "").commit();
                            prefs.edit().putString("pref_erp_utilizacao", "").commit();
                            prefs.edit().putString("digitapedido", "").commit();
                            prefs.edit().putString("permitedesistir", "N").commit();
                            prefs.edit().putString("focomultiplicador", "M").commit();

                            prefs.edit().putString("menu_separar_pedido", "N").commit();
                            prefs.edit().putString("menu_embarque_volumes", "N").commit();
                            prefs.edit().putString("menu_os", "N").commit();
                            prefs.edit().putString("menu_montar_palete", "N").commit();
                            prefs.edit().putString("menu_auditoria", "N").commit();
                            prefs.edit().putString("menu_transferencia", "N").commit();

                            prefs.edit().putString("menu_entrada_produtos", "N").commit();


                            prefs.edit().putString("menu_conferencia_cega", "N").commit();
                            prefs.edit().putString("menu_inventario", "N").commit();
                            prefs.edit().putString("menu_roteiro", "N").commit();
                            prefs.edit().putString("menu_separacao_cte", "N").commit();
                            prefs.edit().putString("menu_auditoria_endereco", "N").commit();
                            prefs.edit().putString("menu_etiqueta_gondola", "N").commit();
                            prefs.edit().putString("menu_separacao_manual", "N").commit();
                            prefs.edit().putString("menu_dados_picking", "N").commit();
                            prefs.edit().putString("exibe_msg_corte", "S").commit();
                            prefs.edit().putString("limparcodbarras", "S").commit();
                            prefs.edit().putString("completacodigointerno", "N").commit();
                            prefs.edit().putBoolean("aceitacodigointerno", false).commit();
                            prefs.edit().putString("tipoconferencia", "1").commit();
                            prefs.edit().putString("elimina_zero_esquerda",  "N").apply();
                            prefs.edit().putString("exigir_contra_senha",     "S").apply();
                            prefs.edit().putString("pr_multiplicador_auditoria",    "N").apply();
                            prefs.edit().putString("pr_embarque_bloqueia_botao_enviar", "N").apply();
                            prefs.edit().putString("pr_digita_quantidade_bonus",    "S").apply();
                            prefs.edit().putString("pr_solicita_localizacao_pedido","N").apply();
                            prefs.edit().putString("pr_solicita_erros_separacao",   "N").apply();
                            prefs.edit().putString("pr_solicita_etiqueta_endereco", "S").apply();
                            prefs.edit().putString("pr_obriga_foco_embarque",       "N").apply();

                            // As in the locked branch, the process exits here and the code below
                            // is not reached.
                            lockDevice();
                        }

                        // Reached only on the configured path, since both reset branches exit
                        // inside lockDevice(). It stores a rotated form of today's date.
                        atualizarDataUltimaVerificacao();
                        if (callback != null) {
                            callback.onConfigurationLoaded();
                        }

                    } catch (JSONException e) {


                        // A parse error resets the same preferences. Here the callback runs before
                        // lockDevice(), so callers get onConfigurationLoaded() just before the
                        // process exits.
                        prefs.edit().putString("identification_user", "").commit();
                        prefs.edit().putString("identification_company", "").commit();
                        prefs.edit().putInt("identification_company_id", 0).commit();
                        prefs.edit().putString("identification_company_cnpj", "").commit();
                        prefs.edit().putString("locked", "S").commit();
                        prefs.edit().putString("about_atualizado", "").commit();
                        prefs.edit().putString("servidor", "").commit();
                        prefs.edit().putString("pref_erp_utilizacao", "").commit();
                        prefs.edit().putString("digitapedido", "").commit();
                        prefs.edit().putString("permitedesistir", "N").commit();
                        prefs.edit().putString("focomultiplicador", "M").commit();

                        prefs.edit().putString("menu_separar_pedido", "N").commit();
                        prefs.edit().putString("menu_embarque_volumes", "N").commit();
                        prefs.edit().putString("menu_os", "N").commit();
                        prefs.edit().putString("menu_montar_palete", "N").commit();
                        prefs.edit().putString("menu_auditoria", "N").commit();
                        prefs.edit().putString("menu_transferencia", "N").commit();

                        prefs.edit().putString("menu_entrada_produtos", "N").commit();


                        prefs.edit().putString("menu_conferencia_cega", "N").commit();
                        prefs.edit().putString("menu_inventario", "N").commit();
                        prefs.edit().putString("menu_roteiro", "N").commit();
                        prefs.edit().putString("menu_separacao_cte", "N").commit();
                        prefs.edit().putString("menu_auditoria_endereco", "N").commit();
                        prefs.edit().putString("menu_etiqueta_gondola", "N").commit();
                        prefs.edit().putString("menu_separacao_manual", "N").commit();
                        prefs.edit().putString("menu_dados_picking", "N").commit();
                        prefs.edit().putString("exibe_msg_corte", "S").commit();
                        prefs.edit().putString("limparcodbarras", "S").commit();
                        prefs.edit().putString("completacodigointerno", "N").commit();
                        prefs.edit().putBoolean("aceitacodigointerno", false).commit();
                        prefs.edit().putString("tipoconferencia", "1").commit();
                        prefs.edit().putString("elimina_zero_esquerda",  "N").apply();
                        prefs.edit().putString("exigir_contra_senha",     "S").apply();
                        prefs.edit().putString("pr_multiplicador_auditoria",    "N").apply();
                        prefs.edit().putString("pr_embarque_bloqueia_botao_enviar", "N").apply();
                        prefs.edit().putString("pr_digita_quantidade_bonus",    "S").apply();
                        prefs.edit().putString("pr_solicita_localizacao_pedido","N").apply();
                        prefs.edit().putString("pr_solicita_erros_separacao",   "N").apply();
                        prefs.edit().putString("pr_solicita_etiqueta_endereco", "S").apply();
                        prefs.edit().putString("pr_obriga_foco_embarque",       "N").apply();
                        if (callback != null) {
                            callback.onConfigurationLoaded();
                        }
                        lockDevice();
                        Log.d("JSONException", e.toString());
                    }
                }

                // A failed request leaves the stored configuration untouched and only runs the
                // callback. The overrides below do the same for replies of other shapes.
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    // Chama o callback em caso de falha
                    Log.d("JSONException", statusCode + "");


                    if (callback != null) {
                        callback.onConfigurationLoaded();
                    }


                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", statusCode + "");
                    if (callback != null) callback.onConfigurationLoaded();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode + "");
                    if (callback != null) callback.onConfigurationLoaded();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", statusCode + "");
                    if (callback != null) callback.onConfigurationLoaded();
                }
            });

        }
        else {
            // Offline, the stored values are kept as they are, unless an identity value is missing
            // or "locked" is "S". In that case lockDevice() ends the process before the callback
            // can run.
            if( prefs.getString("locked", "S").equals("S") ||
                    prefs.getString("identification_user", "").isEmpty() ||
                    prefs.getString("identification_company", "").isEmpty() ||
                    prefs.getInt("identification_company_id", 0) == 0
            ) {
                lockDevice();
            }
            if (callback != null) {
                callback.onConfigurationLoaded();
            }
        }
    }

    /**
     * Callback for CarregarConfiguracaoes. It is not called on paths that reach lockDevice()
     * first, because the process exits there.
     */
    public interface ConfigurationLoadCallback {
        void onConfigurationLoaded();
    }

    /**
     * Stores today's date in a bit-rotated form. The yyyyMMdd text is parsed as an int, its binary
     * digits are rotated so the last five come first, and the bit length is kept in
     * "process_index".
     */
    public void atualizarDataUltimaVerificacao(){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar atual = Calendar.getInstance();
        String ultimaverificacao = sdf.format(atual.getTime());
        int ultimaverificacaoInt=Integer.parseInt(ultimaverificacao);
        // A worked example with 100 instead of a date: binary "1100100" has 7 bits, and moving
        // "00100" to the front gives "0010011", which parses to 19. Since 19 prints back as
        // "10011", the stored bit length of 7 is what lets a reader restore the leading zeros and
        // rotate the first five bits back to the end.
        String str = Integer.toBinaryString(ultimaverificacaoInt).trim();
        // Rotate the last 5 bits of the binary date to the front
        String strinv= Integer.toBinaryString(ultimaverificacaoInt).substring(str.length()-5)+str.substring(0,str.length()-5);
        int encode = Integer.parseInt(strinv, 2);
        prefs.edit().putInt("process_id",encode).apply();
        prefs.edit().putInt("process_index",str.length()).apply();
    }

    /**
     * Starts ActivateDeviceActivity and then calls System.exit(0), so no statement after a
     * lockDevice() call runs in this process.
     */
    public void  lockDevice(){
        Intent intent = new Intent(this, ActivateDeviceActivity.class);
        startActivity(intent);
        System.exit(0);
    }

    /**
     * Like getDeviceID(), but it checks for a null or empty telephony id explicitly and has no
     * catch, so a SecurityException from getDeviceId() reaches the caller.
     */
    public String getDeviceIMEI() {

        String deviceUniqueIdentifier = null;
        TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            deviceUniqueIdentifier = tm.getDeviceId();
        }
        if (null == deviceUniqueIdentifier || 0 == deviceUniqueIdentifier.length()) {
            deviceUniqueIdentifier = Settings.Secure.getString(this.getContentResolver(),Settings.Secure.ANDROID_ID);
        }
        return deviceUniqueIdentifier;
    }
    /**
     * Describes the active network for display: a Portuguese message when nothing is connected,
     * the Wi-Fi SSID when the type value is 1, and another message for any other type. The passed
     * Context supplies both system services.
     */
    public  String getNetworkName(Context paramContext)  {
        ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
        if ((localNetworkInfo == null) || (!localNetworkInfo.isConnected()))  {
            return "Não está conectado a uma rede";
        }
        if (localNetworkInfo.getType() == 1)  {
            WifiManager wifiMan;
            wifiMan = (WifiManager) paramContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            return wifiInf.getSSID();
        }
        else
        {
            return "Não está conectado a uma rede Wi-Fi";
        }
    }
}
