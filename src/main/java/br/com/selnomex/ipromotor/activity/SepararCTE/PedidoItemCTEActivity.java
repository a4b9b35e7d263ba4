/*
 * Runs the picking screen for one CTE order, one item at a time. The next pending item is read
 * from the local database. The operator scans its address label, then scans unit barcodes (9 to 13
 * digits) or box barcodes (14 digits) until the picked quantity equals the ordered quantity. The
 * item is then closed and the next one is loaded. Scanned text reaches the same handlers from the
 * Enter key on the text fields or from a ZXing camera scan returned in onActivityResult. Shared
 * state lives in fields (the current Pedi item, codprod, numcaixa, the parameters, podeConferir)
 * and in on-screen counters that are parsed back as integers and saved through DatabaseHelper.
 * When the separate-and-check parameter is "S", each pick belongs to a packing volume whose id
 * comes from the server, and scanning is blocked while that request is pending or has failed.
 */
package br.com.selnomex.ipromotor.activity.SepararCTE;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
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
import br.com.selnomex.ipromotor.activity.ListarItensPedido;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.CadCaixasEmb;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.model.Pedv;
import br.com.selnomex.ipromotor.model.Visit;
import br.com.selnomex.ipromotor.util.DialogUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import model.ProductModel;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own key and click listener, so a single onKey and a single onClick dispatch
 * on the view id. The Enter key on the text fields and the camera scan result are the two entry
 * points that drive the picking flow.
 */
public class PedidoItemCTEActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    private static PedidoItemCTEActivity mInstance;
    /**
     * Skip permission, "S" or "N". It starts as "N" and this field is replaced from the parameters
     * only in PesquisarEtiqueta, because CarregarItem works on a local variable with the same
     * name.
     */
    String PodePular = "N";
    String TipoTela;
    int contraSenha;
    Button button; // botão para pular o item
    GPSTracker gps;
    EditText edtMultiplicador; // campo de multiplicador da quantidade dos produtos bipados
    EditText edtEndereco, edtCodigoBarras; // campos onde são informados o endereço do produto e o codigo de barras
    public MediaPlayer mp;
    EditText edtVolumes; // numero dos volumes que estão sendo separados
    TextView tvRua, tvPredio, tvNivel, tvApto, frm_pedido_item_tvcidade, frm_pedido_item_tvcliente, frm_pedido_item_tv_notas, frm_pedido_item_tvdestinatario;
    // RUA, PREDIO/NIVEL/APTO informações sobre as localizações do produto expedição.
    TextView tvDescricaoProd, tvEmbalagem, tvMaster, tvQtCx, tvQtUn, tvQtdeASeparar, tvQtdeSeparada, tvErrosSepacao,
            tvQtItensPedido, tvDtval,  tvErrosSeparacaoEnd, tvDescricaoCaixa, tvQtdCortada, txt_qt_pulos, tvidVolume,
            txt_estoque;

    TextView textView28;
    /**
     * LocalFoco comes from the "focomultiplicador" preference. "M" sends focus to the multiplier
     * after a good address or product scan; any other value sends it to the barcode field.
     * numcaixa and Qtpulos are copied from the order header every time an item is loaded.
     */
    String numped, itens, LocalFoco, ControlaTipoCaixa, numcaixa, Qtpulos, idTipoCaixa;
    /**
     * Cached from the current item in CarregarItem. codprod keys every database update and sync
     * call made for the item being picked.
     */
    String codprod, ean, dun;
    Button btnVolume, btnPularCte, btnPularCte2, btnPKzero;
    /**
     * item is the row being picked. Its Qtd_conferido string is kept in step with the
     * separated-quantity label and is compared with quantidade_total to decide when the item is
     * complete.
     */
    Pedi item, items; // instancia da tabela do pedido bipado
    Pedv pedv; // instancia da tabela de identificação do pedido
    Visit visit; // instancia da tabela de visits
    Pedv listar;
    Pedc Pedc; // instancia para cabeçalho....
    /**
     * Box type found by the last ConsultaVolume call; null when the scanned code matches no box
     * type.
     */
    CadCaixasEmb CadCaixas; // instancia para a tabela de tipos de caixas
    Parametros Params; // instancia da tabela de parametros
    /**
     * Read in BuscaidVolume for the server base address. It is assigned in onCreate, before any
     * volume request can start.
     */
    private SharedPreferences prefs; // sharedPreference para consultar informações...


    /**
     * Cleared when a new volume is requested from the server. It is set again only after a volume
     * row from the response is stored. While it is false and separate-and-check is "S",
     * CodBarrasProduto refuses product scans and shows the blocking dialog instead.
     */
    private boolean podeConferir; // variavel pra saber se pode conferir...

    // leitura de codigo de barras pela camera
    private ProductModel model;
    /**
     * Which field the next camera scan fills: 0 for the address label, 1 for the product barcode.
     */
    private int tipo;
    ImageButton capturaprod;
    ImageButton imageButton2;
    ImageButton imgBtnLista2;

    /**
     * Shared controller that supplies device data (battery, connection type, carrier, device id)
     * and makes every sync call issued from this screen.
     */
    private final AppController appController = AppController.getInstance();

    // banco de dados local do aparelho
    DatabaseHelper db = new DatabaseHelper(this);
    private boolean BloqueadoInativo;
    /**
     * Preloaded short sounds. They are created in onCreate and released in onDestroy.
     */
    private SoundPoolPlayer soundPlayer;

    /**
     * Reads the order header and parameters, binds the views, shows the destination data passed in
     * the Intent extras, loads the first pending item, then wires the listeners. A header row must
     * exist, because its box number is converted with toString right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate. It only needs the database helper, which was built with this
        // activity as context when the field was initialized.
        Pedc = db.getCabecalho(); // coleta cabeçalho do pedido para iniciar o processo...
        numcaixa = Pedc.getNumcaixa().toString();

        // Read here and again before most decisions, so parameter changes are picked up between
        // scans.
        Params = db.getParametros(); // coleta parametros

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        mInstance = this;
        super.onCreate(savedInstanceState);
        // TipoTela is fixed to "2", so the nf layout is inflated. Every view id looked up below
        // must exist in that layout.
        TipoTela = "2";
        if (TipoTela=="1") {
            setContentView(R.layout.activity_pedido_item);
        }else{
            setContentView(R.layout.activity_pedido_item_nf);
        }
        tvRua = (TextView) findViewById(R.id.tvRua);
        tvPredio = (TextView) findViewById(R.id.tvPredio);
        tvNivel = (TextView) findViewById(R.id.tvNivel);
        tvApto = (TextView) findViewById(R.id.tvApto);
        edtEndereco = (EditText) findViewById(R.id.edtEndereco);
        edtCodigoBarras = (EditText) findViewById(R.id.edt_codigo_barras);
        edtVolumes = (EditText) findViewById(R.id.edtVolumes);
        tvDescricaoProd = (TextView) findViewById(R.id.tvDescricaoProd);
        tvEmbalagem = (TextView) findViewById(R.id.tvEmbalagem);
        tvQtdeASeparar = (TextView) findViewById(R.id.tvQtdeASeparar);
        tvDtval = (TextView) findViewById(R.id.tvDtval);
        tvMaster = (TextView) findViewById(R.id.tvMaster);
        tvQtCx = (TextView) findViewById(R.id.tvQtCx);
        tvQtUn = (TextView) findViewById(R.id.tvQtUn);
        tvQtdeSeparada = (TextView) findViewById(R.id.tvQtdeSeparada);
        tvErrosSepacao = (TextView) findViewById(R.id.tvErrosSeparacao);
        tvQtdCortada = (TextView) findViewById(R.id.tvQtdCortada);
        tvQtItensPedido = (TextView) findViewById(R.id.tvQtItensPedido);
        tvidVolume = (TextView) findViewById(R.id.tvidVolume);
        tvDescricaoCaixa = (TextView) findViewById(R.id.tvDescricaoCaixa);
        tvErrosSeparacaoEnd = (TextView) findViewById(R.id.tvErrosSeparacaoEnd);
        edtMultiplicador = (EditText) findViewById(R.id.edtMultiplicador);
        textView28 = (TextView) findViewById(R.id.textView28);
        txt_qt_pulos = (TextView) findViewById(R.id.txt_qt_pulos);
        txt_estoque = (TextView) findViewById(R.id.txt_estoque);

        frm_pedido_item_tvcidade = (TextView) findViewById(R.id.frm_pedido_item_tvcidade);
        frm_pedido_item_tvcliente = (TextView) findViewById(R.id.frm_pedido_item_tvcliente);
        frm_pedido_item_tv_notas = (TextView) findViewById(R.id.frm_pedido_item_tv_notas);
        frm_pedido_item_tvdestinatario = (TextView) findViewById(R.id.frm_pedido_item_tvdestinatario);

        // Order number passed by the calling screen. It keys every query and sync call and appears
        // in the title.
        numped = getIntent().getStringExtra("numero");

        // The soft keyboard starts hidden because codes arrive from a scanner or the camera.
        // hideKeyboard is also called after the multiplier is entered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        btnVolume = (Button) findViewById(R.id.btnVolume); // botão de novo volume
        btnPularCte2 = (Button) findViewById(R.id.btnPularItemCte); // botão para pular um item da conferencia
        btnPKzero = (Button) findViewById(R.id.btnPKzero); // botão para informar picking zerado, quando o produto não é encontrado no endereço indicado
        button = (Button) findViewById(R.id.button); // botão que também pula o item
        capturaprod = (ImageButton) findViewById(R.id.capturaprod); // botão para ler o codigo de barras do produto pela camera
        imageButton2 = (ImageButton) findViewById(R.id.imageButton2); // botão para ler o endereço pela camera
        imgBtnLista2 = (ImageButton) findViewById(R.id.imgBtnLista2); // controle para listar todos os itens do pedido

        // Default for box-type control. PesquisarEtiqueta replaces it from the parameters once an
        // address label is accepted and a location is available.
        ControlaTipoCaixa = "S"; // Trabalha com controle de volume para cada separação S=Sim e N=Nao

        // PARTE EM QUE INICIA A MONTAGEM TELA.....
        setTitle("CTE: " + numped);

        ActionBar bar = getSupportActionBar();
        // getSupportActionBar is used without a null check, which requires a theme that provides
        // an action bar.
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

        // Local variable that shadows the prefs field. Both refer to the default shared
        // preferences of the application.
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // An extra that is missing from the Intent shows as "null" after the label, because string
        // concatenation prints a null reference that way.
        frm_pedido_item_tvcliente.setText("Cliente: " + getIntent().getStringExtra("cliente"));
        frm_pedido_item_tv_notas.setText("Nota(s): " + getIntent().getStringExtra("notas"));
        frm_pedido_item_tvcidade.setText("Cidade: " + getIntent().getStringExtra("cidade"));
        frm_pedido_item_tvdestinatario.setText("Destinatário: " + getIntent().getStringExtra("destinatario"));

        // The default "M" puts focus on the multiplier when the item allows multiplying.
        LocalFoco = prefs.getString("focomultiplicador", "M");
        // The first item is loaded before listeners are attached. The address field therefore
        // already has focus and the barcode field is disabled when the operator can first type.
        CarregarItem(numped);
        // cliques
        edtEndereco.setOnKeyListener(this);
        edtCodigoBarras.setOnKeyListener(this);
        btnVolume.setOnClickListener(this);
        btnPKzero.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        imgBtnLista2.setOnClickListener(this);
        capturaprod.setOnClickListener(this);
        edtMultiplicador.setOnKeyListener(this);
        btnPularCte2.setOnClickListener(this::onClick);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PularItem();



            }
        });

        // Set after the first load so product scans are accepted until a volume request clears the
        // flag.
        podeConferir = true;

        // SoundPool loading is asynchronous, so the sounds become playable a moment after this
        // constructor returns.
        soundPlayer = new SoundPoolPlayer(this);


        // Replaces the method reference set earlier for the same button, because a view keeps only
        // its last click listener. Both paths end in PularItem.
        btnPularCte2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PularItem();
            }
        });

        return;
    }

    /**
     * Handles only Enter. The action runs on ACTION_DOWN, but true is returned for both down and
     * up, so the field never receives the Enter itself. Other keys return false and keep their
     * normal behavior. In onCreate this listener is attached to the address, multiplier and
     * barcode fields.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER)) {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.edtEndereco:
                        PesquisarEtiqueta();
                        break;
                    // Enter in the multiplier confirms the count. The keyboard is hidden and the
                    // barcode field is opened for the scan that will be multiplied.
                    case R.id.edtMultiplicador:

                        hideKeyboard(this, v);
                        edtCodigoBarras.setEnabled(true); // desbloqueia edit text para digitação de codigo de barras...
                        edtCodigoBarras.setText(""); // limpa o campo do codigo de barras...
                        edtCodigoBarras.requestFocus(); // coloca foco no campo para começar a digitação rápida
                        break;


                    // Enter in the barcode field passes the code to CodBarrasProduto, where it is
                    // routed by length.
                    case R.id.edt_codigo_barras:
                        CodBarrasProduto();
                        break;

                    // AREA ONDE FICAM AS DECISOES DE ACOES QUE SÃO TOMADAS...
                    case R.id.btnPularItemCte:
                        PularItem();
                        break;
                    case R.id.btnPKzero:
                        AlertDialog alerta = new AlertDialog.Builder(this)
                                .setMessage("Clicou no botao piking zero! " + edtCodigoBarras.getText().toString())
                                .setNeutralButton("A T E N Ç Ã O ", null)
                                .show();

                        break;
                    case R.id.imgBtnLista2:
                        Intent i = new Intent(this, ListarItensPedido.class); //passamos o parametro do numero do pedido para as abas...
                        i.putExtra("numped", numped);
                        startActivity(i);
                        break;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * Checks the scanned address label against the current item. On a match, the address field is
     * locked, focus moves to the multiplier or barcode field, the location is synced, and the item
     * start is stamped with GPS position and device data. On a mismatch, an address error is
     * counted and the field is cleared for another try.
     */
    public void PesquisarEtiqueta() {

        // busca expressão sendo bipada...
        String etiqueta = edtEndereco.getText().toString().trim();

        // Se a expressão que esta sendo bipada for igual a minha etiqueta processa ação...

        if (etiqueta.equals(item.getcod_barra_etiqueta().trim())) {
            // Locking the address field keeps a second label scan from repeating this step until
            // the next item is loaded.
            edtEndereco.setEnabled(false);
            edtMultiplicador.setEnabled(false); // bloqueia multiplicador...
            // Multiplicar "S" lets the operator type how many units or boxes one scan stands for.
            // The multiplier is cleared so a count left from the previous item is not reused.
            if (item.getMultiplicar().equals("S")) { // se permitido o multiplicador segue abaixo...
                if(LocalFoco.equals("M")){ // se o campo de foco for o multiplicador
                    edtMultiplicador.setEnabled(true); // desbloqueia multiplicador para digitação...
                    edtMultiplicador.setText("");
                    edtMultiplicador.requestFocus();
                }else{ // foco vai para o codigo de barras, com o multiplicador liberado
                    edtMultiplicador.setEnabled(true);
                    edtMultiplicador.setText("");
                    edtCodigoBarras.setEnabled(true);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                }

            } else {
                edtCodigoBarras.setEnabled(true);
                edtCodigoBarras.setText("");
                edtCodigoBarras.requestFocus();
            }

            // Sent for every accepted label, before the GPS check and whatever its result.
            appController.syncLocalizacao(item.getcod_barra_etiqueta(), numped, numcaixa, codprod);


            // A new tracker is created for each accepted label and stopped as soon as the position
            // has been read.
            gps = new GPSTracker(this);

            // se o GPS esta habilitado...
            if (gps.canGetLocation()) {

                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();

                float bateria = appController.batteryLevel();
                String conexao = appController.getConnectionType();
                String operadora = appController.getCarrierName();

                gps.stopUsingGPS(); // No need to use the GPS anymore

                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String dataatual = format.format(new Date());

                // atualiza a data de inicio
                long retdb = db.updateInicioSepItem(codprod, numped, String.valueOf(latitude+" "+longitude), bateria, conexao, operadora);

                // updateInicioSepItem stores the position as latitude and longitude joined by one
                // space, for example "-23.5 -46.6". Any return other than 1 only shows a toast,
                // and picking continues.
                if (retdb != 1) {
                    Toast.makeText(getApplicationContext(), "Erro para iniciar o item", Toast.LENGTH_LONG).show();
                }

                //== obter parametros===
                Params = db.getParametros();
                // If no parameter row is stored, PodePular and ControlaTipoCaixa keep their
                // previous values.
                if (Params != null) {
                    PodePular = Params.getPermitePular().toString();
                    ControlaTipoCaixa = Params.getControlaTipoCaixa().toString(); // obtem o parametro de se irá controlar o volume por tipo de caixa dentro do volume....
                }

                // CarregarItem disables both buttons for each new item. Here, once the label
                // matches, they are enabled again when skipping is allowed, or hidden when it is
                // not. This only happens when a location is available; otherwise only the settings
                // alert is shown.
                if(PodePular.equals("N")){ // se a permissao de pular for N
                    btnPularCte2.setVisibility(View.GONE); // esconde botão de pular item
                    btnPKzero.setVisibility(View.GONE); // esconde botão de picking zerado...
                }else{ // se permissao for S
                    btnPularCte2.setEnabled(true);
                    btnPKzero.setEnabled(true);
                }
            }
            else {
                // Can't get location.
                // GPS or network is not enabled.
                // Ask user to enable GPS/network in settings.
                gps.showSettingsAlert();
            }
        } else {
            // A wrong label counts toward the address error counter, tvErrosSeparacaoEnd, not the
            // product one. Vibrar and play_erro both vibrate and play a sound, so the operator
            // gets a long, repeated alert.
            Vibrar(1000);
            ContaErro();
            play_erro();

            // After the error dialog the address field is cleared and refocused, and the item
            // stays at the address step.
            DialogUtils.exibirDialogoErro(this, "Produto não Confere", "etiqueta");
            edtEndereco.setText("");
            edtEndereco.requestFocus();
        }
    }

    /**
     * Back opens SepararPedidoNF instead of closing this screen. super is not called, so this
     * activity stays in the back stack beneath the new one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SepararPedidoNF.class));
    }

    @Override
    protected void onDestroy() {
        soundPlayer.release();
        super.onDestroy();
    }

    /**
     * Handles one scanned product code. The input is cut down to digits and dots, then routed by
     * length: 10 digits with separate-and-check on is a volume code, empty and 1 to 8 characters
     * are rejected, 9 to 13 is the unit barcode, 14 is the box barcode, and 22 is the fixed cut
     * code. Accepted scans raise the separated quantity. Unless an earlier check returned, the
     * counters and quantity are then saved, and a complete item triggers btFinalizar.
     */
    public void CodBarrasProduto() {

        int ret = 0;
        int erros = 0;
        int errosEnd =0;
        int valor = 0, idcaixa = 0, quantidade = 0;
        // Removes every character other than digits and dots. For example, "7891234567895"
        // followed by a newline becomes "7891234567895", 13 characters long, which goes to the
        // unit branch.
        String codbarras = edtCodigoBarras.getText().toString().replace("\n", "").replaceAll("[^0-9.]", "").replaceAll(" ","");
        // Separate-and-check flag. It stays "N" when no parameters are stored, which turns off all
        // volume checks below.
        String sepconf = "N";

        Params = db.getParametros();

        if (Params != null) {
            sepconf = Params.getSeparaConfere().toString(); // se ler codigo do volume
        }

        // Tested before the completion check, so a 10-digit volume code is accepted even when the
        // item is already complete. With the flag off, a 10-digit code falls through to the
        // unit-barcode branch instead. This branch and the next two never reach the save at the
        // end of the method.
        if(codbarras.length() == 10 && sepconf.equals("S")){
            ConsultaVolume(codbarras);
        }
        else if(!podeConferir && sepconf.equals("S")){ // se nao tiver permissão para conferir, trava a tela
            BloqueiaTela();
        }else if(item.getQtd_conferido().equals(item.getquantidade_total())){ // se este item ja foi separado, ele não vai deixar entrar novamente...
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setMessage("Este item já foi conferido! " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("A T E N Ç Ã O ", null)
                    .show();
        }else{
            // An empty result counts as a product error. Input made only of characters other than
            // digits and dots also ends up empty.
            if (codbarras.length() == 0 ) {
                Vibrar(500);
                ContaErroProdutos();
                play_erro();

                AlertDialog alerta = new AlertDialog.Builder(this)
                        .setMessage("Erro de Produto! " + edtCodigoBarras.getText().toString())
                        .setNeutralButton("A T E N Ç Ã O ", null)
                        .show();

                edtCodigoBarras.setText("");
                edtCodigoBarras.requestFocus();

            }
            else if(codbarras.length() >0 && codbarras.length() <= 8){
                Vibrar(1000);
                play_erro();
                AlertDialog alerta = new AlertDialog.Builder(this)
                        .setMessage("O Código interno do produto não pode ser usado "+ edtCodigoBarras.getText().toString())
                        .setNeutralButton("Entendi", null)
                        .show();
                edtCodigoBarras.setText("");
                edtCodigoBarras.requestFocus();
            }else{

                // verifica volume
                if(tvidVolume.getText().toString().equals("0") && sepconf.equals("S")){

                    // With separate-and-check on, a volume id of "0" means no box has been chosen
                    // yet. The return skips the save and the completion check.
                    AlertDialog alerta = new AlertDialog.Builder(this)
                            .setMessage("Antes de Iniciar Você deve informar o tipo de caixa! " )
                            .setNeutralButton("ERRO CAIXA ", null)
                            .show();
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                    return;
                }else{
                    // se o tamanho for entre 9 e 13 digitos... então é o codigo de barras da unidade
                    if(codbarras.length() >=9 && codbarras.length() <= 13) {

                        // se a leitura final do codigo de barras for igual ao codigo de barras da UN cadastrada no banco...
                        if (  codbarras.equals(item.getcod_barra_un()) ) {
                            // Runs as soon as the barcode matches, before the over-quantity check,
                            // so it also runs when the scan is then refused.
                            db.updateItensSeparados(numped); // atualiza as informações do item que foi separado na tabela de itens a separar

                            if(item.getMultiplicar().equals("S")){
                                try{
                                    // An empty multiplier counts as one unit.
                                    if(edtMultiplicador.getText().toString().trim().length() == 0){
                                        quantidade = 1;
                                    }
                                    else{
                                        quantidade = Integer.parseInt(edtMultiplicador.getText().toString().trim());
                                    }
                                    // Example: 4 conferred and 10 ordered. A multiplier of 3 gives
                                    // 7 and is accepted. A multiplier of 8 gives 12, so the scan
                                    // is refused and counted as an address error. A non-numeric
                                    // multiplier makes parseInt throw, and the catch sets the
                                    // quantity to 1 without reaching this check.
                                    if((item.getQtdConferidoInt() + quantidade) > item.getQuantidadeTotalInt()) {
                                        AlertDialog alerta = new AlertDialog.Builder(this)
                                                .setMessage("Produto excedeu a quantidade pedida!")
                                                .setNeutralButton("A T E N Ç Ã O ", null)
                                                .show();

                                        ContaErro();
                                        play_erro();
                                        edtCodigoBarras.setText("");
                                        edtMultiplicador.setText("");
                                        edtMultiplicador.requestFocus();
                                        return;
                                    }// se o total da contagem for maior que a quantidade total do pedido...
                                }catch(Exception e){
                                    quantidade = 1;
                                }
                            }else{
                                quantidade = 1;

                            }

                            // valor is the new conferred total. quantidade is what this scan
                            // added, and it is the amount recorded per volume by newItemConferido.
                            // The volume id label must hold an integer here, or parseInt throws.
                            valor = (int) (item.getQtdConferidoInt() + quantidade);
                            idcaixa = Integer.parseInt(tvidVolume.getText().toString()); // le id volume da caixa
                            tvQtdeSeparada.setText(String.valueOf(valor)); // atualiza conferido
                            item.setQtd_conferido(String.valueOf(valor)); // atualiza conferido
                            // Per-volume pick records are kept only when separate-and-check is on.
                            if (sepconf.equals("S")) {
                                db.newItemConferido(codprod, numped, idcaixa, String.valueOf(quantidade), codbarras, numcaixa);
                            }

                            Vibrar(500); // Vibra aparelho 500 milisegundos...
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.setText(""); // coloca campo do cod de barras como vazio
                            // prepara o foco para a próxima bipagem
                            if (!item.getMultiplicar().equals("S")) {
                                edtCodigoBarras.setEnabled(true);
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.requestFocus();
                            } else{ // else codigo de multiplicador
                                if (LocalFoco.equals("M")) {
                                    edtMultiplicador.setEnabled(true);
                                    edtMultiplicador.setText("");
                                    edtMultiplicador.requestFocus();
                                } else {
                                    edtMultiplicador.setEnabled(true);
                                    edtMultiplicador.setText("");
                                    edtCodigoBarras.setEnabled(true);
                                    edtCodigoBarras.setText("");
                                    edtCodigoBarras.requestFocus();
                                }
                            }
                        } else {

                            AlertDialog alerta = new AlertDialog.Builder(this)
                                    .setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString())
                                    .setNeutralButton("Errado", null)
                                    .show();
                            ContaErroProdutos();
                            Vibrar(500);
                            play_erro();
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.requestFocus();

                        }
                    }else if(codbarras.length() == 14){

                        // A 14-digit code must equal the item's box barcode. Each box counts as
                        // tvMaster units.
                        if ( codbarras.equals(item.getcod_barra_cx()) ) {
                            db.updateItensSeparados(numped); // atualiza as informações do item que foi separado na tabela de itens a separar
                            if(item.getMultiplicar().equals("S")){

                                try{
                                    if(edtMultiplicador.getText().toString().trim().length() == 0){
                                        ret = Integer.parseInt("1");
                                    }else{
                                        ret = Integer.parseInt(edtMultiplicador.getText().toString());
                                    }
                                    // Adds the number of boxes, not units, to the conferred total.
                                    // The unit total is checked again further down.
                                    if( (item.getQtdConferidoInt() + ret) > item.getQuantidadeTotalInt() ){
                                        AlertDialog alerta = new AlertDialog.Builder(this)
                                                .setMessage("Produto excedeu a quantidade pedida!")
                                                .setNeutralButton("A T E N Ç Ã O ", null)
                                                .show();

                                        ContaErro();
                                        play_erro();
                                        edtCodigoBarras.setText("");
                                        edtMultiplicador.setText("");
                                        edtMultiplicador.requestFocus();
                                        return;
                                    }

                                    // Example: master 12, already separated 0, ordered 24. A
                                    // multiplier of 2 gives 24 units and passes. A multiplier of 3
                                    // gives 36 and is refused by the check below. Any parse
                                    // failure in this block plays the error sound and returns
                                    // without saving.
                                    valor = ret * Integer.parseInt(tvMaster.getText().toString());
                                    valor = Integer.parseInt(tvQtdeSeparada.getText().toString()) + valor;
                                    idcaixa = Integer.parseInt(tvidVolume.getText().toString());
                                    quantidade = ret * Integer.parseInt(tvMaster.getText().toString());

                                }catch (Exception e){
                                    play_erro();
                                    edtCodigoBarras.setText("");
                                    edtMultiplicador.setText("");
                                    edtMultiplicador.requestFocus();
                                    return;
                                }
                            }else{
                                // Without the multiplier, one scan counts as one full box, that
                                // is, tvMaster units.
                                ret =  Integer.parseInt(tvMaster.getText().toString());
                                valor = Integer.parseInt(tvQtdeSeparada.getText().toString()) + ret;
                                idcaixa = Integer.parseInt(tvidVolume.getText().toString());
                                quantidade = ret;
                            }
                            // Unit-level over-quantity check shared by both box paths. A refusal
                            // returns before the label, the item and the database are updated.
                            if(valor > item.getQuantidadeTotalInt()) {
                                AlertDialog alerta = new AlertDialog.Builder(this)
                                        .setMessage("Produto excedeu a quantidade pedida!")
                                        .setNeutralButton("A T E N Ç Ã O ", null)
                                        .show();
                                ContaErro();
                                play_erro();
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.requestFocus();
                                return;
                            }
                            // The label and the item are updated together, so the next scan and
                            // the completion test see the same total.
                            tvQtdeSeparada.setText(String.valueOf(valor));
                            item.setQtd_conferido(String.valueOf(valor));
                            if (sepconf.equals("S")) {
                                db.newItemConferido(codprod, numped, idcaixa, Integer.toString(quantidade), codbarras, numcaixa);
                            }
                            SomarVolume();
                            Vibrar(500);
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.requestFocus();

                        }else{
                            DialogUtils.exibirDialogoErro(this, "Produto não Confere favor verificar","etiqueta");
                            ContaErroProdutos();
                            Vibrar(500);
                            play_erro();
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.requestFocus();

                        }
                    }else if (codbarras.length() == 22 ) {
                        // codigo especial que registra corte de uma unidade
                        if ( codbarras.equals("1906198623061983200619") ) {
                            // Only this fixed 22-digit code is acted on. Any other 22-digit code,
                            // or a length such as 15 to 21, changes nothing but still reaches the
                            // save below. A cut adds one to both the cut counter and the separated
                            // quantity, and no per-volume record is written.
                            db.updateItensSeparados(numped); // atualiza as informações do item que foi separado na tabela de itens a separar
                            ContaCorte();
                            valor = 1; //quantidade
                            valor = valor + Integer.parseInt(tvQtdeSeparada.getText().toString());
                            tvQtdeSeparada.setText(String.valueOf(valor));
                            item.setQtd_conferido(String.valueOf(valor));
                            try {
                                // The tone generator is released one second later on the main
                                // looper. The catch keeps a tone failure from stopping the cut.
                                ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
                                toneGen1.startTone(ToneGenerator.TONE_PROP_BEEP2);
                                new Handler(Looper.getMainLooper()).postDelayed(toneGen1::release, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Vibrar(500);
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.requestFocus();
                        }
                    }

                }


            }

            // Counters are read back from the labels. A label that does not parse leaves its value
            // at 0.
            erros = 0;
            try {
                erros = Integer.parseInt(tvErrosSepacao.getText().toString());
            } catch (Exception e) {
            }

            errosEnd = 0;
            try {
                errosEnd = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
            } catch (Exception e) {
            }

            // Saves the conferred quantity and both error counters. This runs on every path that
            // gets here, including wrong and unrecognized codes, but not on the paths that
            // returned early.
            db.updateQtdItemConferido(item, erros, errosEnd);


            // Completion is a string comparison between the conferred and total quantities. When
            // they are equal, the Finalizar button is clicked programmatically so that finalizar
            // does the closing.
            if(item.getQtd_conferido().equals(item.getquantidade_total())) { // item completo: finaliza
                playok();
                findViewById(R.id.btFinalizar).performClick(); // fim...

            }
        }
    }

/**
 * Hides the soft keyboard for the window that holds the given view.
 */
public static void hideKeyboard(Context context, View editText) {
    InputMethodManager imm = (InputMethodManager) context
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
}
    // vibrar dispositivo de acordo com o tempo parametrizado
    public void Vibrar(int tempo) {
        // Besides vibrating for the given number of milliseconds, this plays the default
        // notification sound, so every call is also audible.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long milliseconds = tempo;
        vibrator.vibrate(milliseconds);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION); // Pega a URI padrao para o tipo de som de 'notificacao'
        Ringtone toque = RingtoneManager.getRingtone(this, som); // Cria o 'toque' - o som a ser tocado

        toque.play(); // Toca o som padrao do dispositivo para o tipo de
        // notificao

    }

    /**
     * Compares the ordered quantity with the separated quantity, both read from the labels. If
     * they differ, the operator is told and the separated count is reset to 0 on screen and in
     * item, so the item must be scanned again. If they match, the item is closed in the database
     * with flag "S", its errors and cut count, the next item is loaded, and volume and general
     * data are synced.
     */
    public void finalizar(View view) {
        int qtaseparar = Integer.parseInt(tvQtdeASeparar.getText().toString());
        int qtseparada = Integer.parseInt(tvQtdeSeparada.getText().toString());
        // All five labels must hold integers, or parseInt throws before any comparison.
        int erros = Integer.parseInt(tvErrosSepacao.getText().toString());
        int errosend = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
        int qtcortada = Integer.parseInt(tvQtdCortada.getText().toString());

        if( qtaseparar != qtseparada ){
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setMessage("quantidade diferente da que deve ser separada " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();
            // Reset only on screen and in memory. The database keeps the last saved quantity until
            // the next scan saves again.
            tvQtdeSeparada.setText("0");
            item.setQtd_conferido("0");
        }else if(qtaseparar < qtseparada){
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setMessage("você separou a quantidade menor do que deveria " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();
        }else if(qtseparada > qtaseparar) {
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setMessage("você separou a quantidade maior do que deveria " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();
            tvQtdeSeparada.setText("0");
        }else if(qtaseparar == qtseparada ) { // quantidade correta: registra a quantidade separada
            // Cut units are already included in qtseparada, because a cut scan adds to both
            // counters. qtcortada records how many of those units were cuts.
            db.updateFinalSepItem(codprod, numped, qtseparada, "S", erros, qtcortada, errosend);
            Toast.makeText(getApplicationContext(), "Quantidade Correta...", Toast.LENGTH_LONG).show();
            // Loading the next item resets the cut counter to 0 and returns focus to the address
            // field.
            CarregarItem(numped);
            appController.syncItensVolume();
            AppController.getInstance().syncdados();
        }
    }


    /**
     * Keeps two short sounds preloaded in a SoundPool, keyed by raw resource id.
     */
    public class SoundPoolPlayer {
        private SoundPool mShortPlayer = null;
        private HashMap mSounds = new HashMap();
        public SoundPoolPlayer(Context pContext)
        {
            // setup Soundpool
            this.mShortPlayer = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
            // The pool allows up to 4 streams at once. load returns the sound id immediately, and
            // a sound played before loading finishes is not heard.
            this.mSounds.put(R.raw.erroicq, this.mShortPlayer.load(pContext, R.raw.erroicq, 1));
            this.mSounds.put(R.raw.icqcheck, this.mShortPlayer.load(pContext, R.raw.icqcheck, 1));

        }

        public void playShortResource(int piResource) {
            // Only the two resources loaded in the constructor are in the map. Any other id
            // unboxes null and throws.
            int iSoundId = (Integer) mSounds.get(piResource);
            mShortPlayer.play(iSoundId, 0.99f, 0.99f, 0, 0, 1);
        }



        // Cleanup
        public void release() {
            // The pool reference is nulled, so playShortResource must not be called after release.
            mShortPlayer.release();
            mShortPlayer = null;
        }
    }
        /**
         * Counts product errors: empty, too short or wrong barcodes. The label must hold an
         * integer.
         */
        public void ContaErroProdutos() {
            int valor;
            valor = Integer.parseInt(tvErrosSepacao.getText().toString());
            valor = valor + 1;
            tvErrosSepacao.setText(String.valueOf(valor));
        }

        /**
         * Counts address and quantity errors: a wrong address label, or a scan that would exceed
         * the ordered amount.
         */
        public void ContaErro() {
            int valor;

            valor = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
            valor = valor + 1;
            tvErrosSeparacaoEnd.setText(String.valueOf(valor));

        }


        /**
         * Counts units cut with the fixed 22-digit code. It is reset to 0 whenever an item is
         * loaded.
         */
        public void ContaCorte() {
            int corte;
            corte = Integer.parseInt(tvQtdCortada.getText().toString());
            corte = corte + 1;
            tvQtdCortada.setText(String.valueOf(corte));

        }
        public void SomarVolume() {
        }

        /**
         * Asks before skipping. The volume counter in edtVolumes is raised as soon as the dialog
         * opens, whether or not the skip is confirmed. On confirm, the skip is synced, the item is
         * marked as skipped, the skip count shown in txt_qt_pulos is stored for the order, and the
         * next item is loaded.
         */
        public void PularItem() {

            int valor = Integer.parseInt(edtVolumes.getText().toString());
            valor = valor + 1;
            edtVolumes.setText(String.valueOf(valor));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Sepra");
            builder.setMessage("Tem certeza que vai pular este item? \nPulando ele volta para o final da Fila");
            builder.setPositiveButton("Pular", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    appController.syncPulos(numped, numcaixa, codprod);
                    db.updatePularItem(codprod, numped, 1);
                    // Stores the skip count as displayed when the item was loaded. CarregarItem
                    // then reads the header count again to decide what to show next.
                    db.updateRegistraPular(Integer.parseInt(txt_qt_pulos.getText().toString()),numped);
                    CarregarItem(numped);
                }
            });



            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    // arg1 is the clicked button constant, DialogInterface.BUTTON_NEGATIVE, so the
                    // toast reads "negativo=-2".
                    Toast.makeText(PedidoItemCTEActivity.this, "negativo=" + arg1, Toast.LENGTH_SHORT).show();
                }

            });
            AlertDialog alerta = builder.create();
            alerta.show();

        }
        /**
         * Same confirm-and-reload flow as PularItem, including the early volume increment. Here
         * syncpickingzero reports that the address is empty, and the item is still stored as
         * skipped locally.
         */
        public void PickingZero() {

            int valor = Integer.parseInt(edtVolumes.getText().toString());
            valor = valor + 1;
            edtVolumes.setText(String.valueOf(valor));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Picking Zerado (0)");
            builder.setMessage("Você está informando que este endereço está vazio, \nsem nenhuma unidade?");
            builder.setPositiveButton("Sim, Zerado", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    appController.syncpickingzero(numped, numcaixa, codprod, "1", "1", "1", "1");
                    db.updatePularItem(codprod, numped, 1);
                    db.updateRegistraPular(Integer.parseInt(txt_qt_pulos.getText().toString()),numped);
                    CarregarItem(numped);
                }
            });



            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    Toast.makeText(PedidoItemCTEActivity.this, "negativo=" + arg1, Toast.LENGTH_SHORT).show();
                }

            });
            AlertDialog alerta = builder.create();
            alerta.show();

        }


        /**
         * Raises the volume counter by one. The field must hold an integer.
         */
        public void TrocarVolume() {
            int valor = Integer.parseInt(edtVolumes.getText().toString());
            valor = valor + 1;
            edtVolumes.setText(String.valueOf(valor));
        }

        /**
         * Looks up a box type by the scanned code and shows it in tvDescricaoCaixa. The label
         * falls back to "01-Padrao Caixa" when no type is found or box-type control is off.
         * encontrado is true on both branches, so a new volume is always requested: with the found
         * box id when control is "S", otherwise with type 1.
         */
        public void ConsultaVolume(String CodBarras) {
            DatabaseHelper db = new DatabaseHelper(this);
            boolean encontrado = false;

            // busca o tipo de caixa (Caixas, sacolas e etc...) pelo codigo lido
            CadCaixas = db.getTipoCaixa(CodBarras);

            // With control "N", a found box is shown only as the fallback label, and type 1 is
            // requested.
            if (CadCaixas != null && ControlaTipoCaixa.equals("S")){
                tvDescricaoCaixa.setText(CadCaixas.getIdCaixa() + "-" + CadCaixas.getDescricaoCaixa());
                encontrado = true;
            }
            else{
                tvDescricaoCaixa.setText("01-Padrao Caixa");
                encontrado = true;
            }
            if(encontrado == true){
                if (CadCaixas != null) {
                    if (ControlaTipoCaixa.equals("S")) {
                        ConsultaVolumeAberto(CadCaixas.getIdCaixa());
                    } else {
                        ConsultaVolumeAberto(1);
                    }
                } else {
                    ConsultaVolumeAberto(1);
                }

            }

        }

        /**
         * If the order has an open volume, it is closed before a new one is requested. With none
         * open, the request goes out directly.
         */
        public void ConsultaVolumeAberto(int idTipoCaixa){
            DatabaseHelper db = new DatabaseHelper(this);
            long qtd;
            // The value returned for the order is tested only for being above zero.
            qtd = db.getVolumeAberto(numped);
            if(qtd > 0){
                db.FechaVolume(numped);
                BuscaidVolume(idTipoCaixa); // Gera um novo volume com o novo tipo de caixa...
            }
            else{
                BuscaidVolume(idTipoCaixa);


            }

        }

        // carrega o próximo item a separar do pedido


        public void CarregarItem(String numped) {
            // Picks the next pending item for the order and resets the screen for it, or closes
            // the last volume and ends the screen when none is left. It uses its own database
            // helper and a local PodePular that shadows the field.
            DatabaseHelper db = new DatabaseHelper(this);
            // Ordering mode passed to getItemSepararbyNum. "N" is used when no parameters exist;
            // otherwise the stored ordering applies.
            String tipo = "N"; // INICIALMENTE ASSIM PARA ORDENAR DA FORMA NORMAL...
            String  PodePular= "N";
            String sepconf = "N";
            Params = db.getParametros();

            if (Params != null) {
                tipo = Params.getOrdenacao().toString(); // verifica se usa ordenação padrao ou ABC
                sepconf = Params.getSeparaConfere().toString(); // se ler codigo do volume
                PodePular = Params.getPermitePular().toString();
            }

            // The header is read again for each item, so the box number and skip count reflect
            // changes made by skips.
            Pedc = db.getCabecalho();
            numcaixa = Pedc.getNumcaixa().toString();
            Qtpulos = Pedc.getQtpulos().toString();

            // Skip and picking-zero buttons are hidden when skipping is off, or disabled until
            // PesquisarEtiqueta accepts the address label.
            if(PodePular.equals("N")){
                btnPularCte2.setVisibility(View.GONE);
                btnPKzero.setVisibility(View.GONE);

            }else{
                btnPularCte2.setEnabled(false);
                btnPKzero.setEnabled(false);

            }

            if(sepconf.equals("S")){
                // Text input is used when volume codes may be scanned into this field.
                edtCodigoBarras.setInputType(InputType.TYPE_CLASS_TEXT);
            } else{
                // When volume codes are not scanned, the field accepts numbers only and the volume
                // widgets are hidden.
                edtCodigoBarras.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvidVolume.setVisibility(View.INVISIBLE);
                textView28.setVisibility(View.INVISIBLE);
                tvDescricaoCaixa.setVisibility(View.INVISIBLE);
                edtVolumes.setVisibility(View.INVISIBLE);
                btnVolume.setVisibility(View.INVISIBLE);
            }

            // The "0" argument is the third filter of getItemSepararbyNum. A null result means no
            // pending item remains.
            item = db.getItemSepararbyNum(numped, tipo, "0"); // le item em forma de objeto...

            // tvDtval shows whether a multiplier is allowed. It is preset to "N" and becomes "Sim"
            // or "Não" only for those exact flags.
            tvDtval.setText("N"); // Multiplicador habilitado para sim e não...

            if (item != null) { // bateu com alguma linha na tabela de itens...

                // Counts all items of the order, shown as "Itens: n".
                itens = "" + db.getContaItens(numped); // conta quantos itens tem no pedido...

                // preenche textboxes com informações obtidas
                tvPredio.setText("" + item.getpredio());
                tvRua.setText("" + item.getrua());
                tvNivel.setText("" + item.getnivel());

                tvApto.setText(item.getapto());
                tvDescricaoProd.setText(item.getCodigo_produto() + " - " + item.getDescricao());
                tvEmbalagem.setText(item.getEmbalagem());


                tvQtdeASeparar.setText(item.getquantidade_total());
                tvQtdeSeparada.setText(item.getQtd_conferido());
                // The cut counter starts at 0 for each item, while both error counters are
                // restored from the stored item.
                tvQtdCortada.setText("0");
                tvErrosSepacao.setText(item.getErros());
                tvErrosSeparacaoEnd.setText(item.getErrosend());

                tvQtItensPedido.setText("Itens: " + itens);
                txt_qt_pulos.setText(""+Qtpulos);
                txt_estoque.setText(""+item.getEstoque());

                if (item.getMultiplicar().equals("S")) {
                    tvDtval.setText("Sim");
                }
                if (item.getMultiplicar().equals("N")) {
                    tvDtval.setText("Não");
                }

                // Units per box. The box branch of CodBarrasProduto multiplies by this value.
                tvMaster.setText("" + item.getquantidade_unitaria_caixa());
                tvQtCx.setText("" + item.getquantidade_caixas());
                tvQtUn.setText("" + item.getquantidade_unidade());

                // Each item starts at the address step: the address field is enabled and focused,
                // and the barcode field stays locked until the label matches.
                edtEndereco.setEnabled(true);
                edtCodigoBarras.setEnabled(false);
                edtEndereco.setText("");
                edtEndereco.requestFocus();

                codprod = item.getCodigo_produto();
                ean = item.getcod_barra_un();
                dun = item.getcod_barra_cx();

            } else { // se não há mais itens a separar....
                // With no item left, the last open volume is closed and synced before the final
                // dialog, whose button finishes the activity.
                db.FechaVolume(numped); // fecha o ultimo numero de volume informado
                AppController.getInstance().syncItensVolume();
                AppController.getInstance().syncVolumeConferencia(); // Update no visual de conferencia

                AlertDialog alerta = new AlertDialog.Builder(this)
                        .setMessage("Todos os itens deste pedido já foram separados " + numped)

                        .setNeutralButton("Trabalho Feito", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        }

        /**
         * Dispatches the buttons registered with this listener. Address and product capture differ
         * only by the tipo passed to barcodeCapture.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnVolume:
                    NovoVolume();
                    break;
                case R.id.capturaprod: // ler o codigo de barras do produto pela camera...
                    barcodeCapture(1);
                    break;
                case R.id.btnPularItemCte: // pular item
                    PularItem();
                    break;

                case R.id.btnPKzero: // picking zerado
                    PickingZero();
                    break;
                case R.id.imgBtnLista2:
                    Intent i = new Intent(this, ListarItensPedido.class); //passamos o parametro do numero do pedido para as abas...
                    i.putExtra("numped", numped);
                    startActivity(i);





                    break;
                case R.id.imageButton2:
                    barcodeCapture(0);

                    break;
            }
        }
        /**
         * tipo is stored after initiateScan returns. The scan result arrives later through
         * onActivityResult, which reads tipo to choose the target field.
         */
        public void barcodeCapture(int tipo) {
            IntentIntegrator intent = new IntentIntegrator(this);
            intent.initiateScan();
            this.tipo = tipo;
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A non-null result is returned only for the ZXing request; other results go to super.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (requestCode == IntentIntegrator.REQUEST_CODE) {
                    String barcode = result.getContents();
                    // Cancelled or empty scans are ignored. Otherwise the text is placed in the
                    // matching field and handled exactly as an Enter press would be.
                    if (barcode != null && !"".equals(barcode)) {
                        if (this.tipo == 0){ // leitura do endereço
                            edtEndereco.requestFocus();
                            edtEndereco.setText(barcode);
                            PesquisarEtiqueta();
                        }else{
                            edtCodigoBarras.requestFocus();
                            edtCodigoBarras.setText(barcode);
                            CodBarrasProduto();

                        }
                    }
                    return;
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }


        /**
         * Requests a new volume id from the server for the order and stores it locally. Product
         * scans stay blocked until a JSON object response delivers at least one volume row. A
         * failure, or no network, shows the blocking dialog and leaves scans blocked.
         */
        public void BuscaidVolume(int idTipoCaixa) { // solicita ao servidor um novo volume...
        podeConferir = false;

        Boolean network = AppController.getInstance().isOnline(); // verifica conexão

        AsyncHttpClient client = new AsyncHttpClient();

        // The employee code sent in the request is fixed at 1.
        int codfunc = 1;
        String numos = numped;

        if (network) {
            // The request path is the stored server base followed by separacao/novovolume/, then
            // the device id, the employee code and the order number, joined by slashes. The stored
            // base must end in a slash for the parts to join.
            String servidor = prefs.getString("servidor", "sepra");
            client.get(servidor + "separacao/novovolume/"+AppController.getInstance().getDeviceID() + "/" + codfunc + "/" + numos, null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    // Array and plain-text success responses only call super, so they do not
                    // unblock scanning.
                    super.onSuccess(statusCode, headers, response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Each failure overload shows the blocking dialog and leaves podeConferir
                    // false.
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

                    try {
                        // Expects an object holding a ProximoVolume array of rows with IDVOLUME
                        // and CAIXA. For each row the volume is stored, synced, shown and set on
                        // the order's items, and scanning is unblocked. With an empty array
                        // nothing is stored and scanning stays blocked.
                        JSONArray proximovolume = response.getJSONArray("ProximoVolume");
                        for (int xi = 0; xi < proximovolume.length(); xi++) {
                            JSONObject rowpc = proximovolume.getJSONObject(xi);
                            try {
                                db.newVolume(rowpc.getString("IDVOLUME"), numped, rowpc.getString("CAIXA"));
                                appController.syncItensVolume();
                                appController.syncVolumeConferencia(); // Update no visual de conferencia
                                // CodBarrasProduto later parses this label as the volume of each
                                // pick. It replaces the "0" that blocks scanning.
                                tvidVolume.setText(""+rowpc.getString("IDVOLUME"));
                                // atualiza volume do item...
                                db.updateiDVolume(numped, rowpc.getString("IDVOLUME"));
                                Toast.makeText(getApplicationContext(), "Novo Volume Iniciado", Toast.LENGTH_LONG).show();
                                edtCodigoBarras.setText("");
                                edtCodigoBarras.requestFocus();
                                podeConferir = true;

                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }


                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    // onResume is called directly once the response has been handled.
                    onResume();

                }
            });

        } else {
            BloqueiaTela();
        }
    }
        /**
         * Shows the connection alert and clears the barcode field. podeConferir is left unchanged,
         * so a new volume request is needed to unblock scanning.
         */
        public void BloqueiaTela() {
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setTitle("Atenção")
                    .setMessage("Não foi possivel recuperar o codigo do volume.\nVerifique sua conexão e tente novamente.")
                    .setNeutralButton("OK", null)
                    .show();
            edtCodigoBarras.setText("");
        }

        /**
         * The error sound is started through a MediaPlayer that releases itself on completion and
         * also through the SoundPool, followed by an 800 ms vibration with the notification sound.
         */
        private void play_erro() {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.erroicq);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();

            soundPlayer.playShortResource(R.raw.erroicq);
            Vibrar(800);
        }

        /**
         * Success sound through a self-releasing MediaPlayer, plus a 200 ms vibration with the
         * notification sound.
         */
        private void playok() {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.icqcheck);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
            Vibrar(200);
        }



        /**
         * Asks before opening a new volume. With separate-and-check on, the code "0" goes to
         * ConsultaVolume, which ends in a server request for a new volume. Otherwise the count in
         * edtVolumes is raised locally, for example from 2 to 3, and shown as "Vol.: 3".
         */
        public void NovoVolume() {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Volume");
            builder.setMessage("Você está solicitando\num novo numero de caixa  para embalar?");
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    String sepconf = "N";
                    // Uses the parameters last loaded into the field rather than reading them
                    // again.
                    if (Params != null) { // alimenta variavel com parametro
                        sepconf = Params.getSeparaConfere().toString();
                    }

                    if (sepconf.equals("S")) { // leitor de volumes habilitado
                        ConsultaVolume("0");

                    }else {
                        int valor = Integer.parseInt(edtVolumes.getText().toString());
                        valor = valor + 1;
                        edtVolumes.setText(String.valueOf(valor));
                        tvDescricaoCaixa.setText("Vol.: "+String.valueOf(valor));
                    }
                }
            });
            builder.setNegativeButton("Errei", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    // arg1 is the negative button constant, so the toast text ends in -2.
                    Toast.makeText(PedidoItemCTEActivity.this, "Eu Desisti" + arg1, Toast.LENGTH_SHORT).show();

                }
            });
            AlertDialog alerta = builder.create();
            alerta.show();

        }
    }
