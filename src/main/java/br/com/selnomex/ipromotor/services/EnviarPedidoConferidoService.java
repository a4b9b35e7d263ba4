/*
 * Sends each locally finished order conference to the server as one JSON document, and deletes the
 * order locally once the server answers 200. A start intent with "numero_pedido" sends that order
 * only if the database reports it ready; without the extra, every header from
 * getCabecalhoPedidoConferenciaEnviados is sent. VerificarConferencias stores the DatabaseHelper
 * in the db field and enviarPedido then reads it, so enviarPedido must only run after it. The
 * document joins the order header, its conferred items, its scanned volumes and device details.
 * Replies go to sucesso or falha, and sucesso notifies a listener set through the binder.
 */
package br.com.selnomex.ipromotor.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoItemVolume;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import interfaces.IEnvioListener;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class EnviarPedidoConferidoService extends Service {

    private final String TAG = "ENVIO_PEDIDO_CONFERIDO";
    /**
     * Given to each binding client; its listener is null until setListener is called.
     */
    private final IBinder mBinder = new EnvioPedidoConferidoBinder();
    public  static final String ENVIAR_PEDIDO_CONFERIDO_ACTION = "br.com.selnomex.ipromotor.services.action.ENVIAR_PEDIDO_CONFERIDO";
    private DatabaseHelper db;
    private SharedPreferences prefs;

    public EnviarPedidoConferidoService () {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String numero = "";

        // A null intent, as after a sticky restart, or a missing extra leaves the empty string,
        // which means send every pending order.
        if(intent != null && intent.hasExtra("numero_pedido")){
            numero = intent.getStringExtra("numero_pedido");
        }

        VerificarConferencias(numero);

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


    private void VerificarConferencias(String codigo) {

        // Kept in the field because enviarPedido reads db and creates no helper of its own.
        db = new DatabaseHelper(getApplicationContext());

        // An empty code chooses the batch path, with one post per order header; a given code is
        // posted only when isPedidoConferidoEnviado accepts it, and otherwise nothing happens.
        if(codigo.equals("")){
            List<PedidoConferencia> pedidos = db.getCabecalhoPedidoConferenciaEnviados();

            for (PedidoConferencia pedido : pedidos) {
                enviarPedido(pedido.getNumped());
            }

        }else{
            if(db.isPedidoConferidoEnviado(codigo)){
                enviarPedido(codigo);
            }
        }
    }


    private void enviarPedido(final String codigo) {

        // All three reads use the same order number; the header fills the top-level fields and the
        // two lists become nested arrays.
        PedidoConferencia pedidoConferido = db.getCabecalhoPedidoConferencia(codigo);
        List<ItemPedidoConferencia> listaItens = db.getItensPedidoConferencia(codigo);
        List<PedidoItemVolume> listaVolumes = db.getPedidoItemVolumes(codigo);

        AppController appController = AppController.getInstance();
        String version = "";
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            // Stays empty if the package lookup fails, and the post still goes out with VERSAO_APK
            // set to "".
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String servidor = prefs.getString("servidor", "emidia");
        // The badge number defaults to "" when it was never saved, and is sent as MATRICULA.
        String matricula = prefs.getString("NUMEROCRACHA", "");

        try {


            JSONArray lista = new JSONArray();

            // One object per conferred item, carrying its start and end times, product, quantities
            // (conferred, cut, ordered, missing), location, battery and operation code.
            for (ItemPedidoConferencia itemConferido : listaItens) {

                JSONObject item = new JSONObject();
                item.put("HORA_INICIO", itemConferido.getDataInicioConferencia());
                item.put("HORA_TERMINO", itemConferido.getDataFimConferencia());
                item.put("CODPROD", itemConferido.getCodigoProduto());
                item.put("NUMPED", itemConferido.getNumero());
                item.put("LOZALIZACAO_INICIO", itemConferido.getCoordenadas());
                item.put("BATERIA", itemConferido.getBattery());
                item.put("QTCONFERIDO", itemConferido.getQtdConferido());
                item.put("QTCORTADA", itemConferido.getQuantidadeCortada());
                item.put("QTPEDIDA", itemConferido.getQuantidadeTotalInt());
                item.put("QTFALTA", itemConferido.getQtdFalta());
                item.put("ITEMFALTA", itemConferido.getItemfalta());
                item.put("CODOPER", itemConferido.getCodoper());

                lista.put(item);

            }

            JSONArray listaVolumesConferidos = new JSONArray();

            // One object per scanned volume: label code, timestamp and status as a string.
            for(PedidoItemVolume volume : listaVolumes){
                JSONObject item = new JSONObject();
                item.put("IDVOLUME", volume.getCodEtiqueta());
                item.put("DATA_HORA", volume.getDataHora());
                item.put("STATUS", volume.getStatusString());

                listaVolumesConferidos.put(item);

            }

            // Top-level document: header times and counters, device data, and the two nested
            // arrays ITENS and VOLUMES_CONFERIDOS. A later put with the same key replaces the
            // earlier value.
            final JSONObject pedido = new JSONObject();
            pedido.put("INICIO", pedidoConferido.getInicio());
            pedido.put("FIM", pedidoConferido.getFim());
            pedido.put("IMEI", appController.getDeviceID());
            pedido.put("NUMPED", pedidoConferido.getNumped());
            pedido.put("TIPO_PRODUTO", pedidoConferido.getTipo_produto());
            pedido.put("ANDROID_VERSAO", Build.VERSION.RELEASE);
            pedido.put("VERSAO_APK", version);
            pedido.put("MODELO_APARELHO", Build.MODEL);
            pedido.put("OPERADORA", appController.getCarrierName());
            pedido.put("VOLUMES", pedidoConferido.getVolumes());
            pedido.put("ERROS", pedidoConferido.getErros());
            pedido.put("ITENS", lista);
            pedido.put("VOLUMES_CONFERIDOS", listaVolumesConferidos);
            pedido.put("ERROS", pedidoConferido.getErros());
            pedido.put("CAIXAS_CONFERIDAS", pedidoConferido.getCaixasConf());
            pedido.put("LOCALIZACAO", pedidoConferido.getLocalizacao());
            pedido.put("ERROSSEPARACAO", pedidoConferido.getErrossep());
            pedido.put("TEMFALTA", pedidoConferido.getTemfalta());
            pedido.put("MATRICULA", matricula);
            pedido.put("CODOPER", pedidoConferido.getCodoper());
            pedido.put("PESOINFORMADO", pedidoConferido.getPesoinformado());

            final RequestParams params = new RequestParams();
            // The whole document travels as a single form field named json, serialized as a
            // string.
            params.put("json", pedido.toString());

            AsyncHttpClient client = new AsyncHttpClient();
            // AsyncHttpClient takes milliseconds, so 12,000,000 is 12,000 seconds, or 200 minutes,
            // for connect and response waits.
            client.setTimeout(12000000);
            // The stored server value is used as a base and must end with a slash; the device ID
            // is appended as the last path segment.
            client.post(servidor + "separacao/movimentacao_conferencia2/" + AppController.getInstance().getDeviceID(), params, new JsonHttpResponseHandler() {
                // Whichever body type arrives, only status 200 calls sucesso; any other success
                // code leaves the order in the database.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    if(statusCode == 200){
                        sucesso(codigo);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    // A missing JSON error body makes errorResponse null and toString throw, so
                    // the generic message is logged instead.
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
                        sucesso(codigo);
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (statusCode == 200) {
                        sucesso(codigo);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                    try{
                        falha(erro, throwable);
                    }catch(Exception ex){
                        // Here the fallback records the exception raised by the failed call, not
                        // the network throwable.
                        falha("Erro não especificado", ex);
                    }
                }
            });


        } catch (Exception e) {
            Log.d(TAG, e.getMessage(), e);
            // Any exception while building the document, such as a null header from the database,
            // ends here before the post, so the order is not deleted.
            falha("Erro não especificado", e);
        }
    }

    public void sucesso(String codigo){
        DatabaseHelper db = new DatabaseHelper(getApplicationContext());
        // The only place an order is removed locally, and it is reached only after a 200 reply.
        db.deletePedidoConferido(codigo);
        // onFinished runs once per successful order, so a batch of three can call it three times.
        if(mBinder != null && ((EnvioPedidoConferidoBinder) mBinder).listener != null){
            ((EnvioPedidoConferidoBinder) mBinder).listener.onFinished();
        }
    }

    public void falha(String erro, Throwable throwable){
        FirebaseCrashlytics.getInstance().recordException(throwable);
        Log.e(TAG, erro, throwable);
    }

    public class EnvioPedidoConferidoBinder extends Binder{
        private IEnvioListener listener;

        /**
         * Replaces any earlier listener; passing null stops notifications.
         */
        public void setListener(IEnvioListener listener) {
            this.listener = listener;
        }
    }

}
