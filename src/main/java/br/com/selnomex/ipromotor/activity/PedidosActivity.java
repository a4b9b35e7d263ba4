/*
 * Lists the order headers stored in the local database, opens the chosen order for separation, and
 * downloads new orders from a server into that database. onResume creates the DatabaseHelper held
 * in db and rebuilds the list, so every other path that reads db relies on it having run first. A
 * swipe, the search button or a checked change leads to onRefresh, which asks for an order number
 * or for confirmation and then calls downloadPedidos. The JSON response wipes the local order
 * tables, inserts the received items, headers and parameters, and calls onResume again to redraw.
 * A repeating Timer and the BloqueadoInativo flag work together with onStop and onDestroy to stop
 * the periodic work when the screen is blocked or closed.
 */
package br.com.selnomex.ipromotor.activity;

import android.annotation.SuppressLint;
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selnomex.ipromotor.Adapter.PedidoAdapter;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener: list item clicks, the swipe gesture and the search button are all
 * registered to this instance in onCreate, and a checked change simply runs the same refresh.
 */
@SuppressWarnings("ALL")
public class PedidosActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Replaced by a new adapter on every onResume, so it always reflects the rows read at that
     * moment.
     */
    private PedidoAdapter adapter;
    private ListView lv_pedidos_cabecalho;
    private TextView messages;
    private SwipeRefreshLayout mSwipeToRefresh;
    AppController appController;
    /**
     * Assigned only in onResume, not onCreate; the timer task, click handlers and download
     * callbacks all read it afterwards.
     */
    private DatabaseHelper db;
    /**
     * Holds the text last typed in the order-number dialog, passed unchanged to downloadPedidos.
     */
    private String m_Text = "";
    ProgressDialog progressDialog;
    /**
     * Copy of the last requested order number, kept so the asynchronous success handler can show
     * it in its "nothing found" message.
     */
    public String numeropedido;
    Button btnBuscarPedidos;
    public MediaPlayer mp;
    /**
     * Integer extra "id" from the launching intent; 0 when the extra is absent.
     */
    int idAlerta = 0;
    private CircularProgressIndicator progressIndicator;
    private SharedPreferences prefs;
    private Button Switch;
    /**
     * Cancelled in onStop when the screen is blocked and again in onDestroy.
     */
    private Timer timer;
    /**
     * Filled by BloqueiaTela with the header returned by db.getCabecalho().
     */
    Pedc Pedc;
    Parametros Parametros;
    /**
     * Becomes true when the screen is opened from an alert (positive id extra) or once
     * BloqueiaTela runs; while true, BloqueiaTela does nothing and onStop cancels the timer and
     * finishes the activity.
     */
    private boolean BloqueadoInativo;
    /**
     * Last code produced by gerarSenha, kept alongside the string it returns.
     */
    int contraSenha;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos);

        // One dialog instance is reused for every download; each response path dismisses it.
        progressDialog = new ProgressDialog(this);
        progressIndicator = findViewById(R.id.progress_indicator);

        btnBuscarPedidos = (Button) findViewById(R.id.btnBuscarPedidos);
        messages = (TextView) findViewById(R.id.mensagemgrid);
        // Default shared preferences supply the user label, the "locked" flag, the timer period,
        // the server base address and the "digitapedido" mode read later.
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        BloqueadoInativo = false;


        setTitle("Separar Pedidos");

        androidx.appcompat.app.ActionBar bar = getSupportActionBar();
        // Falls back to "S" when no user identification has been stored.
        bar.setSubtitle("User: " + prefs.getString("identification_user", "S"));
        bar.setLogo(R.drawable.favicon);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.ipromotor_color)));

        //Necessário para alterar a cor da "status bar"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // setStatusBarColor exists only from API 21, hence the version check.
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Several setLogo calls follow; the last one before the bar is drawn is the logo that
        // shows, and setDisplayUseLogoEnabled makes the bar use it.
        bar.setLogo(R.drawable.logo_tranp_245x110);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setLogo(R.drawable.emidiatecnologia);

        getSupportActionBar().setDisplayUseLogoEnabled(true);


        mSwipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_container);
        // Pulling the list down calls onRefresh on this activity.
        mSwipeToRefresh.setOnRefreshListener(this);
        mSwipeToRefresh.setColorScheme(android.R.color.darker_gray,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        lv_pedidos_cabecalho = (ListView) findViewById(R.id.lv_pedidos_cabecalho);
        lv_pedidos_cabecalho.setOnItemClickListener(this);

        btnBuscarPedidos.setOnClickListener(this);

        // periodically runs calculatempo while unlocked and there are orders
        final Handler handler = new Handler();
        // TimerTask runs on the Timer's own background thread, so its body is posted to a Handler
        // created here on the main thread, where database and view work can run.
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // Only acts when the "locked" preference is exactly "N"; a missing
                            // preference defaults to "S", so nothing runs.
                            if(prefs.getString("locked", "S").equals("N")) {
                                // Also requires at least one stored order header.
                                if (db.getPedidoCabecalho().size() >= 1) {
                                    calculatempo();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in the posted work, including one raised before
                            // onResume has assigned db, is logged instead of escaping on the main
                            // thread.
                            Log.d( "Exception: " , e.toString());
                        }
                    }
                });
            }
        };
        // First run at once, then every sync_frequency milliseconds; the default string "60000"
        // gives one minute. The value is stored as text and parsed here, so a non-numeric
        // preference throws from onCreate.
        timer.schedule(doAsynchronousTask, 0, Integer.parseInt(prefs.getString("sync_frequency", "60000")));
        // Runs after the views and timer are set up, because a positive alert id starts a download
        // that uses the progress dialog and message view.
        validarAlerta();
        AppController.getInstance().getDeviceID();

    }

    private void validarAlerta(){

        // For example an intent with id 42 marks the screen blocked and requests order "42";
        // without the extra, idAlerta stays 0 and nothing happens.
        idAlerta = this.getIntent().getIntExtra("id", 0);

        if(idAlerta > 0){
            BloqueadoInativo = true;
            downloadPedidos("" + idAlerta);
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();

        // A new helper on every resume; this is the point where db becomes usable for the rest of
        // the class.
        db = new DatabaseHelper(this);
        calculatempo();



        // The list is read once for the adapter and again for the emptiness check, so the message
        // and the rows come from two separate queries.
        List<Pedc> lista = db.getPedidoCabecalho();
        if (db.getPedidoCabecalho().size() == 0) {
            // With no stored headers the empty-state message replaces the list content.
            messages.setText("Nenhum Pedido disponível.");
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }

        // Rebuilding the adapter from a fresh query makes rows inserted by a download, or changed
        // on the detail screen, appear after returning.
        PedidoAdapter a = new PedidoAdapter(this, lista);
        adapter = a;

        lv_pedidos_cabecalho.setAdapter(a);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Items come from PedidoAdapter, so each is a Pedc header.
        Pedc pedido = (Pedc) parent.getAdapter().getItem(position);

        // Only when getInitialPEDC returns exactly 1 for this order is updateInicioSep called
        // before opening it; any other value opens the order unchanged.
        if (db.getInitialPEDC(pedido.getNumped()) == 1) {
            db.updateInicioSep(pedido.getNumped());
        }

        // The detail screen receives the order number as "numero" and the box number as "ncaixa".
        Intent i = new Intent(this, activity_dados_pedido.class);
        i.putExtra("numero", pedido.getNumped());
        i.putExtra("ncaixa", pedido.getNumcaixa());
        startActivity(i);

    }


    @Override
    public void onRefresh() {

        // Work is posted with a 50 ms delay on the main thread; the spinner is stopped first so it
        // never stays visible behind a dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeToRefresh.setRefreshing(false);
                // "S" means the operator types an order number; any other value, including a
                // missing preference, leads to the confirmation dialog that requests "0".
                final String digitapedido = prefs.getString("digitapedido", "N");

                // Dialogs appear only when no header is stored; with orders present the branch at
                // the end just reloads the list.
                if (db.getPedidoCabecalho().size() < 1) {

                    if (digitapedido.equals("S")) {
                        messages.setText("Favor Digitar o numero do pedido para separar");
                        messages.setVisibility(View.VISIBLE);

                        AlertDialog.Builder builder = new AlertDialog.Builder(PedidosActivity.this);
                        builder.setTitle("Digitar o número do pedido para separar");

                        // Set up the input
                        final EditText input = new EditText(PedidosActivity.this);
                        // Numeric input, signed and decimal allowed
                        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        builder.setView(input);

                        // Set up the buttons
                        builder.setPositiveButton("Pedido", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                m_Text = input.getText().toString();
                                // An empty entry only shows a warning and sends no request;
                                // non-empty text is sent as typed, which may include a sign or a
                                // decimal point allowed by the input type.
                                if (m_Text.equals("")) {
                                    messages.setText("Número do pedido Necessario");
                                    messages.setVisibility(View.VISIBLE);
                                } else {
                                    downloadPedidos(m_Text);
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
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(PedidosActivity.this);
                        // 2. Chain together various setter methods to set the dialog characteristics
                        builder.setTitle("Sepamax");
                        builder.setMessage("Você vai iniciar uma nova separação? \n" +
                                "Devo buscar um novo pedido?");

                        // Add the buttons
                        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Sends "0" as the order-number path segment instead of a typed
                                // number.
                                downloadPedidos("0");
                            }
                        });
                        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // arg1 is the clicked button constant,
                                // DialogInterface.BUTTON_NEGATIVE, which is -2, so the toast reads
                                // "Eu Desisti-2".
                                Toast.makeText(PedidosActivity.this, "Eu Desisti" + arg1, Toast.LENGTH_SHORT).show();
                            }
                        });
                        // 3. Get the AlertDialog from create()
                        AlertDialog alerta = builder.create();
                        alerta.show();
                    }
                } else {
                    // Calling onResume directly re-reads the database and rebuilds the adapter
                    // without a lifecycle change.
                    onResume();
                }


            }
        }, 50);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onRefresh();
    }

    /**
     * Sends one GET for the given order number and, on a JSON object response, replaces all local
     * order data; results arrive asynchronously on the library's callbacks, so nothing here
     * returns data to the caller.
     */
    public void downloadPedidos(String numped) {
        numeropedido = numped;
        // When offline, no request or dialog is shown, only the connection message at the end.
        Boolean network = AppController.getInstance().isOnline();
        if (network) {
            /**
             * The dialog
             */

            progressDialog.setMessage("Aguarde Verificando Pedidos");
            progressDialog.show();

            String versaoapp = AppController.getInstance().getVersaoID();

            AsyncHttpClient client = new AsyncHttpClient();
            // Allows up to 120 seconds (120 * 1000 ms) for the server to answer.
            client.setTimeout(120 * 1000);

            // The stored base is joined without a separator, so it must end in a slash: the
            // request path becomes <servidor>separacao/pedidos/<deviceId>/<appVersion>/<numped>.
            String servidor = prefs.getString("servidor", "sepamax");

            client.get(servidor + "separacao/pedidos/" + AppController.getInstance().getDeviceID() + "/" + versaoapp + "/" + numped, null, new JsonHttpResponseHandler() {


                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }


                // The library picks one failure overload depending on how the error body parsed:
                // JSON object, JSON array or plain text; each dismisses the dialog and shows the
                // body, or a fixed text when it is null.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);

                    progressDialog.dismiss();

                    String mensagemErro;
                    if (errorResponse != null) {
                        mensagemErro = errorResponse.toString();
                    } else {
                        mensagemErro = "Erro desconhecido do servidor.";
                    }

                    messages.setText("Erro do Servidor:\n" + mensagemErro);
                    messages.setVisibility(View.VISIBLE);
                }


                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);

                    progressDialog.dismiss();
                    messages.setText("Erro do Servidor:\n" + (errorResponse != null ? errorResponse.toString() : "Erro desconhecido do servidor."));
                    messages.setVisibility(View.VISIBLE);
                }


                // Plain-text failures show the raw server body in the message view.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);


                    progressDialog.setMessage("Resposta Servidor:\n" + responseString);
                    progressDialog.dismiss();

                    messages.setText("Resposta Servidor:\n" + responseString);
                    messages.setVisibility(View.VISIBLE);

                }


                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    try {
                        // getString returns the text "null" when the server sends a JSON null
                        // header; that case shows a notice and returns before any table is
                        // cleared, so the existing local orders stay intact.
                        if (response.getString("PedidoCabecalho").equals("null")) {
                            messages.setText("Nenhuma informação localizada para o pedido: " + numeropedido);
                            progressDialog.dismiss();
                            new AlertDialog.Builder(PedidosActivity.this)
                                    .setTitle(R.string.atention)
                                    .setMessage(R.string.nenhuma_informacao_encontrada)
                                    .setNeutralButton(R.string.ok, null)
                                    .show();
                            return;
                        }


                        // These sync calls are made before the local tables are cleared below.
                        appController.getInstance().syncdados();
                        appController.getInstance().syncCabecalho();
                        appController.getInstance().syncItensVolume();


                        // getJSONArray throws JSONException when a key is missing or is not an
                        // array; that jumps to the outer catch before any table is cleared.
                        JSONArray pedidocabecalho = response.getJSONArray("PedidoCabecalho");
                        JSONArray requests = response.getJSONArray("PedidoItens");
                        JSONArray Parametro = response.getJSONArray("ParametrosSeparacao");
                        //Limpando BD para novos pedidos


                        db.cleanPEDI();
                        db.cleanPEDC();
                        db.cleanCadCxEmb();
                        db.cleanParametros();
                        db.cleanPEDV();
                        db.cleanItensConferidos();


                        // Each item row has its own try, so a bad row is skipped with a toast
                        // while the remaining rows are still inserted.
                        for (int x = 0; x < requests.length(); x++) {
                            JSONObject row = requests.getJSONObject(x);

                            // Optional fields default to empty strings and operation code "P" when
                            // the key is absent or JSON null.
                            String fotoProd = "";
                            String ordenarua = "";
                            String codoper = "P";

                            try {

                                if (!row.isNull("FOTOPROD")) {
                                    fotoProd = row.getString("FOTOPROD");
                                }

                                if (!row.isNull("ORDEMRUA")) {
                                    ordenarua = row.getString("ORDEMRUA");
                                }

                                if (!row.isNull("CODOPER")) {
                                    codoper = row.getString("CODOPER");
                                }

                                // RUA, PREDIO and NIVEL arrive as text and are parsed with
                                // Integer.parseInt, so a non-numeric value raises
                                // NumberFormatException, caught below; PULAR, ESTOQUE and NUMCAIXA
                                // use getInt, which also accepts numeric strings.
                                Pedi itens = new Pedi(
                                        row.getString("NUMERO"),
                                        row.getString("CODIGO_PRODUTO"),
                                        row.getString("DESCRICAO"),
                                        row.getString("QUANTIDADE_UNITARIA_CAIXA"),
                                        row.getString("QUANTIDADE_TOTAL"),
                                        row.getString("QUANTIDADE_CAIXAS"),
                                        row.getString("QUANTIDADE_UNIDADE"),
                                        row.getString("COD_BARRA_UN"),
                                        row.getString("COD_BARRA_CX"),
                                        row.getString("COD_BARRA_ETIQUETA"),
                                        Integer.parseInt(row.getString("RUA")),
                                        Integer.parseInt(row.getString("PREDIO")),
                                        Integer.parseInt(row.getString("NIVEL")),
                                        row.getString("APTO"),
                                        row.getString("DTVAL"),
                                        row.getString("ITEM_CONFERIDO"),
                                        row.getString("QTD_CONFERIDO"),
                                        row.getString("QTD_CORTADA"),
                                        row.getString("DATA_INICIO_CONFERENCIA"),
                                        row.getString("DATA_FIM_CONFERENCIA"),
                                        row.getString("EMBALAGEM"),
                                        "",
                                        row.getString("CODENDERECO"),
                                        row.getString("ERROS"),
                                        row.getString("ERROSEND"),
                                        row.getString("ACEITAMULTIPLICAR"),
                                        row.getInt("PULAR"),
                                        row.getInt("ESTOQUE"),
                                        row.getInt("NUMCAIXA"),
                                        row.getString("CODBARRASMIDLE"),
                                        row.getString("EMBMIDLE"),
                                        row.getString("QTUNITMIDLE"),
                                        fotoProd,
                                        ordenarua,
                                        "N",
                                        codoper
                                );


                                // Inserted one row at a time as each item is built.
                                db.newPedi(itens);


                            } catch (JSONException | NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar os itens do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }

                        // Headers are inserted after all items; as with items, a failing header
                        // row is reported and skipped.
                        for (int x = 0; x < pedidocabecalho.length(); x++) {
                            JSONObject rowpc = pedidocabecalho.getJSONObject(x);

                            try {

                                // optString supplies the given default when the key is absent, so
                                // older responses without these grouping and box fields still
                                // insert with "0", "0", "P", "0" and "N".
                                String agrupado = rowpc.optString("AGRUPADO", "0");
                                String numAgrupamento = rowpc.optString("NUMAGRUPAMENTO", "0");
                                String codoper = rowpc.optString("CODOPER", "P");
                                String codcaixasep = rowpc.optString("CODCAIXASEP", "0");
                                String utilizacaixasep = rowpc.optString("UTILIZACAIXASEP", "N");

                                Pedc Pedidoc = new Pedc(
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
                                        rowpc.getString("TIPO_PRODUTO"),
                                        rowpc.getString("INFORMA_VOLUME_SEPARADO"),
                                        "",
                                        agrupado,
                                        numAgrupamento,
                                        codoper,
                                        codcaixasep,
                                        utilizacaixasep
                                );

                                // Inserted one row at a time as each header is built.
                                db.newPedidoCabecalho(Pedidoc);

                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar o cabecalho do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }

                        // Parameter rows follow the same per-row try, with every field read by
                        // getString, so any missing key skips that row.
                        for (int x = 0; x < Parametro.length(); x++) {
                            JSONObject rowpar = Parametro.getJSONObject(x);

                            try {
                                Parametros pramet = new Parametros(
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
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        messages.setText("Ocorreu um erro ao baixar as rotas.");
                        messages.setVisibility(View.VISIBLE);
                    }
                    // Runs after every non-early-return path, including the outer catch, so the
                    // dialog closes and the list is redrawn from whatever was inserted.
                    progressDialog.dismiss();
                    onResume();
                }

            });
        }else{
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled; it behaves exactly like a swipe refresh.
        switch (v.getId()) {
            case R.id.btnBuscarPedidos:
                onRefresh();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up button starts MainActivity with a new intent instead of finishing this screen.
        if (id == android.R.id.home){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.save_visit) {
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_sync) {
            Toast.makeText(getApplicationContext(), "Enviando itens", Toast.LENGTH_LONG).show();
            AppController.getInstance().syncdadosbkp();
            Toast.makeText(getApplicationContext(), "Enviando cabecalho", Toast.LENGTH_LONG).show();
            AppController.getInstance().syncCabecalhobkp();
            Toast.makeText(getApplicationContext(), "Enviando itens volumes", Toast.LENGTH_LONG).show();
            AppController.getInstance().syncItensVolume();
            progressIndicator.setVisibility(View.VISIBLE);
            recreate();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void calculatempo() {
    }


    /**
     * Runs its body at most once while BloqueadoInativo is false; it always opens the lock screen,
     * but only generates and reports a code when the header is not blocked, has "0" separated and
     * has block id "0".
     */
    public void BloqueiaTela() {

        if(!BloqueadoInativo){

            Pedc = db.getCabecalho();

            // For example a header with bloqueado "N", separados "0" and idbloqueio "0" gets a new
            // code stored against its order number and sent with the box number.
            if(Pedc.getBloqueado().equals("N") && Pedc.getSeparados().equals("0") && Pedc.getIdbloqueio().equals("0")){
                String teste = gerarSenha();
                String NUMPED = Pedc.getNumped();
                String NUMCAIXA = Pedc.getNumcaixa();
                db.updateBloqueioInatividade(teste, NUMPED);
                AppController.getInstance().syncbloqueioinativo(NUMPED, NUMCAIXA, teste);
                Vibrar(1000);
                mp = MediaPlayer.create(this, R.raw.message);
                // The player frees itself when the sound ends, since mp is overwritten on each
                // call.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }

            // Set before the lock screen starts, so when that screen covers this one onStop sees
            // the flag, cancels the timer and finishes this activity.
            BloqueadoInativo = true;

            Intent intent = new Intent(PedidosActivity.this, ActivateBloqueioActivity.class);
            PedidosActivity.this.startActivity(intent);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // While not blocked, the timer keeps running when the screen is only hidden.
        if (BloqueadoInativo) {
            timer.cancel();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer.cancel has no effect after the first call, so cancelling again after onStop is
        // harmless.
        timer.cancel();
    }

    private String gerarSenha() {

        SecureRandom gerador = new SecureRandom();
        // nextInt(999999) yields 0 to 999998; the number is not zero-padded, so 4021 becomes the
        // four-character code "4021".
        contraSenha = gerador.nextInt(999999);
        int auxiliar = contraSenha;
        return "" + auxiliar;

    }

    public void Vibrar(int tempo){
        // Vibrates for tempo milliseconds (one second from BloqueiaTela) and then plays the
        // default notification sound.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long milliseconds = tempo;
        vibrator.vibrate(milliseconds);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pedidos, menu);
        return true;
    }

    /**
     * Polls a fixed address with the given identifier, waiting five seconds before each request;
     * the loop has no exit condition, so doInBackground never returns.
     */
    public class BackgroundTask extends AsyncTask<Void, Void, Void> {
        private static final String SERVER_URL = "http://sepamax.example/desistircoletor";
        private static final String PARAM_IMEI = "imei";

        private String imei;
        private boolean jsonPreenchido;

        public BackgroundTask(String imei) {
            this.imei = imei;
            this.jsonPreenchido = false;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            while (true) {
                HttpURLConnection connection = null;
                try {
                    Thread.sleep(5000);

                    // The identifier is appended as the single query parameter "imei".
                    URL url = new URL(SERVER_URL + "?" + PARAM_IMEI + "=" + imei);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");

                    int responseCode = connection.getResponseCode();
                    // Only HTTP 200 reads the body; any other code is logged and the loop waits
                    // again.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String line;

                        while ((line = bufferedReader.readLine()) != null) {
                            response.append(line);
                        }

                        bufferedReader.close();
                        inputStream.close();

                        String jsonResponse = response.toString();
                        // The body is not parsed; any non-empty text sets jsonPreenchido and calls
                        // outraFuncao.
                        if (!jsonResponse.isEmpty()) {
                            jsonPreenchido = true;
                            outraFuncao();
                        }
                    } else {
                        Log.e("BackgroundTask", "Erro na requisição: " + responseCode);
                    }
                } catch (InterruptedException | IOException e) {
                    // Interruptions and I/O errors are printed and the loop continues with the
                    // next attempt.
                    e.printStackTrace();
                } finally {
                    // The connection is closed on every path, also after an exception.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }

        private void outraFuncao() {
        }
    }



}
