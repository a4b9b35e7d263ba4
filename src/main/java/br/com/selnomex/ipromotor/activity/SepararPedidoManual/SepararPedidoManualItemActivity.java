/*
 * Runs the picking of one order's items, one at a time, on a portrait screen with its own numeric
 * keypad. CarregarItem takes the next unpicked line from the local database and shows its shelf
 * address, product and expected quantity. The picker then enters the address label, by the Enter
 * key on the label field or a ZXing camera scan. PesquisarEtiqueta checks the label against the
 * item, records the start with GPS, battery and network data, and unlocks the quantity field.
 * finalizar compares the typed quantity with the expected one, writes the finished line and loads
 * the next; when no item is left, the volume is closed and synced and the screen closes.
 */
package br.com.selnomex.ipromotor.activity.SepararPedidoManual;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.util.Utilitarios;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is its own click listener for the keypad and action buttons and its own key
 * listener for the label field, so onClick and onKey both dispatch on the view id.
 */
public class SepararPedidoManualItemActivity extends AppCompatActivity implements
        TextView.OnClickListener, TextView.OnKeyListener{

    /**
     * Application-wide controller taken in the constructor; it serves the sync calls and the
     * battery, connection-type and carrier readings taken when a label matches.
     */
    private final AppController appController;

    /**
     * Digit buttons; onClick passes each one's digit to BotaoTecladoVirtual, which appends it to
     * the focused field.
     */
    private Button FrmPedidoSepararProdutos_btn0;
    private Button FrmPedidoSepararProdutos_btn1;
    private Button FrmPedidoSepararProdutos_btn2;
    private Button FrmPedidoSepararProdutos_btn3;
    private Button FrmPedidoSepararProdutos_btn4;
    private Button FrmPedidoSepararProdutos_btn5;
    private Button FrmPedidoSepararProdutos_btn6;
    private Button FrmPedidoSepararProdutos_btn7;
    private Button FrmPedidoSepararProdutos_btn8;
    private Button FrmPedidoSepararProdutos_btn9;    
    private Button FrmPedidoSepararProdutos_btnDigito;
    private Button FrmPedidoSepararProdutos_btnLimpar;
    private Button FrmPedidoSepararProdutos_btnCancelar;
    private Button FrmPedidoSepararProdutos_btnExCluir;
    private Button FrmPedidoSepararProdutos_btnInserir;
    private Button FrmPedidoSepararProdutos_camera;
    /**
     * Not bound in onCreate, so it stays null; only the null-checked Limpar branch reads it.
     */
    private EditText editPreco;
    /**
     * Picked quantity typed on the keypad; it is enabled only after the label matches, and
     * finalizar parses it as an integer.
     */
    private EditText editQuantidade;
    /**
     * Address label field, filled by the keypad, key events or a camera scan, and compared in
     * PesquisarEtiqueta.
     */
    private EditText edtEndereco;
    private EditText frmPedidoSepararProdutos_editEndereco;
    private TextView FrmPedidoSepararProdutos_textLegendaEsquerda;
    private TextView FrmPedidoSepararProdutos_textCodigoProduto;
    private TextView FrmPedidoSepararProdutos_textDescricao;
    private TextView FrmPedidoSepararProdutos_textLegendaDireita;
    private TextView tvContagem;
    private TextView tvQtCx;
    private TextView tvQtUn;
    private TextView FrmPedidoSepararProdutos_textUnidadeVenda;
    private TextView FrmSep_tvRua;
    private TextView FrmSep_tvPredioo;
    private TextView FrmSep_tvNivel;
    private TextView FrmSep_tvApto;
    private TextView tvQtdeOriginal;
    private TextView tvQtdeSeparada;
    private ImageButton imageButton2;
    private LinearLayout llytSeparador;
    /**
     * Helper created in the constructor and used by most methods; CarregarItem opens its own local
     * helper instead.
     */
    DatabaseHelper db;
    GPSTracker gps;
    /**
     * Item now on screen, replaced by each CarregarItem call; it becomes null once the query finds
     * no unpicked item, and PesquisarEtiqueta checks for that.
     */
    Pedi item;
    /**
     * Skip permission copied from the parameters in PesquisarEtiqueta; CarregarItem uses a local
     * variable of the same name, not this field.
     */
    String PodePular;
    /**
     * Order number read from the "numero" intent extra in onCreate and passed to every database
     * and sync call.
     */
    String numped;
    String numcaixa;
    /**
     * Product code and unit and box barcodes of the current item, set by CarregarItem; when no
     * item is left the null branch does not reset them, so they keep the last item's values.
     */
    String codprod, ean,dun;
    Pedc Pedc;
    Parametros Params;
    /**
     * Count from getContaItens, shown on the right legend as "Fila: " followed by the count.
     */
    String itens;
    /**
     * Skip count read from the order header on each CarregarItem call.
     */
    String Qtpulos;
    String idTipoCaixa;
    /**
     * Scan mode set by barcodeCapture and checked in onActivityResult; only mode 0, the label
     * field, is handled. It is separate from the String local tipo in CarregarItem, which holds
     * the ordering parameter.
     */
    public int tipo;

    /**
     * Runs before onCreate; the helper receives the activity as its context here.
     */
    public SepararPedidoManualItemActivity() {
        appController = AppController.getInstance();
        db = new DatabaseHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_separar_pedido_manual_item);
        this.getSupportActionBar().hide();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.rgb(228, 120, 50));
        }
        //evitar sobe a tela
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );

        // Every view bound here is used by later methods, so each id must exist in
        // activity_separar_pedido_manual_item; otherwise the listener and text calls fail on null.
        FrmPedidoSepararProdutos_btn0 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn0);
        FrmPedidoSepararProdutos_btn1 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn1);
        FrmPedidoSepararProdutos_btn2 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn2);
        FrmPedidoSepararProdutos_btn3 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn3);
        FrmPedidoSepararProdutos_btn4 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn4);
        FrmPedidoSepararProdutos_btn5 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn5);
        FrmPedidoSepararProdutos_btn6 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn6);
        FrmPedidoSepararProdutos_btn7 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn7);
        FrmPedidoSepararProdutos_btn8 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn8);
        FrmPedidoSepararProdutos_btn9 = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btn9);
        FrmPedidoSepararProdutos_btnLimpar = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btnLimpar);
        FrmPedidoSepararProdutos_btnDigito = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btnDigito);
        llytSeparador = (LinearLayout) findViewById(R.id.FrmPedidoSepararProdutos_llytSeparador);

        editQuantidade = (EditText) findViewById(R.id.FrmPedidoSepararProdutos_editQuantidade);
        edtEndereco = (EditText) findViewById(R.id.frmPedidoSepararProdutos_editEndereco);
        FrmPedidoSepararProdutos_camera = (Button) findViewById(R.id.FrmPedidoSepararProdutos_camera);
        FrmPedidoSepararProdutos_btnCancelar = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btnCancelar);
        FrmPedidoSepararProdutos_btnInserir = (Button) findViewById(R.id.FrmPedidoSepararProdutos_btnInserir);

        FrmPedidoSepararProdutos_textLegendaEsquerda = (TextView) findViewById(R.id.FrmPedidoSepararProdutos_textLegendaEsquerda);
        FrmPedidoSepararProdutos_textCodigoProduto = (TextView) findViewById(R.id.FrmPedidoSepararProdutos_textCodigoProduto);
        FrmPedidoSepararProdutos_textDescricao = (TextView) findViewById(R.id.FrmPedidoSepararProdutos_textDescricao);
        FrmPedidoSepararProdutos_textLegendaDireita = (TextView) findViewById(R.id.FrmPedidoSepararProdutos_textLegendaDireita);
        FrmPedidoSepararProdutos_textUnidadeVenda = (TextView) findViewById(R.id.FrmPedidoSepararProdutos_textUnidadeVenda);
        FrmSep_tvRua = (TextView) findViewById(R.id.FrmSep_tvRua);
        FrmSep_tvPredioo = (TextView) findViewById(R.id.FrmSep_tvPredioo);
        FrmSep_tvNivel = (TextView) findViewById(R.id.FrmSep_tvNivel);
        FrmSep_tvApto = (TextView) findViewById(R.id.FrmSep_tvApto);
        tvQtdeOriginal = (TextView) findViewById(R.id.tvQtdeOriginal);
        tvQtCx = (TextView) findViewById(R.id.tvQtCx);
        tvQtUn = (TextView) findViewById(R.id.tvQtUn);
        tvContagem = (TextView) findViewById(R.id.tvContagem);
        tvQtdeSeparada = (TextView) findViewById(R.id.tvQtdeSeparada);

        // tecl  virtual
        editQuantidade.setInputType(InputType.TYPE_NULL);
        // TYPE_NULL keeps the system keyboard from opening, so these fields are filled by the
        // keypad buttons, key events or setText from a scan.
        edtEndereco.setInputType(InputType.TYPE_NULL);


        // seta numero do pedido
        numped = getIntent().getStringExtra("numero");

        // These fourteen buttons route to onClick: ten digits plus Limpar, camera, Cancelar and
        // Inserir.
        FrmPedidoSepararProdutos_btn0.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn1.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn2.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn3.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn4.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn5.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn6.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn7.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn8.setOnClickListener(this);
        FrmPedidoSepararProdutos_btn9.setOnClickListener(this);
        FrmPedidoSepararProdutos_btnLimpar.setOnClickListener(this);
        FrmPedidoSepararProdutos_camera.setOnClickListener(this);
        FrmPedidoSepararProdutos_btnCancelar.setOnClickListener(this);
        FrmPedidoSepararProdutos_btnInserir.setOnClickListener(this);



        // The header is read without the order number; its box number appears with the order in
        // the title and the left legend, e.g. "Nº: 123 / 4".
        Pedc = db.getCabecalho();
        numcaixa = Pedc.getNumcaixa().toString();
        // setando dados na tela
        setTitle("Pedido: " + this.numped + " / " + numcaixa);
        FrmPedidoSepararProdutos_textLegendaEsquerda.setText("Nº: " + this.numped + " / " + numcaixa);

        //carrega paramentros
        Params = db.getParametros();

        // ajusta o tamanho do teclado
        carregarTamanhoTecladoVirtual();

        // Loads the first unpicked item with the label cleared; if none is left, this already
        // shows the closing dialog that finishes the activity.
        CarregarItem(numped, true);


        //  colocar foco na etiqueta
        edtEndereco.requestFocus();

        // Enter on the label field reaches onKey and runs PesquisarEtiqueta. Toggling
        // focusable-in-touch-mode around clearFocus drops the focus just requested and leaves the
        // field focusable by touch afterwards.
        edtEndereco.setOnKeyListener(this);
        edtEndereco.setFocusableInTouchMode(false);
        edtEndereco.clearFocus();
        edtEndereco.setFocusableInTouchMode(true);


        // The posted scroll runs after layout and moves focus to the quantity field.
        scroolUp();


    }//FIM DO ONCREATE

    /**
     * One dispatcher for all wired buttons, where the first matching id wins; digit buttons write
     * into whichever of the quantity or label field has focus.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.FrmPedidoSepararProdutos_btnCancelar) {
            cancelar();
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn0) {
            BotaoTecladoVirtual(0);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn1) {
            BotaoTecladoVirtual(1);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn2) {
            BotaoTecladoVirtual(2);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn3) {
            BotaoTecladoVirtual(3);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn4) {
            BotaoTecladoVirtual(4);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn5) {
            BotaoTecladoVirtual(5);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn6) {
            BotaoTecladoVirtual(6);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn7) {
            BotaoTecladoVirtual(7);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn8) {
            BotaoTecladoVirtual(8);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btn9) {
            BotaoTecladoVirtual(9);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btnDigito) {
            BotaoTecladoVirtual();
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btnDigito) {
            BotaoTecladoVirtual();
        }else if (v.getId() == R.id.FrmPedidoSepararProdutos_camera) {
            // Camera scan in mode 0, so the result lands in the label field and is checked like a
            // typed label.
            barcodeCapture(0);
        }else if (v.getId() == R.id.FrmPedidoSepararProdutos_btnCancelar) {
            finish();
        }else if (v.getId() == R.id.FrmPedidoSepararProdutos_btnInserir) {
            // Inserir skips the current item in this order: the skip is sent through syncPulos
            // first, then the item is marked skipped with flag 1 and the skip is registered on the
            // order locally, and finally CarregarItem loads the next unpicked item.
            appController.syncPulos(numped, numcaixa, codprod);

            //marca o item pulado
            db.updatePularItem(codprod,numped,1);
            db.updateRegistraPular(Integer.parseInt("1"),numped);

            CarregarItem(numped, true);
        } else if (v.getId() == R.id.FrmPedidoSepararProdutos_btnLimpar) {
            // Clear acts only on the focused field; nothing is cleared when neither field has
            // focus.
            if (editQuantidade.isFocused()) {
                editQuantidade.setText("");
            } else if (editPreco != null && editPreco.isFocused()) {
                editPreco.setText("");
            } else if (edtEndereco.isFocused()) {
                edtEndereco.setText("");
                // requestFocusFromTouch keeps the label field focused, so the next digits or scan
                // go into it.
                edtEndereco.requestFocusFromTouch();
            }
        }
    }

    /**
     * Appends one decimal comma to the focused field unless it already has one, then puts the
     * cursor at the end; e.g. "12" becomes "12," with the cursor at 3, and a second press leaves
     * it unchanged.
     */
    private void BotaoTecladoVirtual() {
        if (editQuantidade.isFocused()) {
            String qtd = editQuantidade.getText().toString();
            if (!qtd.contains(",")) {
                editQuantidade.setText(String.format("%s,", qtd));
                editQuantidade.setSelection(qtd.length() + 1);
            }
        } else if ( edtEndereco.isFocused()) {
            String endereco = edtEndereco.getText().toString();
            if (!endereco.contains(",")) {
                edtEndereco.setText(String.format("%s,", endereco));
                edtEndereco.setSelection(endereco.length() + 1);
            }
        }
    }

    /**
     * Appends the digit and puts the cursor after it, because the old length plus one is the new
     * length; e.g. "12" and 5 give "125" with the cursor at 3. Nothing happens when neither field
     * has focus.
     */
    private void BotaoTecladoVirtual(int digito) {
        if (editQuantidade.isFocused()) {
            String qtd = editQuantidade.getText().toString();
            editQuantidade.setText(String.format("%s%d", qtd, digito));
            editQuantidade.setSelection(qtd.length() + 1);
        } else if ( edtEndereco.isFocused()) {
            String endereco = edtEndereco.getText().toString();
            edtEndereco.setText(String.format("%s%d", endereco, digito));
            edtEndereco.setSelection(endereco.length() + 1);
        }
    }

    private void excluir() {

    }

    private void cancelar() {

    }
    private void prepararItemPedido() {

    }


    /**
     * Starts the ZXing scan activity. Its result comes back later in onActivityResult, after this
     * method has returned, so setting this.tipo after initiateScan still happens before the result
     * is read.
     */
    public void barcodeCapture(int tipo )
    {

        IntentIntegrator intent = new IntentIntegrator(this);

        //Para ativar direto a leitura utilize o comando
        intent.initiateScan();
        this.tipo = tipo;

    }
    /**
     * parseActivityResult returns null for results that are not ZXing scans, and those go to the
     * superclass; a cancelled scan has null contents and is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // get the result of leitura_cod_barra
        IntentResult scanResult  = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if(scanResult != null) {

            if (requestCode == IntentIntegrator.REQUEST_CODE) {

                String barcode = scanResult.getContents();

                if(barcode != null && !"".equals(barcode)&& this.tipo == 0) {

                    // The scanned text is placed in the focused label field and checked exactly as
                    // a label typed and confirmed with Enter.
                    edtEndereco.requestFocus();

                    edtEndereco.setText(barcode);
                    PesquisarEtiqueta();

                }

            }

        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /** -------------  eventos --------------- **/
    public void PesquisarEtiqueta() {
        String etiqueta = "";

        etiqueta = edtEndereco.getText().toString();

        // item is null once every item has been picked, so a label that arrives after the last
        // item is ignored.
        if (item == null) {
            return;
        }
        // Exact string match against the item's label barcode. On a match the label field is
        // locked and the quantity field is enabled, cleared and focused, so the keypad now fills
        // the quantity.
        if (etiqueta.equals(item.getcod_barra_etiqueta())) {

            edtEndereco.setEnabled(false);
            if (item.getMultiplicar().equals("S")) {
                editQuantidade.setEnabled(true);
                editQuantidade.setText("");
                editQuantidade.requestFocus();

            } else {
                editQuantidade.setEnabled(true);
                editQuantidade.setText("");
                editQuantidade.requestFocus();

            }



            // A new tracker is made on each match; location, battery, connection type and carrier
            // are read once, and GPS is stopped right after.
            gps = new GPSTracker(SepararPedidoManualItemActivity.this);

            // check if GPS enabled
            if (gps.canGetLocation()) {
                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                float bateria = appController.batteryLevel();
                String conexao = appController.getConnectionType();
                String operadora = appController.getCarrierName();
                gps.stopUsingGPS();
                SimpleDateFormat simpledateformat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String timeStampSeparacao = simpledateformat1.format(new Date());


                // Records the start of picking for the item, with the location as "latitude
                // longitude" text; e.g. -23.5 and -46.6 give "-23.5 -46.6". A return other than 1
                // shows an error toast, but the quantity field stays enabled.
                if(db.updateInicioSepItem(codprod, numped, String.valueOf(latitude + " " + longitude), bateria, conexao, operadora) != 1) {

                    Toast.makeText(getApplicationContext(), "Erro para iniciar o item", Toast.LENGTH_LONG).show();

                }
                // Inicializa os parâmetros

                Params = db.getParametros();
                // The parameters are read again here, so a change saved since onCreate is picked
                // up.
                if (Params != null) {

                    // If Params is null, PodePular keeps its previous value and may still be null,
                    // which the check below tolerates.
                    PodePular = Params.getPermitePular().toString();
                }

                //se pode pular
                if("N".equals(PodePular)){

                }
            } else {
                // can't get location
                // GPS or Network is not enabled
                // Ask user to enable GPS/network in settings
                gps.showSettingsAlert();
            }


        } else {

            //som   de erro
            Vibrar(1000);
            //aumenta erro
            ContaErro();
            // Mismatch path: vibration and sound, then a dialog that quotes the entered label.
            // Dismissing it clears and refocuses the label field for another try, and the same
            // item stays on screen.
            String mensagem = "Endereco não Confere ";
            mensagem += edtEndereco.getText().toString();
            new AlertDialog.Builder(SepararPedidoManualItemActivity.this).setMessage(mensagem).setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    edtEndereco.setText("");
                    edtEndereco.requestFocus();
                }
            }).show();

        }

    }
    /**
     * Vibrates for tempo milliseconds, e.g. 1000 gives one second, while the default notification
     * sound plays at its own length.
     */
    public void Vibrar(int tempo){
        //----- Vibra o smartphone e faz um som
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long milliseconds = tempo;
        vibrator.vibrate(milliseconds);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }
    public void ContaErro(){
        int cont = 0;


        cont++;


    }
    /**
     * Loads the next unpicked item and fills the screen, or closes the order when none is left.
     * The ordering, pick-and-check and skip parameters each default to "N" when no parameters row
     * exists.
     */
    public void CarregarItem(String numped, boolean limpar) {

        // A local helper is opened here, and it shadows the field, just as the locals tipo and
        // PodePular shadow fields of the same names.
        DatabaseHelper db = new DatabaseHelper(this);

        String tipo = "N", sepconf = "N",PodePular = "N";

        Params = db.getParametros();

        if (Params != null) {
            tipo = Params.getOrdenacao().toString();

            sepconf = Params.getSeparaConfere().toString();
            PodePular = Params.getPermitePular().toString();
        }

        // The header is read again on each call, so numcaixa and Qtpulos follow whatever the
        // database holds now.
        this.Pedc = db.getCabecalho();
        this.numcaixa = Pedc.getNumcaixa().toString();
        this.Qtpulos = Pedc.getQtpulos().toString();
        //se pode pular
        if (PodePular.equals("N")) {

        }


        //se nao separa e confere
        if (!sepconf.equals("S")) {

            // When the order is not pick-and-check, the separated-quantity view gets a numeric
            // input type.
            tvQtdeSeparada.setInputType(InputType.TYPE_CLASS_NUMBER);

        }

        // pega um item ainda não separado
        this.item = db.getItemSepararbyNum(numped, tipo, "0");


        // The item query asks with status "0", so a non-null result is the next line still to be
        // picked, in the configured ordering.
        if (item != null) {

            // Queue count shown in the right legend; e.g. 7 becomes "Fila: 7".
            itens = "" + db.getContaItens(numped);

            // The "" prefix turns the values into text; if a getter returns an int, setText(int)
            // would otherwise treat it as a resource id.
            FrmSep_tvRua.setText(""+item.getrua());
            FrmSep_tvPredioo.setText(""+item.getpredio());
            FrmSep_tvNivel.setText(""+item.getnivel());
            FrmSep_tvApto.setText(item.getapto());


            this.FrmPedidoSepararProdutos_textCodigoProduto.setText(""+item.getCodigo_produto());

            this.FrmPedidoSepararProdutos_textDescricao.setText(""+item.getDescricao());
            this.FrmPedidoSepararProdutos_textUnidadeVenda.setText(item.getEmbalagem());


            // This expected total is the text that finalizar later parses as an integer and
            // compares with the typed quantity.
            this.tvQtdeOriginal.setText(item.getquantidade_total());
            this.tvQtdeSeparada.setText(item.getQtd_conferido());

            this.FrmPedidoSepararProdutos_textLegendaDireita.setText("Fila: "+itens);

            // verifica se multiplica ou não
            if (item.getMultiplicar().equals("S")) {

            }

            if (item.getMultiplicar().equals("N")) {

            }

            // Box and unit quantities for the line, each turned into text the same way.
            this.tvQtCx.setText(item.getquantidade_caixas()+"");
            this.tvQtUn.setText(item.getquantidade_unidade()+"");

            // Resets the screen to the label stage: the label field is enabled, empty and focused,
            // and the quantity field stays locked until PesquisarEtiqueta accepts a label.
            edtEndereco.setEnabled(true);
            editQuantidade.setEnabled(false);
            edtEndereco.setText("");
            edtEndereco.requestFocus();

            // se limpar etiqueta
            if (limpar == true) {
                edtEndereco.setText("");
            }

            edtEndereco.setText("");
            edtEndereco.requestFocus();

            // These codes are kept for the skip, start and finish database calls on this item.
            this.codprod = item.getCodigo_produto();
            this.ean = item.getcod_barra_un();
            this.dun = item.getcod_barra_cx();


        } else {
            //fecha volume e enviar end separar
            db.FechaVolume(numped);

            //envia inventario
            AppController.getInstance().syncItensVolume();
            // After the volume is closed locally, both volume syncs are requested, then the
            // dialog's button finishes the activity; this.item is now null, so any later label is
            // ignored.
            AppController.getInstance().syncVolumeConferencia();



            String message = "Todos os itens deste pedido já foram separados "+numped;

            new AlertDialog.Builder(SepararPedidoManualItemActivity.this).setMessage(message).setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    finish();

                }
            }).show();

        }

    }

    /**
     * On large and bigger screens, keypad font and padding come from stored parameters.
     */
    private void carregarTamanhoTecladoVirtual() {
        // Tamanho do teclado numérico
        final int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Masking screenLayout yields the screen size class, and those classes rise from small to
        // xlarge, so this test covers large and xlarge; smaller screens keep the layout's sizes.
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // These values come from Utilitarios.getParametros, not from the Params field loaded
            // from the database in onCreate.
            final int paddingLeft = Utilitarios.getParametros().getTecladoNumericoPaddingLeft();
            final int paddingTop = Utilitarios.getParametros().getTecladoNumericoPaddingTop();
            final int paddingRight = Utilitarios.getParametros().getTecladoNumericoPaddingRight();
            final int paddingBottom = Utilitarios.getParametros().getTecladoNumericoPaddingBottom();
            final int fontSize = Utilitarios.getParametros().getTecladoNumericoFontSize();

            final int separadorPanddingLeftRight = Utilitarios.getParametros().getSeparadorPaddingLeftRight();

            // Only the left and right padding of the separator row changes; top and bottom are set
            // to zero.
            llytSeparador.setPadding(separadorPanddingLeftRight, 0, separadorPanddingLeftRight, 0);

            // The same font size and padding go to all twelve keypad buttons: ten digits, the
            // comma and clear.
            FrmPedidoSepararProdutos_btn1.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn2.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn3.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn3.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn4.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn4.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn5.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn5.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn6.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn6.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn7.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn7.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn8.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn8.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn9.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn9.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btn0.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btn0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btnDigito.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btnDigito.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            FrmPedidoSepararProdutos_btnLimpar.setTextSize(fontSize);
            FrmPedidoSepararProdutos_btnLimpar.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Asks for confirmation before a skip. Pular sends the skip through syncPulos and loads the
     * next item, without the local updatePularItem and updateRegistraPular calls that the Inserir
     * button makes; Não only shows a toast with the button code.
     */
    public void PularItem() {

        int novoFinalizar = Integer.parseInt("1");
        int finalizar = novoFinalizar + 1;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("eMidia");
        builder.setMessage("Tem certeza que vai pular este item? \nPulando ele volta para o final da Fila");

        builder.setPositiveButton("Pular", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                appController.syncPulos(numped, numcaixa, codprod);

                CarregarItem(numped, true);
            }
        });
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SepararPedidoManualItemActivity.this, "negativo=" + which, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();

    }

    /**
     * Compares the displayed expected quantity with the quantity typed on the keypad; both must be
     * plain integers, so a value with a decimal comma or an empty field throws NumberFormatException.
     */
    public void finalizar(View v){

        // quantidades exibidas na tela
        final int qtaseparar = Integer.parseInt(this.tvQtdeOriginal.getText().toString());

        final int qtseparada = Integer.parseInt(this.editQuantidade.getText().toString());
        // The cut quantity and the error counts are fixed at zero and passed as such to
        // updateFinalSepItem.
        final int qtcortada = 0;
        final int errosend = 0;
        final int erros=0;


        //SE QUANTIDADE ERRADA AVISA
        if(qtaseparar != qtseparada){

            String mensagem = "quantidade diferente da que deve ser separada ";
            mensagem += this.editQuantidade.getText().toString();

            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert
                    .setMessage(mensagem)
                    .setNeutralButton("Refazer", null)
                    .show();

            this.tvQtdeSeparada.setText("0");

        }else if (qtaseparar < qtseparada) {

            String mensagem = "você separou a quantidade menor do que deveria ";
            mensagem += this.editQuantidade.getText().toString();

            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert
                    .setMessage(mensagem)
                    .setNeutralButton("Refazer", null)
                    .show();


        }else if(qtseparada > qtaseparar){

            String mensagem = "você separou a quantidade maior do que deveria ";
            mensagem += this.editQuantidade.getText().toString();

            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert
                    .setMessage(mensagem)
                    .setNeutralButton("Refazer", null)
                    .show();


            // LIMPA CAMPO DE QUANTIDADE
            this.tvQtdeSeparada.setText("0");

        }else if (qtaseparar == qtseparada){


            // Writes the finished line with the counted quantity and flag "S", loads the next
            // item, and only then requests the general sync.
            db.updateFinalSepItem(codprod, numped, qtseparada, "S", erros, qtcortada, errosend);

            Toast.makeText(getApplicationContext(), "Quantidade Correta...", Toast.LENGTH_LONG).show();

            CarregarItem(numped, true);

            // sync
            AppController.getInstance().syncdados();



        }

    }

    /**
     * Posting the runnable defers the focus change and the scroll until the view has been laid
     * out.
     */
    private void scroolUp() {
        final ScrollView scrollView = (ScrollView) findViewById(R.id.FrmSepararItemPedidoscroll);

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                editQuantidade.requestFocus();
                scrollView.fullScroll(53);
            }
        });
    }


    /**
     * Handles Enter only: on key-down it dispatches by view id. It returns true for both down and
     * up, so the field does not also process Enter; other keys return false and get default
     * handling.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {

        if (i == KeyEvent.KEYCODE_ENTER) {

            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                switch (view.getId()) {
                    case R.id.FrmPedidoSepararProdutos_btnCancelar:
                        finish();
                        break;
                    // Enter on the label field runs the label check on the field's current text.
                    case R.id.frmPedidoSepararProdutos_editEndereco:
                        PesquisarEtiqueta();
                        break;
                }
            }

            return true;
        }

        return false;
    }
}
