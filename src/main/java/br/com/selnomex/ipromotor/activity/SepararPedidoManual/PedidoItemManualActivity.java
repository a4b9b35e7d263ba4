/*
 * Runs the manual picking screen for one order. It loads the next pending item from the local
 * database, makes the picker scan the slot label, and then adds scanned unit, box or midle
 * barcodes to the item's separated quantity until the ordered total is reached. Counters for
 * separated quantity, errors, cuts, volumes and the current volume id live in on-screen TextViews
 * and are parsed back with Integer.parseInt, so they must always hold integer text. The order of
 * calls is fixed: CarregarItem, then PesquisarEtiqueta, then CodBarrasProduto, which saves through
 * db.updateQtdItemConferido. When no item is left, the picker is asked for volume counts and the
 * activity finishes. In separa-confere mode each scan is also recorded against a volume whose
 * number is fetched from the server by BuscaidVolume.
 */
package br.com.selnomex.ipromotor.activity.SepararPedidoManual;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
 * The activity is its own key and click listener, so onKey and onClick both dispatch on the id of
 * the view that fired.
 */
public class PedidoItemManualActivity extends AppCompatActivity implements View.OnKeyListener,
		View.OnClickListener {
	/**
	 * Holds the most recently created instance and is assigned at the very start of onCreate.
	 */
	private static PedidoItemManualActivity mInstance;
	/**
	 * tvQtdeSeparada, tvErrosSepacao, tvErrosSeparacaoEnd and tvQtdCortada double as counters:
	 * each increment reads the text, parses it as an int, adds to it and writes it back, so text
	 * that is not an integer throws NumberFormatException.
	 */
	TextView tvRua, tvPredio, tvNivel, tvApto, tvDescricaoProd, tvEmbalagem, tvQtdeASeparar,
			tvQtdeSeparada, tvErrosSepacao, tvErrosSeparacaoEnd, tvQtMidle, frmtxtNumped,
			frmPedidoItemtxtUsuario;
	TextView textView7, textView28, tvMaster, tvQtCx, tvQtUn, tvidVolume, tvDtval, tvDescricaoCaixa,
			tvQtItensPedido, txt_qt_pulos, txt_estoque, tvQtdCortada, FrmPedidoVolumes;
	LinearLayout FrmPedidoItem_llytVolumeContainer;
	EditText edtEndereco, edtVolumes, edtMultiplicador;
	EditText edtCodigoBarras;
	Button btnVolume;
	Button btnPular, btnPKzero, btnCorte, btnRepor;
	ImageButton capturaprod, imageButton2, imgBtnLista;
	/**
	 * Flag strings compared against "S"/"N" (or "M" for LocalFoco, "2" for Ptipo_conferencia),
	 * filled from the shared preferences and from Params in onCreate and CarregarItem.
	 */
	String TipoTela, P_EliminaZeroEsquerda, Ptipo_conferencia, ExibeMsgCorte, ExibeBtnCorte, PodePular,
			ControlaTipoCaixa, ExiberNivel, SeparaConfere, LocalFoco, InformaVolumesSeparados, Qtpulos;
	/**
	 * ean, dun and midle are copies of the current item's unit, box and midle barcodes, set in
	 * CarregarItem; codprod is the product key passed to most database and sync calls.
	 */
	String midle, ean, dun, codprod, numped, numcaixa, idTipoCaixa;
	Visit visit;
	Parametros Params;
	Pedc Pedc;
	CadCaixasEmb CadCaixas;
	private SharedPreferences prefs;
	/**
	 * podeConferir goes false while BuscaidVolume waits for a new volume number and becomes true
	 * again only when a volume is stored; in separa-confere mode CodBarrasProduto refuses scans
	 * while it is false.
	 */
	private boolean podeConferir, BloqueadoInativo;
	Pedv pedv;
	int contraSenha;
	public MediaPlayer mp;
	private ToneGenerator toneG;
	/**
	 * Chooses where the next camera scan goes in onActivityResult: 0 fills the address field, any
	 * other value fills the product barcode field.
	 */
	private int tipo;
	String volumesjainformado, itens;
	TextView cabecalho;
	boolean P_aceitarCodigoProduto;
	private ProductModel model;
	private final AppController appController = AppController.getInstance();
	private String m_Text = "";
	/**
	 * item is the Pedi currently being picked, replaced on every CarregarItem; it is null when the
	 * order has nothing left to separate.
	 */
	Pedi item, items;
	Pedv listar;
	GPSTracker gps;
	/**
	 * Built when the instance is created, with the activity as context; several methods declare
	 * their own local DatabaseHelper named db, which hides this field inside them.
	 */
	DatabaseHelper db = new DatabaseHelper(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Stored before super.onCreate, so the static reference exists even while the base class
		// is still setting up.
		mInstance = this;
		super.onCreate(savedInstanceState);
		// Seta o Layout na Tela
		setContentView(R.layout.activity_pedido_item);
		// TipoTela is set to the literal "1" right here, so the checks at this point and when
		// filling the header both take the activity_pedido_item branch.
		TipoTela = "1";
		if (TipoTela == "1") {
			// Seta o Layout na Tela
			setContentView(R.layout.activity_pedido_item);
		} else {
			setContentView(R.layout.activity_pedido_item_nf);
		}
		// Seta os Componentes da Tela a Variaveis do Java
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
		tvErrosSeparacaoEnd = (TextView) findViewById(R.id.tvErrosSeparacaoEnd);
		edtMultiplicador = (EditText) findViewById(R.id.edtMultiplicador);
		textView28 = (TextView) findViewById(R.id.textView28);
		txt_qt_pulos = (TextView) findViewById(R.id.txt_qt_pulos);
		txt_estoque = (TextView) findViewById(R.id.txt_estoque);
		textView7 = (TextView) findViewById(R.id.txnumero);
		tvQtMidle = (TextView) findViewById(R.id.tvQtMidle);
		frmtxtNumped = (TextView) findViewById(R.id.frmtxtNumped);
		frmPedidoItemtxtUsuario = (TextView) findViewById(R.id.frmPedidoItemtxtUsuario);
		FrmPedidoVolumes = (TextView) findViewById(R.id.FrmPedidoVolumes);
		FrmPedidoItem_llytVolumeContainer = (LinearLayout) findViewById(R.id.FrmPedidoItem_llytVolumeContainer);


		// Pega o numero do pedido passado pela Tela anterior
		Intent intent = getIntent();
		// Order number passed by the previous screen as the "numero" extra; it is null if the
		// extra is absent, and every database call in this class is keyed by it.
		numped = intent.getStringExtra("numero");

		// Classe de Parametros carregada
		Params = db.getParametros();
		// Preference defaults: focus goes to the multiplier ("M"), a cut asks for confirmation
		// ("S"), the level is hidden ("N"), the conference type is "2", and leading zeros are kept
		// ("N").
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		LocalFoco = prefs.getString("focomultiplicador", "M");
		ExibeMsgCorte = prefs.getString("exibe_msg_corte", "S");
		ExiberNivel = prefs.getString("exiber_nivel", "N");
		// Default for box-type control, overwritten from Params further down when parameters
		// exist.
		ControlaTipoCaixa = "S";
		Ptipo_conferencia = prefs.getString("tipoconferencia", "2");
	   P_aceitarCodigoProduto = prefs.getBoolean("aceitacodigointerno", false);
		P_EliminaZeroEsquerda = prefs.getString("elimina_zero_esquerda", "N");

		// ** Configuração do Titulo **
		ActionBar bar = getSupportActionBar();
		// ** Configuração da cor do Titulo **
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
		// ** Troca titulo antigo por um personalizado **
		bar.setSubtitle("Usuário: " + Params.getUsuario().toString());

		// On API 21 and above the status bar is made transparent and the window gets the gradient
		// background, because the action bar is hidden just below and the layout draws its own
		// header.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			Drawable background = getResources().getDrawable(R.drawable.shape_gradient_laranja);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
			window.setBackgroundDrawable(background);
		}

		// ** Titulo antigo fica oculto **
		getSupportActionBar().hide();
		// ** Configurando a forma de inicio do teclado **
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		btnVolume = (Button) findViewById(R.id.btnVolume);
		btnPular = (Button) findViewById(R.id.btnPular);
		btnPKzero = (Button) findViewById(R.id.btnPKzero);
		btnCorte = (Button) findViewById(R.id.btnCorte);
		btnRepor = (Button) findViewById(R.id.btnRepor);
		capturaprod = (ImageButton) findViewById(R.id.capturaprod);
		imageButton2 = (ImageButton) findViewById(R.id.imageButton2);
		imgBtnLista = (ImageButton) findViewById(R.id.imgBtnLista);

		// ** Peguei o IdVolume do Cabecalho do Pedido
		Pedc = db.getCabecalho();
		// Pedc is the order header; its numcaixa appears in the title and its volume id goes into
		// tvidVolume, where "0" means no volume has been opened yet.
		numcaixa = Pedc.getNumcaixa().toString();
		tvidVolume.setText("" + Pedc.getIdvolume().toString());

		// The title is set even though the action bar is hidden; the layout header fields filled
		// just below show the same order and box text.
		setTitle("Pedido: " + numped + " / " + numcaixa);
		if (TipoTela == "1") {
			frmtxtNumped.setText("Pedido: " + numped + " / " + numcaixa);
			frmPedidoItemtxtUsuario.setText("Usuário: " + Params.getUsuario().toString());
			FrmPedidoVolumes.setText("Vol.: 000");
		}
		// Carega os dados no App
		CarregarItem(numped);
		// Listeners are attached only after CarregarItem has filled item and the fields, so a key
		// event never reaches a handler before an item is loaded.
		edtEndereco.setOnKeyListener(this);
		edtCodigoBarras.setOnKeyListener(this);
		btnVolume.setOnClickListener(this);
		btnPular.setOnClickListener(this);
		btnPKzero.setOnClickListener(this);
		btnCorte.setOnClickListener(this);
		btnRepor.setOnClickListener(this);
		imageButton2.setOnClickListener(this);
		imgBtnLista.setOnClickListener(this);
		capturaprod.setOnClickListener(this);

		edtMultiplicador.setOnKeyListener(this);
		// Scanning starts allowed; volume, cut and restock buttons start disabled and are enabled
		// again only in the branch where skipping is permitted.
		podeConferir = true;
		btnVolume.setEnabled(false);
		btnCorte.setEnabled(false);
		btnRepor.setEnabled(false);

		// Params decides skip permission, box-type control, cut button and separa-confere mode;
		// the flags below read these values directly.
		if (Params != null) {
			PodePular = Params.getPermitePular().toString();
			ControlaTipoCaixa = Params.getControlaTipoCaixa().toString();
			ExibeBtnCorte = Params.getExibeBotaoCorte().toString();
			SeparaConfere = Params.getSeparaConfere().toString();

		}

		// The volume panel is shown only in separa-confere mode, the only mode that records scans
		// per volume.
		if ("S".equals(SeparaConfere)) {
			FrmPedidoItem_llytVolumeContainer.setVisibility(View.VISIBLE);

		} else {
			FrmPedidoItem_llytVolumeContainer.setVisibility(View.GONE);


		}

		// Oculta ou Exibe o Nivel
		if (ExiberNivel.equals("S")) {
			// The level field and its label are shown or hidden together so the address row stays
			// aligned.
			tvNivel.setVisibility(View.VISIBLE);
			textView7.setVisibility(View.VISIBLE);
		} else {
			tvNivel.setVisibility(View.GONE);
			textView7.setVisibility(View.GONE);
		}
		// Oculta ou Exibe o Botão Pular
		if ("N".equals(PodePular)) {
			// With PodePular "N" both skip and picking-zero buttons disappear; otherwise skip,
			// picking-zero, volume, cut and restock are all enabled.
			btnPular.setVisibility(View.GONE);
			btnPKzero.setVisibility(View.GONE);
		} else {
			btnPular.setEnabled(true);
			btnPKzero.setEnabled(true);
			btnVolume.setEnabled(true);
			btnCorte.setEnabled(true);
			btnRepor.setEnabled(true);
		}

		// Oculta ou Exibe o Botão Corte
		if ("S".equals(ExibeBtnCorte)) {
			// Visibility of the cut button depends only on ExibeBtnCorte; being enabled earlier
			// does not show it.
			btnCorte.setVisibility(View.VISIBLE);
		} else {
			btnCorte.setVisibility(View.GONE);
		}

	}


	/**
	 * Handles the Enter key coming from the scanner or keyboard on the three input fields.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only Enter is handled, and the work runs on ACTION_DOWN alone, so one key press triggers
		// one lookup instead of two.
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				// Dispatches on the id of the view whose listener fired.
				switch (v.getId()) {
				case R.id.btnPKzero:
					informa_volumes_separados("0");
					break;
				case R.id.btnCorte:
					Corte();
					edtCodigoBarras.setNextFocusDownId(edtCodigoBarras.getId());
					break;
				case R.id.edtEndereco:
					PesquisarEtiqueta();
					break;
				case R.id.edtMultiplicador:
					// Confirming the multiplier hides the keyboard and hands focus to the product
					// barcode field, which is cleared first.
					hideKeyboard(this, v);
					edtCodigoBarras.setEnabled(true);
					edtCodigoBarras.setText("");
					edtCodigoBarras.requestFocus();
					break;
				case R.id.edtCodigoBarras:
					CodBarrasProduto();
					break;
				}
			}
			// Both the down and the up event of Enter are consumed, so Enter never reaches the
			// field's default handling; any other key returns false and is handled normally.
			return true;
		}

		return false;
	}





	/**
	 * Confirms the picker is at the right slot by comparing the scanned label with the item's
	 * cod_barra_etiqueta; a match unlocks barcode entry and records the start of the item.
	 */
	public void PesquisarEtiqueta() {

		if (item == null) {
			return;
		}

		// With elimina_zero_esquerda "S" the scan is stripped of leading zeros, for example
		// "000123" becomes "123"; the stored label is not stripped, so it must already be stored
		// without them to match.
		String etiqueta = edtEndereco.getText().toString();
		if ("S".equals(P_EliminaZeroEsquerda)) {
			etiqueta = trimLeadingZeros(edtEndereco.getText().toString());
		}

		if (etiqueta.equals(item.getcod_barra_etiqueta())) {
			// After a match both the address and the multiplier are locked; only the branch below
			// decides which field is opened next.
			edtEndereco.setEnabled(false);
			edtMultiplicador.setEnabled(false);
			// For items that use a multiplier, LocalFoco "M" opens an empty multiplier field; any
			// other value presets the multiplier to "1" and jumps straight to the barcode.
			if (item.getMultiplicar().equals("S")) {
				if (LocalFoco.equals("M")) {
					edtMultiplicador.setEnabled(true);
					edtMultiplicador.setText("");
					edtMultiplicador.requestFocus();
				} 
				else {
					edtMultiplicador.setEnabled(true);
					edtMultiplicador.setText("1");
					edtCodigoBarras.setEnabled(true);
					edtCodigoBarras.setText("");
					edtCodigoBarras.requestFocus();
				}
			} 
			else {
				edtCodigoBarras.setEnabled(true);
				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();
			}

			// The confirmed location is sent through the app controller together with the order,
			// box and product.
			appController.syncLocalizacao(item.getcod_barra_etiqueta(), numped, numcaixa, codprod);

			// ** Atualiza o Pedido de Itens Para não ter mais Itens A Separar no Pedi
			db.updateItensSeparados(numped);

			// The start of the item is recorded only when a location is available; otherwise the
			// GPS settings alert appears, but the barcode field stays open anyway.
			gps = new GPSTracker(this);
			// Pega as informações do GPS
			if (gps.canGetLocation()) {
				// Position is stored as latitude and longitude joined by a space, together with
				// battery, connection type and carrier name.
				double latitude = gps.getLatitude();
				double longitude = gps.getLongitude();
				float Bateria = appController.batteryLevel();
				String Conexao = appController.getConnectionType();
				
				String nomeoperadora = appController.getCarrierName();

				// Para o GPS
				gps.stopUsingGPS();

				SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
				formatter.format(new Date());

				// Atualiza no Banco de dados o Inicio da conferencia
				int IniciaConferenciaItemBanco = db.updateInicioSepItem(codprod, numped, latitude + " "
						+ longitude, Bateria, Conexao, nomeoperadora);
				// Verifica se atualizou corretamente no banco
				if (IniciaConferenciaItemBanco != 1) {
					// Exibe mensagem caso não atualize
					Toast.makeText(getApplicationContext(), "Erro para iniciar o item no dispositivo", Toast.LENGTH_LONG)
							.show();

				}
				// Parameters are read again after the database update.
				Params = db.getParametros();

			}
			// Se não puder pegar a localização, exibe configurações para ativar
			// o GPS
			else {
				// The start-of-item row is not written in this branch.
				gps.showSettingsAlert();
			}

		}

		else {
			// A wrong label vibrates for one second and increments the address error counter
			// (tvErrosSeparacaoEnd); the dialog clears and refocuses the address field only when
			// it is dismissed.
			Vibrar(1000);
			ContaErro();
			new AlertDialog.Builder(this).setMessage("Endereco não Confere " + edtEndereco.getText().toString())
					.setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							edtEndereco.setText("");
							edtEndereco.requestFocus();
						}
					}).show();
		}

	}

	/**
	 * Returns the part of source from its first character other than '0'; "00450" gives "450", and
	 * an input of only zeros or an empty input gives "". A null source throws.
	 */
	public static String trimLeadingZeros(String source) {
		for (int i = 0; i < source.length(); i++) {
			if (source.charAt(i) != '0')
				return source.substring(i);
		}

		return "";
	}
	/**
	 * Main handler for a product scan: it cleans the code, applies the mode and state guards,
	 * routes by conference type and code length, and finally saves the item's quantity and error
	 * counters.
	 */
	public void CodBarrasProduto() {
		String codbarras = edtCodigoBarras.getText().toString();

		// sepconf defaults to "N" when no parameters row exists, which turns off volume handling
		// for this scan.
		String sepconf = "N";
		Params = db.getParametros();
		if (Params != null) {
			sepconf = Params.getSeparaConfere().toString();
		}

		// Line breaks and then every character other than a digit or '.' are removed, so "789-12
		// 3\n" becomes "789123"; all length checks below use the cleaned value.
		codbarras = codbarras.replace("\n", "");
		codbarras = codbarras.replaceAll("[^0-9.]", "");

		// In separa-confere mode a 10-character code is taken as a box-type barcode: it opens a
		// new volume through ConsultaVolume and does not count any product.
		if (codbarras.length() == 10 && sepconf.equals("S")) {
			ConsultaVolume(codbarras);
			return;
		}

		// While a volume number is still pending, a product scan in separa-confere mode only shows
		// the blocking alert.
		if (!podeConferir && sepconf.equals("S")) {
			BloqueiaTela();
			return;
		}

	   // The quantities are compared as strings, so the item counts as finished only when both
	   // texts are identical.
	   if (item.getQtd_conferido().equals(item.getquantidade_total())) {
			// Aviso item ja conferido
			new AlertDialog.Builder(this).setMessage("Este item já foi conferido! " + edtCodigoBarras.getText().toString())
					.setNeutralButton("A T E N Ç Ã O ", null).show();
			return;

		}

	   // A scan with no digits left after cleaning counts as a product error (tvErrosSepacao).
	   if (codbarras.length() == 0) {
			// Bipa erro, Conta ,Vibra e zera Codigo de Barras
			Vibrar(500);
			ContaErroProdutos();
			new AlertDialog.Builder(this).setMessage("Erro de Produto! " + edtCodigoBarras.getText().toString())
					.setNeutralButton("A T E N Ç Ã O ", null).show();
			edtCodigoBarras.setText("");
			edtCodigoBarras.requestFocus();

		} else if (codbarras.length() > 0 && codbarras.length() <= 8) {

			// Codes of 1 to 8 digits are internal product codes. They are rejected unless
			// completacodigointerno is "S".
			String CompletaCodigoProduto = prefs.getString("completacodigointerno", "N");

			if (CompletaCodigoProduto.equals("N")) {
				Vibrar(1000);
				new AlertDialog.Builder(this).setMessage("O Código interno do produto não pode ser usado " + edtCodigoBarras.getText().toString())
						.setNeutralButton("Entendi", null).show();

				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();

			} else {

				// Completa o codigo interno com zeros a esquerda e confere de novo
				while (codbarras.length() < 12) {
					// Left-pads with zeros to 12 digits, for example "4567" becomes
					// "000000004567", then runs the whole check again on that value; the recursion
					// ends because the padded code is no longer 8 digits or fewer.
					codbarras = "0" + codbarras;
				}
				edtCodigoBarras.setText(codbarras);
				CodBarrasProduto();
				return;

			}

		} else if (tvidVolume.getText().toString().equals("0") && sepconf.equals("S")) {

			// Aviso falta informar o tipo de caixa
			new AlertDialog.Builder(this).setMessage("Antes de Iniciar Você deve informar o tipo de caixa! ")
					.setNeutralButton("ERRO CAIXA ", null).show();
			// In separa-confere mode a volume id of "0" means no box type has been chosen yet, so
			// the scan is discarded until one is.
			edtCodigoBarras.setText("");
			edtCodigoBarras.requestFocus();

			return;

		}
		// Conference type "2" matches the code against the unit, box and midle barcodes
		// case-insensitively, whatever its length, and hands the counting to ConfUnidade,
		// ConfCaixaMaster or ConfMidle. A code that matches none of them adds nothing and goes
		// straight to the save at the end.
		if (Ptipo_conferencia.equals("2")) {

			// A fixed 22-digit code starts a cut here instead of matching a product.
			if (codbarras.length() == 22 && codbarras.equals("1906198623061983200619"))
				Corte();

			if (item.getcod_barra_un().equalsIgnoreCase(codbarras)) {
				ConfUnidade(codbarras, sepconf);

			} else if (item.getcod_barra_cx().equalsIgnoreCase(codbarras)) {
				ConfCaixaMaster(codbarras, sepconf);

			} else if (item.getCod_barra_midle().equalsIgnoreCase(codbarras)) {
				ConfMidle(codbarras, sepconf);

			}
			// Conferencia comum
		} else if (codbarras.length() == 12) {
			// For 12-digit scans the stored unit barcode is padded to 12 digits when
			// completacodigointerno is "S", so an internal code padded earlier (for example
			// "4567") still matches "000000004567".
			String sCodprod = item.getcod_barra_un();
			String CompletaCodigoProduto = prefs.getString("completacodigointerno", "N");

			if (CompletaCodigoProduto.equals("S")) {
				while (sCodprod.length() < 12) {
					sCodprod = "0" + sCodprod;
				}
			}
			// Verifica codigo de Barras
			if (codbarras.equals(sCodprod)) {

				// Atualiza o Pedido de Itens Para não ter mais Itens A Separar no Pedi
				db.updateItensSeparados(numped);

				// A scan counts one unit, or the multiplier value when the item multiplies; text
				// that cannot be parsed, such as an empty field, falls back to 1.
				int quantidade = 1;

				if (item.getMultiplicar().equals("S")) {
					try {
						quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
						// Guards against going over the total: with 8 already conferred, a total
						// of 10 and a multiplier of 5, 13 > 10, so the scan is rejected, the
						// address error counter goes up and focus returns to an empty multiplier.
						if ((quantidade + item.getQtdConferidoInt()) > item.getQuantidadeTotalInt()) {
							new AlertDialog.Builder(this)
									.setMessage("Produto excedeu a quantidade pedida!")
									.setNeutralButton("A T E N Ç Ã O ", null).show();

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
				// Soma a quantidade lida a quantidade ja conferida
				int valor = (int) item.getQtdConferidoInt() + quantidade;
				// Pega o ID Volume que está no Cabecalho do pedido
				int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
				// Coloca Quantidade Sepadara na Tela
				tvQtdeSeparada.setText(String.valueOf(valor));
				// Popula a coluna Qtd_conferido da tabela Pedi
				item.setQtd_conferido(String.valueOf(valor));

				// In separa-confere mode a per-volume row keyed by volume id, product and barcode
				// is kept. A result of 0 from getConsultaItem inserts a row with this scan's
				// quantity; any other value is written back plus this scan's quantity through
				// updateItensVolume.
				if (sepconf.equals("S")) {
					// Verifica se o Item existe na Tabela VolumeConferenciaItem
					long vregistros = db.getConsultaItem(idcaixa, codprod, codbarras);

					// Senão existir ele grava um novo registro
					if (vregistros == 0) {
						db.newItemConferido(codprod, numped, idcaixa, String.valueOf(quantidade), codbarras, numcaixa);
					}

					else {
						// Se existir ele agrega a quantidade de unidades no
						// registro ja existente
						int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
						quantidade = vcontemcaixa + quantidade;
						// Update na Tabela VolumeConferenciaItem somando a quantidade
						// lida na mesma
						db.updateItensVolume(idcaixa, quantidade, codbarras);

					}

				}
				// Focus goes back to the multiplier for multiplying items, so the next scan can
				// carry a new count; otherwise it goes back to the barcode field.
				Vibrar(500);
				edtCodigoBarras.setText("");
				edtCodigoBarras.setText("");
				if (item.getMultiplicar().equals("S")) {
					edtMultiplicador.requestFocus();
				} else edtCodigoBarras.requestFocus();

			} else {

				// With internal-code padding on, the error text leaves out the scanned code;
				// otherwise the code is appended so the picker can compare it.
				String CompletaCodigoProdutoErro = prefs.getString("completacodigointerno", "N");
				String mensagem;

				if (CompletaCodigoProdutoErro.equals("S")) {
					mensagem = "Produto errado, favor verificar!";
				} else {
					mensagem = "Produto Errado favor verificar " + edtCodigoBarras.getText().toString();
				}

				// Aviso produto Errado
				new AlertDialog.Builder(this).setMessage(mensagem).setNeutralButton("Errado", null).show();
				// The error counts against products (tvErrosSepacao), not addresses.
				ContaErroProdutos();
				Vibrar(500);
				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();

			}

			// Caso a leitura for EAN UNIDADE
		} else if (codbarras.length() == 13) {

			// Verifica codigo de Barras
			if (codbarras.equals(item.getcod_barra_un())) {

				// Atualiza o Pedido de Itens Para não ter mais Itens A Separar no
				// Pedi
				db.updateItensSeparados(numped);

				// A 13-digit unit EAN follows the same counting as the 12-digit path but compares
				// against the stored barcode without padding.
				int quantidade = 1;

				if (item.getMultiplicar().equals("S")) {
					try {
						quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
						if ((quantidade + item.getQtdConferidoInt()) > item.getQuantidadeTotalInt()) {
							new AlertDialog.Builder(this)
									.setMessage("Produto excedeu a quantidade pedida!")
									.setNeutralButton("A T E N Ç Ã O ", null).show();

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
				// Soma a quantidade lida a quantidade ja conferida
				int valor = (int) item.getQtdConferidoInt() + quantidade;
				// Pega o ID Volume que está no Cabecalho do pedido
				int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
				// Coloca Quantidade Sepadara na Tela
				tvQtdeSeparada.setText(String.valueOf(valor));
				// Popula a coluna Qtd_conferido da tabela Pedi
				item.setQtd_conferido(String.valueOf(valor));

				if (sepconf.equals("S")) {
					// Verifica se o Item existe na Tabela VolumeConferenciaItem
					long vregistros = db.getConsultaItem(idcaixa, codprod, codbarras);

					// Senão existir ele grava um novo registro
					if (vregistros == 0) {
						db.newItemConferido(codprod, numped, idcaixa, String.valueOf(quantidade), codbarras, numcaixa);
					}

					else {
						// Se existir ele agrega a quantidade de unidades no
						// registro ja existente
						int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
						quantidade = vcontemcaixa + quantidade;
						// Update na Tabela VolumeConferenciaItem somando a quantidade
						// lida na mesma
						db.updateItensVolume(idcaixa, quantidade, codbarras);

					}

				}
				Vibrar(500);
				edtCodigoBarras.setText("");
				edtCodigoBarras.setText("");
				if (item.getMultiplicar().equals("S")) {
					edtMultiplicador.requestFocus();
				} else edtCodigoBarras.requestFocus();
			}

			// Caso a leitura de 13 digitos for da caixa
			else if (codbarras.equals(item.getcod_barra_cx())) {

				// Atualiza o Pedido de Itens Para não ter mais Itens A Separar no
				// Pedi
				db.updateItensSeparados(numped);
				// A 13-digit code that equals the box barcode is counted in units: the multiplier
				// times the units per box shown in tvMaster.
				// tvMaster holds the item's quantidade_unitaria_caixa, written by CarregarItem.
				int caixa = Integer.parseInt(tvMaster.getText().toString());
				int quantidade = caixa;

				if (item.getMultiplicar().equals("S")) {
					try {
						quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
						// For example, a multiplier of 2 with 12 units per box gives 24 units.
						quantidade = quantidade * caixa;

						if ((quantidade + item.getQtdConferidoInt()) > item.getQuantidadeTotalInt()) {
							new AlertDialog.Builder(this)
									.setMessage("Produto excedeu a quantidade pedida!")
									.setNeutralButton("A T E N Ç Ã O ", null).show();

							// Conta o erro de separaçao no cabeçalho
							ContaErro();

							// Limpa o campo Codigo de Barras e o Multiplicador
							edtCodigoBarras.setText("");
							edtMultiplicador.setText("");
							edtMultiplicador.requestFocus();

							return;
						}

					} catch (Exception e) {
						// A multiplier that cannot be parsed falls back to a single unit, not a
						// single box.
						quantidade = 1;
					}

				}

				// Pega a quantidade ja separada
				int valor = Integer.parseInt(tvQtdeSeparada.getText().toString());

				// Pega o ID Volume que está no Cabecalho do pedido
				int idcaixa = Integer.parseInt(tvidVolume.getText().toString());

				// The second over-total check uses the separated count read from the screen, after
				// the multiplier check above.
				valor += quantidade;

				if (valor > item.getQuantidadeTotalInt()) {
					// Aviso quantidade excedida
					new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!")
							.setNeutralButton("A T E N Ç Ã O ", null).show();

					// Conta o erro de separaçao no cabeçalho
					ContaErro();

					// Limpa o campo Codigo de Barras
					edtCodigoBarras.setText("");
					edtCodigoBarras.requestFocus();

					return;

				}

				// Coloca Quantidade Sepadara na Tela
				tvQtdeSeparada.setText(String.valueOf(valor));
				// Popula a coluna Qtd_conferido da tabela Pedi
				item.setQtd_conferido(String.valueOf(valor));

				if (sepconf.equals("S")) {
					// Verifica se o Item existe na Tabela VolumeConferenciaItem
					long vregistros = db.getConsultaItem(idcaixa, codprod, codbarras);

					// Senão existir ele grava um novo registro
					if (vregistros == 0) {
						db.newItemConferido(codprod, numped, idcaixa, String.valueOf(quantidade), codbarras, numcaixa);
					}

					else {
						// Se existir ele agrega a quantidade de unidades no
						// registro ja existente
						int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
						quantidade = vcontemcaixa + quantidade;
						// Update na Tabela VolumeConferenciaItem somando a quantidade
						// lida na mesma
						db.updateItensVolume(idcaixa, quantidade, codbarras);

					}

				}

				// Soma um volume
				SomarVolume();
				// A box scan also adds one to the volume counter through SomarVolume.
				Vibrar(500);
				// Zera o Codigo de Barras para nova pesquisa
				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();

			} else {

				// Aviso produto Errado
				new AlertDialog.Builder(this).setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString())
						.setNeutralButton("Errado", null).show();
				ContaErroProdutos();
				Vibrar(500);
				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();

			}

		} // Caso a leitura for CAIXA
		else if (codbarras.length() == 14) {
			// Verifica codigo de Barras
			if (codbarras.equals(item.getcod_barra_cx())) {

				// Atualiza o Pedido de Itens Para não ter mais Itens A Separar no
				// Pedi
				db.updateItensSeparados(numped);
				// Pega a quantidade unitaria da caixa e insere na variavel caixa
				int caixa = Integer.parseInt(tvMaster.getText().toString());
				// Pega a quantidade ja separada
				int valor = Integer.parseInt(tvQtdeSeparada.getText().toString());

				// Pega o ID Volume que está no Cabecalho do pedido
				int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
				// Soma Caixa + Quantidade Separada
				valor += caixa;

				// A 14-digit box code adds one full box from tvMaster: with 6 separated, 12 per
				// box and a total of 24 the result is 18 and is accepted; with a total of 12 it
				// would be 18 > 12 and is rejected.
				if (valor > item.getQuantidadeTotalInt()) {
					// Aviso quantidade excedida
					new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!")
							.setNeutralButton("A T E N Ç Ã O ", null).show();

					// Conta o erro de separaçao no cabeçalho
					ContaErro();

					// Limpa o campo Codigo de Barras
					edtCodigoBarras.setText("");
					edtCodigoBarras.requestFocus();

					return;
				}

				// The screen and the item hold the new total; nothing is saved to the database
				// until the save at the end of the method.
				tvQtdeSeparada.setText(String.valueOf(valor));
				// Popula a coluna Qtd_conferido da tabela Pedi
				item.setQtd_conferido(String.valueOf(valor));

				if (sepconf.equals("S")) {
					// Verifica se o Item existe na Tabela VolumeConferenciaItem
					long vregistros = db.getConsultaItem(idcaixa, codprod, codbarras);

					// Senão existir ele grava um novo registro
					if (vregistros == 0) {
						// A new volume row stores the box's unit count, not the running total.
						db.newItemConferido(codprod, numped, idcaixa, String.valueOf(caixa), codbarras, numcaixa);
					} else {
						// Se existir ele agrega a quantidade de unidades no
						// registro ja existente
						int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
						// An existing row is updated to its returned value plus the box's units.
						caixa += vcontemcaixa;
						// Update na Tabela VolumeConferenciaItem somando a caixa
						db.updateItensVolume(idcaixa, caixa, codbarras);

					}

				}

				// Soma um volume
				SomarVolume();
				Vibrar(500);
				// Zera o Codigo de Barras para nova pesquisa
				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();

			} else {
				// Aviso produto Errado
				new AlertDialog.Builder(this).setMessage("Produto Errado favor verificar " + edtCodigoBarras.getText().toString())
						.setNeutralButton("Errado", null).show();
				ContaErroProdutos();
				Vibrar(500);
				edtCodigoBarras.setText("");
				edtCodigoBarras.requestFocus();

			}

		}

		else if (codbarras.length() == 22 && codbarras.equals("1906198623061983200619")) {
			// Outside type "2", the fixed 22-digit code starts a cut.
			Corte();

		}

		// Grava a quantidade conferida e os erros do item

		int erros = 0;
		// Every path that reaches this point saves the item; the early returns above (guards,
		// rejections, recursion) skip it. Counters that fail to parse are saved as 0.
		try {
			erros = Integer.parseInt(tvErrosSepacao.getText().toString());
		} catch (Exception e) {

		}
		int errosEnd = 0;
		try {
			errosEnd = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
		} catch (Exception e) {

		}

		// Writes the item's conferred quantity together with the product error count and the
		// address error count.
		db.updateQtdItemConferido(item, erros, errosEnd);

		// This method never loads the next item; the finished item stays on screen.
		if (item.getQtd_conferido().equals(item.getquantidade_total())) {
			new AlertDialog.Builder(this).setMessage("Todo o item já separado! " + edtCodigoBarras.getText().toString())
					.setNeutralButton("A T E N Ç Ã O ", null).show();
		}

	}


	/**
	 * Hides the soft keyboard attached to the given view's window.
	 */
	public static void hideKeyboard(Context context, View editText) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Gives scan feedback: it vibrates for tempo milliseconds and plays the default notification
	 * sound. The code uses 500 ms for product events and 1000 ms for address mismatches and
	 * rejected internal codes.
	 */
	public void Vibrar(int tempo) {
		// Inicializando vibrador
		Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		// Definindo tempo de vibração em milissegundos
		long milliseconds = tempo;
		// Vibrar de acordo com tempo informado
		vibrator.vibrate(milliseconds);
		//Bipar
		Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The sound plays on every call, together with the vibration.
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();

	}

	// ----------------------------------------------------------------------------------//
	// Metodo Corte
	// ----------------------------------------------------------------------------------//
	public void Corte() {
		// With exibe_msg_corte "N" the cut happens at once; otherwise it waits for "Sim" in the
		// dialog, and "Não" only shows a toast with the button id.
		if ("N".equals(ExibeMsgCorte)) {
			fn_corte();
		} else {
			// Alerta pergunta sim não se esta ok para fazer o corte
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Corte");
			builder.setMessage("Você tem certeza que quer fazer o corte?");
			builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {
					fn_corte();
				}
			});
			builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {
					Toast.makeText(PedidoItemManualActivity.this, "Eu Desisti" + id, Toast.LENGTH_SHORT).show();
				}
			});
			AlertDialog alerta = builder.create();
			alerta.show();
		}

	}

	/**
	 * Records a cut: it increments the cut counter and counts the cut unit as separated, so 9 of
	 * 10 becomes 10 of 10. It does not write the item's quantity to the database itself.
	 */
	public void fn_corte() {
		// Atualiza o Pedido de Itens Para não ter mais Itens A Separar no Pedi
		db.updateItensSeparados(numped);
		ContaCorte();

		// tvQtdeSeparada must hold integer text here or the parse throws.
		int valor = Integer.parseInt(tvQtdeSeparada.getText().toString()) + 1;
		tvQtdeSeparada.setText(String.valueOf(valor));
		item.setQtd_conferido(String.valueOf(valor));

		// Tone generator failures are caught and printed so the cut is still applied.
		try {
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

	@Override
	protected void onDestroy() {
		if (toneG != null) {
			toneG.release();
			toneG = null;
		}
		super.onDestroy();
	}

	/**
	 * Compares the screen's quantity to separate with the separated quantity. On a mismatch the
	 * separated count is reset to 0 on screen and the picker must redo the item; on a match the
	 * item is closed in the database and the next one is loaded.
	 */
	public void finalizar(View view) {
		// All five counters are parsed as ints, so any non-integer text throws before any branch
		// runs.
		int qtaseparar = Integer.parseInt(tvQtdeASeparar.getText().toString());
		int qtseparada = Integer.parseInt(tvQtdeSeparada.getText().toString());
		int erros = Integer.parseInt(tvErrosSepacao.getText().toString());
		int errosend = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString());
		int qtcortada = Integer.parseInt(tvQtdCortada.getText().toString());

		// The reset sets the screen and the item back to 0; the database keeps its last saved value.
		if (qtaseparar != qtseparada) {
			new AlertDialog.Builder(this).setMessage("quantidade diferente da que deve ser separada " + edtCodigoBarras.getText().toString())
					.setNeutralButton("Refazer", null).show();
			tvQtdeSeparada.setText("0");
			item.setQtd_conferido("0");
		}

		else if (qtaseparar < qtseparada) {
			new AlertDialog.Builder(this).setMessage("você separou a quantidade menor do que deveria " + edtCodigoBarras.getText().toString())
					.setNeutralButton("Refazer", null).show();

		} else if (qtseparada > qtaseparar) {
			new AlertDialog.Builder(this).setMessage("você separou a quantidade maior do que deveria " + edtCodigoBarras.getText().toString())
					.setNeutralButton("Refazer", null).show();
			tvQtdeSeparada.setText("0");

		} else if (qtaseparar == qtseparada) {

			// Closes the item with flag "S", the separated and cut quantities, and both error
			// counts.
			db.updateFinalSepItem(codprod, numped, qtseparada, "S", erros, qtcortada,
					errosend);

			// After the confirmation, CarregarItem shows the next pending item or the volume
			// prompt, and then the data is synced with the server.
			Toast.makeText(getApplicationContext(), "Quantidade Correta...", Toast.LENGTH_LONG).show();
			// Atualiza o App
			CarregarItem(numped);

			// Sincronizacao com o Servidor
			AppController.getInstance().syncdados();
		}

	}

	/**
	 * Product errors go into tvErrosSepacao, which CodBarrasProduto saves as the first error
	 * count.
	 */
	public void ContaErroProdutos() {
		// Conta erro em produtos na Separacao
		int valor = Integer.parseInt(tvErrosSepacao.getText().toString()) + 1;
		tvErrosSepacao.setText(String.valueOf(valor));

	}

	/**
	 * Address and over-quantity errors go into tvErrosSeparacaoEnd, saved as the second error
	 * count.
	 */
	public void ContaErro() {
		// Conta erro em endereços na Separacao
		int valor = Integer.parseInt(tvErrosSeparacaoEnd.getText().toString()) + 1;
		tvErrosSeparacaoEnd.setText(String.valueOf(valor));

	}

	/**
	 * Cuts go into tvQtdCortada; CarregarItem resets it to "0" for each new item.
	 */
	public void ContaCorte() {
		// Conta os cortes na Separacao
		int corte = Integer.parseInt(tvQtdCortada.getText().toString()) + 1;
		tvQtdCortada.setText(String.valueOf(corte));

	}

	/**
	 * Adds one to edtVolumes and mirrors the value in the header label; edtVolumes must hold
	 * integer text.
	 */
	public void SomarVolume() {
		// Soma um volume e mostra na Tela
		int valor = Integer.parseInt(edtVolumes.getText().toString()) + 1;
		edtVolumes.setText(String.valueOf(valor));

		// For example, a counter of 2 becomes 3 and the header reads "Vol.: 3".
		FrmPedidoVolumes.setText("Vol.: " + String.valueOf(valor));
	}

	/**
	 * Asks before opening a new box. The choice depends on the parameters last loaded into Params.
	 */
	public void NovoVolume() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Volume");
		builder.setMessage("Você está solicitando\num novo numero de caixa  para embalar?");
		builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				String sepconf = "N";
				if (Params != null) {
					sepconf = Params.getSeparaConfere().toString();
				}

				// In separa-confere mode the new volume comes from the server through
				// ConsultaVolume("0"); otherwise only the local counter and header label go up.
				if (sepconf.equals("S")) {
					ConsultaVolume("0");
				} else {
					// Soma um volume
					int valor = Integer.parseInt(edtVolumes.getText().toString()) + 1;
					edtVolumes.setText(String.valueOf(valor));
					FrmPedidoVolumes.setText("Vol.: " + String.valueOf(valor));
				}
			}
		});
		builder.setNegativeButton("Errei", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(PedidoItemManualActivity.this, "Eu Desisti" + id, Toast.LENGTH_SHORT).show();
			}
		});
		AlertDialog alerta = builder.create();
		alerta.show();
	}

	/**
	 * After confirmation it sends the skip, stores it with the current skip count and reloads, so
	 * the screen shows whatever item getItemSepararbyNum returns next.
	 */
	public void PularItem() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("eMidia");
		builder.setMessage("Tem certeza que vai pular este item? \nPulando ele volta para o final da Fila");
		builder.setPositiveButton("Pular", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				// Soma um volume
				int valor = Integer.parseInt(edtVolumes.getText().toString()) + 1;
				// The skip also raises the local volume counter before the sync.
				edtVolumes.setText(String.valueOf(valor));

				appController.syncPulos(numped, numcaixa, codprod);
				// Both updates read the skip count from txt_qt_pulos, which CarregarItem fills
				// from the header's Qtpulos.
				db.updatePularItem(codprod, numped, Integer.parseInt(txt_qt_pulos.getText().toString()));
				db.updateRegistraPular(Integer.parseInt(txt_qt_pulos.getText().toString()), numped);
				// Atualiza o App
				CarregarItem(numped);
			}

		});
		builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(PedidoItemManualActivity.this, "negativo=" + id, Toast.LENGTH_SHORT).show();
			}
		});
		AlertDialog alerta = builder.create();
		alerta.show();

	}

	/**
	 * Reports an empty slot. The volume counter goes up before the dialog appears, so it stays
	 * raised even if "Não" is chosen.
	 */
	public void PickingZero() {
		// Soma um volume
		int valor = Integer.parseInt(edtVolumes.getText().toString()) + 1;
		edtVolumes.setText(String.valueOf(valor));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Picking Zerado (0)");
		builder.setIcon(R.drawable.interrogacao);
		builder.setMessage("Você está informando que este endereço está vazio, \nsem nenhuma unidade?");
		builder.setPositiveButton("Sim, Zerado", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// The slot address is taken from the screen fields, so it must be called while the
				// current item is displayed.
				String sRua = tvRua.getText().toString();
				String sPredio = tvPredio.getText().toString();
				String sNivel = tvNivel.getText().toString();
				String sApto = tvApto.getText().toString();

				appController.syncpickingzero(numped, numcaixa, codprod, sRua, sPredio, sNivel, sApto);
				// After the report, the item is skipped in the database just as in PularItem and
				// the next item is loaded.
				db.updatePularItem(codprod, numped, Integer.parseInt(txt_qt_pulos.getText().toString()));
				db.updateRegistraPular(Integer.parseInt(txt_qt_pulos.getText().toString()), numped);
				// Atualiza o App
				CarregarItem(numped);
			}

		});
		builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(PedidoItemManualActivity.this, "negativo=" + id, Toast.LENGTH_SHORT).show();
			}
		});
		AlertDialog alerta = builder.create();
		alerta.show();

	}

	/**
	 * Only raises the local volume counter, without touching the header label or the database.
	 */
	public void TrocarVolume() {

		// Soma um volume
		int valor = Integer.parseInt(edtVolumes.getText().toString()) + 1;
		edtVolumes.setText(String.valueOf(valor));

	}

	/**
	 * Resolves a box type from the scanned code and then opens a new volume of that type.
	 */
	public void ConsultaVolume(String CodBarras) {
		DatabaseHelper db = new DatabaseHelper(this);
		// encontrado becomes true in both branches, so a volume is always requested.
		boolean encontrado = false;

		// Verificar se o Tipo de Caixa esta Ativo
		// Primeiro se encontro um codigo valido ele lista as informaçoes
		CadCaixas = db.getTipoCaixa(CodBarras);
		// A known box type with type control on shows "id-description" and uses that id; otherwise
		// the default "01-Padrao Caixa" is shown and type 1 is used.
		if (CadCaixas != null && "S".equals(ControlaTipoCaixa)) {

			tvDescricaoCaixa.setText(CadCaixas.getIdCaixa() + "-" + CadCaixas.getDescricaoCaixa());
			encontrado = true;
		} else {
			tvDescricaoCaixa.setText("01-Padrao Caixa");
			encontrado = true;
		}
		// Agora se encontrou uma caixa, ele chama o metodo verificar volume em
		// aberto
		if (encontrado) {
			if (CadCaixas != null && "S".equals(ControlaTipoCaixa)) {
				ConsultaVolumeAberto(CadCaixas.getIdCaixa());
			} else {
				ConsultaVolumeAberto(1);
			}

		}

	}

	/**
	 * Closes any volume still open for the order before requesting a new one, so at most one
	 * volume is open at a time.
	 */
	public void ConsultaVolumeAberto(int idTipoCaixa) {
		DatabaseHelper db = new DatabaseHelper(this);
		// Any positive value from getVolumeAberto counts as an open volume.
		long sResultado = db.getVolumeAberto(numped);

		// Se encontrou um volume aberto em aberto ele fecha
		if (sResultado > 0) {
			db.FechaVolume(numped);
			// Gera o novo volume se nenhum existir todos o voluems estão
			// fechados
			BuscaidVolume(idTipoCaixa);

		} else {
			// Gera um novo volume caso exista todos fechados
			BuscaidVolume(idTipoCaixa);
		}
	}

	/**
	 * Loads the next pending item of the order and resets the screen for it. When none remains, it
	 * runs the end-of-order volume prompts.
	 */
	public void CarregarItem(String numped) {

		DatabaseHelper db = new DatabaseHelper(this);
		// tipo carries the ordering parameter to getItemSepararbyNum and defaults to "N" without
		// parameters.
		String tipo = "N";
		String sepconf = "N";
		Params = db.getParametros();
		if (Params != null) {
			tipo = Params.getOrdenacao().toString();
			sepconf = Params.getSeparaConfere().toString();
			Params.getPermitePular().toString();

		}

		// The header is read again so numcaixa, the skip count and the flag for asking separate
		// volumes reflect any change made by the previous item.
		Pedc = db.getCabecalho();
		numcaixa = Pedc.getNumcaixa().toString();
		Qtpulos = Pedc.getQtpulos().toString();
		InformaVolumesSeparados = Pedc.getInforma_volume_separado().toString();

		// In separa-confere mode the barcode field takes text so box-type codes can be typed;
		// otherwise it takes digits and the volume fields are hidden.
		if (sepconf.equals("S")) {
			edtCodigoBarras.setInputType(InputType.TYPE_CLASS_TEXT);

		} else {
			edtCodigoBarras.setInputType(InputType.TYPE_CLASS_NUMBER);
			tvidVolume.setVisibility(View.INVISIBLE);
			textView28.setVisibility(View.INVISIBLE);
			tvDescricaoCaixa.setVisibility(View.INVISIBLE);

		}

		// Pegar Item a Separar do Primeiro total do Pedi
		item = db.getItemSepararbyNum(numped, tipo, "0");

		// The multiplier column shows "Sim" or "Não", and stays "N" when the item's flag is
		// neither.
		tvDtval.setText("N");

		if (item != null) {
			itens = db.getContaItens(numped) + "";
			tvPredio.setText("" + item.getpredio());
			tvRua.setText("" + item.getrua());
			tvNivel.setText("" + item.getnivel());
			tvApto.setText(item.getapto());
			tvDescricaoProd.setText(item.getCodigo_produto() + " - " + item.getDescricao());
			tvEmbalagem.setText(item.getEmbalagem());
			tvQtdeASeparar.setText(item.getquantidade_total() + "");
			tvQtdeSeparada.setText(item.getQtd_conferido());
			tvQtdCortada.setText("0");
			tvErrosSepacao.setText(item.getErros());
			tvErrosSeparacaoEnd.setText(item.getErrosend());
			tvQtItensPedido.setText("Fila: " + itens);
			txt_qt_pulos.setText("" + Qtpulos);
			txt_estoque.setText("" + item.getEstoque());

			// Exibe se o Item usa multiplicador
			if (item.getMultiplicar().equals("S")) {
				tvDtval.setText("Sim");
			}

			if (item.getMultiplicar().equals("N")) {
				tvDtval.setText("Não");
			}

			// These values are later parsed by the box and midle paths, so they must be integers.
			tvMaster.setText(item.getquantidade_unitaria_caixa() + "");
			tvQtCx.setText(item.getquantidade_caixas() + "");
			tvQtUn.setText(item.getquantidade_unidade() + "");
			tvQtMidle.setText(item.getQuantidade_midle() + "");
			// The address field is opened and the barcode field locked, so every item starts with
			// a slot scan.
			edtEndereco.setEnabled(true);
			edtCodigoBarras.setEnabled(false);
			edtEndereco.setText("");
			edtEndereco.requestFocus();
			// codprod and the barcode copies are refreshed only when an item exists; otherwise
			// they keep the previous item's values.
			codprod = item.getCodigo_produto();
			ean = item.getcod_barra_un();
			dun = item.getcod_barra_cx();
			midle = item.getCod_barra_midle();


		} else {
			// Sem itens a separar no Pedi, pergunta quantos volumes tem o pedido
			// ** Criacao de Alert Dialogo com a funcao de input datatype
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			// ** Titulo **
			builder.setTitle("Quantos Volume(s) MIUDEZA?");

			// ** Criacao caixa de texto dentro Alert Dialogo **
			final EditText input = new EditText(this);
			// ** input type de telefone (numerico) **
			input.setInputType(InputType.TYPE_CLASS_PHONE);
			// The numeric input is placed inside the dialog asking how many small-goods volumes
			// the order has.
			builder.setView(input);

			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					// The text is kept in m_Text before it is checked and saved.
					m_Text = input.getText().toString();

					// An empty answer only shows a warning; the question dialog has already
					// closed.
					if (m_Text.equals("")) {
						new AlertDialog.Builder(PedidoItemManualActivity.this)
								.setMessage("Você deve informar a quantidade de volumes do pedido: ")
								.setNeutralButton("Atenção", new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog, int which) {

									}
								}).show();
						return;
					} else {
						// Saves the small-goods volume count before any large-goods question.
						gravarvolumes(m_Text);

						if (InformaVolumesSeparados.equals("S")) {

							// Origin "1" makes the large-goods dialog finish the activity after
							// saving.
							informa_volumes_separados("1");

						} else {
							// Conclui o Cabecalho o atualiza volume
							AppController.getInstance().syncItensVolume();
							// The volume items and the header are synced before the activity
							// closes.
							AppController.getInstance().syncCabecalho();
							// Sai do Activity
							finish();
						}
						return;

					}

				}
			});
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Cancel only closes the dialog, leaving the previous item's values on screen.
					dialog.cancel();
				}
			});
			builder.show();

		}

	}

	/**
	 * Routes every button on the screen.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnVolume:
			NovoVolume();
			break;
		case R.id.btnPKzero:
			PickingZero();
			break;
		case R.id.btnPular:
			PularItem();
			break;
		// The restock button opens the same empty-slot flow as the picking-zero button.
		case R.id.btnRepor:
			PickingZero();
			break;
		case R.id.btnCorte:

			Corte();

			break;
		// imageButton2 scans the address (tipo 0) and capturaprod scans the product (tipo 1).
		case R.id.imageButton2:
			barcodeCapture(0);
			break;
		case R.id.capturaprod:
			barcodeCapture(1);
			break;
		// Opens the order's item list, passing the order number as the "numped" extra.
		case R.id.imgBtnLista:
			final Intent i = new Intent(this, ListarItensPedido.class);
			i.putExtra("numped", numped);
			startActivity(i);
			break;
		default:
			break;
		}

	}

	/**
	 * Starts the camera scan; the result comes back later through onActivityResult, which reads
	 * tipo.
	 */
	public void barcodeCapture(int tipo) {
		IntentIntegrator intent = new IntentIntegrator(this);
		intent.initiateScan();
		this.tipo = tipo;
	}

	/**
	 * Saves the small-goods volume count for the current order.
	 */
	public void gravarvolumes(String Volumes) {

		db.VolumesSeparados(numped, Volumes);
	}

	/**
	 * Handles the camera scanner's result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// parseActivityResult returns null for requests that are not scans, and those are passed
		// to the base class.
		IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
		if (result != null) {
			switch (requestCode) {
			case IntentIntegrator.REQUEST_CODE:
				String barcode = result.getContents();
				// A cancelled or empty scan is ignored.
				if (barcode != null && !"".equals(barcode)) {
					// The scanned text goes into the matching field and the same handler as the
					// Enter key runs, so camera and hardware scans follow one path.
					if (tipo == 0) {
						edtEndereco.requestFocus();
						edtEndereco.setText(barcode);
						PesquisarEtiqueta();
					} else {
						edtCodigoBarras.requestFocus();
						edtCodigoBarras.setText(barcode);
						CodBarrasProduto();
					}
				}
				break;

			default:
				break;
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Requests a new volume number from the server for the given box type. Scanning stays blocked
	 * until a volume is stored.
	 */
	public void BuscaidVolume(final int idTipoCaixa) {
		// Cleared first so no product can be counted against the volume that was just closed.
		podeConferir = false;
		Boolean network = AppController.getInstance().isOnline();
		AsyncHttpClient client = new AsyncHttpClient();
		// Offline, the blocking alert appears and podeConferir stays false.
		if (network) {
			String servidor = prefs.getString("servidor", "emidia");
			// A GET to the server base from the "servidor" preference, followed by the novovolume
			// path, the device id and the box type.
			client.get(servidor + "separacao/novovolume/" + AppController.getInstance().getDeviceID() + "/"
					+ idTipoCaixa, null, new JsonHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
					super.onSuccess(statusCode, headers, response);

				}

				// Every failure variant shows the blocking alert and leaves podeConferir false, so
				// the picker must request a volume again.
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
					// Success replies that are a JSON array or plain text are passed to the base
					// handler only, which leaves scanning blocked.
					super.onSuccess(statusCode, headers, responseString);
				}

				// Only a JSON object reply with a ProximoVolume array opens a volume.
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
					// ** Codigo dentro do if entrara somente se o volume
					// conferencia
					// for inserido corretamente
					try {

						// A missing ProximoVolume key lands in the outer catch and only shows a
						// toast.
						JSONArray proximovolume = response.getJSONArray("ProximoVolume");
						for (int xi = 0; xi < proximovolume.length(); xi++) {
							JSONObject rowpc = proximovolume.getJSONObject(xi);

							try {


								// Each entry stores the volume locally, syncs the volume tables,
								// shows IDVOLUME and writes it into the header, so later scans and
								// CarregarItem use it.
								db.newVolume(rowpc.getString("IDVOLUME"), numped, rowpc.getString("CAIXA"));
								appController.syncItensVolume();
								appController.syncVolumeConferencia();
								// Coloca o numero do volume na Tela
								tvidVolume.setText("" + rowpc.getString("IDVOLUME"));
								// Coloca o IDVolume no PEDC
								db.updateiDVolume(numped, rowpc.getString("IDVOLUME"));
								Toast.makeText(getApplicationContext(), "Novo Volume Iniciado", Toast.LENGTH_LONG).show();

								edtCodigoBarras.setText("");
								edtCodigoBarras.requestFocus();
								// Scanning is allowed again only after an entry has been stored
								// without error.
								podeConferir = true;

							} catch (JSONException e) {
								Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();

							}

						}
					} catch (JSONException e) {
						Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();

					}

					// onResume is called directly once the reply has been handled.
					PedidoItemManualActivity.this.onResume();

				}

			});

		} else 
		{
			// Same result as a failed request.
			BloqueiaTela();
		}
	}

	/**
	 * Tells the picker that no volume number was obtained and clears the barcode field; it does
	 * not change podeConferir.
	 */
	public void BloqueiaTela() {

		new AlertDialog.Builder(this).setTitle("Atenção")
				.setMessage("Não foi possivel recuperar o codigo do volume.\nVerifique sua conexão e tente novamente.")
				.setNeutralButton("OK", null).show();
		// Clearing discards the scan that was refused.
		edtCodigoBarras.setText("");

	}

	/**
	 * Asks for the count of large-goods volumes. The varorigem value decides whether a valid
	 * answer also closes the activity.
	 */
	public void informa_volumes_separados(final String varorigem) {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Quantos Volume(s) GRANDEZA?");

		// Set an EditText view to get user input
		final EditText input = new EditText(this);
		// The field takes digits and shows the 12-key raw input.
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setRawInputType(Configuration.KEYBOARD_12KEY);
		alert.setView(input);

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String textovolumes = input.getText().toString();

				// An empty answer only shows a warning; nothing is saved.
				if (textovolumes.equals("")) {

					new AlertDialog.Builder(PedidoItemManualActivity.this)
							.setMessage("Você deve informar a quantidade de volumes do pedido: ")
							.setNeutralButton("Atenção", new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {


								}
							}).show();
					return;
				} else {
					// Saves the count and syncs the header. Origin "1", passed by CarregarItem,
					// finishes the activity; origin "0" keeps the screen open.
					gravarvolumes_outros(textovolumes);
					// Conclui o Cabecalho o atualiza volume

					AppController.getInstance().syncCabecalho();
					if (varorigem == "1")
						finish();

				}

			}
		});

		// "Zero" saves 0, syncs the header and always finishes, whatever the origin.
		alert.setNegativeButton("Zero", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				gravarvolumes_outros("0");
				AppController.getInstance().syncCabecalho();
				finish();
			}
		});


		alert.show();
	}

	/**
	 * Variant of the large-goods prompt that rejects both empty and "0" answers, and syncs through
	 * SyncVolSeparado instead of the header sync.
	 */
	public void informa_volumes_separados_inativo(final String varorigem) {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Informe volume Chocolates");

		// Set an EditText view to get user input
		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setRawInputType(Configuration.KEYBOARD_12KEY);
		alert.setView(input);

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String textovolumes = input.getText().toString();

				// An empty answer only shows the warning and saves nothing.
				if (textovolumes.equals("")) {

					new AlertDialog.Builder(PedidoItemManualActivity.this)
							.setMessage("Você deve informar a quantidade de volumes do pedido: ")
							.setNeutralButton("Atenção", new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {
								}
							}).show();
					return;
				}

				else if (textovolumes.equals("0")) {

					// A typed "0" is refused; the "Zero" button is the only way to record zero
					// volumes here.
					new AlertDialog.Builder(PedidoItemManualActivity.this)
							.setMessage("Você deve informar a quantidade de volumes do pedido: ")
							.setNeutralButton("Atenção", new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {
								}
							}).show();
					return;
				}

				else {
					gravarvolumes_outros(textovolumes);
					// Origin "1" finishes the activity after the sync; other origins keep the
					// screen.
					appController.SyncVolSeparado();
					if (varorigem == "1")
						finish();

				}

			}
		});

		// "Zero" here only saves 0: it neither syncs nor finishes.
		alert.setNegativeButton("Zero", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				gravarvolumes_outros("0");
			}
		});
		alert.show();
	}

	/**
	 * Saves the large-goods volume count for the current order.
	 */
	public void gravarvolumes_outros(String Volumes) {
		db.VolumesSeparadosOutros(numped, Volumes);
	}

	/**
	 * Asks for confirmation and then opens the large-goods prompt with origin "0", so a typed
	 * count keeps the screen open.
	 */
	public void fnVolumesChocolates() {
		// Alerta pergunta sim não se esta ok para fazer a finalização
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Finaliza Separação Chocolates");
		builder.setMessage(
				"Você realmente finalizou a separação de Chocolates? \nFavor informar a quantidade de volumes?");
		builder.setPositiveButton("Terminei", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				informa_volumes_separados("0");

			}

		});
		builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(PedidoItemManualActivity.this, "negativo=" + id, Toast.LENGTH_SHORT).show();

			}
		});
		AlertDialog alerta = builder.create();
		alerta.show();

	}

	/**
	 * Type "2" handler for a box barcode: it adds the units per box from tvMaster, rejects totals
	 * above the order, records the volume row and counts a volume.
	 */
	public void ConfCaixaMaster(String vcodbarras, String sepconf) {
		db.updateItensSeparados(numped);
		// Pega a quantidade unitaria da caixa e insere na variavel caixa
		int caixa = Integer.parseInt(tvMaster.getText().toString());
		// Pega a quantidade ja separada
		int valor = Integer.parseInt(tvQtdeSeparada.getText().toString());
		// Pega o ID Volume que está no Cabecalho do pedido
		int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
		// Soma Caixa + Quantidade Separada

		valor += caixa;

		// For example, with 10 separated, 12 per box and a total of 20, the result is 22 > 20: the
		// address error counter goes up and nothing changes.
		if (valor > item.getQuantidadeTotalInt()) {
			// Aviso quantidade excedida
			new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!")
					.setNeutralButton("A T E N Ç Ã O ", null).show();
			// Conta o erro de separaçao no cabeçalho
			ContaErro();
			// Limpa o campo Codigo de Barras
			edtCodigoBarras.setText("");
			edtCodigoBarras.requestFocus();
			return;

		}
		tvQtdeSeparada.setText(String.valueOf(valor));
		item.setQtd_conferido(String.valueOf(valor));

		// The new volume row stores one box's units; an existing row gets its returned value plus
		// those units.
		if (sepconf.equals("S")) {
			// Verifica se o Item existe na Tabela VolumeConferenciaItem
			long vregistros = db.getConsultaItem(idcaixa, codprod, vcodbarras);

			// Senão existir ele grava um novo registro
			if (vregistros == 0) {
				db.newItemConferido(codprod, numped, idcaixa, String.valueOf(caixa), vcodbarras, numcaixa);
			} else {
				// Se existir ele agrega a quantidade de unidades no
				// registro ja existente
				int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
				caixa += vcontemcaixa;
				// Update na Tabela VolumeConferenciaItem somando a caixa
				db.updateItensVolume(idcaixa, caixa, vcodbarras);

			}

		}

		// Soma um volume
		SomarVolume();
		Vibrar(500);
		// Zera o Codigo de Barras para nova pesquisa
		edtCodigoBarras.setText("");
		edtCodigoBarras.requestFocus();
	}

	/**
	 * Type "2" handler for a midle barcode: the same steps as the box handler, using the midle
	 * pack size in tvQtMidle.
	 */
	public void ConfMidle(String vcodbarras, String sepconf) {
		db.updateItensSeparados(numped);
		// Pega a quantidade unitaria do midle e insere na variavel caixa
		int caixa = Integer.parseInt(tvQtMidle.getText().toString());
		// Pega a quantidade ja separada
		int valor = Integer.parseInt(tvQtdeSeparada.getText().toString());
		// Pega o ID Volume que está no Cabecalho do pedido
		int idcaixa = Integer.parseInt(tvidVolume.getText().toString());
		// Soma Caixa + Quantidade Separada

		valor += caixa;

		// For example, with 12 separated, a midle of 6 and a total of 24, the result is 18 and is
		// accepted.
		if (valor > item.getQuantidadeTotalInt()) {
			// Aviso quantidade excedida
			new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!")
					.setNeutralButton("A T E N Ç Ã O ", null).show();
			// Conta o erro de separaçao no cabeçalho
			ContaErro();
			// Limpa o campo Codigo de Barras
			edtCodigoBarras.setText("");
			edtCodigoBarras.requestFocus();
			return;

		}
		tvQtdeSeparada.setText(String.valueOf(valor));
		item.setQtd_conferido(String.valueOf(valor));

		if (sepconf.equals("S")) {
			// Verifica se o Item existe na Tabela VolumeConferenciaItem
			long vregistros = db.getConsultaItem(idcaixa, codprod, vcodbarras);

			// Senão existir ele grava um novo registro
			if (vregistros == 0) {
				db.newItemConferido(codprod, numped, idcaixa, String.valueOf(caixa), vcodbarras, numcaixa);
			} else {
				// Se existir ele agrega a quantidade de unidades no
				// registro ja existente
				int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
				// An existing volume row is updated to its returned value plus one midle's units.
				caixa += vcontemcaixa;
				// Update na Tabela VolumeConferenciaItem somando o midle
				db.updateItensVolume(idcaixa, caixa, vcodbarras);

			}

		}

		// Soma um volume
		SomarVolume();
		Vibrar(500);
		// Zera o Codigo de Barras para nova pesquisa
		edtCodigoBarras.setText("");
		edtCodigoBarras.requestFocus();
	}

	/**
	 * Type "2" handler for a unit barcode: it counts one unit or the multiplier, checks the total,
	 * updates the screen and item, and records the volume row.
	 */
	public void ConfUnidade(String vcodbarras, String sepconf) {

		db.updateItensSeparados(numped);
		int quantidade = 1;

		// A multiplier that cannot be parsed falls back to 1; one that would pass the total
		// rejects the scan and clears the multiplier.
		if (item.getMultiplicar().equals("S")) {
			try {
				quantidade = Integer.parseInt(edtMultiplicador.getText().toString());
				if ((quantidade + item.getQtdConferidoInt()) > item.getQuantidadeTotalInt()) {

					new AlertDialog.Builder(this).setMessage("Produto excedeu a quantidade pedida!")
							.setNeutralButton("A T E N Ç Ã O ", null).show();

					// Conta o erro de separaçao no cabeçalho
					ContaErro();

					// Limpa o campo Codigo de Barras e o Multiplicador
					edtCodigoBarras.setText("");
					edtMultiplicador.setText("");
					edtMultiplicador.requestFocus();

					return;

				}

			} catch (Exception e) {
				quantidade = 1;
			}

		}

		// The new total is stored as integer text, so 4 conferred plus 1 is written as
		// "5".
		int valor = (int) item.getQtdConferidoInt() + quantidade;
		int idcaixa = Integer.parseInt(tvidVolume.getText().toString());

		tvQtdeSeparada.setText(String.valueOf(valor));
		item.setQtd_conferido(String.valueOf(valor));

		// In separa-confere mode a new row stores this scan's quantity; an existing row is written
		// back as its returned value plus this scan's quantity.
		if (sepconf.equals("S")) {
			long vregistros = db.getConsultaItem(idcaixa, codprod, vcodbarras);
			if (vregistros == 0) {
				db.newItemConferido(codprod, numped, idcaixa, String.valueOf(quantidade), vcodbarras, numcaixa);
			} else {
				int vcontemcaixa = Integer.parseInt(String.valueOf(vregistros));
				quantidade = vcontemcaixa + quantidade;
				db.updateItensVolume(idcaixa, quantidade, vcodbarras);
			}
		}

		Vibrar(500);
		edtCodigoBarras.setText("");
		edtCodigoBarras.setText("");
		// Focus returns to the multiplier for multiplying items, otherwise to the barcode field.
		if (item.getMultiplicar().equals("S")) {
			edtMultiplicador.requestFocus();
		} else
			edtCodigoBarras.requestFocus();

	}




}
