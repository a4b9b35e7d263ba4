/*
 * Downloads the inventory count list for the street, building, level and product filters typed by
 * the user, stores it in the local database and shows it in a list, where tapping a row opens the
 * item screen for that position. Control runs from the load button to downloadInventario, which
 * sends one HTTP GET. Only a JSON object reply replaces the local table. The success handler then
 * calls onResume, which rereads the table and rebuilds the adapter. The handler uses the db field
 * that onResume creates, and the progress dialog and message view are shared by all response
 * callbacks.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.Adapter.InventarioAdapter;
import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Inventario;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventarioActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView lv_inventario_itens;
    private EditText edtPesqRuaInventario,edtPesqPredio,edtPesqNivel,edtCodProd;
    private InventarioAdapter adapter;
    private DatabaseHelper db;
    Button btnCarregar;
    GPSTracker gps;
    ProgressDialog progressDialog;
    private SharedPreferences prefs;
    /**
     * The shared controller supplies the online check, device id, battery level and connection
     * details used below.
     */
    private final AppController appController = AppController.getInstance();
    private TextView messages;

    /**
     * Only wires views and listeners and styles the bars. The list itself is loaded in onResume,
     * which runs after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario);
        progressDialog = new ProgressDialog(this);
        btnCarregar = (Button) findViewById(R.id.btnCarregar);
        messages = (TextView)findViewById(R.id.mensagemgrid);

        edtPesqRuaInventario = (EditText) findViewById(R.id.edtPesqRuaInventario);
        edtPesqPredio = (EditText) findViewById(R.id.edtPesqPredio);
        edtPesqNivel = (EditText) findViewById(R.id.edtPesqNivel);
        edtCodProd = (EditText) findViewById(R.id.edtCodProd);

        lv_inventario_itens = (ListView) findViewById(R.id.lv_inventario_itens);
        lv_inventario_itens.setOnItemClickListener(this);
        btnCarregar.setOnClickListener(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        setTitle("Inventário Estoque");
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.rgb(228, 120, 50));
        }
    }

    /**
     * Hides the soft keyboard through whichever view has focus. Nothing happens when no view has
     * focus or the service is unavailable.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if(imm!=null && view!=null){
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
    /**
     * When offline, the screen only shows a connection warning and no request is sent. Otherwise
     * the dialog stays up until one of the callbacks below dismisses it.
     */
    public void downloadInventario() {
        Boolean network = AppController.getInstance().isOnline();
        if (network) {
            progressDialog.setMessage("Aguarde Verificando Lista Inventário");
            progressDialog.show();
            hideKeyboard();
            AsyncHttpClient client = new AsyncHttpClient();

            String rua = edtPesqRuaInventario.getText().toString();
            String predio = edtPesqPredio.getText().toString();
            String nivel = edtPesqNivel.getText().toString();
            String codprod = edtCodProd.getText().toString();
            // Empty filters are sent as 0
            if(rua.toString().length() == 0) {
                rua="0";
            }
            if(predio.toString().length() == 0) {
                predio="0";
            }
            if(nivel.toString().length() == 0) {
                nivel="0";
            }
            if(codprod.toString().length() == 0) {
                codprod="0";
            }
            // The base address comes from preferences, with "emidia" as the default, and the path
            // is appended directly, so a stored value must end with a slash. Example: street 12
            // with the other fields empty gives a path ending in /12/0/0/0 after the device id and
            // the battery level. The battery level is cast to int, which drops any fraction.
            String servidor = prefs.getString("servidor", "emidia");
            client.get(servidor +"separacao/inventario_por_rua/"+ AppController.getInstance().getDeviceID()+"/"+(int)appController.batteryLevel()+"/"+rua+"/"+predio+"/"+nivel+"/"+codprod, null, new JsonHttpResponseHandler() {
                // A bare JSON array counts as success, but nothing is stored. Only the dialog is
                // closed.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    messages.setText("Atenção: \n" + errorResponse);
                    messages.setVisibility(View.VISIBLE);
                    progressDialog.dismiss();
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    progressDialog.setMessage("Atenção: " + responseString);
                    messages.setText("Atenção: \n" + responseString);
                    progressDialog.dismiss();
                }
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    progressDialog.dismiss();
                }
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        JSONArray ListaInventario = response.getJSONArray("Inventario");
                        // The table is cleared only after the array is found. A reply without
                        // "Inventario" throws first and keeps the old rows, while a valid reply
                        // replaces all of them.
                        db.cleanInventario();
                        for (int x = 0; x < ListaInventario.length(); x++) {
                            JSONObject row3 = ListaInventario.getJSONObject(x);
                            // Each row is parsed in its own try, so a row missing any field is
                            // skipped with a toast. Rows before and after it are still saved.
                            try {
                                Inventario itens = new Inventario(row3.getString("CODPROD"),
                                        row3.getString("DESCRICAO"),
                                        row3.getString("EMBALAGEM"),
                                        row3.getString("RUA"),
                                        row3.getString("PREDIO"),
                                        row3.getString("NIVEL"),
                                        row3.getString("APTO"),
                                        row3.getString("QT"),
                                        row3.getString("TIPOENDER"),
                                        row3.getString("CONTADOR"),
                                        row3.getString("CODENDERECO"),
                                        row3.getString("DEPOSITO"),
                                        row3.getString("CODFILIAL"),
                                        row3.getString("STATUS"),
                                        row3.getString("CODETIQUETA"),
                                        row3.getString("OBRIGAETIQUETA"),
                                        "", "", "", "", "sequencia");

                                db.newInventario(itens);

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
                    // The dialog is closed whatever happened in the loop. Calling onResume then
                    // reloads the list from the table just written.
                    progressDialog.dismiss();
                    onResume();
                }
            });
        } else
        {

            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Only the load button is handled; clicks from any other id do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCarregar:
                downloadInventario();
        }
    }
    /**
     * A new DatabaseHelper is assigned on every resume, and the download handler depends on it.
     * The table is read for the adapter and read again for the empty check.
     */
    protected void onResume() {
        super.onResume();
        db = new DatabaseHelper(this);
        List<Inventario> lista = db.getListaInventario();
        if (db.getListaInventario().size() < 1) {
            messages.setText("Nenhuma contagem disponível");
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }
        // A new adapter is built from the fresh list each time, so edits made on the item screen
        // appear on return.
        adapter = new InventarioAdapter(this, lista);
        lv_inventario_itens.setAdapter(adapter);
    }

    /**
     * The item screen is opened whether or not location is available. When it is not, the location
     * settings alert is also shown.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Inventario os = (Inventario) parent.getAdapter().getItem(position);

        gps = new GPSTracker(InventarioActivity.this);
        if(gps.canGetLocation()){
            gps.getLatitude();
            gps.getLongitude();
            appController.batteryLevel();
            appController.getConnectionType();
            appController.getCarrierName();
            gps.stopUsingGPS();
        }else{
            gps.showSettingsAlert();
        }
        // The selected row's location, label, product, counter and quantity values are passed as
        // extras under these keys.
        Intent i = new Intent(this, inventario_itemActivity.class);
        i.putExtra("deposito", os.getDeposito());
        i.putExtra("rua", os.getRua());
        i.putExtra("predio", os.getPredio());
        i.putExtra("nivel", os.getNivel());
        i.putExtra("apto", os.getApto());

        i.putExtra("codetiqueta", os.getCodetiqueta());
        i.putExtra("codprod", os.getCodprod());
        i.putExtra("descricao", os.getDescricao());
        i.putExtra("embalagem", os.getEmbalagem());
        i.putExtra("obrigaetiqueta", os.getObrigaetiqueta());
        i.putExtra("contador", os.getContador());
        i.putExtra("qt", os.getQt());

        startActivity(i);
    }
}
