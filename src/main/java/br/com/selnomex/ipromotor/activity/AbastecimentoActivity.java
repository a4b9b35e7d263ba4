/*
 * Lists service orders for restocking. It downloads them from the configured server into the local
 * OS table, shows them in a list, and lets the user open one. The request starts from btnCarregar,
 * or straight from onCreate when the screen is launched with a positive id extra. Its path
 * combines the server preference, the device identifier, the battery level and the product code
 * from edtCodProd. The success callback replaces the stored orders and then calls onResume, which
 * rebuilds the adapter from the database. Tapping an item stamps GPS position and battery at the
 * order's start and passes its number and id to activity_dados_abastecimento.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.Adapter.OrdemServicoAdapter;
import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.OrdemServico;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AbastecimentoActivity  extends AppCompatActivity implements
        View.OnClickListener,AdapterView.OnItemClickListener, View.OnKeyListener{

    private SharedPreferences prefs;
    ProgressDialog progressDialog;
    private final AppController appController = AppController.getInstance();
    EditText edtCodProd;
    Button btnCarregar;
    private TextView messages;
    private ListView lv_pedidos_cabecalho;
    private OrdemServicoAdapter adapter;
    /**
     * Assigned in onResume, not onCreate, so the download callback and item clicks rely on
     * onResume having run first.
     */
    private DatabaseHelper db;
    private boolean BloqueadoInativo;
    /**
     * Audible alert played on each request failure and when the device is offline.
     */
    public MediaPlayer mp;
    GPSTracker gps;
    /**
     * Order id taken from the launching intent; 0 when the extra is absent.
     */
    int idAlerta = 0;

    /**
     * Attached to edtCodProd but returns false, so typing is never intercepted.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abastecimentos);
        progressDialog = new ProgressDialog(this);
        btnCarregar = findViewById(R.id.btnCarregar);
        messages = (TextView) findViewById(R.id.mensagemgrid);
        edtCodProd = ( EditText) findViewById(R.id.edtCodProd);

        lv_pedidos_cabecalho = (ListView) findViewById(R.id.lv_pedidos_cabecalho);
        lv_pedidos_cabecalho.setOnItemClickListener(this);
        btnCarregar .setOnClickListener(this);
        edtCodProd.setOnKeyListener(this);
        mp = mp.create(this, R.raw.message);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setTitle("Ordem de Serviço");

        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable( new ColorDrawable(Color.parseColor("#34495e")) );
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }
        validarAlerta();
    }

    /**
     * A positive id extra is written into the product field and the download starts without the
     * button, so the id becomes the last path segment. For example, id 57 requests a path ending
     * in /57.
     */
    private void validarAlerta() {

        idAlerta = getIntent().getIntExtra("id", 0);
        if (idAlerta > 0) {
            BloqueadoInativo = true;
            edtCodProd.setText(String.valueOf(idAlerta));
            downloadOrdemServico();
        }
    }

    /**
     * Offline, it only alerts. Otherwise the progress dialog stays up until one of the callbacks
     * below dismisses it.
     */
    public void downloadOrdemServico() {
        Boolean network = AppController.getInstance().isOnline();
        if (network) {
            progressDialog.setMessage("Aguarde Verificando Ordem Servico");
            progressDialog.show();
            AsyncHttpClient client = new AsyncHttpClient();
            String android_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
           String imei = AppController.getInstance().getDeviceID();
             // Falls back to the Android ID when AppController returns an empty device ID, so the
             // device segment is filled.
             if(imei.equals("")){
               imei = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
           }
            String CodProd, CodProdigo = edtCodProd.getText().toString();
            // An empty product field is sent as 0, which keeps the segment present. For example, a
            // blank field with battery 80.6 gives servidor +
            // separacao/OrdemServicoN/<device>/80/0, because the int cast below truncates.
            if(CodProdigo.toString().length() <= 0) {
                CodProd = "0";
            } else {
                CodProd = CodProdigo;
            }

            // The base URL is concatenated directly, so the stored value needs a trailing slash
            // for the path to join correctly.
            String servidor = prefs.getString("servidor", "emidia");

            client.get(servidor + "separacao/OrdemServicoN/" + imei + "/" + (int) appController.batteryLevel() + "/" + CodProd,null, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                }


                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    mp.start();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    mp.start();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    mp.start();
                    progressDialog.setMessage("Atenção: " + responseString);
                    messages.setText("Resposta Servidor: \n" + responseString);
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try{
                        JSONArray ListaOS = response.getJSONArray("OrdemServico");
                        // The array is read before the table is cleared, so a reply without
                        // OrdemServico keeps the stored orders. Once cleared, the table holds only
                        // rows that parse below.
                        db.cleanOS();

                        for (int x = 0; x < ListaOS.length(); x++) {
                            JSONObject row = ListaOS.getJSONObject(x);
                            try {
                                // NUMBONUS is optional and defaults to 0. Every other field is
                                // required, and ID and SEQUENCIA must be integers. A row missing
                                // any of them raises JSONException, shows a toast and is skipped
                                // while the loop continues.
                                String NUMBONUS = row.optString("NUMBONUS", "0");

                                OrdemServico itens = new OrdemServico(row.getString("CODPROD"),
                                        row.getString("DESCRICAO"),
                                        row.getString("QT"),
                                        row.getString("DEPOSITO"),
                                        row.getString("RUA"),
                                        row.getString("PREDIO"),
                                        row.getString("NIVEL"),
                                        row.getString("APTO"),
                                        row.getString("DEPOSITOD"),
                                        row.getString("RUAD"),
                                        row.getString("PREDIOD"),
                                        row.getString("NIVELD"),
                                        row.getString("APTOD"),
                                        row.getString("NUMORDEM"),
                                        row.getString("TIPO"),
                                        row.getInt("ID"),
                                        row.getString("DHINICIO"),
                                        row.getString("DHFIM"),
                                        row.getInt("SEQUENCIA"),
                                        row.getString("QTVOLTAR"),
                                        row.getString("LNG"),
                                        row.getString("LAT"),
                                        row.getString("BATERIA"),
                                        row.getString("DATA"),
                                        row.getString("ABASTECIDO"),
                                        NUMBONUS);
                                db.newOS(itens);

                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar os itens da O.S.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        messages.setText("Ocorreu um erro ao baixar a O.S..");
                        messages.setVisibility(View.VISIBLE);
                    }
                    // Runs after both success and parse errors. It closes the dialog, calls
                    // onResume directly to reload the list from the table just written, and clears
                    // the product field for the next lookup.
                    progressDialog.dismiss();
                    onResume();
                    edtCodProd.setText("");
                    btnCarregar.findFocus();
                }

            });
        } else {
            mp.start();
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCarregar: {
                downloadOrdemServico();
                break;
            }

        }
    }

    /**
     * Rebuilds the helper and the adapter each time the screen returns or the download calls it.
     * An empty table shows a notice; otherwise the message area is hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        db = new DatabaseHelper(this);
        List<OrdemServico> lista = db.getListaOS();
        if(db.getListaOS().size() < 1) {
            messages.setText("Nenhuma Ordem Serviço disponível");
            messages.setVisibility(View.VISIBLE);
        }else{
            messages.setVisibility(View.INVISIBLE);
        }
        adapter = new OrdemServicoAdapter(this, lista);
        lv_pedidos_cabecalho.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        OrdemServico os = (OrdemServico) adapterView.getAdapter().getItem(position);
        double latitude = 0, longitude = 0;
        float bateria = 0;

        gps = new GPSTracker(this);

        if (gps.canGetLocation()) {

           latitude = gps.getLatitude();
           longitude = gps.getLongitude();
           bateria= appController.batteryLevel();

           String rede = appController.getConnectionType();

            String operadora = appController.getCarrierName();

            gps.stopUsingGPS();
        } else {
            gps.showSettingsAlert();
        }

        // Start data is written only when getInitialOrdemAbastecimento returns 1; any other value
        // leaves the stored start untouched.
        long isInitial = db.getInitialOrdemAbastecimento(os.getId());
        if (isInitial == 1) {
            db.updateInicioOS(os.getId(), longitude, latitude, bateria);
        }

        // The detail screen receives the order number under numordem and the row id under numid.
        Intent i = new Intent(AbastecimentoActivity.this, activity_dados_abastecimento.class);
        i.putExtra("numordem", os.getNumordem());
        i.putExtra("numid",os.getId());
        startActivity(i);
    }

    /**
     * Closes the soft keyboard for the window that holds the given view.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
