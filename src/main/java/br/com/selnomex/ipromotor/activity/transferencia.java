/*
 * Looks up warehouse addresses for a typed or scanned label and lets the user open one for
 * transfer or adjustment. A search sends the label and the device ID to the server set in
 * preferences. Rows from a JSON object reply are stored through DatabaseHelper, and the list is
 * then rebuilt from that local table. onResume is the one place the list is filled, and every HTTP
 * callback calls it once the request ends. Tapping a row opens transferencia_itemActivity with
 * that row's fields passed as string extras. The field tipo carries the scan target from
 * barcodeCapture to onActivityResult.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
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

/**
 * The activity is its own key, click and list-item listener, so each handler picks its action by
 * the view id or the list position it receives.
 */
public class transferencia extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Replaced with a new helper on every onResume; downloaddados and its callbacks use whichever
     * instance onResume created last, which the lifecycle sets up before any search can start.
     */
    private DatabaseHelper db;

    private final AppController appController = AppController.getInstance();

    private ListView lv_inventario_itens;

    EditText edtcodprod;
    ImageButton btn_captura_etiqueta;
    Button btnBuscarProdutos;

    GPSTracker gps;
    ProgressDialog progressDialog;

    /**
     * Holds the last search text after newline removal, exactly as it was sent to the server.
     */
    public String etiqueta;
    private TransferenciaAdapter adapter;

    /**
     * Scan target chosen by barcodeCapture; onActivityResult acts only on value 0, which fills the
     * label field and searches.
     */
    private int tipo;
    private TextView messages;
    public MediaPlayer mp;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferencia);
        progressDialog = new ProgressDialog(this);
        edtcodprod            = (EditText)findViewById(R.id.edtcodprod);
        btn_captura_etiqueta  = (ImageButton)findViewById(R.id.btn_captura_etiqueta);
        btnBuscarProdutos       = (Button)findViewById(R.id.btnBuscarProdutos);
        messages                        = (TextView)findViewById(R.id.mensagemgrid);
        lv_inventario_itens             = (ListView) findViewById(R.id.lv_inventario_itens);
        lv_inventario_itens.setOnItemClickListener(this);

        edtcodprod.setOnKeyListener(this);
        btn_captura_etiqueta.setOnClickListener(this);
        new DatabaseHelper(this);
        btnBuscarProdutos.setOnClickListener(this);
        // Supplies the "servidor" base address that downloaddados puts in front of the request
        // path.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        edtcodprod.setText("");
        edtcodprod.requestFocus();

        setTitle("Transferência/Ajuste");

        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        bar.setSubtitle("Endereço");

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

        // Hides any soft keyboard that may have opened when the field took focus, so the screen
        // starts ready for a hardware or scanner keyboard.
        hideKeyboard(transferencia.this, edtcodprod);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every Enter event, both down and up, returns true, so the field never handles Enter
        // itself. Only ACTION_DOWN starts a search, so one key press searches once. All other keys
        // return false and keep their default behaviour.
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if((event.getAction()) == KeyEvent.ACTION_DOWN){
                switch (v.getId()){

                    case R.id.edtcodprod:
                        hideKeyboard(transferencia.this, v);

                        PesquisarEtiqueta();
                        break;
                    case R.id.btnBuscarProdutos:
                        hideKeyboard(transferencia.this, v);

                        PesquisarEtiqueta();
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_captura_etiqueta:
                barcodeCapture(0);
                break;
            case R.id.btnBuscarProdutos:
                PesquisarEtiqueta();
                break;
        }

    }

    /**
     * initiateScan opens the ZXing scanner, and its result comes back later through
     * onActivityResult. tipo is stored before that callback can run, so it is in place when the
     * result arrives.
     */
    public void barcodeCapture(int tipo){
        IntentIntegrator intent = new IntentIntegrator(this);
        intent.initiateScan();
        this.tipo = tipo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for requests that did not come from the scanner. Those
        // go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                String barcode = result.getContents();
                // A cancelled scan gives null or empty contents, and in that case nothing is
                // changed.
                if (barcode != null && !"".equals(barcode)) {
                    switch (tipo){
                        case 0:
                            edtcodprod.requestFocus();
                            // The field is filled first because PesquisarEtiqueta reads its text
                            // rather than taking the barcode as a parameter.
                            edtcodprod.setText(barcode);
                            PesquisarEtiqueta();
                            break;
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void PesquisarEtiqueta() {
        // Only newline characters are removed, so "A1\n" becomes "A1". Spaces are kept and count
        // toward the length check.
        etiqueta = edtcodprod.getText().toString().replace("\n", "");

        // Empty input gives a vibration, a sound and a dialog, and sends no request. The dialog's
        // button clears the field and focuses it for the next try.
        if (etiqueta.length() > 0) {
            downloaddados(etiqueta);
        } else {
            Vibrar(1000);
            new AlertDialog.Builder(transferencia.this).setMessage("Endereco não Confere " +edtcodprod.getText().toString()).setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    edtcodprod.setText("");
                    edtcodprod.requestFocus();
                }
            }).show();
        }
    }

    /**
     * Vibrates for tempo milliseconds and plays the default notification sound; both alerts fire
     * together.
     */
    public void Vibrar(int tempo){
        Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(tempo);

        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }

    public void downloaddados(String codigo) {
        // When offline, only the connection message is shown. No request is sent and the local
        // table is left as it was.
        Boolean network = AppController.getInstance().isOnline();
        if (network) {
            progressDialog.setMessage("Aguarde Verificando Lista Endereços");
            progressDialog.show();

            AsyncHttpClient client = new AsyncHttpClient();

            // The local address table is emptied before the request. Any reply other than a
            // parseable JSON object therefore leaves the list empty once onResume runs.
            db.cleanEnderecos();

            // No separator is added after the server value. A server value X, device D1 and code
            // A1 give the path X + "separacao/BuscaProdutos/D1/A1", so X must end with "/".
            String servidor = prefs.getString("servidor", "emidia");
            client.get(servidor+"separacao/BuscaProdutos/" + AppController.getInstance().getDeviceID() + "/" + codigo.replace("\n", ""), null, new JsonHttpResponseHandler() {

                // Only the JSONObject success branch stores data. An array or plain-text reply
                // closes the dialog and reloads the list from the cleared table.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    // Calling onResume directly rebuilds the list from the table, which was
                    // emptied before the request.
                    onResume();
                }

                // Both JSON failure branches close the dialog, reload the list and show an
                // error message.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    onResume();
                    // The error text is set after onResume, so it replaces the "nothing available"
                    // text that onResume writes for the emptied table.
                    messages.setText("Ocorreu um erro ao baixar endereços");
                    messages.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    onResume();
                    messages.setText("Ocorreu um erro ao baixar endereços");
                    messages.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);

                    // The dialog message is changed just before the dialog is dismissed. The
                    // server text goes to the message view, and the onResume call that follows
                    // rewrites that view's text when the table is empty.
                    progressDialog.setMessage("Atenção: " + responseString);

                    messages.setText("Atenção: \n" + responseString);
                    progressDialog.dismiss();
                    onResume();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    progressDialog.dismiss();
                    onResume();
                }

                // Fails as a whole if "enderecos" is missing, leaving the table empty. Otherwise
                // the table is cleared again, so the table holds only this reply. Each row is
                // parsed on its own: a row with a missing or non-numeric field shows a toast and
                // is skipped, and the rows after it are still stored.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    JSONArray ListaEnderecos;
                    try {
                        ListaEnderecos = response.getJSONArray("enderecos");
                        db.cleanEnderecos();

                        for (int x = 0; x < ListaEnderecos.length(); x++) {
                            JSONObject row3 = ListaEnderecos.getJSONObject(x);

                            try {
                                // Arguments must keep the Enderecos constructor's order. Each
                                // getInt throws JSONException for a missing key or a value that
                                // can't be read as a number, and the inner catch handles it.
                                Enderecos incluir = new Enderecos(row3.getInt("idendereco"),
                                        row3.getInt("deposito"),
                                        row3.getInt("rua"),
                                        row3.getInt("predio"),
                                        row3.getInt("nivel"),
                                        row3.getInt("apto"),
                                        row3.getString("codprod"),
                                        row3.getString("tipoender"),
                                        row3.getInt("qt"),
                                        row3.getString("dtval"),
                                        row3.getString("area"),
                                        row3.getString("descricao"),
                                        row3.getString("descriarea"),
                                        row3.getString("codfilial"),
                                        row3.getString("embalagem"),
                                        row3.getString("codbarrasendereco"),
                                        row3.getString("codbarrasean"),
                                        row3.getString("codbarrasdun"),
                                        row3.getString("codbarraspicking"),
                                        row3.getInt("qtdeemb"),
                                        row3.getInt("capacidadepicking"),
                                        row3.getInt("aguardandoseparar"),
                                        row3.getInt("emseparacao"));
                                db.newEnderecos(incluir);
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar endereços");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        messages.setText("Ocorreu um erro ao baixar endereços");
                        messages.setVisibility(View.VISIBLE);
                    }
                    // Runs whether parsing succeeded or not, so the dialog always closes and the
                    // list shows whatever rows were stored.
                    progressDialog.dismiss();
                    onResume();
                }
            });
        } else {
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every return to the screen and after each search. It reopens the database helper,
     * reloads all stored addresses and sets a new adapter, so the list always matches the table.
     */
    @Override
    protected void onResume() {
        super.onResume();

        db = new DatabaseHelper(this);
        List<Enderecos> lista = db.getListaEnderecos();

        // INVISIBLE hides the message but keeps its layout space, so the list does not shift when
        // the message appears or goes away.
        if (db.getListaEnderecos().size() < 1) {
            messages.setText("Nenhuma item disponivel");
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }

        adapter = new TransferenciaAdapter(this, lista);
        lv_inventario_itens.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The cast relies on TransferenciaAdapter returning Enderecos objects from getItem.
        Enderecos os = (Enderecos) parent.getAdapter().getItem(position);

        // A new tracker is created on each tap. The item screen below opens whether or not a
        // location was available; without one, the settings alert is shown first.
        gps = new GPSTracker(this);

        if (gps.canGetLocation()) {
            // Readings are taken but their values are not used here
            gps.getLatitude();
            gps.getLongitude();

            appController.batteryLevel();
            appController.getConnectionType();
            appController.getCarrierName();
            // Releases location updates right after the one reading so GPS is not kept running
            // while the next screen is open.
            gps.stopUsingGPS();
        } else {
            gps.showSettingsAlert();
        }

        // Each value becomes a String through "" + concatenation, so the receiving screen gets
        // text, including for numeric fields. The key names, such as "ex_qtaguardandoseparar" and
        // "rua_a", must match exactly what transferencia_itemActivity reads.
        Intent i = new Intent(this, transferencia_itemActivity.class);
        i.putExtra("ex_qtaguardandoseparar", "" + os.getQtaguardandoseparar());
        i.putExtra("emseparacao", "" + os.getQtemseparacao());
        i.putExtra("deposito", "" + os.getDeposito());
        i.putExtra("rua_a", "" + os.getRua());
        i.putExtra("predio", "" + os.getPredio());
        i.putExtra("nivel", "" + os.getNivel());
        i.putExtra("apto", "" + os.getApto());
        i.putExtra("codprod", "" + os.getCodprod());
        i.putExtra("descricao", "" + os.getDescricao());
        i.putExtra("codendereco", "" + os.getIdendereco());
        i.putExtra("embalagem", "" + os.getEmbalagem());
        i.putExtra("qt", "" + os.getQt());
        i.putExtra("qtdeemb", "" + os.getQtdeemb());
        i.putExtra("codbarrasean", "" + os.getCodbarrasean());
        i.putExtra("codbarrasdun", "" + os.getCodbarrasdun());
        i.putExtra("codbarraspicking", "" + os.getCodbarraspicking());
        i.putExtra("codbarrasendereco", "" + os.getCodbarrasendereco());
        i.putExtra("capacidadepicking", "" + os.getCapacidadepicking());
        startActivity(i);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view. Flag 0 hides it however it
     * was opened. Being static, it needs the context passed in.
     */
    public static void hideKeyboard(Context ctx, View yourEditText) {
        InputMethodManager imm =
                (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(yourEditText.getWindowToken(), 0);
    }
}
