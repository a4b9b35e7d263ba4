/*
 * Main menu screen: it reads the server address from shared preferences and hands it to Util, sets
 * up the navigation drawer, and routes each drawer item either to a fragment in the container or
 * to another activity. Intents carrying a "tipo" extra are forwarded to the order or replenishment
 * screens, both at creation and when a later intent reaches the running activity. A device check
 * runs at most once every three days, using an encoded date kept in the same preferences; it asks
 * the server for this device's configuration, copies it into preferences, and opens
 * ActivateDeviceActivity when the device is blocked, unknown or the call fails. Back and the
 * logoff drawer item both ask the user before calling the shared logoff sync.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.selnomex.ipromotor.ConferenciaPorPedido.ConsultaPedidoConferencia;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.fragment.HomeFragment2;
import br.com.selnomex.ipromotor.fragment.ListDatesFragment;
import br.com.selnomex.ipromotor.util.Util;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives drawer selections through NavigationDrawerFragment.NavigationDrawerCallbacks, so the
 * drawer fragment found in onCreate must call back into this activity.
 */
public class MainActivity extends AppCompatActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks {


    /**
     * Found in the layout by id and set up in onCreate; onCreateOptionsMenu reads its open state,
     * so it must be non-null before the menu is built.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    private DrawerLayout mDrawerLayout;

    /**
     * Request code passed with the SettingsActivity launch in onNavigationDrawerItemSelected.
     */
    private int SETTINGS_CODE = 1;
    /**
     * Default shared preferences, assigned in onCreate before loadSettings runs.
     * validarVerificacao, atualizarDataUltimaVerificacao and the server callback all read or write
     * through it, so none of them may run before onCreate.
     */
    private SharedPreferences prefs;

    /**
     * Static fields shared with other classes: urlservidor and nameErp are refreshed from the
     * server configuration, and idAlerta/tipoAlerta hold the extras of the most recent intent seen
     * by validarRedirecionamento.
     */
    public static String urlservidor;
    public static String nameErp;
    public static int idAlerta;
    public static String tipoAlerta;
    public static String errorMsg;
    AppController appController;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On API levels above 9, lifts StrictMode's thread checks for this thread, so blocking
        // work such as network or disk access on the main thread is not flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

        }


        // Preferences must be loaded before the server address is read and before loadSettings,
        // which depends on them through validarVerificacao.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        urlservidor = prefs.getString("servidor", "http://www.sync-host.example/sync/rastreio/");
        Util.setBaseUrl(urlservidor);

        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // The drawer fragment is wired to the DrawerLayout here, before the same layout is looked
        // up again and closed further down.
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Reloads configuration only when the three-day device check is due. The unconditional
        // reload at the end of onCreate runs either way.
        loadSettings();

        SharedPreferences configuracao = PreferenceManager.getDefaultSharedPreferences(this);
        // Both names fall back to a single space when absent, so the subtitle still reads
        // "Operador:" followed by blanks on a fresh install.
        String nome = configuracao.getString("ULTIMO_USUARIO", " ");
        String nomeguerra = configuracao.getString("NOME", " ");
        configuracao.getString("NUMEROCRACHA", "000");


        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gradient_laranja));

        getSupportActionBar().setTitle("Menu Principal");
        getSupportActionBar().setSubtitle("Operador: " + nome + " " + nomeguerra);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow();

        }

        // Keeps the soft keyboard hidden whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Starts with the drawer shut, even if setUp left it open.
        mDrawerLayout.closeDrawer(Gravity.LEFT);



        tipoAlerta = getIntent().getStringExtra("tipo");

        // Drawing over other apps needs an explicit user grant from API 23 (M) onward. When it is
        // missing, the user is sent to the system settings screen for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(MainActivity.this)) {
                checkPermission();
            }
        }

        // A null bundle means a fresh start, not a recreation such as a rotation. Redirecting only
        // in that case keeps a recreated activity from reopening the target screen; later intents
        // arrive through onNewIntent instead.
        if (savedInstanceState == null) {
            validarRedirecionamento(getIntent());
        }

        // Asks AppController to load its configuration on every creation, independent of the
        // three-day check result used by loadSettings.
        AppController.getInstance().CarregarConfiguracaoes(null);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Runs when an intent is delivered to the existing activity instead of creating a new one,
        // so alerts arriving while the menu is open are also routed.
        validarRedirecionamento(intent);
    }

    /**
     * Reads "tipo" and "id" from the given intent into the static fields. "SEPARACAO" opens
     * PedidosActivity and "ABASTECER" opens AbastecimentoActivity, each passing the id along. A
     * missing id becomes 0, and a null or any other type starts nothing; the menu stays as it is.
     */
    public void validarRedirecionamento(Intent intent){

        tipoAlerta = intent.getStringExtra("tipo");
        idAlerta = intent.getIntExtra("id",0);

        if(tipoAlerta != null && tipoAlerta.equals("SEPARACAO")){
            Intent intentSeparacao = new Intent(MainActivity.this, PedidosActivity.class);
            intentSeparacao.putExtra("id", idAlerta);
            startActivity(intentSeparacao);
        }

        if(tipoAlerta != null && tipoAlerta.equals("ABASTECER")){
            Intent intentSeparacao = new Intent(MainActivity.this, AbastecimentoActivity.class);
            intentSeparacao.putExtra("id", idAlerta);
            startActivity(intentSeparacao);
        }
    }

    /**
     * Opens the system overlay-permission screen for this package, identified by the "package:"
     * URI, with request code 524. It checks the permission again so that a direct call is harmless
     * when it is already granted.
     */
    private void checkPermission() {
        if (!Settings.canDrawOverlays(MainActivity.this)) {
            Intent intent = new Intent
                    (Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));

            startActivityForResult(intent, 524);
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {


        Fragment objFragment = null;

        Intent intent;

        switch (position + 1) {
            case 1:
                objFragment = new HomeFragment2();
                break;

            case 2:
                intent = new Intent( MainActivity.this, SettingsActivity.class);
                // Settings are opened for a result, with SETTINGS_CODE as the request code, unlike
                // the other screens, which are started plainly.
                startActivityForResult(intent, SETTINGS_CODE);
                break;

            case 3:
                Intent intentPedido = new Intent(MainActivity.this, PedidosActivity.class);
                startActivity(intentPedido);
                break;

            case 4:
                Intent intentPedidos = new Intent(MainActivity.this, ConsultaPedidoConferencia.class);
                startActivity(intentPedidos);
                break;

            case 5:
                Intent intentAbastecimento = new Intent(MainActivity.this, AbastecimentoActivity.class);
                startActivity(intentAbastecimento);
                break;

            case 6:
                Intent intentInventario = new Intent(MainActivity.this, EntradaProdutoActivity.class);
                startActivity(intentInventario);
                break;

            case 7:
                objFragment = new ListDatesFragment();
                break;

            case 8:
                // Unlike onBackPressed, this logoff path keeps the activity open after the sync.
                exibirAlertaLogoff();
                break;

        }


        // A new fragment replaces whatever is in R.id.container. Activity-launching items skip
        // this, so returning from them shows the previous fragment.
        if (objFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.container, objFragment).commit();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The global menu is inflated only while the drawer is closed. With the drawer open, the
        // superclass result is returned and the global items are left out.
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            getMenuInflater().inflate(R.menu.global, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection falls through to the superclass.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Gatekeeper for the configuration reload: it returns early until validarVerificacao reports
     * that a new check is due, meaning no stored date, an unreadable one, or one more than three
     * days old.
     */
    public void loadSettings(){

        if(!validarVerificacao())
            return;

        AppController.getInstance().CarregarConfiguracaoes(null);

    }

    /**
     * Opens ActivateDeviceActivity and finishes this activity, so Back from there does not return
     * to the menu.
     */
    public void lockDevice(){

        Intent it = new Intent(MainActivity.this, ActivateDeviceActivity.class);
        startActivity(it);
        finish();
    }

    // The last check date is stored as its yyyyMMdd number in binary with the last 5 bits moved to the front;
    // a new check is due when it is missing, unreadable or older than 3 days.
    private boolean validarVerificacao() {
        // Reached only when a date was stored, could be parsed and is still within three days, so
        // false means no check is needed yet.
        boolean novaVerificacao = false;

        // process_id holds the rotated date bits and process_index the bit length before rotation;
        // both are written together by atualizarDataUltimaVerificacao. Zero means nothing has been
        // stored yet.
        int ID = prefs.getInt("process_id", 0);
        int IDIndex = prefs.getInt("process_index", 0);

        if (ID == 0) {
            return true;
        } else {
            // Leading zeros of the rotated value are lost when it is stored as an int, so the
            // string is padded back to its stored length before rotating. For example, 1101000101
            // (10 bits) is stored rotated as 0010111010, which is 186. Reading back gives
            // 10111010, and padding to 10 restores 0010111010. Moving its first five bits to the
            // end yields 1101000101 again.
            String idEncriptografado = padLeft(Integer.toBinaryString(ID), IDIndex, "0");
            idEncriptografado = idEncriptografado.substring(5) + idEncriptografado.substring(0, 5);
            String dataUltimaVerificao = "" + Integer.parseInt(idEncriptografado, 2);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

            try {
                Date data = sdf.parse(dataUltimaVerificao);
                Calendar atual = Calendar.getInstance();
                Calendar ultimaVerificao = Calendar.getInstance();
                ultimaVerificao.setTime(data);
                // The deadline is midnight of the stored day plus three days. Any current time
                // after it makes a check due, and the exact deadline instant does not.
                ultimaVerificao.add(Calendar.DATE, 3);

                if (atual.getTime().compareTo(ultimaVerificao.getTime()) > 0) {
                    return true;
                }

            } catch (ParseException e) {
                Log.e("Splash", e.getMessage(), e);
                // An unparseable stored value forces a new check instead of trusting it.
                return true;
            }
        }
        return novaVerificacao;
    }

    // Stores today's date in the encoded form read by validarVerificacao, with the binary length for padding.
    public void atualizarDataUltimaVerificacao() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        Calendar atual = Calendar.getInstance();
        final String dataUltimaVerificao = sdf.format(atual.getTime());
        String idNum = Integer.parseInt(dataUltimaVerificao) + "";
        String idNumBinario = Integer.toBinaryString(Integer.parseInt(idNum));
        // Moves the lowest five bits to the front, the inverse of the rotation in
        // validarVerificacao. Using the example there, 1101000101 becomes 0010111010.
        String idEncriptografado = idNumBinario.substring((idNumBinario.length() - 5)) + idNumBinario.substring(0, idNumBinario.length() - 5);
        int ID = Integer.parseInt(idEncriptografado, 2);

        prefs.edit().putInt("process_id", ID).apply();
        // The unrotated bit length is stored so validarVerificacao can restore leading zeros that
        // the int drops. The two values are written in separate edits, each applied on its own.
        prefs.edit().putInt("process_index", idNumBinario.length()).apply();

    }

    /**
     * Prepends padStr until the string reaches lenStr characters. When the string is already that
     * long or longer, including when lenStr is 0, it is returned unchanged.
     */
    private String padLeft(String originalStr, int lenStr, String padStr) {
        int len = originalStr.length();
        String padded = "";
        for (int i = 0; i < lenStr - len; i++)
            padded += padStr;
        padded += originalStr;

        return padded;
    }

    /**
     * Server-side device check. It does nothing while the last check is under three days old.
     * Online, it requests this device's configuration asynchronously and handles the reply in the
     * callbacks. Offline, it decides from the values already saved in preferences.
     */
    public void loadSettingsContencao() {

       if(!validarVerificacao())
            return;

        Boolean network = AppController.getInstance().isOnline();

       if(network) {

            final AsyncHttpClient client = new AsyncHttpClient();

            Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
            // The device id comes from AppController first. Only an empty result falls back to the
            // system ANDROID_ID, and the id becomes part of the request path along with the
            // version segments.
            String android_id = AppController.getInstance().getDeviceID();

            String WEB_BUILD = "0";

            String SUBVERSION = "0.";

           if(android_id.equals("")){
               android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
           }

            client.get("http://sync-host.example/sync/rastreio/imei/" + android_id +"/"+ SUBVERSION +"/"+ WEB_BUILD, null,
                    new JsonHttpResponseHandler() {

                        // A plain-text or JSON-array reply only logs its status. Neither locks the
                        // device nor records a new check date, so the check stays due.
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String response) {

                            Log.d("JSONException", statusCode + "");

                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

                            Log.d("JSONException", statusCode+"");

                        }

                        // Both failure variants lock the device without updating the check date,
                        // so the next call checks again.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

                            Log.d("JSONException", statusCode+"" );
                            lockDevice();

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {

                            Log.d("JSONException", statusCode+"");
                            lockDevice();
                        }

                        // Applies the device configuration sent by the server; a blocked or unknown device is reset and locked.
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            try {
                                // A missing "configuracao" array, or any missing field read below,
                                // throws JSONException and lands in the catch, which resets and
                                // locks.
                                JSONArray conf = response.getJSONArray("configuracao");

                                // An empty array is treated like an unknown device: preferences
                                // are reset and the device is locked.
                                if (conf.length() > 0) {

                                    JSONObject confObj = conf.getJSONObject(0);

                                    String bloqueado = confObj.getString("BLOQUEADO");
                                    String user = confObj.getString("USUARIO");
                                    String company = confObj.getString("NOMEEMPRESA");
                                    int idCompany = confObj.getInt("EMPRESA");
                                    String companyCNPJ = confObj.getString("CNPJ");
                                    String atualizado = confObj.getString("ATUALIZADO");
                                    String servidor = confObj.getString("SERVIDOR");
                                    String erp = confObj.getString("ERP");
                                    String digitapedido = confObj.getString("DIGITAPEDIDO");
                                    String permitedesistir = confObj.getString("PERMITEDESISTIR");
                                    String focomultiplicador = confObj.getString("FOCOMULTIPLICADOR");
                                    String menu_separacao = confObj.getString("MENUSEPARACAO");
                                    String menu_embarque = confObj.getString("MENUEMBARQUE");
                                    String menu_os = confObj.getString("MENUOS");
                                    String menu_montarpalete = confObj.getString("MENUMONTARPALETE");
                                    String menu_auditoria = confObj.getString("MENUAUDITORIA");
                                    String menu_transferencia = confObj.getString("MENUTRANSFERENCIA");
                                    String exibe_msg_corte = confObj.getString("EXIBEMSGCORTE");
                                    String limpar_codbarras = confObj.getString("LIMPARCODBARRAS");
                                    String completar_codinterno = confObj.getString("COMPLETACODIGOINTERNO");
                                    String aceitar_codinterno = confObj.getString("ACEITACODIGOINTERNO");
                                    String tipoconferencia = confObj.getString("TIPOCONFERENCIA");
                                    String ELIMINA_ZERO_ESQUERDA = confObj.getString("ELIMINA_ZERO_ESQUERDA");
                                    String DIGITAR_QUANTIDADE_BONUS = confObj.getString("DIGITAR_QUANTIDADE_BONUS");
                                    String BLOQUEIA_BOTAO_ENVIAR_EMBARQUE = confObj.getString("BLOQUEIA_BOTAO_ENVIAR_EMBARQUE");


                                    // "S" means blocked: identity and server fields are cleared,
                                    // locked is set to "S", every menu flag is set to "N", and the
                                    // activation screen opens.
                                    if (bloqueado.equals("S")) {
                                        prefs.edit().putString("identification_user", "").apply();
                                        prefs.edit().putString("identification_company", "").apply();
                                        prefs.edit().putInt("identification_company_id", 0).apply();
                                        prefs.edit().putString("identification_company_cnpj", "").apply();
                                        prefs.edit().putString("locked", "S").apply();
                                        prefs.edit().putString("about_atualizado", "").apply();
                                        prefs.edit().putString("servidor", "").apply();
                                        prefs.edit().putString("pref_erp_utilizacao", "").apply();
                                        prefs.edit().putString("digitapedido", "").apply();
                                        prefs.edit().putString("permitedesistir", "").apply();
                                        prefs.edit().putString("focomultiplicador", "").apply();
                                        prefs.edit().putString("menu_separar_pedido", "N").apply();
                                        prefs.edit().putString("menu_embarque_volumes", "N").apply();
                                        prefs.edit().putString("menu_os", "N").apply();
                                        prefs.edit().putString("menu_montar_palete", "N").apply();
                                        prefs.edit().putString("menu_auditoria", "N").apply();
                                        prefs.edit().putString("menu_transferencia", "N").apply();
                                        prefs.edit().putString("exibe_msg_corte", "S").apply();
                                        prefs.edit().putString("limparcodbarras", "S").apply();
                                        prefs.edit().putString("completacodigointerno", "N").apply();
                                        prefs.edit().putString("aceitacodigointerno", "N").apply();
                                        prefs.edit().putString("tipoconferencia", "1").apply();
                                        prefs.edit().putString("p_embarque_bloqueia_botao_enviar", "N").apply();
                                        prefs.edit().putString("p_digitar_quantidade_bonus", "N").apply();
                                        prefs.edit().putString("p_elimina_zero_esquerda", "N").apply();

                                        lockDevice();

                                    } else {

                                        // A company id of 0 counts as unregistered even when the
                                        // device is not blocked, and gets the same reset and lock
                                        // as a blocked device.
                                        if(idCompany != 0) {
                                            prefs.edit().putString("identification_user", user).apply();
                                            prefs.edit().putString("identification_company", company).apply();
                                            prefs.edit().putInt("identification_company_id", idCompany).apply();
                                            prefs.edit().putString("identification_company_cnpj", companyCNPJ).apply();
                                            prefs.edit().putString("locked", bloqueado).apply();
                                            prefs.edit().putString("about_atualizado", atualizado).apply();
                                            // The saved server address and ERP are also copied
                                            // into the static fields so other classes see them
                                            // right away.
                                            prefs.edit().putString("servidor", servidor).apply();
                                            prefs.edit().putString("pref_erp_utilizacao", erp).apply();
                                            prefs.edit().putString("digitapedido", digitapedido).apply();
                                            prefs.edit().putString("permitedesistir", permitedesistir).apply();
                                            prefs.edit().putString("focomultiplicador", focomultiplicador).apply();
                                            prefs.edit().putString("menu_separar_pedido",menu_separacao).apply();
                                            prefs.edit().putString("menu_embarque_volumes",menu_embarque).apply();
                                            prefs.edit().putString("menu_os",menu_os).apply();
                                            prefs.edit().putString("menu_montar_palete", menu_montarpalete).apply();
                                            prefs.edit().putString("menu_auditoria",menu_auditoria).apply();
                                            prefs.edit().putString("menu_transferencia",menu_transferencia).apply();
                                            prefs.edit().putString("exibe_msg_corte",exibe_msg_corte).apply();
                                            prefs.edit().putString("limparcodbarras",limpar_codbarras).apply();
                                            prefs.edit().putString("completacodigointerno",completar_codinterno).apply();
                                            prefs.edit().putString("aceitacodigointerno",aceitar_codinterno).apply();
                                            prefs.edit().putString("tipoconferencia",tipoconferencia).apply();
                                            prefs.edit().putString("p_embarque_bloqueia_botao_enviar",BLOQUEIA_BOTAO_ENVIAR_EMBARQUE).apply();
                                            prefs.edit().putString("p_digitar_quantidade_bonus",DIGITAR_QUANTIDADE_BONUS).apply();
                                            prefs.edit().putString("p_elimina_zero_esquerda",ELIMINA_ZERO_ESQUERDA).apply();

                                            urlservidor = servidor;
                                            nameErp = erp;
                                        } else {

                                            prefs.edit().putString("identification_user", "").apply();
                                            prefs.edit().putString("identification_company", "").apply();
                                            prefs.edit().putInt("identification_company_id", 0).apply();
                                            prefs.edit().putString("identification_company_cnpj", "").apply();
                                            prefs.edit().putString("locked", "S").apply();
                                            prefs.edit().putString("about_atualizado", "").apply();
                                            prefs.edit().putString("servidor", "").apply();
                                            prefs.edit().putString("pref_erp_utilizacao", "").apply();
                                            prefs.edit().putString("digitapedido", "").apply();
                                            prefs.edit().putString("permitedesistir", "").apply();
                                            prefs.edit().putString("focomultiplicador", "").apply();
                                            prefs.edit().putString("menu_separar_pedido", "N").apply();
                                            prefs.edit().putString("menu_embarque_volumes", "N").apply();
                                            prefs.edit().putString("menu_os", "N").apply();
                                            prefs.edit().putString("menu_montar_palete", "N").apply();
                                            prefs.edit().putString("menu_auditoria", "N").apply();
                                            prefs.edit().putString("menu_transferencia", "N").apply();
                                            prefs.edit().putString("exibe_msg_corte", "S").apply();
                                            prefs.edit().putString("limparcodbarras", "S").apply();
                                            prefs.edit().putString("completacodigointerno", "N").apply();
                                            prefs.edit().putString("aceitacodigointerno", "N").apply();
                                            prefs.edit().putString("tipoconferencia", "1").apply();
                                            prefs.edit().putString("p_embarque_bloqueia_botao_enviar", "N").apply();
                                            prefs.edit().putString("p_digitar_quantidade_bonus", "N").apply();
                                            prefs.edit().putString("p_elimina_zero_esquerda", "N").apply();

                                            lockDevice();
                                        }


                                    }

                                } else {

                                    prefs.edit().putString("identification_user", "").apply();
                                    prefs.edit().putString("identification_company", "").apply();
                                    prefs.edit().putInt("identification_company_id", 0).apply();
                                    prefs.edit().putString("identification_company_cnpj", "").apply();
                                    prefs.edit().putString("locked", "S").apply();
                                    prefs.edit().putString("about_atualizado", "").apply();
                                    prefs.edit().putString("servidor", "").apply();
                                    prefs.edit().putString("pref_erp_utilizacao", "").apply();
                                    prefs.edit().putString("digitapedido", "").apply();
                                    // This reset and the one in the catch store "N" and "M" for
                                    // permitedesistir and focomultiplicador, where the blocked and
                                    // zero-company branches store empty strings.
                                    prefs.edit().putString("permitedesistir", "N").apply();
                                    prefs.edit().putString("focomultiplicador", "M").apply();
                                    prefs.edit().putString("menu_separar_pedido", "N").apply();
                                    prefs.edit().putString("menu_embarque_volumes", "N").apply();
                                    prefs.edit().putString("menu_os", "N").apply();
                                    prefs.edit().putString("menu_montar_palete", "N").apply();
                                    prefs.edit().putString("menu_auditoria", "N").apply();
                                    prefs.edit().putString("menu_transferencia", "N").apply();
                                    prefs.edit().putString("exibe_msg_corte", "S").apply();
                                    prefs.edit().putString("limparcodbarras", "S").apply();
                                    prefs.edit().putString("completacodigointerno", "N").apply();
                                    prefs.edit().putString("aceitacodigointerno", "N").apply();
                                    prefs.edit().putString("tipoconferencia", "1").apply();
                                    prefs.edit().putString("p_embarque_bloqueia_botao_enviar", "N").apply();
                                    prefs.edit().putString("p_digitar_quantidade_bonus", "N").apply();
                                    prefs.edit().putString("p_elimina_zero_esquerda", "N").apply();

                                    lockDevice();
                                }

                                // Reached after every branch of a parsed reply, including those
                                // that lock the device, so the next check waits three days. A
                                // JSONException skips this and leaves the check due.
                                atualizarDataUltimaVerificacao();

                            } catch (JSONException e) {

                                prefs.edit().putString("identification_user", "").apply();
                                prefs.edit().putString("identification_company", "").apply();
                                prefs.edit().putInt("identification_company_id", 0).apply();
                                prefs.edit().putString("identification_company_cnpj", "").apply();
                                prefs.edit().putString("locked", "S").apply();
                                prefs.edit().putString("about_atualizado", "").apply();
                                prefs.edit().putString("servidor", "").apply();
                                prefs.edit().putString("pref_erp_utilizacao", "").apply();
                                prefs.edit().putString("digitapedido", "").apply();
                                prefs.edit().putString("permitedesistir", "N").apply();
                                prefs.edit().putString("focomultiplicador", "M").apply();
                                prefs.edit().putString("menu_separar_pedido", "N").apply();
                                prefs.edit().putString("menu_embarque_volumes", "N").apply();
                                prefs.edit().putString("menu_os", "N").apply();
                                prefs.edit().putString("menu_montar_palete", "N").apply();
                                prefs.edit().putString("menu_auditoria", "N").apply();
                                prefs.edit().putString("menu_transferencia", "N").apply();
                                prefs.edit().putString("exibe_msg_corte", "S").apply();
                                prefs.edit().putString("limparcodbarras", "S").apply();
                                prefs.edit().putString("completacodigointerno", "N").apply();
                                prefs.edit().putBoolean("aceitacodigointerno", false).apply();
                                prefs.edit().putString("tipoconferencia", "1").apply();
                                prefs.edit().putString("p_embarque_bloqueia_botao_enviar", "N").apply();
                                prefs.edit().putString("p_digitar_quantidade_bonus", "N").apply();
                                prefs.edit().putString("p_elimina_zero_esquerda", "N").apply();

                                lockDevice();

                                Log.d("JSONException", e.toString());

                            }

                        }

                    });

        } else {

            // Without a connection, the device is locked when the saved flag is "S" (also the
            // default when absent), when user or company is empty, or when the company id is 0. A
            // device never configured online is therefore always locked offline.
            if (prefs.getString("locked", "S").equals("S") || prefs.getString("identification_user", "").isEmpty() || prefs.getString("identification_company", "").isEmpty() || prefs.getInt("identification_company_id", 0) == 0) {
                lockDevice();
            }

        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmar logoff");
        builder.setMessage("Deseja fazer logoff antes de fechar o aplicativo?");
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppController.getInstance().syncLogoff();
                finish();
            }
        });

        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Confirmation shown from the drawer's logoff item. "Sim" calls the same logoff sync as
     * onBackPressed but leaves the activity running, and "Não" dismisses the dialog.
     */
    private void exibirAlertaLogoff(){


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmar logoff");
        builder.setMessage("Deseja fazer logoff antes de minimizar o aplicativo?");
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppController.getInstance().syncLogoff();
            }
        });

        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();

    }


}
