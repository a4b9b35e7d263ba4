/*
 * Shows the warehouse address rows for a scanned or typed code and opens a detail screen for the
 * row the user picks. A code comes from the text field, from the Enter key, from the search
 * button, or from a ZXing barcode scan. `PesquisarEtiqueta` checks the code and calls
 * `downloaddados`, which clears the local address table, requests the rows from the configured
 * server, and stores each returned row through `DatabaseHelper`. Every server response path then
 * calls `onResume`, which reads the table again and rebuilds the list adapter, so the list always
 * shows what is currently stored. Tapping a row sends all of its fields as string extras to
 * `transferencia_itemActivity`.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.Adapter.TransferenciaAdapter;
import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Enderecos;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferenciaActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener, AdapterView.OnItemClickListener {

    private final AppController appController = AppController.getInstance();
    private ListView lv_inventario_itens;
    /**
     * Assigned in `onResume`, which Android runs after `onCreate` and before any user input, so it
     * is set before `downloaddados` uses it.
     */
    private DatabaseHelper db;
    EditText edtcodprod;
    GPSTracker gps;
    private TextView messages;
    /**
     * Holds the last code read from the text field by `PesquisarEtiqueta`.
     */
    public String etiqueta;
    public MediaPlayer mp;
    ProgressDialog progressDialog;
    Button btnBuscarProdutos;
    /**
     * Records which field a pending barcode scan is for; `onActivityResult` only uses the result
     * when this is 0.
     */
    private int tipo;
    ImageButton btn_captura_etiqueta;
    private TransferenciaAdapter adapter;
    private SharedPreferences prefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferencia);

        progressDialog = new ProgressDialog(this);

        edtcodprod = (EditText) findViewById(R.id.edtcodprod);

        btn_captura_etiqueta = (ImageButton) findViewById(R.id.btn_captura_etiqueta);
        btnBuscarProdutos = (Button) findViewById(R.id.btnBuscarProdutos);
        messages = (TextView) findViewById(R.id.mensagemgrid);

        lv_inventario_itens = (ListView) findViewById(R.id.lv_inventario_itens);
        lv_inventario_itens.setOnItemClickListener(this);

        edtcodprod.setOnKeyListener(this);
        btn_captura_etiqueta.setOnClickListener(this);
        new DatabaseHelper(this);

        btnBuscarProdutos.setOnClickListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Starts with an empty field that has focus, so a hardware scanner or keyboard types
        // straight into it.
        edtcodprod.setText("");
        edtcodprod.requestFocus();

        //alterar o titulo da barra
        setTitle("Transferência");


        //Alterar a cor da barra de status
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar colouring needs API 21 (Lollipop) or later, so older devices skip it.
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

        hideKeyboard(this, edtcodprod);

    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Every Enter event on a watched view returns true, both key down and key up, so the
        // default Enter handling never runs there; the search runs only once, on key down.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.edtcodprod:
                        hideKeyboard(this, v);
                        PesquisarEtiqueta();
                        break;
                    // Enter on the search button only hides the keyboard; the search itself runs
                    // through `onClick`.
                    case R.id.btnBuscarProdutos:
                        hideKeyboard(this, v);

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
     * Starts the ZXing scanner activity; the result comes back later in `onActivityResult`, so
     * storing `tipo` after starting the scan is still in time.
     */
    public void barcodeCapture(int tipo) {
        final IntentIntegrator intent = new IntentIntegrator(this);
        intent.initiateScan();
        this.tipo = tipo;

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // `parseActivityResult` returns null for results that do not belong to the scanner, and
        // those are passed on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            switch (requestCode) {
                case IntentIntegrator.REQUEST_CODE:
                    String barcode = result.getContents();
                    // A cancelled scan gives null contents. Only a non-empty code scanned for
                    // field 0 fills the field and starts a search.
                    if (barcode != null && !barcode.equals("") && this.tipo == 0) {
                        edtcodprod.requestFocus();
                        edtcodprod.setText(barcode);
                        PesquisarEtiqueta();
                    }


                    break;
                default:
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void PesquisarEtiqueta() {
        etiqueta = edtcodprod.getText().toString();
        // Codes made only of whitespace count as empty: the device vibrates and beeps, and a
        // dialog clears the field and gives it focus again when dismissed.
        if (etiqueta.trim().length() > 0) {
            downloaddados(etiqueta);
        } else {
            Vibrar(1000);
            new AlertDialog.Builder(this)
                    .setMessage("Endereco não Confere " + edtcodprod.getText().toString())
                    .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            edtcodprod.setText("");
                            edtcodprod.requestFocus();
                        }

                    }).show();
        }
    }

    /**
     * Vibrates for `tempo` milliseconds and plays the default notification sound at the same time,
     * as feedback for an error.
     */
    public void Vibrar(int tempo) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long milliseconds = tempo;
        vibrator.vibrate(milliseconds);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }


    /**
     * Does nothing without a connection except show a message. Otherwise it clears the local
     * address table before the request, so the old rows are gone even if the request fails.
     */
    public void downloaddados(final String codigo) {
        Boolean network = AppController.getInstance().isOnline();

        if (network) {
            progressDialog.setMessage("Aguarde Verificando Lista Endereços");
            progressDialog.show();

            AsyncHttpClient client = new AsyncHttpClient();
            db.cleanEnderecos();

            // An empty code is sent as "0" so the URL path segment is never blank.
            String s = ((codigo.length() == 0) ? "0" : codigo);
            final String servidor = prefs.getString("servidor", "emidia");

            // The URL is the `servidor` preference followed by `separacao/BuscaProdutos/`, the
            // device ID, and the code with line breaks removed. For example, a scanned code
            // "7891\n" is sent as "7891".
            client.get(servidor + "separacao/BuscaProdutos/" + AppController.getInstance().getDeviceID() + "/" + s.replace("\n", ""), null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, final JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    // Shows the JSON error body when the server sent one, and otherwise the
                    // exception text; the list is then reloaded from the table, which is now
                    // empty.
                    messages.setText("Atenção: \n" + (errorResponse != null ? errorResponse.toString() : String.valueOf(throwable)));
                    progressDialog.dismiss();
                    onResume();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, final JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    messages.setText("Atenção: \n" + (errorResponse != null ? errorResponse.toString() : String.valueOf(throwable)));
                    progressDialog.dismiss();
                    onResume();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // Covers failures whose body is not JSON, showing the raw response text.
                    progressDialog.setMessage("Atenção: " + responseString);
                    messages.setText("Atenção: \n" + responseString);
                    progressDialog.dismiss();
                    onResume();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {

                    try {
                        JSONArray ListaEnderecos = response.getJSONArray("enderecos");
                        // Clears the table again right before inserting, so the stored rows are
                        // exactly those in this reply.
                        db.cleanEnderecos();

                        for (int x = 0; x < ListaEnderecos.length(); x++) {
                            JSONObject row = ListaEnderecos.getJSONObject(x);
                            // A row with a missing or mistyped field is reported and skipped, and
                            // the remaining rows are still stored.
                            try {
                                Enderecos incluir = new Enderecos(
                                        row.getInt("IDENDERECO"),
                                        row.getInt("DEPOSITO"),
                                        row.getInt("RUA"),
                                        row.getInt("PREDIO"),
                                        row.getInt("NIVEL"),
                                        row.getInt("APTO"),
                                        row.getString("CODPROD"),
                                        row.getString("TIPOENDER"),
                                        row.getInt("QT"),
                                        row.getString("DTVAL"),
                                        row.getString("AREA"),
                                        row.getString("DESCRIAREA"),
                                        row.getString("DESCRICAO"),
                                        row.getString("CODFILIAL"),
                                        row.getString("EMBALAGEM"),
                                        row.getString("CODBARRASENDERECO"),
                                        row.getString("CODBARRASEAN"),
                                        row.getString("CODBARRASDUN"),
                                        row.getString("CODBARRASPICKING"),
                                        row.getInt("QTDEMB"),
                                        row.getInt("CAPACIDADEPICKING"),
                                        row.getInt("QTAGUARDANDOSEPARAR"),
                                        row.getInt("QTEMSEPARACAO")
                                );
                                db.newEnderecos(incluir);
                            } catch (JSONException e) {
                                Toast.makeText(TransferenciaActivity.this.getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar endereços");
                                messages.setVisibility(View.VISIBLE);
                            }
                            // Runs once per row inside the loop, leaving the field empty and
                            // focused for the next scan.
                            edtcodprod.setText("");
                            edtcodprod.requestFocus();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(TransferenciaActivity.this.getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        messages.setText("Ocorreu um erro ao baixar endereços");
                        messages.setVisibility(View.VISIBLE);
                    }
                    progressDialog.dismiss();
                    // Calls the lifecycle method directly to reload the list from the table just
                    // filled.
                    onResume();
                }

            });


        } else {
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Creates a new helper on each resume and rebuilds the adapter from the stored rows. The
        // message view is shown only when no rows are stored.
        db = new DatabaseHelper(this);
        List<Enderecos> lista = db.getListaEnderecos();

        if (db.getListaEnderecos().size() < 1) {
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }
        adapter = new TransferenciaAdapter(this, lista);
        lv_inventario_itens.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item is taken from the adapter, so it matches the row as it was last loaded
        // from the table.
        Enderecos os = (Enderecos) parent.getAdapter().getItem(position);
        gps = new GPSTracker(this);
        // Reads location, battery, connection type and carrier only when location is available,
        // then stops GPS updates. When location is not available it shows the settings prompt, and
        // the detail screen opens in both cases.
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
        Intent i = new Intent(this, transferencia_itemActivity.class);
        // Every extra is built by concatenating with "", so each one arrives as a string, and a
        // null field arrives as the text "null".
        i.putExtra("deposito", "" + os.getDeposito());
        i.putExtra("rua_a", "" + os.getRua());
        i.putExtra("predio", "" + os.getPredio());
        i.putExtra("nivel", "" + os.getNivel());
        i.putExtra("apto", "" + os.getApto());
        i.putExtra("codprod", "" + os.getCodprod());
        i.putExtra("descricao", "" + os.getDescricao());
        i.putExtra("codendereco", "" + os.getIdendereco());
        i.putExtra("embalagem", "" + os.getEmbalagem());
        i.putExtra("dtval", "" + os.getDtval());
        i.putExtra("qt", "" + os.getQt());
        i.putExtra("qtdeemb", "" + os.getQtdeemb());
        i.putExtra("codbarrasean", "" + os.getCodbarrasean());
        i.putExtra("codbarrasdun", "" + os.getCodbarrasdun());
        i.putExtra("codbarraspicking", "" + os.getCodbarraspicking());
        i.putExtra("codbarrasendereco", "" + os.getCodbarrasendereco());
        i.putExtra("capacidadepicking", "" + os.getCapacidadepicking());
        i.putExtra("ex_qtaguardandoseparar", "" + os.getQtaguardandoseparar());
        i.putExtra("ex_emseparacao", "" + os.getQtemseparacao());
        i.putExtra("tipoender", "" + os.getTipoender());

        startActivity(i);
    }

    /**
     * Hides the soft keyboard using the window token of the given view; it needs no activity
     * state, so it is static.
     */
    public static void hideKeyboard(Context c, View v) {
        InputMethodManager inputManager = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
