/*
 * Runs the picking screen for one order, item by item. The order number comes from the "numero"
 * extra. CarregarItem loads the next pending item and resets the screen, and it must run before
 * any scan, because PesquisarEtiqueta and CodBarrasProduto read the shared item field. The
 * operator first scans the location label, then product barcodes: 13 characters for a unit, 14 for
 * a box. Each scan is checked against the item's total and saved through DatabaseHelper. When the
 * separa-confere parameter is "S", a 10-character code instead picks a box type and opens a new
 * volume, whose id is fetched from the server. finalizar checks the counts, closes the item and
 * moves on.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.CadCaixasEmb;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.model.Pedv;
import br.com.selnomex.ipromotor.model.Visit;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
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
 * The activity is its own key and click listener. onKey and onClick switch on the view id to route
 * each event.
 */
public class AbastecimentoItemActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {

    /**
     * Quantities and error counters live only as text in these views. They are read back with
     * Integer.parseInt, so they must always hold integer strings.
     */
    TextView tvPredio; TextView tvRua; TextView tvApto; TextView tvNivel; TextView tvQtdeASeparar; TextView tvQtdeSeparada; TextView tvQtItensPedido;
    TextView tvMaster;TextView tvQtCx;TextView tvQtUn;TextView  tvDtval;
    TextView tvidVolume; TextView tvDescricaoProd;TextView tvDescricaoCaixa;TextView tvEmbalagem;
    EditText edtEndereco; EditText edtMultiplicador; EditText edtCodigoBarras; EditText edtVolumes;
    Button btnVolume;Button btnPular; TextView tvErrosSepacao;TextView tvErrosSeparacaoEnd; TextView textView28;TextView txt_qt_pulos;
    /**
     * PodePular is the "N"/other flag for skipping items, read from Parametros. tipo records which
     * field a camera scan feeds: 0 for location, 1 for product.
     */
    String  codprod,numped,numcaixa,itens,idTipoCaixa,ean,dun,PodePular;private int tipo;
    TextView tvQtdCortada;
    Visit visit;
    Pedi item;Pedi items;Pedv listar; Pedv pedv;Pedc Pedc;CadCaixasEmb CadCaixas;
    private final AppController appController = AppController.getInstance();
    GPSTracker gps; private SharedPreferences prefs;Parametros Params;DatabaseHelper db = new DatabaseHelper(this);
    /**
     * podeConferir turns false while a new volume id is being requested. In separa-confere mode,
     * CodBarrasProduto refuses product scans until the request succeeds and sets it back to true.
     */
    private ProductModel model; private boolean podeConferir;ImageButton capturaprod;ImageButton imageButton2;
    /**
     * The static reference is set in onCreate and cleared in onDestroy, but only while it still
     * points to this instance.
     */
    private static AbastecimentoItemActivity mInstance;
    /**
     * The tone generator is created lazily on the first cut scan, reused after that, and released
     * in onDestroy.
     */
    private ToneGenerator toneG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mInstance=this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido_item);
        tvRua = (TextView) findViewById(R.id.tvRua);
        tvPredio = (TextView) findViewById(R.id.tvPredio);
        tvNivel = (TextView) findViewById(R.id.tvNivel);
        tvApto = (TextView) findViewById(R.id.tvApto);
        edtEndereco = (EditText) findViewById(R.id.edtEndereco);
        edtCodigoBarras = (EditText) findViewById(R.id.edtCodigoBarras);
        edtVolumes = (EditText) findViewById(R.id.edtVolumes);
        tvDescricaoProd = (TextView) findViewById(R.id.tvDescricaoProd);
        tvEmbalagem = (TextView) findViewById(R.id.tvEmbalagem);
        tvQtdeASeparar = (TextView) findViewById(R.id.tvQtdeAConferir);
        tvDtval = (TextView) findViewById(R.id.tvDtval);
        tvMaster = (TextView) findViewById(R.id.tvMaster);
        tvQtCx = (TextView) findViewById(R.id.tvQtCx);
        tvQtUn = (TextView) findViewById(R.id.tvQtUn);
        tvQtdeSeparada = (TextView) findViewById(R.id.tvQtdeConferida);
        tvErrosSepacao = (TextView) findViewById(R.id.tvErrosSeparacao);
        tvQtdCortada = (TextView) findViewById(R.id.tvQtdCortada);
        tvQtItensPedido = (TextView) findViewById(R.id.tvQtItensPedido);
        tvidVolume = (TextView) findViewById(R.id.tvidVolume);
        tvDescricaoCaixa = (TextView) findViewById(R.id.tvDescricaoCaixa);
        tvErrosSeparacaoEnd= (TextView) findViewById(R.id.tvErrosSeparacaoEnd);
        edtMultiplicador = (EditText) findViewById(R.id.edtMultiplicador);
        textView28 = (TextView) findViewById(R.id.textView28);
        txt_qt_pulos = (TextView) findViewById(R.id.txt_qt_pulos);
        // The order number is the key for every database query and sync call on this screen.
        numped = getIntent().getStringExtra("numero");
        // Input normally comes from a scanner, so the soft keyboard is kept hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnVolume = (Button) findViewById(R.id.btnVolume);
        btnPular = (Button) findViewById(R.id.btnPular);
        capturaprod=(ImageButton) findViewById(R.id.capturaprod);
        imageButton2=(ImageButton) findViewById(R.id.imageButton2);

        setTitle("Pedido: " + numped);
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

        //Carrega o primeiro item do pedido
        CarregarItem(numped);

        edtEndereco.setOnKeyListener(this);
        edtCodigoBarras.setOnKeyListener(this);
        btnVolume.setOnClickListener(this);
        btnPular.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        capturaprod.setOnClickListener(this);
        edtMultiplicador.setOnKeyListener(this);
        // Scans are accepted from the start. Only BuscaidVolume sets this to false.
        podeConferir=true;

    }
    @Override
    protected void onDestroy() {
        if (toneG != null) {
            toneG.release();
            toneG = null;
        }
        // The check keeps a newer instance's reference from being cleared when an older one is
        // destroyed.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter is acted on only for ACTION_DOWN. It is consumed for both down and up, so the
        // scanner's trailing Enter never reaches the default field handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.edtCodigoBarras:
                        CodBarrasProduto();
                        break;
                    case R.id.edtEndereco:
                        PesquisarEtiqueta();
                        break;
                    // Enter in the multiplier field only moves focus to the barcode field. The
                    // multiplier value is read later, inside CodBarrasProduto, when a unit barcode
                    // is scanned.
                    case R.id.edtMultiplicador:
                        hideKeyboard(this, v);
                        edtCodigoBarras.setEnabled(true);
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                        break;
                }
            }
            return true;
        }
        // Other keys are not consumed, so normal typing still works in the fields.
        return false;
    }

    /**
     * The scanned label must equal the item's cod_barra_etiqueta exactly. On a match, the location
     * field locks and input moves to the multiplier or barcode field, the location is synced, and
     * the item start is recorded with GPS data. On a mismatch, the operator is alerted and the
     * location error counter goes up.
     */
    public void PesquisarEtiqueta()
    {
        String etiqueta=edtEndereco.getText().toString();
        if (etiqueta.equals(item.getcod_barra_etiqueta()))
        {
            // The multiplier is disabled first and re-enabled only when getMultiplicar() is "S".
            // This keeps items that are not multiplied from taking multiplier input.
            edtEndereco.setEnabled(false);
            edtMultiplicador.setEnabled(false);
            if (item.getMultiplicar().equals("S")) {
                edtMultiplicador.setEnabled(true);
                edtMultiplicador.setText("");
                edtMultiplicador.requestFocus();
            }else {
                edtCodigoBarras.setEnabled(true);
                edtCodigoBarras.setText("");
                edtCodigoBarras.requestFocus();
            }

            //
            //Atualiza localização do Item
            //
            appController.syncLocalizacao(item.getcod_barra_etiqueta(),numped,numcaixa,"0");

            //Coleta GPS para atualizar o pedido
            gps = new GPSTracker(this);
            // The item start is written only when a location is available. Otherwise the settings
            // alert appears, while the fields unlocked above stay unlocked.
            if(gps.canGetLocation()){

                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                float bateria = appController.batteryLevel();
                String conexao = appController.getConnectionType();
                String operadora = appController.getCarrierName();

                // GPS is stopped right after one reading, since only a single position is needed
                // for the start record.
                gps.stopUsingGPS();
                SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String strDate= sdf.format(new Date());
                // The position is sent as one "latitude longitude" string, for example "-23.5
                // -46.6". Any return value other than 1 from the update shows the error toast.
                if (db.updateInicioSepItem(codprod,numped,String.valueOf(latitude + " " + longitude),bateria,conexao,operadora) !=1){
                    // Erro para atualizar o pedido no inicio da separação
                    Toast.makeText(getApplicationContext(),
                            "Erro para iniciar o item", Toast.LENGTH_LONG).show();
                }

                //Verifica se o item pode ser pulado
                Params = db.getParametros();//Carrega os parametros
                // If no parameters exist, PodePular keeps the value CarregarItem set, which
                // defaults to "N".
                if (Params != null) {
                    PodePular= Params.getPermitePular().toString();
                }

                // The skip button is enabled only here, after the location is confirmed.
                // CarregarItem disables it for each new item.
                if (PodePular.equals("N")){
                    btnPular.setVisibility(View.INVISIBLE);
                }else {
                    btnPular.setEnabled(true);
                }
            }else{
                gps.showSettingsAlert();
            }
        }
        else
        {
            // Vibrar both vibrates for the given milliseconds and plays the default notification
            // sound.
            Vibrar(1000);
            // A wrong location counts toward the counter in tvErrosSeparacaoEnd, the same one that
            // over-quantity scans use.
            ContaErro();
            new AlertDialog.Builder(this).setMessage("Endereco não Confere " + edtEndereco.getText().toString()).
                    setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The field is cleared and focused again only when the operator
                            // dismisses the dialog.
                            edtEndereco.setText("");
                            edtEndereco.requestFocus();
                        }
                    }).show();

        }

    }
    /**
     * The scan is routed by length. In separa-confere mode, 10 characters select a box. Otherwise,
     * 0 is a product error, 1 to 8 is a rejected internal code, 13 is a unit barcode, 14 is a box
     * barcode, and 22 is checked against the cut code. Any other length changes no count, but
     * still reaches the save below.
     */
    public void CodBarrasProduto()
    {
        // The newline a scanner gun may append is stripped before the length checks.
        String codbarras = edtCodigoBarras.getText().toString().replace("\n", "");  // LEITURA DE PISTOLA
        String sepconf="N";
        Params = db.getParametros();//Carrega os parametros
        if (Params != null) {
            sepconf= Params.getSeparaConfere().toString();
        }
        // A 10-character code is treated as a box type only when sepconf is "S". In the other mode
        // it matches no length branch and changes no count.
        if (codbarras.length() == 10 && sepconf.equals("S"))             // LEITURA DO VOLUME AQUI FAZ O FECHAMENTO
        {
            ConsultaVolume(codbarras);
        }
        else
        {
            // This blocks product scans while a volume request is pending or has failed, since
            // podeConferir stays false in both cases.
            if (!podeConferir && sepconf.equals("S")){
                BloqueiaTela();
            } else
            {
                //Verifica se item já foi separado
                if (item.getQtd_conferido().equals(item.getquantidade_total())) {
                    new AlertDialog.Builder(this).setMessage("Este item já foi conferido! " + edtCodigoBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).show();
                }
                else
                {

                    if (codbarras.length()==0){
                        Vibrar(500);
                        ContaErroProdutos();
                        new AlertDialog.Builder(this).setMessage("Erro de Produto! " + edtCodigoBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).show();
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                    } else if (codbarras.length()>0 && codbarras.length()<=8){
                        Vibrar(1000);
                        new AlertDialog.Builder(this).setMessage("O Código interno do produto não pode ser usado " + edtCodigoBarras.getText().toString()).setNeutralButton("Entendi", null).show();
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                    } else if (tvidVolume.getText().toString().equals("0") && sepconf.equals("S")){
                        new AlertDialog.Builder(this).setMessage("Antes de Iniciar Você deve informar o tipo de caixa! ").setNeutralButton("ERRO CAIXA ", null).show();
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                        return;
                    } else {
                        // The unit branch compares the scan with the item's 13-character unit
                        // barcode (the EAN).
                        if (codbarras.length()==13 ){
                            if (codbarras.equals(item.getcod_barra_un()))
                            {
                                // Each unit scan adds 1 by default. With multiplication on, it
                                // adds the multiplier instead. For example, with 4 checked and a
                                // total of 10, a multiplier of 6 gives 10 and is accepted, while 7
                                // gives 11 and is rejected. An empty or non-numeric multiplier
                                // falls back to 1.
                                int quantidade = 1;
                                if (item.getMultiplicar().equals("S")){
                                    try {
                                        quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
                                        if ((quantidade + item.getQtdConferidoInt()) > item.getQuantidadeTotalInt()) {
                                            new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!").setNeutralButton("A T E N Ç Ã O ", null).show();
                                            ContaErro();
                                            edtCodigoBarras.setText("");
                                            edtMultiplicador.setText("");
                                            edtMultiplicador.requestFocus();
                                            return;
                                        }
                                    }catch (Exception e){
                                        quantidade = 1;
                                    }
                                }

                                int valor = (int) (item.getQtdConferidoInt() + quantidade);
                                // This is the currently open volume id shown on screen. It is
                                // written with each checked row only in separa-confere mode.
                                int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
                                tvQtdeSeparada.setText(String.valueOf(valor));
                                item.setQtd_conferido(String.valueOf(valor));
                                // Each accepted scan in separa-confere mode adds a row with the
                                // scanned quantity and volume. In both modes, the item's running
                                // total is saved by updateQtdItemConferido further down.
                                if (sepconf.equals("S")){
                                    db.newItemConferido(codprod, numped, idcaixa, String.valueOf(quantidade), codbarras, numcaixa);
                                }
                                Vibrar(500);
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.setText("");
                                // With multiplication on, focus returns to the multiplier so the
                                // next scan can use a new factor.
                                if (item.getMultiplicar().equals("S")){
                                    edtMultiplicador.requestFocus();
                                }else{
                                    edtCodigoBarras.requestFocus();
                                }
                            }
                            else
                            {
                                new AlertDialog.Builder(this).setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString()).setNeutralButton("Errado", null).show();
                                ContaErroProdutos();
                                Vibrar(500);
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.requestFocus();
                            }
                        }
                        else if (codbarras.length()==14)
                        {
                            // A box scan adds tvMaster units, the units per box. For example, with
                            // 12 per box, 24 checked and a total of 30, the result of 36 is
                            // rejected. With a total of 36 it is accepted.
                            if (codbarras.equals(item.getcod_barra_cx())){
                                int caixa=Integer.parseInt(tvMaster.getText().toString());
                                // This branch reads the current count from tvQtdeSeparada, while
                                // the unit branch reads it from item. Each accepted scan writes
                                // both, which keeps them equal.
                                int valor = Integer.parseInt(tvQtdeSeparada.getText().toString());
                                int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
                                valor= valor + caixa;
                                if (valor  > item.getQuantidadeTotalInt()){
                                    new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!").setNeutralButton("A T E N Ç Ã O ",null).show();
                                    ContaErro();
                                    edtCodigoBarras.setText("");
                                    edtCodigoBarras.requestFocus();
                                    return;
                                } else{
                                    tvQtdeSeparada.setText(String.valueOf(valor));
                                    item.setQtd_conferido(String.valueOf(valor));
                                    if (sepconf.equals("S")){
                                        db.newItemConferido(codprod, numped, idcaixa, Integer.toString(caixa), codbarras, numcaixa);
                                    }
                                    SomarVolume();
                                    Vibrar(500);
                                    edtCodigoBarras.setText("");
                                    edtCodigoBarras.requestFocus();
                                }
                            }
                            else
                            {
                                new AlertDialog.Builder(this).setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString()).setNeutralButton("Errado", null).show();
                                ContaErroProdutos();
                                Vibrar(500);
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.requestFocus();
                            }
                        }
                        else if (codbarras.length()==22)
                        {
                            // Only this fixed 22-character code counts as a cut. It adds 1 to both
                            // the cut counter and the checked count, and plays a beep. Any other
                            // 22-character code changes nothing.
                            if (codbarras.equals("0123456700723345678901")){
                                ContaCorte();
                                int valor =  Integer.parseInt(tvQtdeSeparada.getText().toString())+ 1;
                                tvQtdeSeparada.setText(String.valueOf(valor));
                                item.setQtd_conferido(String.valueOf(valor));
                                try {
                                    // Creating the tone generator once and reusing it avoids a new
                                    // native instance on every cut scan.
                                    if (toneG == null) {
                                        toneG = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
                                    }
                                    toneG.startTone(ToneGenerator.TONE_PROP_BEEP2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Vibrar(500);
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.requestFocus();
                            }
                        }
                    }
                    // The error counters are read from the views. A non-numeric text leaves the
                    // value at 0 rather than failing the save.
                    int erros=0;int errosEnd=0;
                    try {
                        erros = Integer.parseInt(tvErrosSepacao.getText().toString());
                    }catch (Exception e){

                    }
                    try {
                        errosEnd = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
                    }catch (Exception e){

                    }
                    // The count and both error counters are saved after every scan that reaches
                    // this point, rejected ones included, so error counts persist. Branches that
                    // return early skip this save.
                    db.updateQtdItemConferido(item,erros,errosEnd);
                    // This only informs the operator. Closing the item is still done in finalizar.
                    if(item.getQtd_conferido().equals(item.getquantidade_total())){
                        new AlertDialog.Builder(this).setMessage("Todo o item já separado! " + edtCodigoBarras.getText().toString()).setNeutralButton("A T E N Ç Ã O ", null).show();
                    }
                }
            }
        }
    }
    public static void hideKeyboard(Context context, View editText){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    /**
     * tempo is the vibration length in milliseconds. Each call also plays the device's default
     * notification sound.
     */
    public void Vibrar(int tempo)
    {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long milliseconds = tempo;
        vibrator.vibrate(milliseconds);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }
    /**
     * All five counters are parsed from their views. The first branch catches any mismatch,
     * resetting the checked count to "0" on screen and in item so the operator recounts. That
     * reset is not written to the database here.
     */
    public void finalizar(View view) {
        int qtaseparar = Integer.parseInt(tvQtdeASeparar.getText().toString());
        int qtseparada = Integer.parseInt(tvQtdeSeparada.getText().toString());
        int erros = Integer.parseInt(tvErrosSepacao.getText().toString());
        int errosend = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
        int qtcortada = Integer.parseInt(tvQtdCortada.getText().toString());

        if (qtaseparar != qtseparada){
            new AlertDialog.Builder(this).setMessage("quantidade diferente da que deve ser separada " + edtCodigoBarras.getText().toString()).setNeutralButton("Refazer", null).show();
            tvQtdeSeparada.setText("0");
            item.setQtd_conferido("0");
        }else if (qtaseparar < qtseparada){
            new AlertDialog.Builder(this).setMessage("você separou a quantidade menor do que deveria " + edtCodigoBarras.getText().toString()).setNeutralButton("Refazer", null).show();
        }else if (qtseparada > qtaseparar){
            new AlertDialog.Builder(this).setMessage("você separou a quantidade maior do que deveria " + edtCodigoBarras.getText().toString()).setNeutralButton("Refazer", null).show();
            tvQtdeSeparada.setText("0");
        }
        else if (qtaseparar == qtseparada){
            // On an exact match, the item's final state is written with flag "S", the separated
            // quantity, the cut count and both error counts. Then the next item is loaded and a
            // server sync is started.
            db.updateFinalSepItem(codprod,numped,qtseparada,"S",erros,qtcortada,errosend);
            Toast.makeText(getApplicationContext(), "Quantidade Correta...", Toast.LENGTH_LONG).show();
            //Carrega o proximo item do pedido
            CarregarItem(numped);
            AppController.getInstance().syncdados();
        }
    }
    /**
     * Product errors (wrong, empty or unmatched barcodes) go to tvErrosSepacao. CarregarItem fills
     * that counter from the stored item, so the count carries across visits to the same item.
     */
    public void ContaErroProdutos()
    {
        int valor = Integer.parseInt(tvErrosSepacao.getText().toString());
        valor++;
        tvErrosSepacao.setText(String.valueOf(valor));
    }
    /**
     * Location and over-quantity errors go to tvErrosSeparacaoEnd, which is also restored per item
     * by CarregarItem.
     */
    public void ContaErro()
    {
        int valor = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
        valor++;
        tvErrosSeparacaoEnd.setText(String.valueOf(valor));
    }
    /**
     * The cut counter starts again at "0" each time CarregarItem loads an item.
     */
    public void ContaCorte()
    {
        int corte = Integer.parseInt(tvQtdCortada.getText().toString());
        corte++;
        tvQtdCortada.setText(String.valueOf(corte));
    }

    public void SomarVolume()
    {
    }
    /**
     * The volume field is incremented before the confirmation dialog appears, whichever button is
     * pressed. Confirming calls updatePularItem with 0 and loads the next item.
     */
    public void PularItem()
    {
        int valor = Integer.parseInt(edtVolumes.getText().toString());
        valor++;
        edtVolumes.setText(String.valueOf(valor));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("eMidia");
        builder.setMessage("Tem certeza que vai pular este item? \nPulando ele volta para o final da Fila");
        builder.setPositiveButton("Pular", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                db.updatePularItem(codprod,numped,0);
                CarregarItem(numped);
            }
        });
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The toast shows the button code that Android passes, which is -2 for the
                // negative button.
                Toast.makeText(AbastecimentoItemActivity.this, "negativo=" + which, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();
    }
    public void TrocarVolume()
    {
        int valor1 = Integer.parseInt(edtVolumes.getText().toString());
        valor1 ++;
        edtVolumes.setText(String.valueOf(valor1));

    }
    /**
     * The scanned 10-character code is looked up as a box type. When found, the label shows
     * "id-description" and a volume is opened for that type. An unknown code does nothing visible.
     */
    public void ConsultaVolume(String CodBarras)
    {
        boolean found = false;
        // This local helper shadows the db field for the lookup.
        DatabaseHelper db = new DatabaseHelper(this);
        if ((CadCaixas = db.getTipoCaixa(CodBarras)) != null) {
            tvDescricaoCaixa.setText(CadCaixas.getIdCaixa() + "-" + CadCaixas.getDescricaoCaixa());
            found = true;
        }
        if(found)
        {
            ConsultaVolumeAberto(CadCaixas.getIdCaixa());
        }
    }
    /**
     * When getVolumeAberto returns a count above zero, the order's open volume is closed first. In
     * both cases a new volume id is then requested.
     */
    public void ConsultaVolumeAberto(int idTipoCaixa)
    {
        DatabaseHelper db= new DatabaseHelper(this);
        if ((db.getVolumeAberto(numped)) > 0 )
        {
            /* Existem outro volume aberto para o cliente */
            db.FechaVolume(numped);
            BuscaidVolume(idTipoCaixa);
        }else {
            /* Nao encontrou nenhum volume aberto para o cliente */
            BuscaidVolume(idTipoCaixa);
        }
    }
    /**
     * Parameters are read first, then the screen is configured for the mode, then the next pending
     * item is loaded. When no item remains, the volume is closed, both syncs run, and a dialog
     * ends the activity.
     */
    public void CarregarItem(String numped)  {
        //Carrega Pedidos
        DatabaseHelper db= new DatabaseHelper(this);

        //Verifica o parametro para ordenar
        String tipo="N";
        String sepconf="N";
        // This reset makes missing parameters hide the skip button, instead of keeping a value
        // from an earlier item.
        PodePular="N";
        Params = db.getParametros();//Carrega os parametros
        if (Params != null) {
            tipo= Params.getOrdenacao().toString();
            sepconf= Params.getSeparaConfere().toString();
            PodePular= Params.getPermitePular().toString();
        }

        if (PodePular.equals("N")){
            btnPular.setVisibility(View.INVISIBLE);
        }else {
            btnPular.setEnabled(false);
        }

        // Separa-confere mode needs text input for box codes. Otherwise the barcode field is
        // numeric and all volume widgets are hidden.
        if (sepconf.equals("S")){
            edtCodigoBarras.setInputType(InputType.TYPE_CLASS_TEXT);
        }else {
            edtCodigoBarras.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvidVolume.setVisibility(View.INVISIBLE);
            textView28.setVisibility(View.INVISIBLE);
            tvDescricaoCaixa.setVisibility(View.INVISIBLE);
            edtVolumes.setVisibility(View.INVISIBLE);
            btnVolume.setVisibility(View.INVISIBLE);
        }

        // The item query receives the order number, the ordering parameter and "0".
        item = db.getItemSepararbyNum(numped,tipo,"0");
        // tvDtval shows "Sim" or "Não" for the multiply flag, and stays "N" for any other value.
        tvDtval.setText("N");
        if (item != null){  // caso exista pedidos
            itens = "" + db.getContaItens(numped);
            tvPredio.setText(""+item.getpredio());
            tvRua.setText(""+item.getrua());
            tvNivel.setText(""+item.getnivel());
            tvApto.setText(item.getapto());
            tvDescricaoProd.setText(item.getCodigo_produto()+" - "+item.getDescricao());
            tvEmbalagem.setText(item.getEmbalagem());
            tvQtdeASeparar.setText(item.getquantidade_total());
            tvQtdeSeparada.setText(item.getQtd_conferido());
            // The cut counter restarts for each item, while both error counters are restored from
            // the stored item.
            tvQtdCortada.setText("0");
            tvErrosSepacao.setText(item.getErros());
            tvErrosSeparacaoEnd.setText(item.getErrosend());
            tvQtItensPedido.setText("Fila: " +itens);
            if (item.getMultiplicar().equals("S")){
                tvDtval.setText("Sim");
            }
            if (item.getMultiplicar().equals("N")){
                tvDtval.setText("Não");
            }
            tvMaster.setText("" + item.getquantidade_unitaria_caixa());
            tvQtCx.setText("" + item.getquantidade_caixas());
            tvQtUn.setText("" + item.getquantidade_unidade());
            // The screen returns to its first step: the location field is enabled and the barcode
            // field stays disabled until the label matches.
            edtEndereco.setEnabled(true);
            edtCodigoBarras.setEnabled(false);
            edtEndereco.setText("");
            edtEndereco.requestFocus();
            // These barcode and product fields are cached for the database calls made by later
            // scans.
            codprod = item.getCodigo_produto();
            ean = item.getcod_barra_un();
            dun = item.getcod_barra_cx();
        }else {
            //Todos os itens foram separados para este pedido
            //Fecha o Volume caso exista
            db.FechaVolume(numped);
            //Atualiza todos os itens já separados para servidor
            AppController.getInstance().syncItensVolume();
            //Atualiza o status do pedido
            AppController.getInstance().syncVolumeConferencia();


            // The dialog is the only step that ends the activity here, and only after the operator
            // taps the button.
            new AlertDialog.Builder(this).setMessage("Todos os itens deste pedido já foram separados " + numped).setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPular:
                PularItem();
                break;
            case R.id.btnVolume:
                SomarVolume();
                break;
            // capturaprod scans a product (tipo 1) and imageButton2 scans a location (tipo 0) with
            // the camera scanner.
            case R.id.capturaprod:
                barcodeCapture(1);
                break;
            case R.id.imageButton2:
                barcodeCapture(0);
                break;
            default:
                break;
        }
    }
    /**
     * tipo is saved when the scan starts and read when the result returns in onActivityResult.
     */
    public void barcodeCapture(int tipo) {
        IntentIntegrator intent = new IntentIntegrator(this);
        intent.initiateScan();
        this.tipo=tipo;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // parseActivityResult returns null for requests that did not come from the scanner. Those
        // are passed to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result!=null) {

            switch (requestCode) {
                case IntentIntegrator.REQUEST_CODE:
                    String barcode = result.getContents();
                    // Cancelled or empty scans are ignored, with no counter changes.
                    if (barcode != null && !"".equals(barcode)) {
                        // The scanned text goes into the matching field and is processed just as
                        // if it had been typed and confirmed with Enter.
                        if (tipo == 0){
                            // chama localização
                            edtEndereco.requestFocus();
                            edtEndereco.setText(barcode);
                            PesquisarEtiqueta();
                        }
                        else{
                            edtCodigoBarras.requestFocus();
                            edtCodigoBarras.setText(barcode);
                            CodBarrasProduto();

                        }

                    }

                    break;
            }

        }
        else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This requests the next volume id from getServidorSync2() plus "ProximoVolume/<device
     * id>/<box type>". Scans stay blocked from this point. Only a JSON object reply holding a
     * non-empty "ProximoVolume" array re-enables them. An empty array, an array or string reply, a
     * failure, or being offline all leave podeConferir false.
     */
    public void BuscaidVolume(int idTipoCaixa)
    {
        podeConferir=false;
        Boolean network = AppController.getInstance().isOnline();
        AsyncHttpClient client = new AsyncHttpClient();
        if (network){
            client.get(AppController.getInstance().getServidorSync2() + "ProximoVolume/"+AppController.getInstance().getDeviceID()+"/"+idTipoCaixa, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                // Array and plain-string replies fall through to the library default and do not
                // open a volume.
                super.onSuccess(statusCode, headers, response);
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A reply without the "ProximoVolume" key throws JSONException, which is shown
                    // as a toast.
                    JSONArray proximovolume =  response.getJSONArray("ProximoVolume");
                    for (int xi = 0; xi < proximovolume.length(); xi++) {
                        JSONObject rowpc = proximovolume.getJSONObject(xi);
                        try {

                            // Each returned entry creates a local volume for this order from its
                            // "idvolume" and "caixa" values, then starts both syncs. The last
                            // entry's id is the one left on screen.
                            db.newVolume(rowpc.getString("idvolume"), numped,rowpc.getString("caixa"));
                            //Atualiza todos os itens já separados para servidor
                            appController.syncItensVolume();
                            //Atualiza o status do pedido
                            appController.syncVolumeConferencia();
                            tvidVolume.setText("" + rowpc.getString("idvolume"));
                            Toast.makeText(getApplicationContext(), "Novo Volume Iniciado", Toast.LENGTH_LONG).show();
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.requestFocus();
                            podeConferir=true;
                        }catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                }

                AbastecimentoItemActivity.this.onResume();
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Every failure shape shows the same alert. podeConferir stays false, so
                    // product scans remain blocked until another box code opens a volume.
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

            });
        }else {
            BloqueiaTela();
        }
    }
    /**
     * Only the alert and the cleared field come from here. The actual blocking comes from
     * podeConferir, which this method does not change.
     */
    public void BloqueiaTela()
    {
        new AlertDialog.Builder(AbastecimentoItemActivity.this).setTitle("Atenção").setMessage("Não foi possivel recuperar o codigo do volume.\nVerifique sua conexão e tente novamente.").setNeutralButton("OK", null).show();
        edtCodigoBarras.setText("");
    }
}
