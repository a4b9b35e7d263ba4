/*
 * Drives the picking of one order, one item at a time, against a local database and a remote
 * server. CarregarItem reloads the header and settings, then carregarProduto picks the next item
 * into `item` and resets the screen to the address step. PesquisarEtiqueta checks the scanned
 * location label and opens the barcode field. CodBarrasProduto matches the product barcode, and
 * the Conf* methods add quantities and write per-volume and per-box records. Several on-screen
 * TextViews double as integer counters that are parsed back and persisted by
 * updateQtdItemConferido. When no item remains, dialogs collect volume counts, sync through
 * AppController and close the screen.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import br.com.selnomex.ipromotor.util.DialogUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import model.ProductModel;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PedidoItemActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {

    private static PedidoItemActivity mInstance;
    /**
     * False from the moment BuscaidVolume asks the server for a new volume id until a volume row
     * is stored from its reply. In separate-and-check mode, CodBarrasProduto refuses product scans
     * while this is false.
     */
    private boolean podeConferir;
    private final AppController appController = AppController.getInstance();
    // Volume
    private SharedPreferences prefs;
    /**
     * Volume and separation-box state; the group and container are shown or hidden in onCreate
     * from the header and parameters.
     */
    LinearLayout grp_utiliza_caixasep,FrmPedidoItem_llytVolumeContainer;
    String utilizacaixasep,ExiberNivel;
    /**
     * idetqcaixa holds the current separation box label, taken from the header in onCreate and
     * replaced after server validation. The Conf* methods parse it with Long.parseLong and
     * Integer.parseInt when utilizacaixasep is "S", so it must hold digits in that mode.
     */
    String idetqcaixa,idTipoCaixa,ControlaTipoCaixa;
    String numcaixa,InformaVolumesSeparados;
    TextView tvidVolume;
    /**
     * Request code for ListarItensPedido; onActivityResult uses it to load the product the
     * operator picked from that list.
     */
    private int LISTA_REQUEST_CODE = 123;
    // Fim Volume
    // Configuração de busca de item
    private boolean etiquetavalida;

    Button btnVolume, btnPular, btnPKzero, btnCorte, btnRepor,btnVolChocolate;
    TextView cabecalho, textView7, tv_dtdestricao, tv_dtdestricao4, FrmPedidoVolumes, frmtxtNumped, tvQtMidle, frmPedidoItemtxtUsuario;
    TextView tvRua, tvPredio, tvNivel, tvApto, tvDescricaoProd, tvEmbalagem, tvQtdeASeparar;
    /**
     * tvQtdeSeparada, tvErrosSepacao, tvQtdCortada and tvErrosSeparacaoEnd are more than display:
     * their text is read back with Integer.parseInt as running counters, so they must always hold
     * plain integers.
     */
    TextView tvDtval, tvMaster, tvQtCx, tvQtUn, tvQtdeSeparada, tvErrosSepacao, tvQtdCortada, tvQtItensPedido;
    TextView tvDescricaoCaixa, tvErrosSeparacaoEnd,txt_estoque, txt_qt_pulos, textView28;
    EditText edtVolumes, edtCodigoBarras, edtEndereco,edtEtiquetaCaixaSep;
    ImageButton  capturaprod;
    EditText edtMultiplicador;
    ImageButton imgBtnLista, imageButton2;
    String numped;
    GPSTracker gps;
    Pedi items;
    Pedv pedv;
    /**
     * The item being picked, loaded by carregarProduto. It is null once the order has no item
     * left, and carregarProduto then switches to the volume-count dialogs.
     */
    Pedi item;
    CadCaixasEmb CadCaixas;
    Parametros Params;
    Pedc Pedc;
    /**
     * vescolheCodProd is a product code chosen explicitly, either from the intent or from the list
     * screen. carregarProduto passes it to getItemSepararbyNum once and then sets it to "0".
     */
    String  PodePular, vescolheCodProd;
    private ProductModel model;
    String ean, dun, codprod,LocalFoco,midle, ExibeBtnCorte, ExibeMsgCorte, SeparaConfere, P_EliminaZeroEsquerda,P_aceitarCodigoProduto , P_Obriga_Etiqueta_End;
    String volumesjainformado,TipoTela,itens,Qtpulos;
    String Ptipo_conferencia;
    /**
     * Shared helper built at field initialisation. Some methods build their own local
     * DatabaseHelper instead of using this one.
     */
    DatabaseHelper db = new DatabaseHelper(this);
    Visit visit;
    public MediaPlayer mp;
    private ToneGenerator toneGenCorte;
    /**
     * Tells onActivityResult which field a camera scan fills: 0 for the address label, any other
     * value for the product barcode.
     */
    private int tipo;
    private boolean BloqueadoInativo;
    /**
     * Holds the last text typed into the miudeza volume dialog in carregarProduto.
     */
    private String m_Text = "";

    int contraSenha;
    Pedv listar;



    /**
     * Builds the screen in a fixed order. It reads parameters and preferences, binds the views,
     * and reads the order number and any chosen product from the intent. Then it loads the header
     * (Pedc) and the first item, wires the listeners and applies the visibility rules.
     * CarregarItem must run after the views are bound, because it writes into them and needs
     * numped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mInstance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido_item);
        // Params may be null when no parameter row exists; the later reads guard against that in
        // most places.
        Params = db.getParametros();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        TipoTela = "1";
        if ("1" == "1") {
            setContentView(R.layout.activity_pedido_item);
        } else {
            setContentView(R.layout.activity_pedido_item_nf);
        }
        if (prefs.getString("menu_separacao_manual", "N").equals("S")) {
            setContentView(R.layout.activity_pedido_item_manual);
        }
        // Whichever setContentView call runs last decides the layout, and this final call is the
        // one that the findViewById lookups below bind against.
        setContentView(R.layout.activity_pedido_item);

        tvRua = findViewById(R.id.tvRua);
        tvPredio = findViewById(R.id.tvPredio);
        tvNivel = findViewById(R.id.tvNivel);
        tvApto = findViewById(R.id.tvApto);
        edtEndereco = findViewById(R.id.edtEndereco);
        edtEtiquetaCaixaSep = findViewById(R.id.edtEtiquetaCaixaSep);
        edtCodigoBarras = findViewById(R.id.edtCodigoBarras);
        edtVolumes = findViewById(R.id.edtVolumes);
        tvDescricaoProd = findViewById(R.id.tvDescricaoProd);
        tvEmbalagem = findViewById(R.id.tvEmbalagem);
        tvQtdeASeparar = findViewById(R.id.tvQtdeAConferir);
        tvDtval = findViewById(R.id.tvDtval);
        tvMaster = findViewById(R.id.tvMaster);
        tvQtCx = findViewById(R.id.tvQtCx);
        tvQtUn = findViewById(R.id.tvQtUn);
        tvQtdeSeparada = findViewById(R.id.tvQtdeConferida);
        tvErrosSepacao = findViewById(R.id.tvErrosSeparacao);
        tvQtdCortada = findViewById(R.id.tvQtdCortada);
        tvQtItensPedido = findViewById(R.id.tvQtItensPedido);
        tvidVolume = findViewById(R.id.tvidVolume);
        tvDescricaoCaixa = findViewById(R.id.tvDescricaoCaixa);
        tvErrosSeparacaoEnd = findViewById(R.id.tvErrosSeparacaoEnd);
        edtMultiplicador = findViewById(R.id.edtMultiplicador);
        textView28 = findViewById(R.id.textView28);
        txt_qt_pulos = findViewById(R.id.txt_qt_pulos);
        txt_estoque = findViewById(R.id.txt_estoque);
        textView7 = findViewById(R.id.txnumero);
        tvQtMidle = findViewById(R.id.tvQtMidle);
        tv_dtdestricao4 = findViewById(R.id.tv_dtdestricao4);
        tv_dtdestricao = findViewById(R.id.tv_dtdestricao);
        frmtxtNumped = findViewById(R.id.frmtxtNumped);
        frmPedidoItemtxtUsuario = findViewById(R.id.frmPedidoItemtxtUsuario);
        FrmPedidoVolumes = findViewById(R.id.FrmPedidoVolumes);
        FrmPedidoItem_llytVolumeContainer = findViewById(R.id.FrmPedidoItem_llytVolumeContainer);
        grp_utiliza_caixasep = findViewById(R.id.grp_utiliza_caixasep);
        Intent i = getIntent();
        // "numero" carries the order number used by every database and server call; "codprod"
        // optionally chooses which item to start with.
        numped = i.getStringExtra("numero");
        vescolheCodProd = i.getStringExtra("codprod");

        //Parametro Utiliza Foco Conferencia
        LocalFoco = prefs.getString("focomultiplicador", "M");

        //Parametro Mostrar mensagem Corte
        ExibeMsgCorte = prefs.getString("exibe_msg_corte", "S");
        ExiberNivel = prefs.getString("exiber_nivel", "N");
        // Defaults to "S" and is replaced by the parameter value further down when Params exists.
        ControlaTipoCaixa = "S";
        // "2" makes CodBarrasProduto match the scan against the item's unit, case and middle codes
        // directly. Any other value uses the length-based matching for 12, 13, 14 and 22 digits.
        Ptipo_conferencia=prefs.getString("tipoconferencia", "2");
        // Fixed at "N", so the branch in CodBarrasProduto that rewrites the field and forces type
        // "2" does not run.
        P_aceitarCodigoProduto = "N";

        //Parametro para retirar os zeros da esquerda do codigo de barras de produto/etiqueta endereço
        P_EliminaZeroEsquerda = prefs.getString("elimina_zero_esquerda", "N");

        //Parametro que obriga o usuario a utilizar a etiqueta de endereço
        P_Obriga_Etiqueta_End = prefs.getString("pr_solicita_etiqueta_endereco", "S");


        // The bar gets a colour and a subtitle here but is hidden a few lines below; the on-screen
        // user label set later shows the same information.
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        if (Params != null && Params.getUsuario() != null) {
            bar.setSubtitle("Usu\u00e1rio: " + this.Params.getUsuario());
        } else {
            bar.setSubtitle("Usu\u00e1rio: Desconhecido");
        }

        // On Lollipop and later the window draws its own system bar background with a transparent
        // status bar and a gradient drawable behind the content.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.shape_gradient_laranja);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        getSupportActionBar().hide();
        //impede que a tela seja iniciada com o teclado aberto.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btnVolume = findViewById(R.id.btnVolume);
        btnPular = findViewById(R.id.btnPular);
        btnPKzero = findViewById(R.id.btnPKzero);
        btnCorte = findViewById(R.id.btnCorte);
        btnRepor = findViewById(R.id.btnRepor);
        btnVolChocolate = findViewById(R.id.btnVolChocolate);
        capturaprod = findViewById(R.id.capturaprod);
        imageButton2 = findViewById(R.id.imageButton2);
        imgBtnLista = findViewById(R.id.imgBtnLista);
        // The header row supplies the box number, the current volume id and the separation-box
        // flag; all three are read with toString, so getCabecalho must return a populated row.
        Pedc = db.getCabecalho();
        numcaixa = Pedc.getNumcaixa().toString();
        // tvidVolume shows the open volume id. CodBarrasProduto treats "0" as having no volume
        // yet, and the Conf* methods parse this text as the volume id for their records.
        tvidVolume.setText(""+ this.Pedc.getIdvolume().toString());
        utilizacaixasep= Pedc.getUtilizacaixasep().toString();
        // numcaixa is also sent with every server sync call and written into each checked-item
        // record.
        this.setTitle("Pedido: "+numped + " / "+numcaixa);

        if (TipoTela == "1") {
            if (Params != null) {
                frmPedidoItemtxtUsuario.setText("Usu\u00e1rio: " + Params.getUsuario());
            } else {
                frmPedidoItemtxtUsuario.setText("Usu\u00e1rio: N\u00e3o dispon\u00edvel");
            }
            frmtxtNumped.setText("Pedido: " + numped + " / " + numcaixa);
            FrmPedidoVolumes.setText("Vol.: 000");
        }


    	/* Busca o ultimo registro por ordem, e preenche nas Labels */
    	CarregarItem(numped);
    	// Enter on these fields is handled in onKey. The multiplier field is wired the same way
    	// further down.
    	edtEtiquetaCaixaSep.setOnKeyListener(this);
    	edtEndereco.setOnKeyListener(this);
        edtCodigoBarras.setOnKeyListener(this);
    	/* Cria Relacionamento entre o evento de Clique dos Botões */
        btnVolume.setOnClickListener(this);
        btnPular.setOnClickListener(this);
        btnPKzero.setOnClickListener(this);
        btnCorte.setOnClickListener(this);
        btnRepor.setOnClickListener(this);
        btnVolChocolate.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        imgBtnLista.setOnClickListener(this);
        capturaprod.setOnClickListener(this);
        edtMultiplicador.setOnKeyListener(this);
        // Scanning starts allowed; only a pending volume request in BuscaidVolume turns this off.
        podeConferir = true;

        // Volume, cut and refill buttons start disabled and are only enabled in the branch below
        // where skipping is allowed.
        btnVolume.setEnabled(false);
        btnCorte.setEnabled(false);
        btnRepor.setEnabled(false);


        // These four flags come only from Params; the visibility rules below read all of them.
        if(Params!=null) {
            PodePular = Params.getPermitePular().toString();
            ControlaTipoCaixa = Params.getControlaTipoCaixa().toString();
            ExibeBtnCorte = Params.getExibeBotaoCorte().toString();
            SeparaConfere = Params.getSeparaConfere().toString();
        }

        /* Criação regras para a tela */
        if ("S".equals(SeparaConfere)) {
            FrmPedidoItem_llytVolumeContainer.setVisibility(View.VISIBLE);
        } else {
            FrmPedidoItem_llytVolumeContainer.setVisibility(View.GONE);
        }
        if (ExiberNivel.equals("S")) {
            tvNivel.setVisibility(View.VISIBLE);
            textView7.setVisibility(View.VISIBLE);
        } else {
            tvNivel.setVisibility(View.GONE);
            textView7.setVisibility(View.GONE);
        }
        // "N" hides the skip and zero-picking buttons. Any other value enables them together with
        // the volume, cut and refill buttons that were disabled above.
        if ("N".equals(PodePular)) {
            btnPular.setVisibility(View.GONE);
            btnPKzero.setVisibility(View.GONE);
        } else {
            btnPular.setEnabled(true);
            btnPKzero.setEnabled(true);
            btnVolume.setEnabled(true);
            btnCorte.setEnabled(true);
            btnRepor.setEnabled(true);
        }
        if ("S".equals(ExibeBtnCorte)) {
            btnCorte.setVisibility(View.VISIBLE);
        } else {
            btnCorte.setVisibility(View.GONE);
        }
        // Configuração extra de Volume
        grp_utiliza_caixasep = findViewById(R.id.grp_utiliza_caixasep);
        if (grp_utiliza_caixasep == null) {
            Log.e("DEBUG", "grp_utiliza_caixasep n\u00e3o encontrado no layout atual!");
        }
        Log.d("DEBUG", "Valor de utilizacaixasep: " + utilizacaixasep);
        // With separation boxes in use ("S", any case), the group is shown and prefilled with the
        // box label stored in the header, so the operator only rescans it to change boxes.
        if (utilizacaixasep != null && !utilizacaixasep.trim().isEmpty() && utilizacaixasep.equalsIgnoreCase("S")) {
            idetqcaixa = Pedc.getCodcaixasep().toString();
            grp_utiliza_caixasep.setVisibility(View.VISIBLE);
            grp_utiliza_caixasep.requestLayout();
            grp_utiliza_caixasep.invalidate();
            edtEtiquetaCaixaSep.setText("" + idetqcaixa);
        } else {
            grp_utiliza_caixasep.setVisibility(View.GONE);
        }
        /* Controle do End por etiqueta */
        if (P_Obriga_Etiqueta_End.equals("N") && item != null && edtEndereco.isEnabled()) {
            // When the address label is not required and carregarProduto has not already done so,
            // the expected label is written into the field and validated at once, which skips the
            // address step.
            edtEndereco.setText(item.getcod_barra_etiqueta());
            PesquisarEtiqueta();
        }
        // Fim Configuração extra de Volume

    }

    /**
     * Only Enter acts, and only on key-down; the dispatch goes by the id of the field that
     * received the key. Any Enter event, including key-up, returns true so the field keeps no
     * newline and focus is not moved by the system. All other keys return false and pass through.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if(event.getAction()==KeyEvent.ACTION_DOWN)
            {
                switch (v.getId()) {
                    // After the multiplier is typed, focus moves to an emptied barcode field so
                    // the next scan is counted with that multiplier.
                    case R.id.edtMultiplicador: {
                        hideKeyboard(this,v);
                        edtCodigoBarras.setEnabled(true);
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                        break;
                    }
                    case R.id.edtEndereco: {
                        PesquisarEtiqueta();
                        break;
                    }
                    case R.id.edtCodigoBarras: {
                        CodBarrasProduto();

                        break;
                    }
                    case R.id.btnPKzero:
                        informa_volumes_separados("0");
                        break;
                    case R.id.btnCorte:
                        Corte();
                        edtCodigoBarras.setNextFocusDownId(edtCodigoBarras.getId());
                        break;
                    // The separation box label is checked on the server before it is accepted. The
                    // progress dialog blocks input while the request runs.
                    case R.id.edtEtiquetaCaixaSep:

                        // Mostra a ampulheta enquanto a etiqueta é validada no servidor
                        final ProgressDialog progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("Validando etiqueta...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                         // BuscaidPaleteAvulso sets etiquetavalida before it calls the callback.
                         // The callback runs after a reply has been parsed, and after
                         // BloqueiaTela when the request fails or there is no network.
                         BuscaidPaleteAvulso(edtEtiquetaCaixaSep.getText().toString(), new BuscaidPaleteAvulsoCallback() {
                            @Override
                            public void onBuscaidPaleteAvulsoConcluido() {
                                // Executado quando a chamada BuscaidPaleteAvulso é concluída
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        progressDialog.dismiss(); // Fecha a ampulheta

                                        // When accepted, the label is stored for the order and
                                        // copied into idetqcaixa, which the Conf* methods use as
                                        // the box id. Scanning then moves on to the product
                                        // barcode.
                                        if (etiquetavalida) {

                                            edtEtiquetaCaixaSep.getText().toString();
                                            db.updateiDCaixaSep(numped, edtEtiquetaCaixaSep.getText().toString());
                                            hideKeyboard(PedidoItemActivity.this, v);
                                            idetqcaixa = edtEtiquetaCaixaSep.getText().toString();
                                            edtCodigoBarras.setEnabled(true);
                                            edtCodigoBarras.setText("");
                                            edtCodigoBarras.requestFocus();
                                        } else {
                                            DialogUtils.exibirDialogoErro(PedidoItemActivity.this, "Etiqueta inv\u00e1lida ou em Uso", "etiqueta");
                                            edtEtiquetaCaixaSep.requestFocus();
                                            edtEtiquetaCaixaSep.selectAll();
                                        }

                                    }
                                });
                            }
                        });


                        break;
                }
            }
            return true;
        }

        return false;

    }

    /**
     * Compares the scanned location with the item's expected label, cod_barra_etiqueta. On a match
     * it locks the address and opens the next input, syncs the location and records the start of
     * the item with GPS, battery and network data. On a mismatch it counts an address error and
     * asks for the scan again.
     */
    public void PesquisarEtiqueta() {
        if (item == null) {
            return;
        }
        //retirando \n
        String etiqueta = edtEndereco.getText().toString().replace( "\n", "" );
        //Elimina zeros da esquerda
        if("S".equals(P_EliminaZeroEsquerda)) {
            // Zero trimming works on the text without newlines, so "000123" becomes "123" and
            // matches a stored label of "123".
            etiqueta = trimLeadingZeros(etiqueta);
        }
        if (etiqueta.equals(item.getcod_barra_etiqueta())) {
            edtEndereco.setEnabled(false);
            edtMultiplicador.setEnabled(false);
            // Items picked in multiples either put focus on an empty multiplier when the
            // preference focomultiplicador is "M", or prefill the multiplier with "1" and go
            // straight to the barcode field.
            if(item.getMultiplicar().equals("S"))
            {
                if(LocalFoco.equals("M"))
                {
                    edtMultiplicador.setEnabled(true);
                    edtMultiplicador.setText("");
                    edtMultiplicador.requestFocus();
                }
                else
                {

                    edtMultiplicador.setEnabled(true);
                    edtMultiplicador.setText("1");
                    edtCodigoBarras.setEnabled(true);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                }
            }
            else
            {
                edtCodigoBarras.setEnabled(true);
                edtCodigoBarras.setText("");
                edtCodigoBarras.requestFocus();
            }
            // Runs only after a correct address: the location is sent to the server and the order
            // is marked as being separated before the product scan begins.
            appController.syncLocalizacao(item.getcod_barra_etiqueta(), numped, numcaixa, codprod);
            db.updateItensSeparados(numped);

            // Obter a localização GPS ao iniciar a separação
            gps = new GPSTracker(PedidoItemActivity.this);
            // The start record stores latitude and longitude as one string joined by a space, for
            // example "-23.5 -46.6", with battery level, connection type and carrier. A result
            // other than 1 from updateInicioSepItem shows a toast but does not stop picking.
            if (gps.canGetLocation()) {
                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();

                float bateria = appController.batteryLevel();
                String conexao = appController.getConnectionType();
                String operadora = appController.getCarrierName();

                gps.stopUsingGPS();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                sdf.format(new Date());

                if (db.updateInicioSepItem(codprod, numped,
                        String.valueOf(latitude + " " + longitude),
                        bateria, conexao, operadora) != 1) {
                    Toast.makeText(getApplicationContext(), "Erro para iniciar o item", Toast.LENGTH_LONG).show();
                }
                // Params is reloaded after the start has been recorded.
                Params = db.getParametros();
            } else {
                // Without a location the settings prompt is shown and no start record is written,
                // although the product field has already been opened above.
                gps.showSettingsAlert();
            }
        } else {
            // Each mismatch adds one to the address error counter, which is later saved with the
            // item.
            Vibrar(1000);
            ContaErro();
            DialogUtils.exibirDialogoErro(this, "Endere\u00e7o n\u00e3o Confere: " + edtEndereco.getText().toString(), "etiqueta");
            edtEndereco.setText("");
            edtEndereco.requestFocus();

        }
    }
        /**
         * Returns the text from its first character that is not '0'. For example "000450" gives
         * "450", while "0000" or an empty string gives "". Only '0' is stripped; a leading space
         * or letter ends the scan.
         */
        public static String trimLeadingZeros(String source) {
            int i;
            for (i = 0; i < source.length(); i++) {
                if (source.charAt(i) != '0') {
                    return source.substring(i);
                }
            }
            return "";
        }

    /**
     * Handles one product scan. The code is cleaned first, then passes a series of gates: box-type
     * codes, a blocked volume, a missing separation box, an item already complete, an empty code
     * and a missing box type. It is then matched against the item's codes, and the chosen Conf*
     * path adds the quantity. Unless a branch returned early, the error counters and the item are
     * saved at the end and completion is announced.
     */
    public void CodBarrasProduto() {
        //retirando \n
        String codbarras = edtCodigoBarras.getText().toString().replace( "\n", "" ).replaceAll("[^0-9.]", "");

        //aqui elimina os zeros da esquerda
        if("S".equals(P_EliminaZeroEsquerda)) {
            codbarras = trimLeadingZeros(codbarras);
        }
        // aqui coloca o codigo em algumas partes do editor que o bipe possa causar erro
        if(P_aceitarCodigoProduto.equals("S"))
        {
            edtCodigoBarras.setText(codbarras);
            Ptipo_conferencia="2";
        }
        String sepconf="N";
        int idcaixa = 0;
        int valor = 0;

        // Params is reread on every scan, so changes to separate-and-check mode take effect
        // without reopening the screen.
        Params = db.getParametros();
        if(Params!=null) 	{sepconf =Params.getSeparaConfere().toString(); }
        // In separate-and-check mode a 10-character code is taken as a box-type barcode.
        // ConsultaVolume opens a new volume for it and no product is counted.
        if(codbarras.length() ==10 && sepconf.equals("S")) {
            ConsultaVolume(codbarras);
            return;
        }


        // While a new volume id is pending or was not obtained, scans are refused with the
        // connection warning.
        if(podeConferir==false && sepconf.equals("S"))
        {
            BloqueiaTela();
            return;
        }


        if ("S".equalsIgnoreCase(this.utilizacaixasep)) {
            String etiqueta = edtEtiquetaCaixaSep.getText().toString().trim();
            // An empty label or "0" means no separation box has been given, so the scan is refused
            // before any quantity changes.
            if (etiqueta.isEmpty() || etiqueta.equals("0")) {
                new AlertDialog.Builder(this)
                        .setMessage("Informe a caixa de separa\u00e7\u00e3o! " + edtEtiquetaCaixaSep.getText().toString())
                        .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                        .show();
                edtEtiquetaCaixaSep.setError("Informe a caixa de separa\u00e7\u00e3o!");
                edtEtiquetaCaixaSep.requestFocus();
                edtEtiquetaCaixaSep.selectAll();
                return;
            }
        }




        // Compares the checked and total quantities as strings; an item whose two values are equal
        // accepts no more scans.
        if (this.item.getQtd_conferido().equals(this.item.getquantidade_total())) {
            new AlertDialog.Builder(this)
                    .setMessage("Este item j\u00e1 foi conferido! " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                    .show();
            return;

        }
        // An empty code counts a product error. This branch does not return, so execution still
        // goes on to the matching and the final save below.
        if (codbarras.length() == 0) {
            Vibrar(500);
            ContaErroProdutos();
            new AlertDialog.Builder(this)
                    .setMessage("Erro de Produto! " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                    .show();
            edtCodigoBarras.setText("");
            edtCodigoBarras.requestFocus();
        }

        else if ((codbarras.length() <= 0 || codbarras.length() > 8)    && this.tvidVolume.getText().toString().equals("0") && sepconf.equals("S")) {
            new AlertDialog.Builder(this)
                    .setMessage("Antes de Iniciar Voc\u00ea deve informar o tipo de caixa! ")
                    .setNeutralButton("ERRO CAIXA ", null)
                    .show();
            edtCodigoBarras.setText("");
            edtCodigoBarras.requestFocus();
            return;
        }

        // Type "2" matches the exact code, ignoring case and length: unit code to ConfUnidade,
        // case code to ConfCaixaMaster, middle code to ConfMidle. The fixed 22-digit code triggers
        // Corte first and then still goes through this matching. An unmatched code shows an error
        // and returns before the final save.
        if(Ptipo_conferencia.equals("2")) {
            // Codigo piloto de corte
            if(codbarras.length()==22 && codbarras.equals("1906198623061983200619")){

                Corte();

            }



            if(this.item.getcod_barra_un().equalsIgnoreCase(codbarras)) {
                ConfUnidade(codbarras,sepconf);
            } else if(this.item.getcod_barra_cx().equalsIgnoreCase(codbarras)) {
                ConfCaixaMaster(codbarras,sepconf);
            } else if(this.item.getCod_barra_midle().equalsIgnoreCase(codbarras)) {
                ConfMidle(codbarras,sepconf);
            }else {
                System.out.println("Produto n\u00e3o encontrado.");
                DialogUtils.exibirDialogoErro(this, "Produto n\u00e3o encontrado!", "etiqueta");
                return;
            }

        } else {
            // The other types match by length. 12 digits are compared with the unit code. 13
            // digits match the unit or the case code. 14 digits match only the case code, and the
            // fixed 22-digit code triggers a cut. Codes of any other length change nothing but
            // still reach the final save.
            if (codbarras.length() == 12) {

                String sCodprod = item.getcod_barra_un();
                if (prefs.getString("completacodigointerno","N").equals("S"))
                {
                    // When completacodigointerno is "S", the stored unit code is left-padded with
                    // zeros to 12 characters: "4567" becomes "000000004567". Longer codes are left
                    // as they are.
                    for(int i = sCodprod.length();i<12;i++)
                    {
                        sCodprod = "0"+sCodprod;

                    }
                }

                if (codbarras.equals(sCodprod)) {
                    db.updateItensSeparados(numped);
                    // The quantity is 1, or the multiplier when the item is multiplied. A
                    // multiplier that would go past the total counts an address error and asks for
                    // the multiplier again. Text that does not parse, such as an empty field,
                    // falls back to 1 without the check.
                    int quantidade = 1;
                    if(item.getMultiplicar().equals("S"))
                    {
                        try {
                            quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
                            if(quantidade + item.getQtdConferidoInt() > item.getQuantidadeTotalInt())
                            {
                                new AlertDialog.Builder(this)
                                        .setMessage("Produto excedeu a quantidade pedida!")
                                        .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                                        .show();
                                ContaErro();
                                edtCodigoBarras.setText("");
                                edtMultiplicador.setText("");
                                edtMultiplicador.requestFocus();
                                return;
                            }
                        } catch (Exception e) {
                            quantidade =1;
                        }
                    }

                    // New checked quantity equals the previous plus this quantity; with 3 already
                    // checked and a multiplier of 4 it becomes 7. Screen and item are updated
                    // together.
                    int valor1 = (int) (item.getQtdConferidoInt() + quantidade);
                    idcaixa =Integer.parseInt(tvidVolume.getText().toString())  ;
                    tvQtdeSeparada.setText(String.valueOf(valor1));
                    item.setQtd_conferido(String.valueOf(valor1));

                    // In separate-and-check mode each volume, product and barcode combination has
                    // one record. The first scan inserts it with this quantity; later scans update
                    // it to the value getConsultaItem returns plus this quantity.
                    if(sepconf.equals("S")) {
                        long vregistros = this.db.getConsultaItem(idcaixa, codprod, codbarras);
                        if (vregistros==0)
                        {

                            db.newItemConferido(codprod,
                                    numped,
                                    idcaixa,
                                    String.valueOf(quantidade),
                                    codbarras,
                                    numcaixa);
                        }
                        else
                        {
                            int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                            quantidade = vcontemcaixa + quantidade;

                            db.updateItensVolume(idcaixa, quantidade, codbarras);
                        }
                    }
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.setText("");
                    // Multiplied items return focus to the multiplier so each scan can carry its
                    // own count.
                    if(item.getMultiplicar().equals("S"))
                    {
                        edtMultiplicador.requestFocus();
                    }else
                    {
                        edtCodigoBarras.requestFocus();
                    }

                } else {

                    // With internal codes padded, the message leaves out the scanned text.
                    String mensagem = prefs.getString("completacodigointerno","N").equals("S")
                            ? "Produto errado, favor verificar!"
                            : "Produto Errado favor verificar " + edtCodigoBarras.getText().toString();


                    new AlertDialog.Builder(this)
                            .setMessage( mensagem)
                            .setNeutralButton("Errado", null)
                            .show();
                    ContaErroProdutos();
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                }
            } else if (codbarras.length() == 13) {

                // The 13-digit unit path follows the same steps as the 12-digit one: quantity,
                // range check, counter update and volume record.
                if (codbarras.equals(this.item.getcod_barra_un())) {
                    db.updateItensSeparados(numped);
                    int quantidade = 1;
                    if(item.getMultiplicar().equals("S"))
                    {
                        try {
                            quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
                            if(quantidade + item.getQtdConferidoInt() > item.getQuantidadeTotalInt())
                            {
                                new AlertDialog.Builder(this)
                                        .setMessage("Produto excedeu a quantidade pedida!")
                                        .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                                        .show();
                                ContaErro();
                                edtCodigoBarras.setText("");
                                edtMultiplicador.setText("");
                                edtMultiplicador.requestFocus();
                                return;
                            }

                        } catch (Exception e) {
                            quantidade = 1;
                        }
                    }

                    int valor1 = (int) (item.getQtdConferidoInt() + quantidade);
                    idcaixa =Integer.parseInt(tvidVolume.getText().toString()) ;
                    tvQtdeSeparada.setText(String.valueOf(valor1));
                    item.setQtd_conferido(String.valueOf(valor1));
                    if(sepconf.equals("S")) {
                        long vregistros = this.db.getConsultaItem(idcaixa, codprod, codbarras);
                        if (vregistros==0)
                        {

                            db.newItemConferido(codprod,
                                    numped,
                                    idcaixa,
                                    String.valueOf(quantidade),
                                    codbarras,
                                    numcaixa);
                        }
                        else
                        {
                            int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                            quantidade = vcontemcaixa + quantidade;

                            db.updateItensVolume(idcaixa, quantidade, codbarras);

                        }
                    }
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.setText("");
                    if(item.getMultiplicar().equals("S"))
                    {
                        edtMultiplicador.requestFocus();
                    }else
                    {
                        edtCodigoBarras.requestFocus();
                    }
                } else if (codbarras.equals(this.item.getcod_barra_cx())) {
                    db.updateItensSeparados(numped);
                    int caixa = Integer.parseInt(this.tvMaster.getText().toString());
                    int quantidade = caixa;
                    if(item.getMultiplicar().equals("S"))
                    {
                        try {
                            int quantidade1 = Integer.parseInt(edtMultiplicador.getText().toString());
                            quantidade = quantidade1 * caixa;
                            if(quantidade + item.getQtdConferidoInt() > item.getQuantidadeTotalInt())
                            {
                                new AlertDialog.Builder(this)
                                        .setMessage("Produto excedeu a quantidade pedida!")
                                        .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                                        .show();
                                ContaErro();
                                edtCodigoBarras.setText("");
                                edtMultiplicador.setText("");
                                edtMultiplicador.requestFocus();
                                return;
                            }

                        } catch (Exception e) {
                            quantidade = 1;
                        }
                    }

                    // This second range check reads the on-screen counter rather than the item.
                    // Going over the total counts an address error and discards the scan.
                    valor = Integer.parseInt(this.tvQtdeSeparada.getText().toString());
                    idcaixa =Integer.parseInt(tvidVolume.getText().toString()) ;
                    valor+=quantidade;
                    if (valor > this.item.getQuantidadeTotalInt()) {
                        new AlertDialog.Builder(this)
                                .setMessage("Produto excedeu a quantidade pedida!")
                                .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                                .show();
                        ContaErro();
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                        return;
                    }
                    tvQtdeSeparada.setText(String.valueOf(valor));
                    item.setQtd_conferido(String.valueOf(valor));
                    // The volume record gets this quantity on first insert; afterwards it becomes
                    // the stored value plus this quantity.
                    if(sepconf.equals("S")) {
                        long vregistros = this.db.getConsultaItem(idcaixa, codprod, codbarras);
                        if (vregistros==0)
                        {

                            db.newItemConferido(codprod,
                                    numped,
                                    idcaixa,
                                    String.valueOf(quantidade),
                                    codbarras,
                                    numcaixa);
                        }
                        else
                        {
                            int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                            quantidade = vcontemcaixa + quantidade ;

                            db.updateItensVolume(idcaixa, quantidade , codbarras);
                        }
                    }
                    // Every accepted case scan also raises the volume counter by one.
                    SomarVolume();
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                } else {


                    new AlertDialog.Builder(this)
                            .setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString())
                            .setNeutralButton("Errado", null)
                            .show();
                    ContaErroProdutos();
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                }
            } else if (codbarras.length() == 14) {
                // A 14-digit case code adds exactly one case from tvMaster. With 12 per case, 12
                // separated and 24 ordered it reaches 24; a third case would make 36 and is
                // refused.
                if (codbarras.equals(this.item.getcod_barra_cx())) {
                    db.updateItensSeparados(numped);
                    int caixa = Integer.parseInt(this.tvMaster.getText().toString());
                    valor = Integer.parseInt(this.tvQtdeSeparada.getText().toString());
                    idcaixa =Integer.parseInt(tvidVolume.getText().toString())  ;
                    valor+=caixa;
                    if (valor > this.item.getQuantidadeTotalInt()) {
                        new AlertDialog.Builder(this)
                                .setMessage("Produto excedeu a quantidade pedida!")
                                .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                                .show();
                        ContaErro();
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                        return;
                    }
                    tvQtdeSeparada.setText(String.valueOf(valor));
                    item.setQtd_conferido(String.valueOf(valor));
                    if(sepconf.equals("S")) {
                        long vregistros = this.db.getConsultaItem(idcaixa, codprod, codbarras);
                        if (vregistros==0)
                        {

                            db.newItemConferido(codprod,
                                    numped,
                                    idcaixa,
                                    String.valueOf(caixa),
                                    codbarras,
                                    numcaixa);
                        }
                        else
                        {
                            int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                            // The existing volume record grows by the units of one case.
                            caixa = caixa + vcontemcaixa ;

                            db.updateItensVolume(idcaixa, caixa , codbarras);
                        }
                    }
                    SomarVolume();
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString())
                            .setNeutralButton("Errado", null)
                            .show();
                    ContaErroProdutos();
                    Vibrar(500);
                    edtCodigoBarras.setText("");
                    edtCodigoBarras.requestFocus();
                }
            } else if(codbarras.length()==22 && codbarras.equals("1906198623061983200619")){

                Corte();

            }
        }
        // Error counters are read back from the screen, with 0 when the text is not an integer.
        // The item is then saved with them, so every scan path that did not return persists its
        // quantity here.
        int nerrosProdutos;
        try{
            nerrosProdutos= Integer.parseInt(tvErrosSepacao.getText().toString());}
        catch (Exception e)
        {
            nerrosProdutos=0;
        }
        int nerrosEnd;
        try{
            nerrosEnd= Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());}
        catch (Exception e) {
            nerrosEnd=0;
        }
        db.updateQtdItemConferido(this.item,nerrosProdutos,nerrosEnd);
        // Announces completion as soon as the checked and total values match as strings.
        if(item.getQtd_conferido().equals(item.getquantidade_total())) {
            new AlertDialog.Builder(this)
                    .setMessage("Todo o item j\u00e1 separado! " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                    .show();
        }
    }
    /**
     * Hides the soft keyboard using the window token of the given view, so the view should be
     * attached to a window.
     */
    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Vibrates for the given number of milliseconds and plays the default notification sound. Each
     * call creates a new Ringtone.
     */
    public void Vibrar(int tempo){
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long milliseconds = (long)tempo;
        vibrator.vibrate(milliseconds);

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(this, notification);
        r.play();
    }

    /**
     * Asks for confirmation unless exibe_msg_corte is "N"; either way fn_corte does the cut.
     * Declining only shows a toast.
     */
    public void Corte() {
        if("N".equals(ExibeMsgCorte))
        {
            fn_corte();
        }
        else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Corte");
            builder.setMessage("Voc\u00ea tem certeza que quer fazer o corte?");
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {

                    fn_corte();

                }
            });
            builder.setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    Toast.makeText(PedidoItemActivity.this, "Eu Desisti"+arg1, Toast.LENGTH_SHORT).show();
                }
            });
            AlertDialog alerta = builder.create();
            alerta.show();
        }
    }
    /**
     * Same choice as Corte, but the dialog shows the pending quantity: 10 to separate, 2 already
     * cut and 5 checked give 3. If the tone cannot be played, the error text is sent through
     * enviarRelatorioDeErro before the dialog is built.
     */
    public void Corte3() {
        if("N".equals(ExibeMsgCorte))
        {
            fn_corte();
        }
        else {
            int aseparar = Integer.parseInt(tvQtdeASeparar.getText().toString());
            int cortada = Integer.parseInt(tvQtdCortada.getText().toString());
            int conferida = Integer.parseInt(tvQtdeSeparada.getText().toString());
            final int pendente= aseparar - cortada - conferida ;

            try {
                // Define um tom para tocar antes do AlertDialog
                tocarTom(ToneGenerator.TONE_CDMA_ALERT_NETWORK_LITE);
            } catch (Exception e) {
                e.printStackTrace();
                String mensagemDeErro = e.getMessage();
                enviarRelatorioDeErro(mensagemDeErro);
            }


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Corte");

            builder.setMessage("Voc\u00ea tem certeza que deseja fazer o corte de (" +pendente+") ?");
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {

                    fn_corte();

                }
            });
            builder.setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            AlertDialog alerta = builder.create();
            alerta.show();
        }
    }
    /**
     * A cut counts one unit: it raises both the cut counter and the separated counter by one, so a
     * cut unit counts toward completing the item. This method stores no quantities itself; item
     * and screen change, and the numbers are saved when CodBarrasProduto reaches its final update.
     */
    public void fn_corte() {

        db.updateItensSeparados(numped);

        ContaCorte();
        int valor = Integer.parseInt(tvQtdeSeparada.getText().toString());
        valor +=1;
        tvQtdeSeparada.setText(String.valueOf(valor));
        item.setQtd_conferido(String.valueOf(valor));

        try {
            tocarTom(ToneGenerator.TONE_PROP_BEEP2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Vibrar(500);
        edtCodigoBarras.setText("");
        edtCodigoBarras.requestFocus();
    }
    /** Plays a tone on the screen's one tone generator, made on first use and released at destroy. */
    private void tocarTom(int tom) {
        if (toneGenCorte == null) {
            toneGenCorte = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
        }
        toneGenCorte.startTone(tom);
    }

    @Override
    protected void onDestroy() {
        if (toneGenCorte != null) {
            toneGenCorte.release();
            toneGenCorte = null;
        }
        super.onDestroy();
    }
    /**
     * Finishes the current item once the separated quantity equals the quantity to separate. It
     * then writes the final record with flag "S", both error counts and the cut count, loads the
     * next item and syncs. Any difference shows a redo message instead.
     */
    public void finalizar(View view) {
        double qtaseparar = Double.parseDouble(tvQtdeASeparar.getText().toString());
        double qtseparada = Double.parseDouble(tvQtdeSeparada.getText().toString()) ;
        double erros = Double.parseDouble(tvErrosSepacao.getText().toString()) ;
        double errosend = Double.parseDouble(tvErrosSeparacaoEnd.getText().toString()) ;
        double qtcortada = Integer.parseInt(tvQtdCortada.getText().toString());
        if( qtaseparar!= qtseparada){
            new AlertDialog.Builder(this)
                    .setMessage("quantidade diferente da que deve ser separada " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();
            // The on-screen counter and the item are set back to "0".
            tvQtdeSeparada.setText("0");
            item.setQtd_conferido("0");

        }

        else if(qtaseparar<qtseparada){
            new AlertDialog.Builder(this)
                    .setMessage("voc\u00ea separou a quantidade menor do que deveria " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();

        }

        else if(qtseparada>qtaseparar){
            new AlertDialog.Builder(this)
                    .setMessage("voc\u00ea separou a quantidade maior do que deveria " + edtCodigoBarras.getText().toString())
                    .setNeutralButton("Refazer", null)
                    .show();
            tvQtdeSeparada.setText("0");
        }

        else if(qtaseparar==qtseparada){

            db.updateFinalSepItem(codprod, numped, qtseparada, "S", erros, qtcortada, errosend);

            Toast.makeText(getApplicationContext(), "Quantidade Correta...", Toast.LENGTH_LONG).show();
            CarregarItem(numped);
            AppController.getInstance().syncdados();


        }

    }

    /**
     * Product error counter. It throws NumberFormatException if the label does not hold an
     * integer.
     */
    public void ContaErroProdutos() {
        int valor = Integer.parseInt(tvErrosSepacao.getText().toString());
        valor +=1;
        tvErrosSepacao.setText(String.valueOf(valor));
    }
    /**
     * Address error counter. The code also raises it when a scan would exceed the ordered
     * quantity.
     */
    public void ContaErro() {
        int valor = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
        valor +=1;
        tvErrosSeparacaoEnd.setText(String.valueOf(valor));
    }
    /**
     * Cut counter, raised once per fn_corte call.
     */
    public void ContaCorte() {
        int corte = Integer.parseInt(tvQtdCortada.getText().toString());
        corte +=1;
        tvQtdCortada.setText(String.valueOf(corte));
    }
    /**
     * Raises the volume count in edtVolumes and mirrors it in the header label, for example "Vol.:
     * 4".
     */
    public void SomarVolume() {
        int valor = Integer.parseInt(edtVolumes.getText().toString());
        valor +=1;
        edtVolumes.setText(String.valueOf(valor));
        FrmPedidoVolumes.setText("Vol.: "+String.valueOf(valor));
    }

    /**
     * After confirmation, separate-and-check mode asks for a new volume through ConsultaVolume
     * with code "0", which falls back to the default box type when no box matches. Otherwise only
     * the local volume counter goes up.
     */
    public void NovoVolume() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Volume");
        builder.setMessage("Voc\u00ea est\u00e1 solicitando\num novo numero de caixa  para embalar?");
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {



                String sepconf="N";
                if (Params != null) {
                    sepconf =Params.getSeparaConfere().toString();
                }

                if(sepconf.equals("S")) {
                    ConsultaVolume("0");
                }
                else{
                    int valor = Integer.parseInt(edtVolumes.getText().toString());
                    valor +=1;
                    edtVolumes.setText(String.valueOf(valor));
                    FrmPedidoVolumes.setText("Vol.: "+String.valueOf(valor));

                }
            }
        });
        builder.setNegativeButton("Errei", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Toast.makeText(PedidoItemActivity.this, "Eu Desisti"+arg1, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();



    }

    /**
     * On confirmation the skip counter is raised and sent to the server. The new count is written
     * to both the item and the order header, and the next item is loaded with CarregarItem.
     */
    public void PularItem() {




        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("eMidia");
        builder.setMessage("Tem certeza que vai pular este item? \nPulando ele volta para o final da Fila");
        builder.setPositiveButton("Pular", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                int valor = Integer.parseInt(txt_qt_pulos.getText().toString());
                valor +=1;
                txt_qt_pulos.setText(String.valueOf(valor));
                appController.syncPulos(numped, numcaixa,codprod);

                db.updatePularItem(codprod, numped,Integer.parseInt(txt_qt_pulos.getText().toString()));
                db.updateRegistraPular(Integer.parseInt(txt_qt_pulos.getText().toString()), numped);
                CarregarItem(numped);
            }
        });
        builder.setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Toast.makeText(PedidoItemActivity.this, "negativo="+arg1, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();
    }

    /**
     * The volume field is raised before the dialog opens, whatever the answer. Confirming sends
     * the four location parts as an empty picking spot and marks the item with the current skip
     * count, which is not raised. The next item is then loaded.
     */
    public void PickingZero() {

        int valor = Integer.parseInt(edtVolumes.getText().toString());
        valor +=1;
        edtVolumes.setText(String.valueOf(valor));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Picking Zerado (0)");
        builder.setIcon(R.drawable.interrogacao);
        builder.setMessage("Voc\u00ea est\u00e1 informando que este endere\u00e7o est\u00e1 vazio, \nsem nenhuma unidade?");
        builder.setPositiveButton("Sim, Zerado", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                String sRua = tvRua.getText().toString();
                String sPredio = tvPredio.getText().toString();
                String sNivel = tvNivel.getText().toString();
                String sApto = tvApto.getText().toString();

                appController.syncpickingzero(numped, numcaixa, codprod,sRua,sPredio,sNivel,sApto);
                db.updatePularItem(codprod, numped,Integer.parseInt(txt_qt_pulos.getText().toString()));
                db.updateRegistraPular(Integer.parseInt(txt_qt_pulos.getText().toString()), numped);
                CarregarItem(numped);
            }
        });
        builder.setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                Toast.makeText(PedidoItemActivity.this, "negativo="+arg1, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();
    }

    /**
     * Raises only the edit field; the header label is not updated here.
     */
    public void TrocarVolume() {
        int valor = Integer.parseInt(edtVolumes.getText().toString());
        valor +=1;
        edtVolumes.setText(String.valueOf(valor));
    }



    /**
     * Looks up the box type for the scanned code. With box-type control and a match it shows
     * "id-description"; otherwise it shows the default "01-Padrao Caixa". encontrado is true on
     * both paths, so a new volume is always requested: the found box's id under control, otherwise
     * id 1.
     */
    public void ConsultaVolume(String CodBarras) {


        DatabaseHelper db = new DatabaseHelper(this);
        boolean encontrado = false;

        CadCaixas = db.getTipoCaixa(CodBarras);
        if (CadCaixas != null && ControlaTipoCaixa.equals("S")) {
            this.tvDescricaoCaixa.setText((CharSequence)(CadCaixas.getIdCaixa() + "-" + CadCaixas.getDescricaoCaixa()));
            encontrado = true;
        } else {
            this.tvDescricaoCaixa.setText((CharSequence)"01-Padrao Caixa");
            encontrado = true;
        }
        if (encontrado) {
            if(CadCaixas != null && ControlaTipoCaixa.equals("S")) {
                ConsultaVolumeAberto(CadCaixas.getIdCaixa());
            } else {
                ConsultaVolumeAberto(1);
            }
        }
    }
    /**
     * Closes any volume still open for the order before a new id is requested, so an order has at
     * most one open volume from this screen.
     */
    public void ConsultaVolumeAberto(int idTipoCaixa) {


        DatabaseHelper db = new DatabaseHelper(this);
        if (db.getVolumeAberto(numped) > 0) {
            db.FechaVolume(numped);
            this.BuscaidVolume(idTipoCaixa);
        } else {
            this.BuscaidVolume(idTipoCaixa);
        }
    }

    /**
     * Reloads the parameters and the header, including box number, skip count and the
     * volume-reporting flag, and sets the barcode keyboard. It then loads the next item. The text
     * keyboard is used in separate-and-check mode, where box barcodes are scanned too; otherwise
     * the keyboard is numeric and the volume views are hidden.
     */
    public void CarregarItem(String numped) {
        DatabaseHelper db = new DatabaseHelper(this);
        String sepconf="N";
        Params = db.getParametros();
        if(Params!=null) {
            Params.getOrdenacao().toString();
            sepconf   =Params.getSeparaConfere().toString();
            Params.getPermitePular().toString();
        }
        Pedc = db.getCabecalho();
        numcaixa = Pedc.getNumcaixa().toString();
        Qtpulos = Pedc.getQtpulos().toString();
        InformaVolumesSeparados = Pedc.getInforma_volume_separado().toString();
        if(sepconf.equals("S")) {
            edtCodigoBarras.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            edtCodigoBarras.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvidVolume.setVisibility(View.INVISIBLE);
            textView28.setVisibility(View.INVISIBLE);
            tvDescricaoCaixa.setVisibility(View.GONE);
        }

        carregarProduto();

    }

    /**
     * Picks the next item in the parameter's ordering, or the explicitly chosen product, and
     * resets the screen to the address step. When nothing is left it asks for the number of
     * volumes and closes the order.
     */
    private void carregarProduto(){
        String tipo = "N";
        Params = db.getParametros();
        if (Params != null) {
            tipo =Params.getOrdenacao().toString();
        }

        item = db.getItemSepararbyNum(numped, tipo,vescolheCodProd);


        tvDtval.setText("N");

        // Reset so that only the first load after a choice uses the chosen product; later loads
        // follow the normal order.
        vescolheCodProd= "0";
        if (item!=null) {
            // Queue size shown as "Fila: n".
            itens = db.getContaItens(numped)+""; //Conta - quantidade de itens

            tvPredio.setText(this.item.getpredio()+"");
            tvRua.setText(this.item.getrua() +"");
            tvNivel.setText(this.item.getnivel() + "");
            tvApto.setText(this.item.getapto());
            tvDescricaoProd.setText(this.item.getCodigo_produto() + " - " +this.item.getDescricao());
            tvEmbalagem.setText(this.item.getEmbalagem());
            tvQtdeASeparar.setText(this.item.getquantidade_total() +"");
            tvQtdeSeparada.setText(this.item.getQtd_conferido());
            tvQtdCortada.setText(this.item.getQtd_cortada());
            tvErrosSepacao.setText(this.item.getErros());
            tvErrosSeparacaoEnd.setText(this.item.getErrosend());
            tvQtItensPedido.setText("Fila: "+itens);
            txt_qt_pulos.setText(Qtpulos+"");
            txt_estoque.setText(this.item.getEstoque()+"");
            if(this.item.getMultiplicar().equals("S"))
            {
                tvDtval.setText("Sim");
                tvDtval.setVisibility(View.VISIBLE);
                tv_dtdestricao.setVisibility(View.VISIBLE);
            }
            if(this.item.getMultiplicar().equals("N"))
            {
                tvDtval.setText("N\u00e3o");
                tvDtval.setVisibility(View.GONE);
                tv_dtdestricao.setVisibility(View.GONE);
            }
            tvMaster.setText(this.item.getquantidade_unitaria_caixa()+ "");
            tvQtCx.setText(this.item.getquantidade_caixas() + "");
            tvQtUn.setText( this.item.getquantidade_unidade()+"");
            tvQtMidle.setText(this.item.getQuantidade_midle()+"");
            // The middle-pack quantity must be integer text; the middle views are shown only when
            // it is above zero.
            if(Integer.parseInt(this.item.getQuantidade_midle())>0) {
                tvQtMidle.setVisibility(View.VISIBLE);
                tv_dtdestricao4.setVisibility(View.VISIBLE);
            }
            else {
                tvQtMidle.setVisibility(View.GONE);
                tv_dtdestricao4.setVisibility(View.GONE);
            }

            // Every new item starts at the address step: address enabled and empty, barcode
            // disabled, multiplier back to "1".
            edtEndereco.setEnabled(true);
            edtCodigoBarras.setEnabled(false);
            edtEndereco.setText("");
            edtMultiplicador.setText("1");
            edtEndereco.requestFocus();
            // Cached codes used by the sync and database calls for this item.
            codprod = this.item.getCodigo_produto();
            ean= this.item.getcod_barra_un();
            dun= this.item.getcod_barra_cx();
            midle= this.item.getCod_barra_midle();

            // Same automatic address step as in onCreate, applied to each newly loaded item.
            if(P_Obriga_Etiqueta_End.equals("N")) {
                edtEndereco.setText(item.getcod_barra_etiqueta());
                PesquisarEtiqueta();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Quantos Volume(s) MIUDEZA?");

            final EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_CLASS_PHONE);
            builder.setView(input);

            // A non-empty answer is stored. If the header asks for separated volumes, the GRANDEZA
            // dialog follows with origin "1" so that it finishes the screen. Otherwise item
            // volumes, data and header are synced and the screen closes. An empty answer only
            // shows a warning.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    m_Text = input.getText().toString();
                    if(!m_Text.equals("")){
                        gravarvolumes(m_Text);
                        if(InformaVolumesSeparados.equals("S")){
                            informa_volumes_separados("1");
                        }else
                        {
                            AppController.getInstance().syncItensVolume();
                            AppController.getInstance().syncdados();
                            AppController.getInstance().syncCabecalho();
                            finish();
                        }

                    }else
                    {
                        new AlertDialog.Builder(PedidoItemActivity.this)
                                .setMessage("Voc\u00ea deve informar a quantidade de volumes do pedido: ")
                                .setNeutralButton("Aten\u00e7\u00e3o", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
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

    }

    /**
     * Button dispatch. The camera buttons pass 1 for a product scan and 0 for an address scan, and
     * the list button opens ListarItensPedido for a result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVolume:
                NovoVolume();
                break;
            // Origin "0" keeps the screen open after the volumes are stored.
            case R.id.btnVolChocolate:
                informa_volumes_separados("0");
                break;
            case R.id.btnPular:
                PularItem();
                break;
            case R.id.btnRepor:
                PickingZero();
                break;
            case R.id.capturaprod:
                barcodeCapture(1);
                break;
            case R.id.imageButton2:
                barcodeCapture(0);
                break;
            case R.id.btnCorte:
                Corte();
                break;
            case R.id.imgBtnLista:
                Intent i = new Intent(this, ListarItensPedido.class);
                i.putExtra("numped", numped);
                startActivityForResult(i, LISTA_REQUEST_CODE);
                break;

            case R.id.btnPKzero:
                PickingZero();
                break;
        }
    }

    /**
     * Starts the ZXing scan and remembers which field the result belongs to; the result arrives in
     * onActivityResult.
     */
    public void barcodeCapture(int tipo) {

        IntentIntegrator intent = new IntentIntegrator(this);
        intent.initiateScan();
        this.tipo = tipo;

    }

    /**
     * Stores the miudeza volume count for the order.
     */
    public void gravarvolumes(String Volumes) {
        db.VolumesSeparados(numped, Volumes);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan result comes back under the request code IntentIntegrator uses for
        // initiateScan. A non-empty result is written into the field chosen by tipo and validated
        // as if it had been typed.
        if(requestCode == IntentIntegrator.REQUEST_CODE) {

            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String barcode = result.getContents();
                if(barcode != null && !"".equals(barcode)) {
                    if (this.tipo == 0) {
                        edtEndereco.requestFocus();
                        edtEndereco.setText(barcode);
                        PesquisarEtiqueta();
                    } else {
                        edtCodigoBarras.requestFocus();
                        edtCodigoBarras.setText(barcode);
                        CodBarrasProduto();
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if(requestCode == LISTA_REQUEST_CODE && resultCode == RESULT_OK){
            String codigo = data.getStringExtra("codprod");
            if(!codigo.equals("")) {
                vescolheCodProd = codigo;
                carregarProduto();
            }
        }

    }
    /**
     * Asks the server for the next volume id for this device and box type. podeConferir is cleared
     * first, so product scans stay blocked until a volume row has been stored from the reply. With
     * no network, or when the request fails, the warning is shown and scanning stays blocked until
     * a volume is obtained.
     */
    public void BuscaidVolume(int idTipoCaixa) {


        podeConferir=false;
        Boolean network = AppController.getInstance().isOnline();
        AsyncHttpClient client = new AsyncHttpClient();

        if (network) {
            String servidor = prefs.getString("servidor", "emidia");
            // URL is the servidor preference followed by "separacao/novovolume/", the device id
            // and the box type id.
            client.get(servidor+"separacao/novovolume/"+ AppController.getInstance().getDeviceID() +"/" + idTipoCaixa, null,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                            super.onSuccess(statusCode, headers, response);

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {

                            BloqueiaTela();
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONArray errorResponse) {
                            BloqueiaTela();
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              String responseString, Throwable throwable) {
                            BloqueiaTela();
                            super.onFailure(statusCode, headers, responseString, throwable);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              String responseString) {

                            super.onSuccess(statusCode, headers, responseString);
                        }


                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject response) {

                            // The expected reply is an object with a "ProximoVolume" array. Each
                            // row inserts the volume, syncs items and volume checks, shows the id,
                            // stores it in the header and unblocks scanning.
                            try {

                                // retorno do json
                                JSONArray proximovolume = response.getJSONArray("ProximoVolume");



                                for (int xi = 0; xi < proximovolume.length(); xi++) {
                                    JSONObject rowpc = proximovolume.getJSONObject(xi);

                                    try {
                                        db.newVolume(rowpc.getString("IDVOLUME"),numped,rowpc.getString("CAIXA"));
                                        appController.syncItensVolume();
                                        appController.syncVolumeConferencia();
                                        tvidVolume.setText(""+rowpc.getString("IDVOLUME"));
                                        db.updateiDVolume(numped, rowpc.getString("IDVOLUME"));
                                        Toast.makeText(getApplicationContext(), "Novo Volume Iniciado", Toast.LENGTH_LONG).show();
                                        edtCodigoBarras.setText("");
                                        edtCodigoBarras.requestFocus();
                                        podeConferir=true;
                                    } catch (JSONException e) {
                                        Toast.makeText(getApplicationContext(),
                                                "Erro: " + e.toString(), Toast.LENGTH_LONG)
                                                .show();
                                    }

                                }

                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(),
                                        "Erro: " + e.toString(), Toast.LENGTH_LONG)
                                        .show();
                            }
                            onResume();
                        }

                    });
        } else {
            BloqueiaTela();
        }
    }

    /**
     * Shows the connection warning and clears the barcode field; podeConferir is not changed, so a
     * blocked state persists.
     */
    public void BloqueiaTela()
    {
        new AlertDialog.Builder(this)
                .setTitle("Aten\u00e7\u00e3o")
                .setMessage("N\u00e3o foi possivel recuperar o codigo do volume.\n"+
                        "Verifique sua conex\u00e3o e tente novamente.")
                .setNeutralButton("OK", null)
                .show();
        edtCodigoBarras.setText("");

    }
    /**
     * Asks how many GRANDEZA volumes were separated. A non-empty number is stored and synced, and
     * the screen finishes only when varorigem is "1". "Zero" stores "0", syncs the header and
     * always finishes. An empty answer shows a second alert whose button is restyled the same way.
     */
    public void informa_volumes_separados(final String varorigem) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(PedidoItemActivity.this);
        alert.setTitle("Quantos Volume(s) GRANDEZA?");
        alert.setIcon(R.drawable.icon_box);

        final EditText input = new EditText(PedidoItemActivity.this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setRawInputType(Configuration.KEYBOARD_12KEY);
        input.requestFocus();

        // Adicionando background arredondado ao EditText
        input.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_edittext));
        input.setPadding(32, 16, 32, 16);  // Padding interno para dar mais espaço ao texto

        // Definindo a largura do EditText para preencher o espaço disponível, mantendo uma margem
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(32, 16, 32, 16); // Margem ao redor do EditText
        input.setLayoutParams(params);

        // Called before the input is attached to a window.
        hideKeyboard(this, input);

        alert.setView(input);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String textovolumes = input.getText().toString();

                if (textovolumes.equals("")) {
                    AlertDialog emptyAlert = new AlertDialog.Builder(PedidoItemActivity.this)
                            .setMessage("Voc\u00ea deve informar a quantidade de volumes do pedido: ")
                            .setNeutralButton("Aten\u00e7\u00e3o", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create();

                    // Modificando o botão NeutralButton
                    emptyAlert.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            Button button = emptyAlert.getButton(DialogInterface.BUTTON_NEUTRAL);
                            button.setText("Gravar"); // Alterando o texto para Gravar
                            button.setTextColor(Color.BLUE); // Alterando a cor para azul
                            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Aumentando o tamanho do texto
                        }
                    });

                    emptyAlert.show();
                } else {
                    gravarvolumes_outros(textovolumes);
                    appController.SyncVolSeparado();
                    if (varorigem.equals("1")) {
                        finish();
                    }
                }
            }
        });

        alert.setNegativeButton("Zero", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                gravarvolumes_outros("0");
                AppController.getInstance().syncCabecalho();
                finish();
            }
        });

        AlertDialog dialog = alert.create();

        // Requests the soft keyboard when the dialog opens so the number can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Modificando o Botão Positivo (Gravar)
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setText("Gravar"); // Alterando o texto para Gravar
                button.setTextColor(Color.BLUE); // Alterando a cor para azul
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Aumentando o tamanho do texto
            }
        });

        dialog.show();

    }

    /**
     * Same volume dialog without styling. A stored answer syncs the header rather than
     * SyncVolSeparado, and "Zero" stores "0", syncs the header and finishes.
     */
    public void informa_volumes_separados_old(final String varorigem) {
        AlertDialog.Builder alert = new AlertDialog.Builder(PedidoItemActivity.this);

        alert.setTitle("Quantos Volume(s) GRANDEZA?");

        final EditText input = new EditText(PedidoItemActivity.this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setRawInputType(Configuration.KEYBOARD_12KEY);
        alert.setView(input);


        alert.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        String textovolumes = input.getText().toString();
                        if(textovolumes.equals(""))
                        {
                            new AlertDialog.Builder(PedidoItemActivity.this)
                                    .setMessage("Voc\u00ea deve informar a quantidade de volumes do pedido: ")
                                    .setNeutralButton("Aten\u00e7\u00e3o", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }
                        else {
                            gravarvolumes_outros(textovolumes);
                            AppController.getInstance().syncCabecalho();
                            if (varorigem == "1") {

                                finish();
                            }
                        }
                    }
                });

        alert.setNegativeButton("Zero",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        gravarvolumes_outros("0");
                        AppController.getInstance().syncCabecalho();
                        finish();
                    }
                });

        alert.show();


    }

    /**
     * Variant for chocolate volumes that rejects both an empty answer and "0". Its "Zero" button
     * stores "0" without syncing or finishing.
     */
    public void informa_volumes_separados_inativo(final String varorigem) {
        AlertDialog.Builder alert = new AlertDialog.Builder(PedidoItemActivity.this);

        alert.setTitle("Informe volume Chocolates");

        final EditText input = new EditText(PedidoItemActivity.this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setRawInputType(Configuration.KEYBOARD_12KEY);
        alert.setView(input);


        alert.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        String textovolumes = input.getText().toString();
                        if(textovolumes.equals(""))
                        {
                            new AlertDialog.Builder(PedidoItemActivity.this)
                                    .setMessage("Voc\u00ea deve informar a quantidade de volumes do pedido: ")
                                    .setNeutralButton("Aten\u00e7\u00e3o", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }else if(textovolumes.equals("0"))
                        {
                            new AlertDialog.Builder(PedidoItemActivity.this)
                                    .setMessage("Voc\u00ea deve informar a quantidade de volumes do pedido: ")
                                    .setNeutralButton("Aten\u00e7\u00e3o", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }
                        else {
                            gravarvolumes_outros(textovolumes);
                            appController.SyncVolSeparado();
                            if (varorigem == "1") {

                                finish();
                            }
                        }
                    }
                });

        alert.setNegativeButton("Zero",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        gravarvolumes_outros("0");
                    }
                });

        alert.show();


    }


    /**
     * Stores a volume count through VolumesSeparadosOutros, used by all the GRANDEZA dialogs.
     */
    public void gravarvolumes_outros(String Volumes) {
        db.VolumesSeparadosOutros(numped, Volumes);

    }
    /**
     * Confirms that chocolate picking has ended, then opens the volume dialog with origin "0" so
     * the screen stays open.
     */
    public void fnVolumesChocolates(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Finaliza Separa\u00e7\u00e3o Chocolates");
        builder.setMessage("Voc\u00ea realmente finalizou a separa\u00e7\u00e3o de Chocolates? \nFavor informar a quantidade de volumes?");
        builder.setPositiveButton("Terminei", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                informa_volumes_separados("0");
            }
        });
        builder.setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Toast.makeText(PedidoItemActivity.this, "negativo="+arg1, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();

    }

    /**
     * Adds one case from tvMaster, multiplied when the item is multiplied: 12 per case, multiplier
     * 3 and 6 already separated give 42, refused if the order is 40. The volume and box records
     * receive the units just scanned, or that plus the value getConsultaItem returns when a
     * record exists.
     */
    public void ConfCaixaMaster(String vcodbarras, String sepconf)
    {
        db.updateItensSeparados(numped);
        int caixa = Integer.parseInt(this.tvMaster.getText().toString());
        int valor = Integer.parseInt(this.tvQtdeSeparada.getText().toString());
        int idcaixa =Integer.parseInt(tvidVolume.getText().toString())  ;
        if (item.getMultiplicar().equals("S")) {
            int fator;
            try {
                fator = Integer.parseInt(edtMultiplicador.getText().toString());
            } catch (NumberFormatException e) {
                fator = 1;
            }
            caixa = fator * caixa;
            valor +=caixa;
        } else {
            valor+=caixa;
        }

        if (valor > this.item.getQuantidadeTotalInt()) {
            new AlertDialog.Builder(this)
                    .setMessage("Produto excedeu a quantidade pedida!")
                    .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                    .show();
            ContaErro();
            edtCodigoBarras.setText("");
            edtCodigoBarras.requestFocus();
            return;
        }
        tvQtdeSeparada.setText(String.valueOf(valor));
        item.setQtd_conferido(String.valueOf(valor));
        if(sepconf.equals("S")) {
            long vregistros = this.db.getConsultaItem(idcaixa, codprod, vcodbarras);
            if (vregistros==0)
            {

                db.newItemConferido(codprod,
                        numped,
                        idcaixa,
                        String.valueOf(caixa),
                        vcodbarras,
                        numcaixa);
            }
            else
            {
                int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                db.updateItensVolume(idcaixa, caixa + vcontemcaixa, vcodbarras);
            }
        }
        // With a separation box, a second record keyed by the box label is written with the same
        // scanned units: with 12 per case, 5 in the volume record and 3 in the box record, the
        // volume gets 17 and the box 15.
        if(this.utilizacaixasep.equals("S")) {
            long vregistros = this.db.getConsultaItem(Long.parseLong(this.idetqcaixa), codprod, vcodbarras);
            if (vregistros==0)
            {

                db.newItemConferido(codprod,
                        numped,
                        Integer.parseInt(idetqcaixa),
                        String.valueOf(caixa),
                        vcodbarras,
                        numcaixa);
            }
            else
            {
                int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                caixa = caixa + vcontemcaixa;
                db.updateItensVolume(Integer.parseInt(this.idetqcaixa), caixa, vcodbarras);
            }
        }
        SomarVolume();
        Vibrar(500);
        edtCodigoBarras.setText("");
        edtCodigoBarras.requestFocus();
    }

    /**
     * Same steps as ConfCaixaMaster, using the middle-pack quantity from tvQtMidle. A middle pack
     * of 6 with multiplier 2 on 10 separated gives 22, refused above the total.
     */
    public void ConfMidle(String vcodbarras, String sepconf)
    {
        db.updateItensSeparados(numped);
        int caixa = Integer.parseInt(this.tvQtMidle.getText().toString());
        int valor = Integer.parseInt(this.tvQtdeSeparada.getText().toString());
        int idcaixa =Integer.parseInt(tvidVolume.getText().toString())  ;
        if (item.getMultiplicar().equals("S")) {
            int fator;
            try {
                fator = Integer.parseInt(edtMultiplicador.getText().toString());
            } catch (NumberFormatException e) {
                fator = 1;
            }
            valor +=fator * caixa;
        } else {
            valor+=caixa;
        }

        if (valor > this.item.getQuantidadeTotalInt()) {
            new AlertDialog.Builder(this)
                    .setMessage("Produto excedeu a quantidade pedida!")
                    .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                    .show();
            ContaErro();
            edtCodigoBarras.setText("");
            edtCodigoBarras.requestFocus();
            return;
        }
        tvQtdeSeparada.setText(String.valueOf(valor));
        item.setQtd_conferido(String.valueOf(valor));
        if(sepconf.equals("S")) {
            long vregistros = this.db.getConsultaItem(idcaixa, codprod, vcodbarras);
            if (vregistros==0)
            {

                db.newItemConferido(codprod,
                        numped,
                        idcaixa,
                        String.valueOf(caixa),
                        vcodbarras,
                        numcaixa);
            }
            else
            {
                int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                caixa = caixa + vcontemcaixa;

                db.updateItensVolume(idcaixa, caixa, vcodbarras);
            }
        }
        // Box record keyed by the separation label, built on caixa as left by the volume block
        // above.
        if(this.utilizacaixasep.equals("S")) {
            long vregistros = this.db.getConsultaItem(Long.parseLong(this.idetqcaixa), codprod, vcodbarras);
            if (vregistros==0)
            {

                db.newItemConferido(codprod,
                        numped,
                        Integer.parseInt(idetqcaixa),
                        String.valueOf(caixa),
                        vcodbarras,
                        numcaixa);
            }
            else
            {
                int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                caixa = caixa + vcontemcaixa;
                db.updateItensVolume(Integer.parseInt(this.idetqcaixa), caixa, vcodbarras);
            }
        }
        SomarVolume();
        Vibrar(500);
        edtCodigoBarras.setText("");
        edtCodigoBarras.requestFocus();
    }

    /**
     * Adds single units, or the multiplier when the item is multiplied. A multiplier that would
     * exceed the total counts an address error and asks again; one that does not parse falls back
     * to 1. Volume and box records are inserted with the quantity, or set to the stored value plus
     * the quantity.
     */
    public void ConfUnidade(String vcodbarras, String sepconf)
    {
        db.updateItensSeparados(numped);
        int quantidade = 1;
        if(item.getMultiplicar().equals("S"))
        {
            try {
                quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
                if(quantidade + item.getQtdConferidoInt() > item.getQuantidadeTotalInt())
                {
                    new AlertDialog.Builder(this)
                            .setMessage("Produto excedeu a quantidade pedida!")
                            .setNeutralButton("A T E N \u00c7 \u00c3 O ", null)
                            .show();
                    ContaErro();
                    edtCodigoBarras.setText("");
                    edtMultiplicador.setText("");
                    edtMultiplicador.requestFocus();
                    return;
                }
            } catch (Exception e) {
                quantidade =1;
            }
        }

        int valor1 = (int) (item.getQtdConferidoInt() + quantidade);
        int idcaixa =Integer.parseInt(tvidVolume.getText().toString())  ;
        tvQtdeSeparada.setText(String.valueOf(valor1));
        item.setQtd_conferido(String.valueOf(valor1));

        if(sepconf.equals("S")) {
            long vregistros = this.db.getConsultaItem(idcaixa, codprod, vcodbarras);
            if (vregistros==0)
            {

                db.newItemConferido(codprod,
                        numped,
                        idcaixa,
                        String.valueOf(quantidade),
                        vcodbarras,
                        numcaixa);
            }
            else
            {
                int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                db.updateItensVolume(idcaixa, vcontemcaixa + quantidade, vcodbarras);
            }
        }
        // With a separation box, the same quantity rule is applied to a record keyed by the box
        // label.
        if(this.utilizacaixasep.equals("S")) {
            long vregistros = this.db.getConsultaItem(Long.parseLong(this.idetqcaixa), codprod, vcodbarras);
            if (vregistros==0)
            {

                db.newItemConferido(codprod,
                        numped,
                        Integer.parseInt(this.idetqcaixa),
                        String.valueOf(quantidade),
                        vcodbarras,
                        numcaixa);
            }
            else
            {
                int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
                quantidade = vcontemcaixa + quantidade ;
                db.updateItensVolume(Integer.parseInt(this.idetqcaixa), quantidade , vcodbarras);
            }
        }
        Vibrar(500);
        edtCodigoBarras.setText("");
        edtCodigoBarras.setText("");
        if(item.getMultiplicar().equals("S"))
        {
            edtMultiplicador.requestFocus();
        }else
        {
            edtCodigoBarras.requestFocus();
        }
    }
    /**
     * Builds a custom toast from toast_custom with the success text and icon. It plays the
     * icqcheck sound, vibrates for 500 ms and slides the layout up when shown.
     */
    private void msg_sucesso(){


        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_custom,
                (ViewGroup) findViewById(R.id.custom_toast_container));
        TextView textView = (TextView) layout.findViewById(R.id.textView);
        String mensagem =  "Separado com Sucesso! ";
        textView.setText(mensagem);
        ImageView imageView = (ImageView) layout.findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.icon_ok_branco);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);

        MediaPlayer mp = MediaPlayer.create(this, R.raw.icqcheck);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(500);

        toast.setView(layout);

        // Carregue a animação de entrada do recurso de animação
        Animation slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        // Defina a animação para o layout do Toast
        layout.setAnimation(slideUpAnimation);

        toast.show();

    }


    /**
     * Asks the server whether a separation box label can be used. etiquetavalida is cleared first
     * so a stale true never carries over. The callback runs after parsing, even when the JSON is
     * malformed; a failed request or no network shows BloqueiaTela and then runs the callback.
     */
    private void BuscaidPaleteAvulso(final String etiqueta, final PedidoItemActivity.BuscaidPaleteAvulsoCallback callback) {
        etiquetavalida = false;
        Boolean network = AppController.getInstance().isOnline();
        AsyncHttpClient client = new AsyncHttpClient();

        if (network) {
            String servidor = prefs.getString("servidor", "emidia");
            // URL is the servidor preference followed by "separacao/PaleteAvulso/", the device id
            // and the label.
            client.get(servidor+"separacao/PaleteAvulso/" + AppController.getInstance().getDeviceID() + "/" + etiqueta, null,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            try {

                                // retorno do json
                                JSONArray proximovolume = response.getJSONArray("IDPALETE");
                                for (int xi = 0; xi < proximovolume.length(); xi++) {
                                    JSONObject rowpc = proximovolume.getJSONObject(xi);
                                    try {
                                        // Each row of "IDPALETE" with REGISTROS "0" marks the
                                        // label invalid, and any other value marks it valid and
                                        // stores it for the order. The last row decides, and an
                                        // empty array leaves it invalid.
                                        if (rowpc.getString("REGISTROS").equals("0")) {
                                            etiquetavalida = false;
                                        } else {
                                            etiquetavalida = true;
                                            db.updateiDCaixaSep(numped, etiqueta);
                                        }
                                    } catch (JSONException e) {
                                        Toast.makeText(getApplicationContext(),"Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(),"Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                String mensagemDeErro = e.getMessage();
                                enviarRelatorioDeErro(mensagemDeErro);
                            }
                            // Quando a operação estiver concluída, aciona a callback
                            callback.onBuscaidPaleteAvulsoConcluido();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {

                            BloqueiaTela();
                            callback.onBuscaidPaleteAvulsoConcluido();
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                        }
                    });
        } else {
            BloqueiaTela();
            callback.onBuscaidPaleteAvulsoConcluido();
        }
    }
    /**
     * Completion hook for BuscaidPaleteAvulso; the caller in onKey moves its UI work onto the main
     * thread with runOnUiThread.
     */
    public interface BuscaidPaleteAvulsoCallback {
        void onBuscaidPaleteAvulsoConcluido();
    }


    /**
     * Sends an error report as JSON with "erro" and "imei" fields by POST to the servidor
     * preference plus "/receberRelatorioErro". The request runs on a background thread, and every
     * exception is printed and swallowed, so the caller always continues.
     */
    public void enviarRelatorioDeErro(final String mensagemErro) {
        new Thread(new Runnable() {
            @Override
            public void run() {
        try {

            String imei = appController.getDeviceID();

            // Crie o JSON manualmente
            JSONObject jsonErro = new JSONObject();
            jsonErro.put("erro", mensagemErro);
            jsonErro.put("imei", imei);

            String jsonInputString = jsonErro.toString();

            String servidor = prefs.getString("servidor", "emidia");
            // URL para onde enviar o relatório de erro
            URL url = new URL(servidor+"/receberRelatorioErro");

            // Abre a conexão HTTP
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // Configura a requisição POST
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            // Envia o JSON como corpo da requisição
            try (OutputStream os = conn.getOutputStream()) {
                byte[] input = jsonInputString.getBytes("utf-8");
                os.write(input, 0, input.length);
            }

            // Reading the response code makes the request complete before the connection is
            // closed.
            conn.getResponseCode();

            // Fecha a conexão
            conn.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }
            }
        }).start();
    }



}
