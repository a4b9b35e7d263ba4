/*
 * Runs the counting of one stock location. The launching Intent supplies the street, building,
 * level and slot, and the operator first confirms the location by scanning its label, then enters
 * a product code and a quantity that are stored against that label. onCreate fills the screen from
 * the Intent extras. When a scan is required, PesquisarEtiqueta runs only once Enter reaches the
 * barcode field; otherwise it runs at once against the expected label. A matching label unlocks
 * the other fields and records the start of the count with GPS coordinates, ConsultaProduto checks
 * the product code with the server, and finalizar records the quantity, starts a sync and closes
 * the screen.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Inventario;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import model.ProductModel;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own key and click listener, so Enter in the text fields and taps on the
 * buttons all pass through onKey and onClick below.
 */
public class inventario_itemActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {
    private final AppController appController = AppController.getInstance();
    /**
     * Built in a field initializer, so it receives the activity as its Context before onCreate
     * runs; both database updates in this class are keyed by codetiqueta.
     */
    DatabaseHelper db = new DatabaseHelper(this);
    EditText edtCodBarras;
    EditText edtCodprod;
    EditText edtQuantidade;
    EditText edtCodFilial;
    TextView tvApto;
    TextView tvNivel;
    TextView tvContagem;
    TextView tvMaster;
    TextView tvQtdeOriginal;
    TextView tvRua;
    TextView tvPredio;
    TextView tvEmbalagem;
    TextView tvDescricaoProd;
    String predio;
    String rua;
    String nivel;
    /**
     * Only the exact string "S" forces a label scan; any other value, lowercase "s" included,
     * takes the pre-filled path in onCreate.
     */
    String obrigaetiqueta;
    String codprod;
    /**
     * Expected label code from the Intent; the scanned text must equal it exactly
     * (case-sensitive), and it is the row key for the start and end updates.
     */
    String codetiqueta;
    String descricao;
    String master;
    ImageButton imb_camera;
    ImageButton imageButton4;
    String embalagem;
    String apto;
    String contagem;
    String qtoriginal;
    Button btFinalizar;
    Inventario inventario;
    private boolean BloqueadoInativo;
    private SharedPreferences prefs;
    private ProductModel model;
    /**
     * Cleared at the start of every product lookup and set true only when the reply holds at least
     * one product row whose DESCRICAO and EMBALAGEM can both be read.
     */
    boolean podeInventariar;
    int contraSenha;
    public MediaPlayer mp;
    GPSTracker gps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario_item);

        tvRua = (TextView) findViewById(R.id.tvRua);
        tvPredio = (TextView) findViewById(R.id.tvpredio);
        tvNivel = (TextView) findViewById(R.id.tvNivel);
        tvApto = (TextView) findViewById(R.id.tvApto);
        tvDescricaoProd = (TextView) findViewById(R.id.tvDescricaoProd);
        tvMaster = (TextView) findViewById(R.id.tvMaster);
        tvEmbalagem = (TextView) findViewById(R.id.tvEmbalagem);
        tvContagem = (TextView) findViewById(R.id.tvContagem);
        tvQtdeOriginal = (TextView) findViewById(R.id.tvQtdeOriginal);


        // Note that the count and original quantity arrive under the keys "contador" and "qt"; any
        // absent extra leaves its field null.
        codprod = getIntent().getStringExtra("codprod");
        rua = getIntent().getStringExtra("rua");
        predio = getIntent().getStringExtra("predio");
        nivel = getIntent().getStringExtra("nivel");
        apto = getIntent().getStringExtra("apto");
        descricao = getIntent().getStringExtra("descricao");
        obrigaetiqueta = getIntent().getStringExtra("obrigaetiqueta");
        embalagem = getIntent().getStringExtra("embalagem");
        codetiqueta = getIntent().getStringExtra("codetiqueta");
        contagem = getIntent().getStringExtra("contador");
        qtoriginal = getIntent().getStringExtra("qt");

        imb_camera = (ImageButton) findViewById(R.id.imb_camera);
        imageButton4 = (ImageButton) findViewById(R.id.imageButton4);
        edtCodBarras = (EditText) findViewById(R.id.edtCodBarras);
        edtCodprod = (EditText) findViewById(R.id.edtCodprod);
        edtQuantidade = (EditText) findViewById(R.id.edtQuantidade);
        edtCodFilial = (EditText) findViewById(R.id.edtCodFilial);
        btFinalizar = (Button) findViewById(R.id.btFinalizar);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // String.valueOf on an absent extra shows the literal text "null", and the concatenations
        // below likewise turn null into "null ".
        tvRua.setText(String.valueOf(rua));
        tvPredio.setText(String.valueOf(predio));
        tvNivel.setText(String.valueOf(nivel));

        tvApto.setText(String.valueOf(apto));
        tvDescricaoProd.setText(descricao + " ");
        tvEmbalagem.setText(embalagem + " ");
        tvContagem.setText(contagem + " ");
        tvQtdeOriginal.setText(qtoriginal + " ");
        edtCodprod.setText("" + codprod);

        // Only the text fields and imb_camera get the key listener, so Enter from a keyboard or a
        // scanner that ends with Enter submits a field; imageButton4 and btFinalizar respond to
        // clicks.
        imb_camera.setOnKeyListener(this);
        imageButton4.setOnClickListener(this);
        btFinalizar.setOnClickListener(this);

        edtCodBarras.setOnKeyListener(this);
        edtCodprod.setOnKeyListener(this);
        edtQuantidade.setOnKeyListener(this);
        edtCodFilial.setOnKeyListener(this);

        // With a required scan, only the barcode field is enabled and focused, so nothing can be
        // counted before the label is scanned. Otherwise the expected label is written in and
        // checked right away, which matches whenever codetiqueta is present and so starts the
        // count (vibration, dialog, GPS, database) as soon as the screen opens.
        if (obrigaetiqueta.equals("S")) {
            edtCodBarras.setEnabled(true);
            edtCodprod.setEnabled(false);
            edtCodFilial.setEnabled(false);
            edtQuantidade.setEnabled(false);
            edtCodBarras.setText("");
            edtCodBarras.requestFocus();
        } else {
            edtCodBarras.setText(codetiqueta);
            edtCodBarras.setEnabled(false);
            edtCodprod.setEnabled(true);
            edtCodFilial.setEnabled(true);
            edtQuantidade.setEnabled(true);
            PesquisarEtiqueta();
        }

    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys return false so ordinary typing reaches the field. Enter is consumed on both
        // down and up, but the action runs only on ACTION_DOWN, so one press triggers it once.
        if ((keyCode != KeyEvent.KEYCODE_ENTER)) return false;

        if (event.getAction() == KeyEvent.ACTION_DOWN) {


            switch (view.getId()) {
                // These two cases do the same as onClick.
                case R.id.imageButton4:

                    ConsultaProduto(edtCodprod.getText().toString());
                    break;

                case R.id.btFinalizar:
                    finalizar();
                    break;


                // The keyboard is hidden before the lookup so the result toast and the product
                // description stay visible.
                case R.id.edtCodprod:

                    PedidoItemActivity.hideKeyboard(this, view);
                    ConsultaProduto(edtCodprod.getText().toString());


                    break;

                // Enter on the quantity only echoes the typed value for the operator to check;
                // nothing is saved here, and the value is written only by finalizar.
                case R.id.edtQuantidade:
                    new AlertDialog.Builder(this)
                            .setMessage("Confirme a quantidade! " + edtQuantidade.getText().toString())
                            .setNeutralButton("A T E N Ç Ã O ",null)
                        .show();

                    break;

                case R.id.edtCodBarras:
                    PesquisarEtiqueta();
                    break;

            }
        }

        return true;
    }

    /**
     * An empty code does nothing. A non-empty one starts the lookup, which reads the code from
     * edtCodprod again instead of using this parameter; both callers pass that field's text
     * anyway.
     */
    public void ConsultaProduto(String codprod) {

        if (codprod.length() > 0) {

            BuscaidVolume(edtCodprod.getText().toString().toString());

        }

    }


    public void BuscaidVolume(String p_idTipoCaixa) {


        // Reset before the request, so an offline, failed or empty lookup leaves counting not
        // permitted.
        podeInventariar = false;

        Boolean network = AppController.getInstance().isOnline();
        AsyncHttpClient client = new AsyncHttpClient();

        if (network) {

            // The server base URL comes from the default shared preferences under "servidor".
            String servidor = prefs.getString("servidor", "emidia");

            client.get(servidor + "ConsultaProduto/" + AppController.getInstance().getDeviceID() + "/" + p_idTipoCaixa,
                    null, new JsonHttpResponseHandler() {

                        // A top-level array or a plain-text reply goes to the library's default
                        // handling and changes nothing on screen.
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONArray response) {

                            super.onSuccess(statusCode, headers, response);
                        }
                        ;

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable e, JSONObject errorResponse) {

                            // All three failure overloads call BloqueiaTela, so HTTP errors and
                            // unparsable replies both show the warning and clear the product code.
                            BloqueiaTela();
                            super.onFailure(statusCode, headers, e, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable e, JSONArray errorResponse) {

                            BloqueiaTela();

                            super.onFailure(statusCode, headers, e, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              String res, Throwable t) {

                            BloqueiaTela();

                            super.onFailure(statusCode, headers, res, t);

                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              String response) {

                            super.onSuccess(statusCode, headers, response);
                        }


                        // The expected reply is a JSON object whose "PRODUTO" array lists the
                        // matching products.
                        @Override
                        public void onSuccess(final int statusCode, final Header[] headers,
                                              final JSONObject response) {


                            try {

                                JSONArray proximovolume = null;
                                // A missing "PRODUTO" key throws and lands in the outer catch with
                                // an error toast. An empty array keeps the old description, shows
                                // no message and leaves podeInventariar false.
                                proximovolume = response.getJSONArray("PRODUTO");


                                // Each row overwrites the description and packaging and shows its
                                // own toast, so with several rows the last readable one stays on
                                // screen.
                                for (int xi = 0; xi < proximovolume.length(); xi++) {

                                    JSONObject rowpc = proximovolume.getJSONObject(xi);
                                    try {

                                        tvDescricaoProd.setText("" + rowpc.getString("DESCRICAO"));
                                        tvEmbalagem.setText("" + rowpc.getString("EMBALAGEM"));
                                        Toast.makeText(getApplicationContext(), "Produto encontrado", Toast.LENGTH_LONG).show();
                                        edtQuantidade.requestFocus();
                                        podeInventariar=true;


                                    } catch (JSONException e) {

                                        // A row missing a field is reported and skipped; if only
                                        // EMBALAGEM is missing, the description has already been
                                        // replaced.
                                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();

                                    }


                                }
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                            }



                        } // end onSuccess


                    });

        } else {

            BloqueiaTela();
        }
    }


    /**
     * show() does not wait for the operator, so the product code is cleared at the moment the
     * dialog appears, not when OK is pressed.
     */
    public void BloqueiaTela() {


        new AlertDialog.Builder(this)
                .setTitle("Atenção")
                .setMessage("Não foi possivel recuperar o Produto.\nVerifique sua conexão e tente novamente.")
                .setNeutralButton("OK", null).show();
        edtCodprod.setText("");

    }


    /**
     * Only the lookup button and the finish button are handled; other views that get this listener
     * are ignored.
     */
    @Override
    public void onClick(View view) {
        // do something when the button is clicked
        switch (view.getId()) {
            case R.id.imageButton4:

                ConsultaProduto(edtCodprod.getText().toString());
                break;

            case R.id.btFinalizar:
                finalizar();
                break;


        }

    }


    public void PesquisarEtiqueta() {


        String codBarras = edtCodBarras.getText().toString();

        // On a match, the barcode field is locked so the label can't change during the count, and
        // the product, quantity and branch fields open.
        if (codBarras.equals(codetiqueta)) {

            edtCodBarras.setEnabled(false);
            edtCodprod.setEnabled(true);
            edtQuantidade.setEnabled(true);
            edtCodFilial.setEnabled(true);


            // A short 500 ms buzz marks success and a 1000 ms buzz marks a mismatch, so the
            // operator can tell them apart without looking.
            Vibrar(500);
            new AlertDialog.Builder(this)
                    .setMessage("Contagem Iniciada")
                    .setNeutralButton("Contar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            edtQuantidade.setText("");
                            edtQuantidade.requestFocus();
                        }
                    })
                    .show();

            // Coordinates default to 0.0, so when no location is available the start of the count
            // is still recorded, with latitude and longitude both 0.0.
            double longitude = 0.00;
            double latitude = 0.00;
            //CAPTURA GPS INICIO
            gps = new GPSTracker(inventario_itemActivity.this);
            // check if GPS enabled
            if (gps.canGetLocation()) {

                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                appController.batteryLevel();
                appController.getConnectionType();
                appController.getCarrierName();

                // One reading is taken, then location updates stop.
                gps.stopUsingGPS();

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                sdf.format(new Date());

            } else {
                // can't get location
                // GPS or Network is not enabled
                // Ask user to enable GPS/network in settings
                gps.showSettingsAlert();

            }

            // Runs straight after the dialog is shown, whether or not a location was obtained, and
            // stores the start coordinates on the label's row.
            db.updateInicioContagem(codetiqueta, latitude,longitude);
            PedidoItemActivity.hideKeyboard(this, edtQuantidade);


        } else {
            // On a mismatch the barcode field stays enabled, and the dialog's button clears it and
            // refocuses it for another scan.
            Vibrar(1000);

            new AlertDialog.Builder(this)
                    .setMessage("Endereco não Confere " + edtCodBarras.getText().toString())
                    .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            edtCodBarras.setText("");
                            edtCodBarras.requestFocus();
                        }
                    })
                    .show();
        }


    }

    /**
     * Vibrates for the given time and plays the device's default notification sound, which gives
     * feedback even when the device is silent on vibration.
     */
    public void Vibrar(int milliseconds) {

        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(milliseconds);
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(this, notification);
        r.play();
    }

    /**
     * The only check is that the product code is not empty. The quantity is not checked, so an
     * empty quantity is written as an empty string.
     */
    public void finalizar() {

        String codProduto = edtCodprod.getText().toString();
        edtQuantidade.getText().toString();
        edtQuantidade.getText().toString();
        edtCodBarras.getText().toString();
        if (codProduto.isEmpty()) {

            new AlertDialog.Builder(this)
                    .setMessage("Codigo do produto não pode ser vazio" + edtCodprod.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();
            // After the warning, the field is left empty, so a second press of Finalizar shows
            // the same warning.
            edtCodprod.setText("");

        } else {
            // Stores the quantity and the product code typed by the operator on the row for
            // codetiqueta, which may differ from the code the screen opened with.
            db.updateFinalContagem(codetiqueta, edtQuantidade.getText().toString(),edtCodprod.getText().toString());

            Toast.makeText(getApplicationContext(), "Contagem Finalizada...", Toast.LENGTH_LONG).show();

            // Called after the local update, so the row just written is already in the database
            // when the sync starts. The activity then closes.
            AppController.getInstance().syncContagem();
            this.finish();


        }
    }
}
