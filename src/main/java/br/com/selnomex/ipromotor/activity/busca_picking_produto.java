/*
 * Looks up picking/layout data for a product code that is typed or scanned, and lists the matching
 * rows so one can be opened in detail. A search clears the local picking table, fetches rows for
 * this device and code from the configured server, and stores each row in the table. The list is
 * then refilled from that table through onResume, so the table is the only link between the
 * download and the screen. Tapping a row sends its fields as string extras to
 * DadosPickingProdutoActivity.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.Adapter.DadosPickingProdutoAdapter;
import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.DadosProduto;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class busca_picking_produto extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener  , AdapterView.OnItemClickListener {
    public String etiqueta;
    public MediaPlayer mp;
    private TextView messages;
    /**
     * Assigned only in onResume, which Android runs after onCreate and before any user input, so
     * downloaddados always finds it set.
     */
    private DatabaseHelper db;
    private ListView lv_inventario_itens;
    private DadosPickingProdutoAdapter adapter;
    private final AppController appController= AppController.getInstance();
    private SharedPreferences prefs;
    EditText edtcodprod;
    Button btnBuscarProdutos;
    ProgressDialog progressDialog;
    ImageButton btn_captura_etiqueta;
    /**
     * Set by barcodeCapture before the scanner returns; onActivityResult only fills the field and
     * searches when it is 0.
     */
    private int tipo;
    GPSTracker gps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busca_picking_produto);
        progressDialog = new ProgressDialog(this);
        edtcodprod = findViewById(R.id.edtcodprod);
        btn_captura_etiqueta = findViewById(R.id.btn_captura_etiqueta);
        btnBuscarProdutos = findViewById(R.id.btnBuscarProdutos);
        messages = findViewById(R.id.mensagemgrid);

        lv_inventario_itens = (ListView) findViewById(R.id.lv_inventario_itens);
        lv_inventario_itens.setOnItemClickListener(this);

        // Only the code field gets this key listener, so Enter pressed in it runs the search.
        edtcodprod.setOnKeyListener(this);
        btn_captura_etiqueta.setOnClickListener(this);

        new DatabaseHelper(this);

        btnBuscarProdutos.setOnClickListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        edtcodprod.setText("");
        edtcodprod.requestFocus();

        setTitle("Dados Picking/Layout");

        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        bar.setSubtitle("Buscar Produto");
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.rgb(228, 120, 50));
        }

         // Hides the soft keyboard even though the field has focus; the field is mostly filled by
         // the scanner.
         hideKeyboard(this , edtcodprod);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Returns true for every Enter event, both down and up, so the field never receives Enter
        // itself. The search runs only on ACTION_DOWN, so one press gives one search.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (v.getId()) {

                    case R.id.edtcodprod:
                        hideKeyboard(this , v);
                        PesquisarEtiqueta();

                        break;
                    case R.id.btnBuscarProdutos:
                        hideKeyboard(this , v);
                        PesquisarEtiqueta();
                        break;

                }
            }

            return true;
        }

        return false;

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_captura_etiqueta:
                barcodeCapture(0);
                break;
            case R.id.btnBuscarProdutos:
                PesquisarEtiqueta();
                break;


        }
    }


    /**
     * The scan runs in another activity and its result comes back later in onActivityResult, so
     * the tipo stored here is read then.
     */
    public void barcodeCapture(int tipo)
    {
        // Chamar a captura de código de barras
        IntentIntegrator intent = new IntentIntegrator(this);
        intent.initiateScan();

        this.tipo = tipo;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //retrieve scan result
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null when the result is not from a scan, and that case goes
        // to the superclass.
        if (scanningResult != null) {
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                String barcode = scanningResult.getContents();
                // A cancelled scan gives null or empty contents; the field is then left as it was
                // and no search runs.
                if (barcode != null) {
                    if (!"".equals(barcode)) {
                        if (tipo == 0){
                            edtcodprod.requestFocus();

                            edtcodprod.setText(barcode);
                            PesquisarEtiqueta();
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void PesquisarEtiqueta() {

        // Removes newlines that a scanner may add, for example "7891\n" becomes "7891". A field
        // holding only "\n" is empty after this and goes to the error alert.
        etiqueta = edtcodprod.getText().toString().replace("\n","");

        if (etiqueta.length() > 0) {
            downloaddados(etiqueta);
        }
        else
        {
            Vibrar(1000);
            // The message shows the raw field text, so any removed newline still appears in it.
            new AlertDialog.Builder(this)
                    .setMessage("Endereco não Confere "+ edtcodprod.getText().toString())
                    .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            edtcodprod.setText("");
                            edtcodprod.requestFocus();
                        }
                    })
                    .show();

        }


    }

    /**
     * tempo is in milliseconds; the default notification sound plays together with the vibration.
     */
    public void Vibrar(int tempo) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(tempo);

        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }

    public void downloaddados(final String codigo) {
        // When the device is offline no request is sent and the table and list are left untouched.
        Boolean network = AppController.getInstance().isOnline();
        if (network == true) {


            progressDialog.setMessage("Aguarde Verificando Produto");
            progressDialog.show();
            AsyncHttpClient client = new AsyncHttpClient();


            // The table is cleared before the request, so a failure, an empty array or a text
            // reply leaves the list empty when onResume runs.
            db.cleanDadosPicking();
            String servidor = prefs.getString("servidor", "emidia");
            // The server preference is joined directly to the path, so it has to end with "/". The
            // code is sent with newlines removed, for example code "123" gives
            // <servidor>separacao/BuscaDadosPicking/<device id>/123.
            client.get(servidor + "separacao/BuscaDadosPicking/" + AppController.getInstance().getDeviceID() + "/" + codigo.replace("\n",""), null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    // onResume is called directly to reload the list from the table. The table is
                    // still empty here because only the JSONObject overload stores rows.
                    onResume();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // The dialog is dismissed on the next line, so the error text stays visible
                    // only in the message view.
                    progressDialog.setMessage("Atenção: " + responseString);
                    messages.setText("Atenção: \n" + responseString);
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    progressDialog.dismiss();
                    onResume();
                }


                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // Only this JSON object overload fills the table. Array or plain-text
                    // successes only dismiss the dialog and reload the list from the cleared
                    // table.
                    try {
                        JSONArray ListaDadosProduto = response.getJSONArray("DadosProdutoPicking");

                        if (ListaDadosProduto.length() > 0) {
                            // Clears a second time before inserting, so the table holds only this
                            // response's rows.
                            db.cleanDadosPicking();

                            for (int i = 0; i < ListaDadosProduto.length(); i++) {
                                JSONObject row = ListaDadosProduto.getJSONObject(i);
                                // Each row has its own catch, so a row with a missing or mistyped
                                // key is skipped with a toast while the rest are still inserted.
                                try {
                                    if (row.has("CODPROD"))
                                        row.getString("CODPROD");
                                    if (row.has("DESCRICAO"))
                                        row.getString("DESCRICAO");

                                    // The argument order must match the DadosProduto constructor.
                                    // Every key is read with getString, getInt or getDouble, so a
                                    // row without one of them throws and is skipped.
                                    DadosProduto itens = new DadosProduto(row.getString("CODPROD"),
                                            row.getString("DESCRICAO"),
                                            row.getString("EMBALAGEM"),
                                            row.getInt("CAPACIDADE_PICKING"),
                                            row.getDouble("FRENTE_PICKING"),
                                            row.getDouble("PROFUNDIDADE_PICKING"),
                                            row.getDouble("ALTURA_PICKING"),
                                            row.getInt("QUANTIDADE_UNITARIA_CAIXA"),
                                            row.getInt("DEPOSITO"),
                                            row.getInt("RUA"),
                                            row.getInt("PREDIO"),
                                            row.getInt("NIVEL"),
                                            row.getInt("APTO"),
                                            row.getInt("QT"),
                                            row.getString("CODBARRASENDERECO"),
                                            row.getString("CODBARRASEAN"),
                                            row.getString("CODBARRASDUN"),
                                            row.getString("CODBARRASPICKING"),
                                            row.getString("PONTO_REPOSICAO"));



                                    boolean controle = db.newDadosPickingProduto(itens);
                                    // A failed insert only shows a toast; the loop goes on with
                                    // the next row.
                                    if (!controle) {
                                        Toast.makeText(getApplicationContext(), "Erro ao inserir dados no banco de dados", Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    Log.e("JSON Exception", "Erro ao criar objeto DadosProduto", e);
                                    Toast.makeText(getApplicationContext(), "Erro ao criar objeto DadosProduto: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            // Caso o JSONArray esteja vazio, mostre um Toast informando ao usuário
                            Toast.makeText(getApplicationContext(), "JSONArray vazio", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        Log.e("JSON Exception", "Erro ao obter JSONArray", e);
                        Toast.makeText(getApplicationContext(), "Erro ao obter JSONArray: " + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    // Runs on every outcome of this overload, including a response without
                    // "DadosProdutoPicking", so the dialog always closes and the list always
                    // reloads.
                    progressDialog.dismiss();
                    onResume();

                }

            });
        }
        else
        {
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A new helper is created on each resume and replaces the field that downloaddados uses.
        db = new DatabaseHelper(this);
        List<DadosProduto> lista = db.getListaDadosPickingProduto();
        // An empty table shows "Nenhuma item disponivel"; otherwise the message view is hidden but
        // keeps its space.
        if (db.getListaDadosPickingProduto().size() < 1) {
            messages.setText("Nenhuma item disponivel");
            messages.setVisibility(View.VISIBLE);
        } else
            messages.setVisibility(View.INVISIBLE);

        // The adapter is rebuilt on every resume instead of being updated, so the list always
        // reflects the current table.
        adapter = new DadosPickingProdutoAdapter(this, lista);
        lv_inventario_itens.setAdapter(adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        DadosProduto os = (DadosProduto) parent.getAdapter().getItem(position);

        gps = new GPSTracker(this);

        // If location is unavailable, the settings alert is shown, but the detail screen still
        // opens below.
        if (gps.canGetLocation()) {
            gps.getLatitude();
            gps.getLongitude();
            appController.batteryLevel();
            appController.getConnectionType();
            appController.getCarrierName();

            gps.stopUsingGPS();

        } else {
            gps.showSettingsAlert();
        }
        Intent i = new Intent(this, DadosPickingProdutoActivity.class);
        // Every extra is turned into a String by concatenation, for example rua 5 becomes "5", and
        // a null String field becomes "null".
        i.putExtra("deposito", "" + os.getDeposito());
        i.putExtra("rua_a", "" + os.getRua());
        i.putExtra("predio", "" + os.getPredio());
        i.putExtra("nivel", "" + os.getNivel());
        i.putExtra("apto", "" + os.getApto());
        i.putExtra("codprod", "" + os.getCodprod());
        i.putExtra("descricao", "" + os.getDescricao());
        i.putExtra("embalagem", "" + os.getEmbalagem());
        i.putExtra("qt", "" + os.getQt());
        i.putExtra("qtdeemb", "" + os.getQtdeEmb());

        i.putExtra("capacidadepicking", "" + os.getCapacidadePicking());

        i.putExtra("ean", "" + os.getCodBarrasEan());
        i.putExtra("dun", "" + os.getCodBarrasDun());
        i.putExtra("pontoreposicao" , "" + os.getPontoreposicao());
        startActivity(i);

    }


    /**
     * Works for any view in the window, because only its window token is used to close the soft
     * keyboard.
     */
    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


}
