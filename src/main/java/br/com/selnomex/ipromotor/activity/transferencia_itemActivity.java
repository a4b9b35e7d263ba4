/*
 * Lets an operator adjust or move the stock of one product at one storage address, using address,
 * product and quantity data received as intent extras. The spinner turns the chosen operation into
 * a code stored in edtCodOperacao, and that code then drives Bipado, onClick and finalizar.
 * Barcodes arrive by Enter in the barcode field (handled by Bipado) or by a ZXing camera scan
 * (handled by onActivityResult). Bipado and the finish button both lead to finalizar. finalizar
 * checks the quantities, asks for confirmation and calls syncTransferencia, which posts one JSON
 * record to the server. The v* fields carry the form values from finalizar into the dialog
 * callbacks that send them later.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Inventario;
import br.com.selnomex.ipromotor.util.DialogUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.ProductModel;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own key and click listener, so one onKey and one onClick, each switching on the view
 * id, handle every registered field and button.
 */
public class transferencia_itemActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {
    /**
     * Filled from intent extras in onCreate. codetiqueta and contagem both come from the same
     * "codendereco" extra. qtdeemb is parsed as the units per package when Bipado sees a
     * 14-character code.
     */
    String rua, predio, nivel, obrigaetiqueta, codprod, codetiqueta, descricao, embalagem, qtoriginal, deposito, qtdeemb, contagem, qtemseparacao, qtaguardandoseparar, master, apto, codbarrasean, codbarrasdun, tipoender, codbarraspicking, codbarrasendereco, dtval;
    ProgressDialog progressDialog;
    EditText edtCodBarras, edtQuantidade, edtCodprod, edtCodFilial, edtCodOperacao, edtOrdemProducao, edtdtval;
    GPSTracker gps;
    int contraSenha;
    /**
     * Singleton that supplies the online check, the device id and the connection details used by
     * the lookup and sync requests.
     */
    private final AppController appController = AppController.getInstance();
    Spinner spinner;
    public MediaPlayer mp;
    Button btFinalizar;
    /**
     * Target of the current camera scan, stored by barcodeCapture and read in onActivityResult;
     * only 0, which fills edtCodBarras, is acted on.
     */
    private int tipo;
    /**
     * Snapshot of the form taken by finalizar, so confirmation callbacks and ValidarDevolucao send
     * the values as they were when finalizar ran, even if fields change while a dialog is open.
     */
    String vCodfilial, vCodetiqueta, vCodOrigem, vQuantidade, vQtOriginal, vTipoOperacao, vPedidoDevolucao, vOP;
    TextView tvRua, tvPredio, tvNivel, tvApto, tvDescricaoProd, tvQtdeOriginal, tvContagem, tvMaster, tvEmbalagem, textView36, tvqtdcappicking, tvaguardandosep, tvemseparacao, textView69, textView70, textView4, textView76, tvtipoender;
    /**
     * Loaded in onCreate; syncTransferencia reads "locked", "identification_company_id" and
     * "servidor" from it, so a sync cannot run before onCreate.
     */
    private SharedPreferences prefs;
    private ProductModel model;
    /**
     * Built with the activity as context; cleanEnderecos is called on it before the screen closes
     * after a completed transfer or a JSON-array failure.
     */
    DatabaseHelper db = new DatabaseHelper(this);
    /**
     * podeInventariar is reset before each product lookup and set only when the server returns at
     * least one product row.
     */
    boolean podeInventariar, podefinalizar;
    ImageButton imb_camera, imageButton4;
    String vCodprod;
    private boolean BloqueadoInativo;
    Inventario inventario;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_transferencia_item);
        //TextView
        tvRua = (TextView) findViewById(R.id.tvRua);
        tvPredio = (TextView) findViewById(R.id.tvpredio);
        tvNivel = (TextView) findViewById(R.id.tvNivel);
        tvApto = (TextView) findViewById(R.id.tvApto);
        tvDescricaoProd =(TextView) findViewById(R.id.tvDescricaoProd);
        tvMaster = (TextView) findViewById(R.id.tvMaster);
        tvEmbalagem= (TextView) findViewById(R.id.tvEmbalagem);
        tvContagem= (TextView) findViewById(R.id.tvContagem);
        tvQtdeOriginal = (TextView) findViewById(R.id.tvQtdeOriginal);
        textView36 = (TextView) findViewById(R.id.textView36);

        spinner = (Spinner) findViewById(R.id.spinner_area);

        tvqtdcappicking = (TextView) findViewById(R.id.tvqtdcappicking);
        tvaguardandosep = (TextView) findViewById(R.id.tvaguardandosep);
        tvemseparacao = (TextView) findViewById(R.id.tvemseparacao);
        textView69 = (TextView) findViewById(R.id.textView69);
        textView70 = (TextView) findViewById(R.id.textView70);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView76 = (TextView) findViewById(R.id.textView76);
        tvtipoender = (TextView) findViewById(R.id.tvtipoender);


        //recuperar variaveis
        deposito = getIntent().getStringExtra("deposito");
        // Each extra is read as a String; a missing one is null, which String.valueOf and the
        // concatenations below show as the text "null" rather than failing.
        codprod = getIntent().getStringExtra("codprod");
        rua = getIntent().getStringExtra("rua_a");
        predio = getIntent().getStringExtra("predio");
        nivel = getIntent().getStringExtra("nivel");
        apto = getIntent().getStringExtra("apto");
        descricao = getIntent().getStringExtra("descricao");
        obrigaetiqueta = getIntent().getStringExtra("obrigaetiqueta");
        embalagem = getIntent().getStringExtra("embalagem");
        // codetiqueta is what PesquisarEtiqueta compares a scan with, while contagem is shown in
        // tvContagem and later sent as the transfer origin; both hold the same address code.
        codetiqueta= getIntent().getStringExtra("codendereco");
        contagem= getIntent().getStringExtra("codendereco");
        qtoriginal= getIntent().getStringExtra("qt");
        qtaguardandoseparar= getIntent().getStringExtra("ex_qtaguardandoseparar");
        qtdeemb= getIntent().getStringExtra("qtdeemb");
        codbarrasean= getIntent().getStringExtra("codbarrasean");
        codbarrasdun= getIntent().getStringExtra("codbarrasdun");
        codbarraspicking= getIntent().getStringExtra("codbarraspicking");
        codbarrasendereco= getIntent().getStringExtra("codbarrasendereco");
        tipoender= getIntent().getStringExtra("tipoender");
        dtval= getIntent().getStringExtra("dtval");

        //ImageButton
        imb_camera = (ImageButton) findViewById(R.id.imb_camera);
        imageButton4 = (ImageButton) findViewById(R.id.imageButton4);

        //EditText
        edtCodBarras = (EditText) findViewById(R.id.edtCodBarras);
        edtCodprod = (EditText) findViewById(R.id.edtCodprod);
        edtQuantidade = (EditText) findViewById(R.id.edtQuantidade);
        edtCodFilial = (EditText) findViewById(R.id.edtCodFilial);
        edtCodOperacao = (EditText) findViewById(R.id.edtCodOperacao);
        edtdtval = (EditText) findViewById(R.id.edtdtval);
        edtOrdemProducao = (EditText) findViewById(R.id.edtOrdemProducao);
        btFinalizar = (Button) findViewById(R.id.btFinalizar);

        tvRua.setText(String.valueOf(rua));
        tvPredio.setText(String.valueOf(predio));
        tvNivel.setText(String.valueOf(nivel));
        tvApto.setText(String.valueOf(apto));
        edtCodFilial.setText(String.valueOf(deposito));
        // A trailing space is appended here, so code that reads these views back trims or strips
        // spaces first. Example: qt "12" is shown as "12 " and finalizar parses it back to 12.
        tvDescricaoProd.setText(descricao +" ");
        tvEmbalagem.setText(embalagem + " ");
        tvContagem.setText(contagem + " ");
        tvQtdeOriginal.setText(qtoriginal + " ");
        textView36.setText("Quantidade");
        tvqtdcappicking.setText("" + getIntent().getStringExtra("capacidadepicking"));
        tvaguardandosep.setText("" + getIntent().getStringExtra("ex_qtaguardandoseparar"));
        tvemseparacao.setText("" + getIntent().getStringExtra("ex_emseparacao"));
        tvtipoender.setText("" + getIntent().getStringExtra("tipoender"));

        edtCodprod.setText("" + codprod);

        //Listeners
        imb_camera.setOnKeyListener(this);
        imb_camera.setOnClickListener(this);
        btFinalizar.setOnClickListener(this);
        edtCodBarras.setOnKeyListener(this);
        edtCodprod.setOnKeyListener(this);
        edtQuantidade.setOnKeyListener(this);
        edtCodFilial.setOnKeyListener(this);
        edtOrdemProducao.setOnKeyListener(this);


        // The fields start empty with focus on the quantity. The usual order is quantity, then
        // Enter moves to the barcode field, whose Enter runs Bipado.
        edtQuantidade.setText("");
        edtCodBarras.setText("");
        edtQuantidade.requestFocus();
        textView4.setText("Código de Barras");

        //Prefs
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // One progress dialog is created here and reused by onKey and syncTransferencia.
        progressDialog = new ProgressDialog(this);

        // The production-order field and its label stay hidden until "Saída OP" is chosen in the
        // spinner.
        edtOrdemProducao.setVisibility(View.GONE);
        textView76.setVisibility(View.GONE);

        // The entries are display labels; onItemSelected maps each one to the operation code
        // written into edtCodOperacao, which is what the rest of the class compares.
        ArrayList<String> numberList = new ArrayList<String>();

        //Spinner
        numberList.add("Ajuste Endereço");
        numberList.add("Entrada Devolução");
        // nivel must be non-null here or equals throws. With nivel "0" the waiting and
        // in-separation counters are shown and "Picking" is left out. Any other level hides the
        // counters and adds "Picking" as the third entry, shifting the later positions by one.
        if(nivel.equals(("0"))){
            textView69.setVisibility(View.VISIBLE);
            textView70.setVisibility(View.VISIBLE);
            tvaguardandosep.setVisibility(View.VISIBLE);
            tvemseparacao.setVisibility(View.VISIBLE);

        }
        else
        {
            textView69.setVisibility(View.INVISIBLE);
            textView70.setVisibility(View.INVISIBLE);
            tvaguardandosep.setVisibility(View.INVISIBLE);
            tvemseparacao.setVisibility(View.INVISIBLE);

            numberList.add("Picking");

        }
        numberList.add("Saída Avaria");
        numberList.add("Transferência AE/AE");
        numberList.add("Saída OP");
        numberList.add("Ajuste Validade");

        setTitle("Transferência/Ajuste");
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        bar.setSubtitle("Endereço");
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }


        PedidoItemActivity.hideKeyboard(this, edtCodBarras);

        //Spinner
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, numberList));
        // The chosen label sets the operation code, the quantity label and, in some branches, the
        // title and the barcode label. Only the code is read by later logic.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Pode obter o item selecionando através da posição. Muito bom se você tiver um ArrayList de objetos.
                ArrayAdapter<String> adapter = (ArrayAdapter<String>) parent.getAdapter();
                String itemSelecionado  = adapter.getItem(position).toString();

                Log.d("TAG", "Item selecionado: " + itemSelecionado +" " + String.valueOf(position));
                if(itemSelecionado == "Ajuste Endereço"){
                    edtCodOperacao.setText("Ajuste Endereço");
                    textView36.setText("Nova Quantidade");
                    edtQuantidade.requestFocus();
                } else if (itemSelecionado == "Entrada Devolução"){
                    textView36.setText("Quantidade para Devolver");

                    edtCodOperacao.setText("Entrada Devolução");
                    edtQuantidade.requestFocus();
                } else if (itemSelecionado == "Picking"){
                    textView36.setText("Quantidade para Transferir");
                    edtCodOperacao.setText("Picking");
                    edtQuantidade.requestFocus();
                } else if (itemSelecionado == "Transferência AE/AE"){
                    // This branch also changes the title and the barcode label; branches that do
                    // not touch them leave them as they are.
                    setTitle("Transferência entre Pulmão");
                    textView36.setText("Quantidade para Transferir");

                    edtCodOperacao.setText("TransPulmao");
                    textView4.setText("Código de Barras Destino");
                    edtQuantidade.requestFocus();
                } else if (itemSelecionado == "Saída OP"){
                    setTitle("Saída OP");
                    edtOrdemProducao.setVisibility(View.VISIBLE);
                    textView76.setVisibility(View.VISIBLE);
                    textView36.setText("Quantidade Saída");
                    edtCodOperacao.setText("SaidaOP");
                    textView4.setText("Código de Barras endereço");
                    edtOrdemProducao.setText("");
                    edtOrdemProducao.requestFocus();
                    podefinalizar = false;
                } else if (itemSelecionado == "Saída Avaria"){
                    textView36.setText("Quantidade de Avaria");
                    edtCodOperacao.setText("Avaria");
                    edtQuantidade.requestFocus();
                } else if (itemSelecionado == "Ajuste Validade"){

                    // Shows the validity date field, prefilled with the dtval extra, and writes
                    // the code "Validade".
                    textView36.setText("Ajuste Validade no endereço");
                    edtCodOperacao.setText("Validade");
                    edtdtval.setVisibility(View.VISIBLE);
                    edtdtval.setText(dtval);

                    edtQuantidade.requestFocus();

                } else {
                    // Fallback: a label without its own branch is written unchanged as the
                    // operation code.
                    String sNumber = parent.getItemAtPosition(position).toString();
                    edtCodOperacao.setText(sNumber);

                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > parent) {
                // sometimes you need nothing here
            }

        });

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter is handled. The method returns true for both its down and up events, so these
        // views get no default Enter handling. Other keys return false and behave normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:

                    // On key down the action depends on the focused view. The product code runs a
                    // lookup and the barcode runs Bipado. The production-order and quantity fields
                    // only move focus along the order OP, then quantity, then barcode.
                    switch (v.getId()) {

                        case R.id.edtCodprod:

                            PedidoItemActivity.hideKeyboard(this, v);

                            ConsultaProduto(edtCodprod.getText().toString());

                            break;

                        case R.id.edtCodBarras:
                            Bipado();
                            break;
                        case R.id.edtQuantidade:
                            edtCodBarras.requestFocus();
                            break;
                        case R.id.edtOrdemProducao:
                            edtQuantidade.requestFocus();
                            break;
                        case R.id.imageButton4:
                            ConsultaProduto(edtCodprod.getText().toString());
                            break;
                        case R.id.btFinalizar:
                            progressDialog.setMessage("Aguarde, Verificando transferência");
                            progressDialog.show();
                            finalizar();

                        default:
                            break;
                    }
            }
            return true;
        }
        return false;
    }



    /**
     * A blank code sends no request; the lookup always reads edtCodprod's current text.
     */
    public void ConsultaProduto(String idProduto){
        if(idProduto.length()>0){

            BuscaidVolume(edtCodprod.getText().toString().toString());

        }
    }

    /**
     * podeInventariar is cleared first, so a failed or empty lookup leaves it false.
     */
    public void BuscaidVolume(String idTipoCaixa){
        podeInventariar = false;
        Boolean network = AppController.getInstance().isOnline();
        AsyncHttpClient client = new AsyncHttpClient();

        // When offline, BloqueiaTela runs directly and no request is made.
        if(network){

            // The device id and product code form the request path; the handler callbacks below
            // update the views directly.
            client.get("http://app.example/ilogistica/sync/separacao/ConsultaProduto/" + AppController.getInstance().getDeviceID() + "/"+ idTipoCaixa, null, new JsonHttpResponseHandler(){

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    BloqueiaTela();
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }


                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    BloqueiaTela();
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    BloqueiaTela();
                    super.onFailure(statusCode, headers, responseString, throwable);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                }
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // Only a JSON object with a "PRODUTO" array updates the screen; array or
                    // plain-text successes use the default handler and change nothing. Each row
                    // overwrites the description and packaging, so with several rows the last one
                    // is shown. An empty array keeps the old values and leaves podeInventariar
                    // false.
                    try {
                        JSONArray proximovolume = response.getJSONArray("PRODUTO");
                        // Parsing json

                        for (int xi = 0; xi < proximovolume.length(); xi++) {
                            JSONObject rowpc = proximovolume.getJSONObject(xi);
                            try {

                                tvDescricaoProd.setText("" + rowpc.getString("DESCRICAO"));

                                tvEmbalagem.setText("" + rowpc.getString("EMBALAGEM"));



                                Toast.makeText(getApplicationContext(),"Produto encontrado", Toast.LENGTH_LONG).show();
                                edtQuantidade.requestFocus();
                                podeInventariar = true;


                            } catch (JSONException e) {
                                // A row missing DESCRICAO or EMBALAGEM shows the error, and the
                                // loop moves on to the next row without setting podeInventariar.
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }

                    } catch (JSONException e) {
                        // Reached when the response has no PRODUTO array.
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    onResume();

                }
            });
        } else {
            BloqueiaTela();
        }
    }

    /**
     * Shared by all lookup failures: shows the alert and clears edtCodprod, so the code must be
     * entered again for the next lookup.
     */
    public void BloqueiaTela(){
        new AlertDialog.Builder(this)
                .setTitle("Atenção").setMessage("Não foi possivel recuperar o Produto.\nVerifique sua conexão e tente novamente.").
                setNeutralButton("OK", null).show();
        edtCodprod.setText("");


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btFinalizar:
                // The local vCodprod holds the scanned barcode, shadowing the field of the same
                // name, and serves as the destination code in the checks below.
                String vTipoOperacao = edtCodOperacao.getText().toString();
                String vCodprod = edtCodBarras.getText().toString().trim();


                    // The checks run in order and the first match wins. Origin and destination are
                    // compared after trimming, because tvContagem holds the address code with a
                    // space appended.
                    if (tvContagem.getText().toString().trim().equals(vCodprod)) {
                        new AlertDialog.Builder(this).setMessage("Origem e Destinos não podem ser os mesmos. " + edtCodprod.getText().toString()).setNeutralButton("Refazer", null).show();
                        edtCodBarras.requestFocus();
                    }else if (vTipoOperacao.equals(("TransPulmao")) && edtCodBarras.getText().toString().trim().length() == 0) {

                        new AlertDialog.Builder(this).setMessage("Para está operação, você deve escolher o endereço de destino" + edtCodprod.getText().toString()).setNeutralButton("Refazer", null).show();
                        edtCodBarras.requestFocus();
                    } else if (vTipoOperacao.equals(("SaidaOP")) && edtOrdemProducao.getText().toString().trim().length() == 0) {
                        DialogUtils.exibirDialogoErro(this, "Para está operação, você deve informar a OP", "etiqueta");
                        edtOrdemProducao.requestFocus();
                    } else if (vTipoOperacao.equals(("SaidaOP")) && edtCodBarras.getText().toString().trim().length() == 0) {
                        DialogUtils.exibirDialogoErro(this, "Você deve informar o código de barras do endereço", "etiqueta");
                        edtCodBarras.requestFocus();
                    } else if (vTipoOperacao.equals(("Picking")) && (edtCodprod.getText().toString().trim().length() == 0 || edtCodprod.getText().toString().equals("0"))) {

                        new AlertDialog.Builder(this).setMessage("Para está operação, você deve escolher o endereço de destino" + edtCodprod.getText().toString()).setNeutralButton("Refazer", null).show();
                        edtCodBarras.requestFocus();

                    } else if (vTipoOperacao.equals(("Devolução")) || vTipoOperacao.equals(("Passação")) || vTipoOperacao.equals(("Qualidade"))) {
                        finalizar();

                    } else if (edtQuantidade.getText().toString().trim().length() == 0) {
                        new AlertDialog.Builder(this).setMessage("Informe a quantidade para transferência" + edtCodprod.getText().toString()).setNeutralButton("Refazer", null).show();
                        edtQuantidade.requestFocus();
                    } else if (vCodprod.trim().length() == 0 && vTipoOperacao.equals("Picking")) {
                        new AlertDialog.Builder(this).setMessage("Informe o endereço de destino " + edtCodprod.getText().toString()).setNeutralButton("Refazer", null).show();
                        edtQuantidade.requestFocus();

                    } else {
                        // Passing every check leads to finalizar, which applies the confirmation
                        // for each operation and the balance limit.
                        finalizar();

                    }


                break;


            case R.id.imageButton4:
                // The search button repeats the product lookup for the current code.
                ConsultaProduto(edtCodprod.getText().toString());
                break;
            case R.id.imb_camera:
                // Scan target 0, whose result fills the barcode field.
                barcodeCapture(0);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (scanningResult != null) {
            // Only results with this request code are used; a cancelled scan has null contents and
            // is ignored.
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                String barcode = scanningResult.getContents();
                if (barcode != null && !"".equals(barcode)) {
                    switch (tipo) {
                        case 0:
                            // Focus goes to the barcode field, its text is set, then focus moves
                            // to the quantity. Setting text does not trigger onKey, so Bipado does
                            // not run for a camera scan.
                            edtCodBarras.requestFocus();
                            edtCodBarras.setText(barcode);
                            edtQuantidade.requestFocus();
                            break;


                        default:
                            break;
                    }

                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * initiateScan starts the scanner activity. The result arrives later through onActivityResult,
     * by which time tipo has been stored.
     */
    public void barcodeCapture(int tipo) {
        IntentIntegrator intent = new IntentIntegrator(this);

        intent.initiateScan();
        this.tipo = tipo;
    }

    public void PesquisarEtiqueta(){
        String etiqueta = edtCodBarras.getText().toString();

        // The scan is compared with codetiqueta exactly, without trimming. On a match the barcode
        // field is locked and the other inputs enabled, so the address cannot change during the
        // count.
        if (etiqueta.equals(codetiqueta)){
            // alterar para ativar os campos
            edtCodBarras.setEnabled(false);
            edtCodprod.setEnabled(true);
            edtQuantidade.setEnabled(true);
            edtCodFilial.setEnabled(true);

            Vibrar(500);
            new AlertDialog.Builder(this).setMessage("Contagem Iniciada").setNeutralButton("Contar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    edtQuantidade.setText("");
                    edtQuantidade.requestFocus();

                }
            }).show();
            // The position is read once and GPS updates stop right away. When no location source
            // is available, the settings alert is shown instead.
            gps = new GPSTracker(this);

            // check if GPS enabled
            if (gps.canGetLocation()) {

                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                appController.batteryLevel();
                String network = appController.getConnectionType();
                String carrierName = appController.getCarrierName();

                // stop using GPS listener
                gps.stopUsingGPS();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String currentDateandTime = sdf.format(new Date());


            }else{
                // can't get location
                // GPS or Network is not enabled
                // Ask user to enable GPS/network in settings
                gps.showSettingsAlert();
            }
        }else {
            // A mismatch vibrates for 1000 ms instead of 500 ms and clears the field for a new
            // scan.
            Vibrar(1000);
            new AlertDialog.Builder(this).setMessage("Endereco não Confere " + edtCodBarras.getText().toString()).setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    edtCodBarras.setText("");
                    edtCodBarras.requestFocus();

                }
            }).show();
        }


    }

    /**
     * Handles Enter in the barcode field according to the current operation code; codes other than
     * the three below do nothing here.
     */
    public void Bipado(){
        String etiqueta = edtCodBarras.getText().toString();
        edtCodOperacao.getText().toString();
        String vTipoOperacao = edtCodOperacao.getText().toString();

        // An empty quantity becomes "0", so the parseInt calls below and in finalizar get a
        // number.
        if(edtQuantidade.getText().toString().equals("")){
            edtQuantidade.setText("0");
        }

        // Accepts only the picking barcode of this address. An empty scan alerts and returns, a
        // different code vibrates for 800 ms and alerts, and a match goes to finalizar.
        if (vTipoOperacao.equals("Ajuste Endereço")){
            if(etiqueta.equals("")){
                new AlertDialog.Builder(this).setMessage("Localização Errada! " + edtCodBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).  show();
                edtCodBarras.setText("");
                edtCodBarras.requestFocus();
                return;
            }
            if(etiqueta.equals(codbarraspicking)){
                finalizar();

            } else {
                Vibrar(800);
                new AlertDialog.Builder(this).setMessage("Localização Errada! " + edtCodBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).  show();
                edtCodBarras.setText("");
                edtCodBarras.requestFocus();
            }
        }
        // Counts units per scan and checks only the code's length, not its content. A 13-character
        // code, the length of an EAN-13, adds 1, and a 14-character code adds qtdeemb. Example:
        // quantity 5, qtdeemb "12", one 14-character scan gives 17. The field is cleared after
        // each scan.
        if (vTipoOperacao.equals("Entrada Devolução")){
            if(etiqueta.length()==13){

                int quantidade = 1;
                int qtantes = Integer.parseInt(edtQuantidade.getText().toString());
                int soma = quantidade + qtantes ;
                edtQuantidade.setText(""+ soma);

                edtCodBarras.setText("");
                edtCodBarras.requestFocus();

            } else if(etiqueta.length()==14){

                // qtdeemb must be a numeric string or parseInt throws.
                int quantidade = Integer.parseInt(qtdeemb);
                int qtantes = Integer.parseInt(edtQuantidade.getText().toString());
                int soma = quantidade + qtantes ;
                edtQuantidade.setText(""+ soma);

                edtCodBarras.setText("");
                edtCodBarras.requestFocus();

            }else {
                Vibrar(700);
                new AlertDialog.Builder(this).setMessage("Produto Errado! " + edtCodBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).  show();
                edtCodBarras.setText("");
                edtCodBarras.requestFocus();
            }
        }
        // Same rule as Ajuste Endereço: only the picking barcode of this address reaches
        // finalizar.
        if (vTipoOperacao.equals("Avaria")){
            if(etiqueta.equals("")){
                new AlertDialog.Builder(this).setMessage("Localização Errada! " + edtCodBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).  show();
                edtCodBarras.setText("");
                edtCodBarras.requestFocus();
                return;
            }
            if(etiqueta.equals(codbarraspicking)){
                finalizar();

            } else {
                Vibrar(800);
                new AlertDialog.Builder(this).setMessage("Localização Errada! " + edtCodBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).  show();
                edtCodBarras.setText("");
                edtCodBarras.requestFocus();
            }
        }
    }

    /**
     * tempo is in milliseconds; the default notification sound plays along with the vibration.
     */
    public void Vibrar(int tempo){
        Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        long milliseconds = tempo;
        //vibra pelo tempo especificado
        vibrator.vibrate(milliseconds);
        //Pegando nosso som padrão
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        //Executando o som
        Ringtone toque = RingtoneManager.getRingtone(this,som);
        toque.play();
    }

    public void finalizar(){
        // Copies the form into the v* fields first, so the dialog callbacks below send these
        // values. The origin is tvContagem's text, including the space appended in onCreate.
        vCodprod = edtCodprod.getText().toString();
        vCodOrigem =tvContagem.getText().toString();
        vQuantidade = edtQuantidade.getText().toString();
        vCodfilial = edtCodFilial.getText().toString();
        vCodetiqueta = edtCodBarras.getText().toString();
        vQtOriginal = tvQtdeOriginal.getText().toString();
        vTipoOperacao = edtCodOperacao.getText().toString();
        vOP = edtOrdemProducao.getText().toString();
        vPedidoDevolucao = "";

        // Both quantities must be digits once spaces are removed, or parseInt throws before any
        // check. Example: "12 " becomes 12. These ints are used only in the messages and the
        // balance check.
        int iQtOriginal = Integer.parseInt(vQtOriginal.replaceAll(" ", ""));
        int IQtTransferir = Integer.parseInt(vQuantidade.replaceAll(" ", ""));


        if(vCodOrigem.equals(null)){
            new AlertDialog.Builder(this).setMessage("Codigo do produto não pode ser vazio" + edtCodprod.getText().toString()).setNeutralButton("Refazer", null).show();
            edtCodprod.setText("0");
        } else   if(vTipoOperacao.equals("Ajuste Endereço") ){
            new AlertDialog.Builder(this).setTitle(R.string.atention).setMessage("Confirmando esta operação, você vai ajustar o valor para: " + IQtTransferir)
                    .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            syncTransferencia(vCodprod, vQuantidade, vCodfilial, vCodetiqueta, vCodOrigem, vTipoOperacao, vPedidoDevolucao, "");

                        }
                    }).show();

        } else   if(vTipoOperacao.equals("Avaria") ){
            if(vQuantidade.equals("0")){

                new AlertDialog.Builder(this).setMessage("A quantidade de devolução não pode ser Z E R O").setNeutralButton("Refazer", null).show();
            }else{

                new AlertDialog.Builder(this).setTitle(R.string.atention).setMessage("Confirmando esta operação, você vai tirar do picking para avaria: " + IQtTransferir)
                        .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ValidarDevolucao();
                            }
                        }).show();
            }
        } else   if(vTipoOperacao.equals("Entrada Devolução") ){
            if(vQuantidade.equals("0")){

                new AlertDialog.Builder(this).setMessage("A quantidade de devolução não pode ser Z E R O").setNeutralButton("Refazer", null).show();
            }else{

                new AlertDialog.Builder(this).setTitle(R.string.atention).setMessage("Confirmando esta operação, você vai devolver para o picking: " + IQtTransferir)
                        .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                ValidarDevolucao();

                            }
                        }).show();
            }
        }

        else   if(vTipoOperacao.equals("TransPulmao") ){
            if(vQuantidade.equals("0")){

                new AlertDialog.Builder(this).setMessage("A quantidade não pode ser Z E R O").setNeutralButton("Refazer", null).show();
            }else{

                new AlertDialog.Builder(this).setTitle(R.string.atention).setMessage("Essa Operação vai transferir para outro Endereço: " + IQtTransferir)
                        .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                ValidarDevolucao();

                            }
                        }).show();
            }
        } else {

            if(vCodetiqueta == "0" && vTipoOperacao.equals("Picking") ){


                new AlertDialog.Builder(this).setMessage("A quantidade de transferência não pode ser maior que o saldo: " + tvQtdeOriginal.getText().toString()).setNeutralButton("Refazer", null).show();
                edtQuantidade.selectAll();
                edtQuantidade.requestFocus();

            } else {



                // Other operations, such as Picking and SaidaOP, cannot move more than the
                // original balance. With a balance of 10, typing 12 shows the alert and selects
                // the quantity; 10 or less is sent together with the order number.
                if (IQtTransferir > iQtOriginal) {
                    new AlertDialog.Builder(this).setMessage("A quantidade de transferência não pode ser maior que o saldo: " + tvQtdeOriginal.getText().toString()).setNeutralButton("Refazer", null).show();
                    edtQuantidade.selectAll();
                    edtQuantidade.requestFocus();
                } else {

                    Toast.makeText(getApplicationContext(), "Enviando Transferencia...", Toast.LENGTH_LONG).show();
                    syncTransferencia(vCodprod, vQuantidade, vCodfilial, vCodetiqueta, vCodOrigem, vTipoOperacao, vPedidoDevolucao, vOP);
                }
            }
        }


    }
    /**
     * Asks for a return order number. The text is trimmed and line breaks are removed before it
     * goes into vPedidoDevolucao; only a non-empty value continues to ValidarDevolucao, and Cancel
     * sends nothing.
     */
    public void InformarPedidoDevolucao() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Qual o numero do pedido da devolução?");
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        builder.setPositiveButton("Devolver", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                vPedidoDevolucao = input.getText().toString().trim().replace("\n", "");

                int caracteres = vPedidoDevolucao.length();

                if (caracteres == 0) {
                    new AlertDialog.Builder(transferencia_itemActivity.this).setTitle("Atenção").setMessage("É necessário informar o Pedido").setNeutralButton("OK", this).show();

                } else {
                    ValidarDevolucao();


                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Sends the values saved by the last finalizar call, plus any order number from
     * InformarPedidoDevolucao, with an empty production order.
     */
    public void ValidarDevolucao(){

        syncTransferencia(vCodprod, vQuantidade, vCodfilial, vCodetiqueta, vCodOrigem, vTipoOperacao, vPedidoDevolucao, "");

    }

    /**
     * Returns without feedback unless the device is online, the "locked" preference holds
     * something other than "S" (a missing value counts as locked), and a non-zero
     * "identification_company_id" is stored.
     */
    public void syncTransferencia(final String Codprod, final String Quantidade, final String Codfilial, final String Codetiqueta, final String Origem, final String TipoOperacao, final String PedidoDevolucao, final String OrdemProducao) {
        Boolean network = appController.isOnline();
        if (network) {
            if (prefs.getString("locked", "S").equals("S")) {
                return;
            }

            if (prefs.getInt("identification_company_id", 0) == 0) {
                return;
            }

        } else {
            return;
        }

        // Progress appears only once these checks pass and the request will be sent.
        progressDialog.setMessage("Aguarde, trabalhando em seu pedido...");
        progressDialog.show();
        // Creating a json array to store json objects
        JSONArray array = new JSONArray();

        // creating the main json object as we have to pass it to the
        // server
        JSONObject visit = new JSONObject();
        // A JSONException here is only logged, and the partly filled object is still sent.
        try {

            visit.put("imei", appController.getDeviceID());

            visit.put("codprod", Codprod);

            visit.put("quantidade", Quantidade);

            visit.put("codfilial", Codfilial);

            visit.put("destino", Codetiqueta);

            visit.put("origem", Origem);

            visit.put("tipooperacao", TipoOperacao);
            visit.put("VERSAO_APK", "0." + String.valueOf("2.10.75.2"));
            // Model and manufacturer are upper-cased and joined by a space.
            visit.put("MODELO_APARELHO", Build.MODEL.toUpperCase() + " " + Build.MANUFACTURER.toUpperCase());
            visit.put("numpeddevolucao", PedidoDevolucao);
            visit.put("ordemproducao", OrdemProducao);
            visit.put("dtval", edtdtval.getText().toString());

        } catch (JSONException e) {
            Log.d("JSONException", e.toString());
        }

        // Adding the above object to the array
        array.put(visit);

        // Creating the request parameters with JSON array
        RequestParams params = new RequestParams();

        // The server receives a single form field "json" holding an array with one object.
        params.put("json", array.toString());
        AsyncHttpClient client = new AsyncHttpClient();
        // The path is appended to the "servidor" preference with no separator, so the stored value
        // needs its own trailing slash.
        String servidor = prefs.getString("servidor", "exemplo");

        // Making the request
        client.post(servidor + "separacao/Transferencia/" + appController.getDeviceID(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {


                    // Status 200 means the transfer was applied; after OK the local address table
                    // is cleared and the screen closes.
                    if (statusCode == 200) {
                        Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();
                        new AlertDialog.Builder(transferencia_itemActivity.this).setTitle(R.string.atention).setMessage("Transferencia Executada com Sucesso")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        db.cleanEnderecos();
                                        progressDialog.dismiss();
                                        finish();

                                    }
                                }).show();

                    }

                    // A 201 reply with retorno "ERROR" carries the server message in "registros",
                    // and the user stays on the screen to correct the barcode. Other 201 replies
                    // show nothing.
                    if (statusCode == 201) {

                        if (response.getString("retorno").equals("ERROR")) {
                            progressDialog.setMessage("Atenção: " + response.getString("registros"));
                            new AlertDialog.Builder(transferencia_itemActivity.this).setTitle(R.string.atention).setMessage(response.getString("registros")).setPositiveButton("Refazer", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressDialog.dismiss();
                                    edtCodBarras.selectAll();
                                    edtCodBarras.requestFocus();
                                    onResume();
                                }
                            }).show();
                        } else {
                            progressDialog.dismiss();
                        }


                    }


                } catch (JSONException e) {
                    // Reached when a 201 body lacks "retorno" or "registros".
                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                    Log.d("JSONExceptionSync", e.toString());

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Log.d("JSONException", "" + statusCode);
                progressDialog.dismiss();
                msgAlerta("Erro ao sincronizar dados");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                Log.d("JSONException", "" + statusCode);
                db.cleanEnderecos();
                progressDialog.dismiss();
                finish();


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                Log.d("JSONException", "" + statusCode);
                new AlertDialog.Builder(transferencia_itemActivity.this).setTitle(R.string.atention).setMessage(erro).setPositiveButton("Refazer", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog.dismiss();
                        edtCodBarras.selectAll();
                        edtCodBarras.requestFocus();
                        onResume();
                    }
                }).show();
            }
        });
    }

    /**
     * Titled alert whose OK button only closes it.
     */
    public void msgAlerta(String msg) {
        new AlertDialog.Builder(this).setTitle("Atenção").setMessage(msg).setNeutralButton("OK", null).show();
    }
}
