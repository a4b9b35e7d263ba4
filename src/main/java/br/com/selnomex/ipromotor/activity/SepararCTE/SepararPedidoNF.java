/*
 * Lets an operator fetch a CTE/NFe order from the server and pick it from a list before opening
 * its detail screen. An order number typed into edtChave, entered in the refresh dialog, or passed
 * as an alert id goes to downloadPedidos. That method wipes the local tables, requests the order,
 * and stores its header, items and parameters through DatabaseHelper, after which onResume
 * rebuilds the list from the stored headers. A Timer posts to the main thread at the
 * sync_frequency interval and runs calculatempo while the locked preference is "N" and a header is
 * stored. BloqueadoInativo is shared by validarAlerta, BloqueiaTela and onStop: once it is set, no
 * further lock is started, and stopping the screen cancels the timer and finishes the activity.
 */
package br.com.selnomex.ipromotor.activity.SepararCTE;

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
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selnomex.ipromotor.Adapter.PedidoCTEAdapter;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ActivateBloqueioActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.PedcCTE;
import br.com.selnomex.ipromotor.model.PediCTE;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own item-click, checkbox, swipe-refresh and view-click listener. The list
 * registers the item listener in onCreate, while checkbox changes and the btnBuscarPedidos click
 * both lead into onRefresh.
 */
public class SepararPedidoNF extends AppCompatActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener , View.OnClickListener {

    /**
     * Periodic check scheduled in onCreate. It is cancelled in onDestroy, and also in onStop once
     * BloqueadoInativo is set.
     */
    private Timer timer;

    /**
     * Created in onResume, not onCreate, and replaced with a fresh helper on every resume.
     */
    private DatabaseHelper db;
    private PedidoCTEAdapter adapter;
    private ListView lv_pedidos_cabecalho;
    private SwipeRefreshLayout mSwipeToRefresh;
    /**
     * Holds the last number typed into the refresh dialog; an empty string is rejected before any
     * download starts.
     */
    private String m_Text = "";
    private SharedPreferences prefs;
    private String versaoapp = "";
    private Button Switch;
    private TextView messages;
    /**
     * Alert id taken from the launching intent, or 0 when that extra is absent.
     */
    int idAlerta = 0;
    /**
     * Set by validarAlerta when the screen is opened from an alert, and by BloqueiaTela. While it
     * is true, BloqueiaTela does nothing and onStop finishes the activity.
     */
    private boolean BloqueadoInativo;
    Parametros Parametros;
    PedcCTE pedcte;
    /**
     * Last code drawn by gerarSenha, kept as an int in the range 0 to 999998.
     */
    int contraSenha;

    EditText edtChave;

    /**
     * Kept so the lock sound can be started; its own completion listener releases it.
     */
    public MediaPlayer mp;

    public String numtransf = "0";

    /**
     * Copy of the requested order number, so the response callbacks can show it in the not-found
     * message.
     */
    public String numeropedido;
    public String requisicao;
    /**
     * Shared by downloadPedidos and all of its response callbacks, and each callback shown
     * dismisses it.
     */
    ProgressDialog progressDialog;
    AppController appController;
    /**
     * Wires the key listener, action bar and list, then starts the timer. Only after that does it
     * run validarAlerta, so an alert id triggers a download while the activity is still being
     * created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_separar_pedido_nf);

        progressDialog = new ProgressDialog(this);

        edtChave = findViewById(R.id.edtChave);

        messages = findViewById(R.id.mensagemgrid);
        //ininicializou as variaveis de preferencia
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //variavel para o bloqueio por inatividade
        BloqueadoInativo = false;

        edtChave.requestFocus();

        // Pressing Enter in edtChave downloads the typed number. Returning true consumes the
        // key-down so the Enter is not inserted into the field, while key-up events and other keys
        // fall through to default handling.
        edtChave.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    downloadPedidos(edtChave.getText().toString());
                    Toast.makeText(SepararPedidoNF.this, "" + edtChave.getText(), Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        });

        //titulo dinamico
        setTitle("Separar Pedidos");
        ActionBar bar = getSupportActionBar();
        // Shows the identification_user preference, or "S" when it was never saved.
        bar.setSubtitle("User: " + prefs.getString("identification_user", "S"));

        bar.setLogo(R.drawable.favicon);
        bar.setIcon(R.drawable.favicon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ipromotor_color)));
        // The status bar color is set only on API 21 and later, because Window.setStatusBarColor
        // does not exist on earlier versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.rgb(228,120,50));
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        bar.setLogo(R.drawable.logo_tranp_245x110);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // This logo replaces the two set earlier, and setDisplayUseLogoEnabled makes the bar show
        // it instead of the icon.
        getSupportActionBar().setLogo(R.drawable.emidiatecnologia);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        hideKeyboard(this, edtChave);

        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);

        // toggleSoftInput with HIDE_IMPLICIT_ONLY is applied only when an input method is active,
        // in addition to the hideKeyboard call above.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0); //hiding
        }

        //INSTANCIACAO DA LISTVIEW
        lv_pedidos_cabecalho = findViewById(R.id.lv_pedidos_cabecalho);
        lv_pedidos_cabecalho.setOnItemClickListener(this);

        // The Handler is created on the main thread, so the posted runnable runs there and can
        // touch db and the views even though the TimerTask runs on the Timer's own thread.
        final Handler handler = new Handler();
        timer = new Timer();

        final TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // The check runs only when the locked preference is exactly "N". A
                            // missing preference defaults to "S" and skips it, and so does an
                            // empty header table.
                            if (prefs.getString("locked", "S").equals("N")) {
                                if (db.getPedidoCabecalhoCTE().size() >= 1) {
                                    calculatempo();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception is logged here rather than escaping the main-thread
                            // message, so the check fails quietly and the timer keeps firing.
                            Log.d("Exception: ", e.toString());
                        }
                    }
                });
            }
        };
        // Runs first immediately, then every sync_frequency milliseconds (60000, one minute, by
        // default). A non-numeric preference makes parseInt throw and onCreate fail.
        timer.schedule(doAsynchronousTask, 0, Integer.parseInt(prefs.getString("sync_frequency", "60000")));

        validarAlerta();
        closeKeyboard();
    }

    /**
     * Hides the soft keyboard using the given view's window token; because the method is static,
     * the Context must be passed in.
     */
    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard for whichever view has focus, and does nothing when no view is focused.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An id extra above 0 marks the screen as opened from an alert. BloqueadoInativo is set first,
     * so no inactivity lock starts and onStop finishes the activity; the id itself is then
     * downloaded as the order number.
     */
    private void validarAlerta() {
        idAlerta = getIntent().getIntExtra("id", 0);
        // se o alerta trouxe o id, significa que ele chamou a atividade separar, entao precisa carregar a requisicao com este id.
        if (idAlerta > 0) {
            BloqueadoInativo = true;
            downloadPedidos("" +idAlerta);
        }
    }

    /**
     * Recreates db, runs calculatempo, then rebuilds the adapter from the stored headers.
     * downloadPedidos and its success callback call this method directly to refresh the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        db = new DatabaseHelper(this);


        calculatempo();
        // Defini o arrayAdapter
        List<PedcCTE> lista = db.getPedidoCabecalhoCTE();

        // An empty header table shows the no-CTE/NFe message; when headers exist, the message view
        // is only hidden, not removed.
        if (db.getPedidoCabecalhoCTE().size() < 1) {
            messages.setText("Nenhum CTE/NFe disponível.");
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }

        //seta o adapter na listview
        adapter = new PedidoCTEAdapter(this, lista);
        lv_pedidos_cabecalho.setAdapter(adapter);
    }

    /**
     * Marks the clicked order as started only when getInitialPEDC returns exactly 1, then opens
     * activity_dados_pedido_cte for that order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //evento quando um item da lista for clicado
        final PedcCTE pedido = (PedcCTE) parent.getAdapter().getItem(position);

        // se o pedido nao foi iniciado enviara a requisicao para o controller
        if (db.getInitialPEDC(pedido.getNumped()) == 1) {
            db.updateInicioSep(pedido.getNumped());
        }

        // criacao da intent
        Intent i = new Intent(this, activity_dados_pedido_cte.class);
        //envio do numero da requisicao
        i.putExtra("numero", pedido.getNumped());
        // The extras use the keys numero, ncaixa, ehtransferencia, numtransferencia, cliente and
        // cidade; numtransferencia carries the order's reference.
        i.putExtra("ncaixa", pedido.getNumcaixa());
        i.putExtra("ehtransferencia", pedido.getEhtransferencia());
        i.putExtra("numtransferencia", pedido.getReferencia());
        i.putExtra("cliente", pedido.getCliente());
        i.putExtra("cidade", pedido.getCidadedestinatario());
        startActivity(i);
    }

    /**
     * Defers the work by 50 ms on the main thread, then stops the refresh spinner. When headers
     * exist it reloads the list; otherwise it offers to fetch an order, with a number prompt when
     * digitapedido is "S" and a yes/no dialog in any other case.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //atualiza a listview com os dados
                mSwipeToRefresh.setRefreshing(false);

                String digitapedido = prefs.getString("digitapedido", "N");

                if (db.getPedidoCabecalhoCTE().size() < 1) {

                    if (digitapedido.equals("S")) {
                        messages.setText("Favor Digitar o numero do pedido para separar");
                        messages.setVisibility(View.VISIBLE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(SepararPedidoNF.this);
                        builder.setTitle("Digitar o número do pedido para separar");
                        //defino a view do editText
                        final EditText input = new EditText(SepararPedidoNF.this);
                        // Numeric keyboard that also allows a sign and a decimal point, so a value
                        // like -12.5 is accepted and passed to downloadPedidos unchanged.
                        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        builder.setView(input);

                        //cria o botao pedido e define o que acontece se eu clicar no botao
                        builder.setPositiveButton("Pedido", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                m_Text = input.getText().toString();
                                // se o usuario digitar o numero ele ira iniciar o accesscontroller, que baixara o pedido
                                if (m_Text.equals(""))
                                    // senao ira mostrar uma mensagem que o pedido precisa ser informado
                                {
                                    messages.setText("Número do pedido Necessario");
                                    messages.setVisibility(View.VISIBLE);
                                } else {
                                    downloadPedidos(m_Text);
                                }
                            }
                        });
                        //cria o botao cancelar caso o usuario queira desistir
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        //exibir o dialog
                        builder.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SepararPedidoNF.this);
                        builder.setTitle("eMidia");
                        builder.setMessage("Você vai iniciar uma nova separação? \nDevo buscar um novo pedido?");
                        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // "0" is sent as the order number when the operator only confirms
                                // a new separation without typing one.
                                downloadPedidos("0");
                            }
                        });

                        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Appending arg1 adds the button id, so the toast reads Eu
                                // Desisti-2 for the negative button.
                                Toast.makeText(SepararPedidoNF.this, "Eu Desisti" + arg1, Toast.LENGTH_SHORT).show();
                            }
                        });
                        AlertDialog alerta = builder.create();
                        alerta.show();
                    }
                } else {
                    // When headers are already stored, a refresh just re-reads them through
                    // onResume instead of downloading.
                    onResume();
                }
            }
        }, 50);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any checkbox change, checked or unchecked, triggers the same refresh path.
        onRefresh();
    }

    /**
     * Does its work only when AppController reports the device online; otherwise it just shows the
     * connection message. When online, it starts the three AppController syncs, clears six local
     * tables, and sends an asynchronous GET whose JSON object response refills them.
     */
    public void downloadPedidos(final String numped) {

        numeropedido = numped;

        Boolean network = false;
        network = AppController.getInstance().isOnline();
        if (network) {
            //abrir processos
            progressDialog.setMessage("Aguarde Verificando CTE");
            progressDialog.show();

            // These three sync calls are invoked before the clean calls below, while the previous
            // order's rows are still stored.
            AppController.getInstance().syncdados();
            AppController.getInstance().syncCabecalho();
            AppController.getInstance().syncItensVolume();
            // The same six tables are cleared here and again in the success callback.
            // invalidateViews below redraws the visible rows, while the adapter still holds the
            // list from the last onResume.
            db.cleanPEDI();
            db.cleanPEDC();
            db.cleanCadCxEmb();
            db.cleanParametros();
            db.cleanPEDV();
            db.cleanItensConferidos();
            //atualiza a listview
            lv_pedidos_cabecalho.invalidateViews();

            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);

            if (imm.isActive()) {
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0); //hiding
            }

            AsyncHttpClient client = new AsyncHttpClient();
            // 120 * 1000 ms gives a two-minute timeout.
            client.setTimeout(120 * 1000);

            String servidor = prefs.getString("servidor", "emidia");
            // The version segment of the URL is always the fixed 99999999 here, overwriting
            // whatever versaoapp held before.
            versaoapp = "99999999";

            // The path is servidor + transferencia/ + device id + /99999999/ + order number, so
            // servidor must end with a slash; for order 123 the tail is transferencia/<device
            // id>/99999999/123. Which handler overload runs depends on whether the body parses as
            // a JSON object, a JSON array or plain text.
            client.get(servidor + "transferencia/" + AppController.getInstance().getDeviceID() + "/" + versaoapp + "/" + numped, null, new JsonHttpResponseHandler() {

                // A JSON array success carries no order data here: the dialog is dismissed and
                // nothing is stored.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();


                }

                // errorResponse can be null when the body is not a JSON object, in which case the
                // text set reads Resposta Servidor: followed by null.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.setMessage("Resposta Servidor:\n" + errorResponse);
                    progressDialog.dismiss();
                }

                // This failure variant writes the server's array body into the message view.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    messages.setText("Resposta Servidor:\n" + errorResponse);
                    progressDialog.dismiss();
                }

                // Plain-text failures show the raw body in both the dialog and the message view.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    progressDialog.setMessage("Resposta Servidor:\n" + responseString);
                    messages.setText("Resposta Servidor:\n" + responseString);
                    progressDialog.dismiss();
                }

                // A plain-text success, like the array case, only dismisses the dialog.
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    progressDialog.dismiss();

                }

                // Handles the expected JSON object holding the PedidoCabecalho, PedidoItens and
                // ParametrosSeparacao arrays. A JSON null header ends the download with a
                // not-found message; otherwise the tables are cleared again and each array is
                // inserted row by row.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // getString turns a JSON null into the text "null", which is how an order
                        // the server did not find is recognised. A missing key throws and lands in
                        // the outer catch.
                        if (response.getString("PedidoCabecalho").equals("null")) {
                            messages.setText("Nenhuma informação localizada para o pedido: " + numeropedido);
                            progressDialog.dismiss();
                            new AlertDialog.Builder(SepararPedidoNF.this)
                                    .setTitle(R.string.atention)
                                    .setMessage(R.string.nenhuma_informacao_encontrada)
                                    .setNeutralButton(R.string.ok, null)
                                    .show();

                            return;
                        }

                        // The same three syncs are invoked again once a real order response
                        // arrives.
                        appController.getInstance().syncdados();
                        appController.getInstance().syncCabecalho();
                        appController.getInstance().syncItensVolume();

                        // A key that is missing or not an array throws here, before any table is
                        // cleared, and the outer catch reports the error.
                        JSONArray pedidocabecalho = response.getJSONArray("PedidoCabecalho");
                        JSONArray requests = response.getJSONArray("PedidoItens");
                        JSONArray Parametro = response.getJSONArray("ParametrosSeparacao");


                        // Clearing right before the inserts means the stored header, items and
                        // parameters all come from this one response.
                        db.cleanPEDI();
                        db.cleanPEDC();
                        db.cleanCadCxEmb();
                        db.cleanParametros();
                        db.cleanPEDV();
                        db.cleanItensConferidos();

                        //Percorre os requests de resposta
                        for (int x = 0; x < requests.length(); x++) {
                            // Each item row has its own try, so a row with a missing field or a
                            // non-numeric RUA, PREDIO or NIVEL (RUA "A1", for example) is reported
                            // and skipped, and the remaining rows are still stored. A non-object
                            // entry, however, throws here outside that try, ending all three loops
                            // through the outer catch; rows already inserted stay in place.
                            JSONObject row3 = requests.getJSONObject(x);
                            try {
                                // PULAR and ESTOQUE are read with getInt, so numbers and numeric
                                // strings are both accepted. The positions given as literal "" or
                                // 0 are not read from the response.
                                final PediCTE itens = new PediCTE(
                                        row3.getString("NUMERO"),
                                        row3.getString("CODIGO_PRODUTO"),
                                        row3.getString("DESCRICAO"),
                                        row3.getString("QUANTIDADE_UNITARIA_CAIXA"),
                                        row3.getString("QUANTIDADE_TOTAL"),
                                        row3.getString("QUANTIDADE_CAIXAS"),
                                        row3.getString("QUANTIDADE_UNIDADE"),
                                        row3.getString("COD_BARRA_UN"),
                                        row3.getString("COD_BARRA_CX"),
                                        row3.getString("COD_BARRA_ETIQUETA"),
                                        Integer.parseInt(row3.getString("RUA")),
                                        Integer.parseInt(row3.getString("PREDIO")),
                                        Integer.parseInt(row3.getString("NIVEL")),
                                        row3.getString("APTO"),
                                        row3.getString("DTVAL"),
                                        row3.getString("ITEM_CONFERIDO"),
                                        row3.getString("QTD_CONFERIDO"),
                                        row3.getString("QTD_CORTADA"),
                                        row3.getString("DATA_INICIO_CONFERENCIA"),
                                        row3.getString("DATA_FIM_CONFERENCIA"),
                                        row3.getString("EMBALAGEM"),
                                        "",
                                        row3.getString("CODENDERECO"),
                                        row3.getString("ERROS"),
                                        row3.getString("ERROSEND"),
                                        row3.getString("ACEITAMULTIPLICAR"),
                                        row3.getInt("PULAR"),
                                        row3.getInt("ESTOQUE"),
                                        0,
                                        "",
                                        "",
                                        "",
                                        row3.getString("EHTRANSFERENCIA"),
                                        row3.getString("REFERENCIA"),
                                        row3.getString("ORIGEM")
                                );
                                db.newPediCTE(itens);
                            } catch (JSONException | NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar os itens do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }

                        //Percorre os requests de resposta
                        for (int xi = 0; xi < pedidocabecalho.length(); xi++) {
                            // Header rows are built the same way, but only JSONException is
                            // caught. The literal N, 0, 0 and empty-string positions give every
                            // new header the same local starting values.
                            JSONObject rowpc = pedidocabecalho.getJSONObject(xi);
                            try {
                                final PedcCTE Pedidoccte = new PedcCTE(
                                        rowpc.getString("ID"),
                                        rowpc.getString("CODCLI"),
                                        rowpc.getString("CLIENTE"),
                                        rowpc.getString("DESTINO"),
                                        rowpc.getString("NUMPED"),
                                        rowpc.getString("NUMCARWEB"),
                                        rowpc.getString("ITENS"),
                                        rowpc.getString("PRIORIDADE"),
                                        rowpc.getString("CODBOX"),
                                        rowpc.getString("SEQUENCIA"),
                                        rowpc.getString("TOTPESO"),
                                        rowpc.getString("PALETE"),
                                        rowpc.getString("OBSERVACAO"),
                                        rowpc.getString("NUMCAIXA"),
                                        rowpc.getString("QTPULOS"),
                                        "",
                                        "",
                                        "N",
                                        "0",
                                        "0",
                                        "",
                                        "",
                                        "",
                                        rowpc.getString("EHTRANSFERENCIA"),
                                        rowpc.getString("REFERENCIA"),
                                        rowpc.getString("NOMEDESTINATARIO"),
                                        rowpc.getString("CIDADEDESTINATARIO"),
                                        rowpc.getString("ORIGEM")
                                );

                                db.newPedidoCabecalhoCTE(Pedidoccte);
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar o cabecalho do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }

                        //Percorre os requests de resposta
                        for (int xi = 0; xi < Parametro.length(); xi++) {
                            // Each ParametrosSeparacao row is stored as one Parametros entry, with
                            // all ten of its fields read as strings.
                            JSONObject rowpar = Parametro.getJSONObject(xi);
                            try {
                                final Parametros pramet = new Parametros(
                                        rowpar.getString("SEPARACONFERE"),
                                        rowpar.getString("ORDENACAO"),
                                        rowpar.getString("PERMITEPULAR"),
                                        rowpar.getString("USUARIO"),
                                        rowpar.getString("MATRICULA"),
                                        rowpar.getString("BLOQUEIOINATIVIDADE"),
                                        rowpar.getString("TEMPOINATIVIDADE"),
                                        rowpar.getString("OBRIGATIPOCAIXA"),
                                        rowpar.getString("CONTROLATIPOCAIXA"),
                                        rowpar.getString("EXIBEBOTAOCORTE")
                                );

                                db.newParametros(pramet);
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar o caixas de embarque do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // Reached for a missing or malformed top-level key or a bad array entry;
                        // the dialog is still dismissed and the list refreshed below.
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        messages.setText("Ocorreu um erro ao baixar as rotas.");
                        messages.setVisibility(View.VISIBLE);
                    }
                    progressDialog.dismiss();
                    // Reloads the list from the rows just stored.
                    onResume();
                }
            });
            // Runs as soon as the request is queued, before any response arrives, so the list is
            // rebuilt from the tables just cleared.
            onResume();
        } else {
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only btnBuscarPedidos is handled; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnBuscarPedidos: {
                onRefresh();
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            // Up starts a new MainActivity, and this method does not finish the current activity.
            case android.R.id.home:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Measures the time since the stored header's tempo value, parsing both it and the current
     * time with the same dd/MM/yyyy HH:mm:ss pattern, and returns early when no header is stored.
     * Seconds, minutes and hours are each whole divisions of the full difference, not remainders:
     * 3,725,000 ms prints 3725 seconds, 62 minutes and 1 hour.
     */
    public void calculatempo(){
        pedcte = db.getCabecalhoCTE();
        Parametros = db.getParametros();
        if (pedcte == null)
            return;

        // The current time is formatted and parsed with the "dd/MM/yyyy" pattern that dh_os is
        // stored in.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String formattedDate = sdf.format(new Date());
        String dateStart = pedcte.getTempo();
        // Formatting the current time and parsing it back drops the milliseconds, so both dates
        // have whole-second precision.
        String dateStop =  sdf.format(new Date());

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = d2.getTime() - d1.getTime();

        long diffSeconds = diff / 1000;
        long diffMinutes = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);

        // The three results go only to standard output.
        System.out.println("Time in seconds: " + diffSeconds + " seconds.");
        System.out.println("Time in minutes: " + diffMinutes + " minutes.");
        System.out.println("Time in hours: " + diffHours + " hours.");
    }

    /**
     * Locks the screen at most once per activity instance, doing nothing while BloqueadoInativo is
     * true. A new code is generated, saved and synced only while the header shows Bloqueado N,
     * Separados 0 and idbloqueio 0. In every other case the method still sets the flag and opens
     * ActivateBloqueioActivity.
     */
    public void BloqueiaTela(){
        if (!BloqueadoInativo) {
            pedcte = db.getCabecalhoCTE();
            if (pedcte.getBloqueado().equals("N") && pedcte.getSeparados().equals("0") && pedcte.getIdbloqueio().equals("0")) {
                String teste = gerarSenha();
                String NUMPED = pedcte.getNumped();
                String NUMCAIXA = pedcte.getNumcaixa();

                // The same code is written to the local header through updateBloqueioInatividade
                // and passed to AppController together with the order and box numbers.
                db.updateBloqueioInatividade(teste, NUMPED);
                AppController.getInstance().syncbloqueioinativo(NUMPED, NUMCAIXA, teste);
                Vibrar(1000);
                mp = MediaPlayer.create(this, R.raw.message);
                // Releasing the player on completion frees it after a single playback.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            BloqueadoInativo = true;

            Intent intent = new Intent(this, ActivateBloqueioActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Once a lock or an alert has set BloqueadoInativo, leaving the screen stops the timer and
     * finishes the activity, so coming back creates a new instance.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (BloqueadoInativo) {
            timer.cancel();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer thread so no more checks are posted; a cancel after the one in onStop
        // has no further effect.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * nextInt(999999) yields 0 to 999998, and the string has no leading zeros, so 4231 becomes
     * "4231", not "004231".
     */
    private String gerarSenha(){
        Random random = new SecureRandom();
        contraSenha = random.nextInt(999999);
        int aux = contraSenha;
        return  "" + aux;
    }

    /**
     * tempo is in milliseconds: the device vibrates for that long, and the default notification
     * sound plays once.
     */
    public void Vibrar(int tempo){
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 1 segundo = 1000 milisegundos
        long milliseconds = tempo;
        vibrator.vibrate(milliseconds);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }

    /**
     * Back opens MainActivity without calling super, so the back key does not finish this
     * activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

}
