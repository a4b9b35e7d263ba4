/*
 * Uploads the conference results kept in the local database, one HTTP post per client, and deletes
 * a client's local data once the server replies with status 200. A positive "clienteId" in the
 * start intent sends that client only if the database marks it as conferred; otherwise every
 * client listed for sending is posted. enviarDados returns at once, and the reply later reaches
 * sucesso or falha through the response handler. sucesso also notifies any listener set through
 * the binder.
 */
package br.com.selnomex.ipromotor.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Cliente;
import br.com.selnomex.ipromotor.model.Volume;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import interfaces.IEnvioListener;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnviarConferenciaService extends Service {

    public  static final String ENVIAR_CONFERENCIA_ACTION = "br.com.selnomex.ipromotor.services.action.ENVIAR_CONFERENCIA";

    /**
     * Returned to every binding client; its listener stays null until setListener is called.
     */
    private final IBinder mBinder = new EnvioConferenciaBinder();

    private SharedPreferences prefs;

    public EnviarConferenciaService () {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives 0, which selects the send-all path.
        int code = intent != null ? intent.getIntExtra("clienteId", 0) : 0;
        VerificarConferencias(code);

        // The default for current target SDKs is START_STICKY, so after a kill the service may
        // restart with a null intent and resend every pending client.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void VerificarConferencias(int id){

        DatabaseHelper db = new DatabaseHelper(getApplicationContext());

        // Zero or a negative id means no single client was asked for; for example clienteId 0
        // walks the whole pending list and posts once per entry.
        if(id > 0){

            if(db.isClienteConferido(id)) {
                enviarDados(id);
            }

        }else{

            List<Cliente> clientes = db.getClientesEnvio();
            for (Cliente cli : clientes) {
                enviarDados(cli.getId());
            }
        }
    }

    public void enviarDados(final int cliId){

        final DatabaseHelper db = new DatabaseHelper(getApplicationContext());
        List<Volume> volumes = db.getVolumesCliente(cliId);

        try {

            // One object per volume; a client with no volumes still posts "[]" and is deleted on a
            // 200 reply.
            JSONArray lista = new JSONArray();

            for (Volume vol : volumes) {
                JSONObject item = new JSONObject();
                item.put("id_volume", vol.getId());
                item.put("conference_date", vol.getDataHoraConferido());
                item.put("carregamento", vol.getCarregamento());

                lista.put(item);
            }

            final RequestParams params = new RequestParams();
            params.put("retorno", lista.toString());

            AsyncHttpClient client = new AsyncHttpClient();
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // The stored server value is concatenated directly as a base URL, so it must end with
            // a slash; the device ID forms the last path segment.
            String servidor = prefs.getString("servidor", "emidia");

            client.post(servidor + "separacao/registrarConferenciaPedido/" + AppController.getInstance().getDeviceID(), params, new JsonHttpResponseHandler() {

                // JsonHttpResponseHandler picks the onSuccess overload from the body: an array, an
                // object, or the raw string when the body is not JSON. Each one deletes only on
                // exactly 200, so a 204 reply neither deletes nor logs, and the data is sent again
                // on a later run.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    if(statusCode == 200){
                        sucesso(cliId);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    // With no JSON body errorResponse is null, so toString throws and the fallback
                    // message is logged with the same throwable.
                    try{
                        falha(errorResponse.toString(), throwable);
                    }catch(Exception ex){
                        falha("Erro não especificado", throwable);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    try{
                        falha(errorResponse.toString(), throwable);
                    }catch(Exception ex){
                        falha("Erro não especificado", throwable);
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    if(statusCode == 200){
                        sucesso(cliId);
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if(statusCode == 200){
                        sucesso(cliId);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    try{
                        falha(erro, throwable);
                    }catch(Exception ex){
                        falha("Erro não especificado", throwable);
                    }
                }
            });

        } catch (JSONException e) {
            // Nothing was posted in this case, so the client's rows stay in the database.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("ENVIAR_CONFERENCIA", e.getMessage(), e);
        }
    }

    public void sucesso(int cliId){
        DatabaseHelper db = new DatabaseHelper(getApplicationContext());
        db.deleteCliente(cliId);
        // onFinished fires once per successful client, so a send-all over three clients can call
        // it three times.
        if(mBinder != null && ((EnvioConferenciaBinder) mBinder).listener != null){
            ((EnvioConferenciaBinder) mBinder).listener.onFinished();
        }
    }

    public void falha(String erro, Throwable throwable){
        // Failures are only recorded and logged; nothing is retried here and the local data stays.
        FirebaseCrashlytics.getInstance().recordException(throwable);
        Log.e("ENVIAR_CONFERENCIA", erro, throwable);
    }

    public class EnvioConferenciaBinder extends Binder{
        private IEnvioListener listener;

        /**
         * Replaces any earlier listener; passing null stops notifications.
         */
        public void setListener(IEnvioListener listener) {
            this.listener = listener;
        }
    }

}
