/*
 * Signs a user in. onCreate fills the form from shared preferences and device data. A tap on the
 * button runs validarLogin and then realizarLogin, which posts the credentials and a push token to
 * one of two login endpoints, chosen by the radio buttons. The JSON reply either stores the user's
 * data in preferences and opens MainActivity, or ends in an alert, from falhaLogin or with the
 * server's own message. The preferences and the single progressDialog field are shared by the
 * request code and its callbacks, and any pause finishes the screen.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener; only btnLogin is registered, and onClick still checks the view
 * id.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnLogin;
    TextInputEditText edtUsuario;
    TextInputEditText edtSenha;
    TextInputLayout layoutUsuario;
    TextInputLayout layoutSenha;
    /**
     * These two are kept mutually exclusive by the listeners set in onCreate, not by a group; the
     * request code reads only radioLogin_ext.
     */
    RadioButton radioLogin_ext;
    RadioButton radioLogin_int;

    private SharedPreferences prefs;
    /**
     * Created anew for each request in realizarLogin and dismissed by the reply handlers,
     * falhaLogin and onDestroy; it stays null until the first request starts.
     */
    private ProgressDialog progressDialog;
    private final AppController appController = AppController.getInstance();

    private TextView app_versao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which fixes the window features; the action bar is still
        // hidden separately further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        btnLogin = (Button) findViewById(R.id.btnLogin);
        edtUsuario = (TextInputEditText) findViewById(R.id.edtUsuario);
        edtSenha = (TextInputEditText) findViewById(R.id.edtSenha);
        layoutUsuario = (TextInputLayout) findViewById(R.id.layoutUsuario);
        layoutSenha = (TextInputLayout) findViewById(R.id.layoutSenha);
        app_versao = (TextView) findViewById(R.id.app_versao);
        radioLogin_ext = (RadioButton) findViewById(R.id.radioLogin_ext);
        radioLogin_int = (RadioButton) findViewById(R.id.radioLogin_int);

        btnLogin.setOnClickListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        String imei = AppController.getInstance().getDeviceID();

        String versionName = "0." + String.valueOf("");

        // getSupportActionBar() is non-null only when the activity theme provides an action bar;
        // hiding it leaves just the form on screen.
        this.getSupportActionBar().hide();

        // An empty device ID falls back to ANDROID_ID, so the footer shows an identifier even when
        // AppController has none.
        if (imei.equals(""))
            imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Written by the login reply handler after a successful login. When a name is present,
        // focus goes straight to the password field, since the user field is already filled.
        String usuario = prefs.getString("ULTIMO_USUARIO", "");

        app_versao.setText("Versão: " + appController.getVersaoID().toString() + " - imei: " + imei);
        edtUsuario.setText(usuario);

        if (usuario.length() > 0)
            edtSenha.requestFocus();

        // Checking either button unchecks the other. Unchecking fires the listener with b false,
        // which does nothing, so the two listeners do not trigger each other back and forth.
        radioLogin_ext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                    radioLogin_int.setChecked(false);
            }
        });

        radioLogin_int.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                    radioLogin_ext.setChecked(false);
            }
        });

        // Runs last, so the inactivity alert appears over the fully built form.
        validarMotivoLogin();
    }

    /**
     * Shows an alert only when the launching intent carries motivo equal to "INATIVIDADE"; any
     * other or missing motivo shows nothing. The order number and last activity time come from two
     * other extras and print as "null" when absent.
     */
    public void validarMotivoLogin(){
        String motivo = getIntent().getStringExtra("motivo");
        if(motivo!= null && motivo.equals("INATIVIDADE")){
            String pedido = getIntent().getStringExtra("numeroPedido");
            String data = getIntent().getStringExtra("dataHoraAtividade");
            new AlertDialog.Builder(this)
                    .setTitle("Deslogado por inatividade")
                    .setMessage("Pedido: " + pedido + "\ndata ultima movimentacao: " + data)
                    .setNeutralButton("OK", null)
                    .show();
        }
    }


    @Override
    public void onClick(View v) {
        // Both conditions are needed: the id check limits this to the login button, and
        // validarLogin marks empty fields and blocks the request until both are filled.
        if (v.getId() == R.id.btnLogin && validarLogin()) {
            realizarLogin(edtUsuario.getText().toString(),edtSenha.getText().toString());
        }
    }

    /**
     * Checks both fields on every call instead of stopping at the first, so both errors can show
     * at once, and each error is cleared once its field is filled. Example: user "abc" with an
     * empty password sets only the password error and returns false. Whitespace-only input counts
     * as filled.
     */
    private Boolean validarLogin() {
        String usuario = edtUsuario.getText().toString();
        String senha = edtSenha.getText().toString();

        Boolean retorno = true;

        if (usuario.equals("")) {
            layoutUsuario.setError("Usuário não informado");
            retorno = false;
        } else {
            layoutUsuario.setError(null);
        }

        if (senha.equals("")) {
            layoutSenha.setError("Senha não informada");
            retorno = false;
        }
        else
        {
            layoutSenha.setError(null);
        }
        return retorno;
    }

    private void realizarLogin_original(String usuario, String senha) {
        Boolean network = AppController.getInstance().isOnline();

        if (network) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Aguarde realizando login");
            progressDialog.show();

            AsyncHttpClient client = new AsyncHttpClient();
            final RequestParams params = new RequestParams();

            params.put("usuario", usuario);
            params.put("senha", senha);

            String servidor = prefs.getString("servidor", "");

            String caminho = "";
            if(radioLogin_ext.isChecked()) {
                caminho = "http://api.example/login/" + AppController.getInstance().getDeviceID();
            }
            else{
                String servidorinterno = prefs.getString("servidorinterno", "");
                caminho =   servidorinterno + "separacao/login/" + AppController.getInstance().getDeviceID();

            }

            client.post(caminho, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    progressDialog.dismiss();

                    try {
                        JSONObject dadosUsuario = response.getJSONObject("LoginAcesso");

                        if (dadosUsuario != null) {

                            Boolean sucesso = dadosUsuario.getString("RESPOSTA").equals("SUCESSO");
                            String mensagem = dadosUsuario.getString("MSG");

                            if (sucesso) {
                                String nome = dadosUsuario.getString("NOME");
                                String numeroCracha = dadosUsuario.getString("NUMEROCRACHA");
                                String controle = dadosUsuario.getString("CONTROLE");
                                String token = FirebaseMessaging.getInstance().getToken().getResult();

                                prefs.edit().putString("ULTIMO_USUARIO", usuario).apply();
                                // only marks a user logged in, for SplashScreenActivity; the password is not kept
                                prefs.edit().putString("ULTIMO_USUARIO_SENHA", "S").apply();
                                prefs.edit().putString("NOME", nome).apply();
                                prefs.edit().putString("NUMEROCRACHA", numeroCracha).apply();
                                prefs.edit().putString("CONTROLE", controle).apply();
                                prefs.edit().putString("TOKEN", token).apply();


                                params.put("Usuario", usuario);

                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            } else if (!isFinishing()) {
                                new AlertDialog.Builder(LoginActivity.this)
                                        .setTitle(R.string.atention)
                                        .setMessage(mensagem)
                                        .setNeutralButton(R.string.ok, null).show();
                            }
                        } else {
                            falhaLogin();
                        }

                    } catch (JSONException e) {
                        Log.d("JSONException", e.toString());
                        falhaLogin();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }
            });
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.atention)
                    .setMessage(R.string.sem_internet)
                    .setNeutralButton(R.string.ok, null).show();
        }
    }

    /**
     * Runs in two passes when no push token is stored yet. The first pass asks Firebase for one,
     * saves it under "token" and calls this method again, and only that second pass builds and
     * sends the request. If Firebase fails, only a log line is written and no request goes out.
     * Offline, the method only shows the no-internet alert.
     */
    private void realizarLogin(final String usuario, final String senha) {
        Boolean network = AppController.getInstance().isOnline();

        if (network) {
            // Null only until the first successful token fetch; after that, each login reuses the
            // saved value.
            String token = prefs.getString("token", null);

            if(token == null ) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String newToken = task.getResult();
                        prefs.edit().putString("token", newToken).apply();
                        Log.d("Login", "Token atualizado: " + newToken);
                        // The reply can arrive after the screen has closed, and retrying then
                        // would open a progress dialog on a finishing activity.
                        if (!isFinishing())
                            realizarLogin(usuario, senha);
                    } else {
                        Log.d("Login", "não foi possivel recuperar");
                        }
                });
                // Without this return the request would go out with a null token while the fetch
                // is still pending.
                return;
            }

            // Shown before the request is built, so the reply handlers and falhaLogin always find
            // a dialog to dismiss.
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Aguarde realizando login");
            progressDialog.show();

            final RequestParams params = new RequestParams();

            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Log.w("FirebaseToken", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String del_token = task.getResult();

                Log.d("FirebaseToken", "Token: " + del_token);

                params.put("token", del_token);
            });

            AsyncHttpClient client = new AsyncHttpClient();

            params.put("usuario", usuario);
            params.put("senha", senha);
            params.put("token", token);

            String servidor = prefs.getString("servidor", "");

            String caminho = "";
            // Only a checked external button selects the fixed external endpoint; any other state,
            // including neither button checked, uses the internal one. Both paths end with the
            // device ID as the last path segment.
            if(radioLogin_ext.isChecked()) {
                caminho = "http://api.example/login/" + AppController.getInstance().getDeviceID();
            }
            else{
                // The stored prefix is joined as is, so it must end with a slash for
                // "separacao/login/" to start a new path segment.
                String servidorinterno = prefs.getString("servidorinterno", "");
                caminho =   servidorinterno + "separacao/login/" + AppController.getInstance().getDeviceID();
            }

            // Only the JSON object overload can log the user in. Every other overload, whether a
            // plain string body, an array body or any failure, logs the status code and ends in
            // falhaLogin.
            client.post(caminho, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // Dismissed before parsing, so the spinner closes on success, refusal and
                    // malformed reply alike.
                    progressDialog.dismiss();

                    try {
                        // A missing LoginAcesso, RESPOSTA or MSG key throws JSONException and
                        // lands in the catch, so a malformed reply shows the generic failure
                        // alert.
                        JSONObject dadosUsuario = response.getJSONObject("LoginAcesso");

                        if (dadosUsuario != null) {

                            // An exact, case-sensitive match. Any other RESPOSTA value, such as
                            // "sucesso", counts as a refusal, and MSG is then shown as the
                            // server's reason.
                            Boolean sucesso = dadosUsuario.getString("RESPOSTA").equals("SUCESSO");
                            String mensagem = dadosUsuario.getString("MSG");

                            if (sucesso) {
                                // A missing NOME, NUMEROCRACHA or CONTROLE also throws, and then
                                // nothing is saved, because all writes come after these three
                                // reads.
                                String nome = dadosUsuario.getString("NOME");
                                String numeroCracha = dadosUsuario.getString("NUMEROCRACHA");
                                String controle = dadosUsuario.getString("CONTROLE");

                                // ULTIMO_USUARIO is what onCreate prefills into the user field on
                                // the next launch.
                                prefs.edit().putString("ULTIMO_USUARIO", usuario).apply();
                                // only marks a user logged in, for SplashScreenActivity; the password is not kept
                                prefs.edit().putString("ULTIMO_USUARIO_SENHA", "S").apply();
                                prefs.edit().putString("NOME", nome).apply();
                                prefs.edit().putString("NUMEROCRACHA", numeroCracha).apply();
                                prefs.edit().putString("CONTROLE", controle).apply();

                                params.put("Usuario", usuario);

                                // Opening MainActivity pauses this screen and onPause then
                                // finishes it, so pressing back in MainActivity does not return to
                                // the form.
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            } else if (!isFinishing()) {
                                new AlertDialog.Builder(LoginActivity.this)
                                        .setTitle(R.string.atention)
                                        .setMessage(mensagem)
                                        .setNeutralButton(R.string.ok, null).show();
                            }
                        } else {
                            falhaLogin();
                        }

                    } catch (JSONException e) {
                        Log.d("JSONException", e.toString());
                        falhaLogin();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    Log.d("JSONException", "" + statusCode);
                    falhaLogin();
                }
            });
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.atention)
                    .setMessage(R.string.sem_internet)
                    .setNeutralButton(R.string.ok, null).show();
        }
    }

    /**
     * Called only from the reply handlers, after realizarLogin has created progressDialog. It
     * dismisses first so the spinner goes away even when the alert is skipped, because an alert on
     * a finishing activity would attach to a window about to be removed.
     */
    private void falhaLogin() {
        progressDialog.dismiss();
        if (isFinishing())
            return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.atention)
                .setMessage(R.string.falha_login)
                .setNeutralButton(R.string.ok, null).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including opening MainActivity or leaving the app, ends this screen. It never
        // resumes, and reaching the form again creates a new instance through onCreate.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A login still in flight answers after this; its dismiss must not reach a window gone with the screen.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }
}
