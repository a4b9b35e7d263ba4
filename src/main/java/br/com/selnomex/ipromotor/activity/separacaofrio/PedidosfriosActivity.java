/*
 * Shows the locally stored order headers waiting for separation and lets the user pull a new order
 * from the server, which replaces the local separation tables. onResume reads headers from
 * DatabaseHelper into a PedidoAdapter. A swipe refresh or the search button goes through
 * onRefresh, which, when no header is stored, asks for a typed order number or a yes/no
 * confirmation and then calls downloadPedidos. downloadPedidos sends an HTTP GET; on a JSON object
 * reply it wipes the tables, inserts items, headers and parameters, and calls onResume to redraw.
 * A Timer started in onCreate posts to the main thread at the "sync_frequency" interval and is
 * cancelled in onDestroy, or in onStop once BloqueadoInativo is set.
 */
package br.com.selnomex.ipromotor.activity.separacaofrio;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selnomex.ipromotor.Adapter.PedidoAdapter;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ActivateBloqueioActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.activity_dados_pedido;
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
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PedidosfriosActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set to true by validarAlerta when the activity is opened with an "id" extra, and by
     * BloqueiaTela. While true, onStop cancels the timer and finishes the activity, and
     * BloqueiaTela does nothing on later calls.
     */
    private boolean BloqueadoInativo;
    Parametros Parametros;
    Pedc Pedc;
    private Button Switch;
    private PedidoAdapter adapter;
    AppController appController;
    Button btnBuscarPedidos;
    /**
     * Holds the last number drawn by gerarSenha, always in the range 0 to 999998.
     */
    int contraSenha;
    /**
     * Assigned in onResume, not onCreate, so onItemClick, onRefresh and the download handler
     * depend on onResume having run first; the timer callback wraps its use in a catch-all.
     */
    private DatabaseHelper db;
    private ListView lv_pedidos_cabecalho;
    private SwipeRefreshLayout mSwipeToRefresh;
    private TextView messages;
    public MediaPlayer mp;
    /**
     * Last order number passed to downloadPedidos; the success handler reads it to build the "no
     * information" message.
     */
    public String numeropedido;
    private SharedPreferences prefs;
    ProgressDialog progressDialog;
    private CircularProgressIndicator progressIndicator;
    /**
     * Started in onCreate and cancelled in onDestroy, or earlier in onStop when BloqueadoInativo
     * is true.
     */
    private Timer timer;
    /**
     * Text typed into the order-number dialog in onRefresh; an empty value blocks the download.
     */
    private String m_Text = "";
    /**
     * Value of the "id" intent extra, or 0 when the extra is absent.
     */
    int idAlerta = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pedidosfrios);

        // One dialog is created here and reused by every downloadPedidos call; each reply path
        // that ends the wait dismisses it.
        progressDialog = new ProgressDialog(this);

        progressIndicator = findViewById(R.id.progress_indicator);

        btnBuscarPedidos = (Button) findViewById(R.id.btnBuscarPedidos);
        messages = (TextView) findViewById(R.id.mensagemgrid);
        // Default preferences supply "identification_user", "locked", "sync_frequency", "servidor"
        // and "digitapedido" to the rest of the activity.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        BloqueadoInativo = false;

        setTitle("Separar Pedidos");
        // bar and the later actionBar are the same support action bar; setLogo is called three
        // times, so the last logo set replaces the earlier ones.
        ActionBar bar = getSupportActionBar();
        bar.setSubtitle("User: " + prefs.getString("identification_user", "S"));
        bar.setLogo(R.drawable.favicon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ipromotor_color)));
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        bar.setLogo(R.drawable.logo_tranp_245x110);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.drawable.emidiatecnologia);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        mSwipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_container);
        mSwipeToRefresh.setOnRefreshListener(this);
        mSwipeToRefresh.setColorScheme(android.R.color.darker_gray, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Each row click goes to onItemClick, and the search button goes to onClick, which in turn
        // calls onRefresh.
        lv_pedidos_cabecalho = (ListView) findViewById(R.id.lv_pedidos_cabecalho);
        lv_pedidos_cabecalho.setOnItemClickListener(this);
        btnBuscarPedidos.setOnClickListener(this);

        // The Handler is built on the main thread, so every runnable the timer posts runs on the
        // UI thread, where views and the database helper are used.
        Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {

            public void run() {
                handler.post(new Runnable() {

                    public void run() {
                        try {
                            // calculatempo runs only when the "locked" preference is exactly "N"
                            // and at least one header is stored; with the preference absent the
                            // default "S" skips it.
                            if (prefs.getString("locked", "S").equals("N")
                                    && db.getPedidoCabecalho().size() >= 1) {
                                calculatempo();
                            }
                        } catch (Exception e) {
                            Log.d("Exception: ", e.toString());
                        }
                    }
                });
            }

        };
        // First run fires at once (delay 0), then repeats every "sync_frequency" milliseconds; the
        // default "60000" gives one minute. A value that is not an integer makes parseInt throw
        // from onCreate.
        timer.schedule(doAsynchronousTask, 0, Integer.parseInt(prefs.getString("sync_frequency", "60000")));
        validarAlerta();
        AppController.getInstance().getDeviceID();
    }

    /**
     * When the activity is opened with a positive "id" extra, marks it as blocked and downloads
     * that order directly, skipping the refresh dialogs.
     */
    private void validarAlerta() {

        idAlerta = getIntent().getIntExtra("id", 0);
        if (idAlerta > 0) {
            BloqueadoInativo = true;
            // Concatenation turns the int into path text, e.g. 42 becomes "42" at the end of the
            // request URL.
            downloadPedidos(idAlerta + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on every resume, replacing the previous instance.
        db = new DatabaseHelper(this);
        calculatempo();
        List<Pedc> lista = db.getPedidoCabecalho();
        // The header list is read twice: once into lista for the adapter and once here only to
        // check whether it is empty.
        if (db.getPedidoCabecalho().size() == 0) {
            messages.setText("Nenhum Pedido disponível.");
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }

        // A fresh adapter is attached on each resume, so any change written by downloadPedidos
        // shows after it calls onResume.
        this.adapter = new PedidoAdapter(this, lista);
        this.lv_pedidos_cabecalho.setAdapter(this.adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        Pedc pedido = (Pedc) parent.getAdapter().getItem(position);
        // When getInitialPEDC reports 1 for the clicked order, updateInicioSep is called for that
        // order number before the details screen opens.
        if (db.getInitialPEDC(pedido.getNumped()) == 1) {
            db.updateInicioSep(pedido.getNumped());
        }
        Intent i = new Intent(PedidosfriosActivity.this, activity_dados_pedido.class);

        // The details screen receives the order number as "numero" and the box number as "ncaixa".
        i.putExtra("numero", pedido.getNumped());
        i.putExtra("ncaixa", pedido.getNumcaixa());
        startActivity(i);

    }

    @Override
    public void onRefresh() {
        // The body runs 50 ms later on the main looper; it first stops the swipe spinner so the
        // indicator does not stay on while a dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeToRefresh.setRefreshing(false);
                // "S" means the operator types the order number; any other value, including the
                // default "N", asks for confirmation and requests order "0".
                String digitapedido = prefs.getString("digitapedido", "N");
                // Dialogs appear only when no header is stored; otherwise the else branch just
                // reloads the list through onResume.
                if (db.getPedidoCabecalho().size() < 1) {
                    if (digitapedido.equals("S")){
                        messages.setText("Favor Digitar o numero do pedido para separar");
                        messages.setVisibility(View.VISIBLE);

                        AlertDialog.Builder builder = new AlertDialog.Builder(PedidosfriosActivity.this);
                        builder.setTitle("Digitar o número do pedido para separar");

                        final EditText input = new EditText(PedidosfriosActivity.this);
                        // Signed and decimal flags allow characters such as "-" and "."; the text
                        // is put into the request path as typed.
                        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        builder.setView(input);

                        builder.setPositiveButton("Pedido", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                m_Text = input.getText().toString();

                                // An empty entry only shows a message; no request is sent.
                                if (m_Text.equals("")){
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

                        AlertDialog.Builder builder = new AlertDialog.Builder(PedidosfriosActivity.this);
                        builder.setTitle("Acme");
                        builder.setMessage("Você vai iniciar uma nova separação? \nDevo buscar um novo pedido?");
                        builder.setPositiveButton("Sim",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // "0" takes the place of an order number in the request
                                        // path when the operator does not type one.
                                        downloadPedidos("0");

                                    }
                                });

                        builder.setNegativeButton("Não",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        // arg1 is the clicked button id,
                                        // DialogInterface.BUTTON_NEGATIVE, which is -2, so the
                                        // toast text ends in "-2".
                                        Toast.makeText(PedidosfriosActivity.this, "Eu Desisti" + arg1, Toast.LENGTH_SHORT).show();

                                    }
                                });
                        AlertDialog alerta = builder.create();
                        alerta.show();

                    }
                } else {
                    // Calling onResume directly rebuilds the helper and adapter with the stored
                    // headers.
                    onResume();
                }
            }
        }, 50);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.onRefresh();
    }

    /**
     * Fetches one order from the server and, on a usable JSON object reply, replaces the local
     * separation tables with its items, headers and parameters. Offline, only a connection message
     * is shown.
     */
    public void downloadPedidos(String numped) {
        this.numeropedido = numped;
        Boolean network = AppController.getInstance().isOnline();
        if (network) {
            progressDialog.setMessage("Aguarde Verificando Pedidos");
            progressDialog.show();

            String versaoapp = AppController.getInstance().getVersaoID();
            AsyncHttpClient client = new AsyncHttpClient();
            // Timeout is 120000 ms, i.e. two minutes, per request.
            client.setTimeout(120000);
            String servidor = prefs.getString("servidor", "acme");
            // The path is prefix + "separacao/pedidos/" + device id + "/" + app version + "/" +
            // order, e.g. prefix P, device D, version V, order 123 gives P +
            // "separacao/pedidos/D/V/123"; no slash is inserted after the prefix, so the stored
            // "servidor" value must end with one.
            client.get(servidor + "separacao/pedidos/" + AppController.getInstance().getDeviceID() + "/" + versaoapp + "/" + numped,null, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                }

                ;

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    // The dialog is dismissed and the server reply is shown in the message area.
                    progressDialog.setMessage("Resposta Servidor:\n" + errorResponse);
                    progressDialog.dismiss();
                    messages.setText("Resposta Servidor:\n" + errorResponse);
                    messages.setVisibility(View.VISIBLE);
                }

                ;

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                }

                ;

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    super.onFailure(statusCode, headers, res, throwable);
                    progressDialog.setMessage("Resposta Servidor:\n" + res);
                    // The string-body failure dismisses the dialog and shows the reply in the
                    // message area.
                    progressDialog.dismiss();
                    messages.setText("Resposta Servidor:\n" + res);
                    messages.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String res) {
                    super.onSuccess(statusCode, headers, res);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // A JSON null under "PedidoCabecalho" reads back as the text "null"; then
                        // only a message and dialog are shown and the method returns before any
                        // table is cleared, so the previous local data stays. A missing key throws
                        // and is handled by the outer catch.
                        if (response.getString("PedidoCabecalho").equals("null")) {
                            messages.setText("Nenhuma informação localizada para o pedido: " + numeropedido);
                            progressDialog.dismiss();

                            new AlertDialog.Builder(PedidosfriosActivity.this)
                                    .setTitle(R.string.atention)
                                    .setMessage(R.string.nenhuma_informacao_encontrada)
                                    .setNeutralButton(R.string.ok, null)
                                    .show();
                            return;
                        }

                        // These three AppController calls run before the local tables below are
                        // cleared.
                        AppController appController = AppController.getInstance();
                        appController.syncdados();
                        appController.syncCabecalho();
                        appController.syncItensVolume();

                        // All three arrays are read before any clean call, so a missing or
                        // non-array key throws into the outer catch while the existing tables are
                        // still intact.
                        JSONArray pedidocabecalho = response.getJSONArray("PedidoCabecalho");
                        JSONArray requests = response.getJSONArray("PedidoItens");
                        JSONArray Parametro = response.getJSONArray("ParametrosSeparacao");

                        // Six tables are emptied, but only items, headers and parameters are
                        // refilled below; the others stay empty after a download.
                        db.cleanPEDI();
                        db.cleanPEDC();
                        db.cleanCadCxEmb();
                        db.cleanParametros();
                        db.cleanPEDV();
                        db.cleanItensConferidos();

                        // Each item row has its own try, so a bad row is reported and skipped
                        // while the remaining rows are still inserted.
                        for (int i = 0; i < requests.length(); i++) {
                            JSONObject row3 = requests.getJSONObject(i);
                            String fotoProd = "";
                            String ordenarua = "";
                            String codoper = "P";
                            try {
                                // Optional fields fall back to defaults when absent or null: photo
                                // and street order to "", operation code to "P".
                                if (!row3.isNull("FOTOPROD")) {fotoProd = row3.getString("FOTOPROD");}
                                if (!row3.isNull("ORDEMRUA")) {ordenarua= row3.getString("ORDEMRUA");}
                                if (!row3.isNull("CODOPER")) {codoper= row3.getString("CODOPER");}
                                // RUA, PREDIO and NIVEL arrive as text and are parsed to int, e.g.
                                // "12" becomes 12; a non-numeric value throws
                                // NumberFormatException, which the catch below handles for this
                                // row only.
                                Pedi itens = new Pedi(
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
                                        row3.getInt("NUMCAIXA"),
                                        row3.getString("CODBARRASMIDLE"),
                                        row3.getString("EMBMIDLE"),
                                        row3.getString("QTUNITMIDLE"),
                                         fotoProd,
                                         ordenarua,
                                        "N",
                                        codoper
                                );
                                    db.newPedi(itens);

                                 } catch (JSONException | NumberFormatException e) {
                                     Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                     messages.setText("Ocorreu um erro ao baixar os itens do pedido.");
                                     messages.setVisibility(View.VISIBLE);
                                 }
                        }

                        // Header rows are inserted after the items; each row's failure is caught
                        // separately, like the item loop.
                        for (int a = 0; a < pedidocabecalho.length(); a++) {
                            JSONObject rowpc = pedidocabecalho.getJSONObject(a);
                            try {
                                // optString defaults keep a header usable when these keys are
                                // missing: grouping fields become "0" and the operation code "P".
                                String agrupado =  rowpc.optString("AGRUPADO", "0");
                                String numAgrupamento = rowpc.optString("NUMAGRUPAMENTO", "0");
                                String codoper = rowpc.optString("CODOPER", "P");
                                // Several constructor arguments are fixed values ("", "N", "0")
                                // set locally rather than read from the reply.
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
                                        "",
                                        ""
                                );
                                db.newPedidoCabecalho(Pedidoc);
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                messages.setText("Ocorreu um erro ao baixar o cabecalho do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }
                        // Parameter rows are inserted last, one try per row, each via
                        // newParametros.
                        for (int b = 0; b < Parametro.length(); b++) {
                            JSONObject rowpar = Parametro.getJSONObject(b);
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
                    // Reached on success and after any caught error, so the dialog always closes
                    // and the list is redrawn from whatever was stored.
                    progressDialog.dismiss();
                    onResume();
                }

            });
        } else {
            messages.setText("Verifique sua conexão.");
            messages.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search button is routed here; it runs the same flow as a swipe refresh.
        int i = v.getId();
        if (i == R.id.btnBuscarPedidos) {
            onRefresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button starts a new MainActivity instead of finishing this screen.
        if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        }

        // save_visit has no action here and falls through to the superclass call.
        if (id == R.id.save_visit) {
        } else if (id == R.id.action_sync) {
            Toast.makeText(getApplicationContext(), "Enviando itens", Toast.LENGTH_LONG).show();
            AppController.getInstance().syncdadosbkp();
            Toast.makeText(getApplicationContext(), "Enviando cabecalho", Toast.LENGTH_LONG).show();
            AppController.getInstance().syncCabecalhobkp();
            Toast.makeText(getApplicationContext(), "Enviando itens volumes", Toast.LENGTH_LONG).show();
            AppController.getInstance().syncItensVolume();
            this.progressIndicator.setVisibility(View.VISIBLE);
            recreate();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pedidos, menu);
        return true;
    }

    public void calculatempo() {
    }

    /**
     * Acts only while BloqueadoInativo is false, and sets it, so it runs at most once per activity
     * instance. If the stored header has Bloqueado "N", Separados "0" and Idbloqueio "0", it draws
     * a code, saves it for the order, sends it with the order and box numbers, then vibrates and
     * plays a sound. In every case it opens ActivateBloqueioActivity, and onStop then finishes
     * this screen.
     */
    public void BloqueiaTela() {
        if (!BloqueadoInativo) {
            Pedc = db.getCabecalho();
            if ((Pedc.getBloqueado().equals("N")) && (Pedc.getSeparados().equals("0")) && (Pedc.getIdbloqueio().equals("0"))) {
                String teste = gerarSenha();//gerando a senha
                String NUMPED = Pedc.getNumped();
                String NUMCAIXA = Pedc.getNumcaixa();
                db.updateBloqueioInatividade(teste, NUMPED);
                AppController.getInstance().syncbloqueioinativo(NUMPED, NUMCAIXA, teste);
                Vibrar(1000);
                mp = MediaPlayer.create(this, R.raw.message);//colocando o som
                // Releasing the player when playback completes frees it without the activity
                // tracking it further.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                mp.start();
            }
            BloqueadoInativo = true;
            Intent intent = new Intent(this, ActivateBloqueioActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once blocked, leaving the screen cancels the timer and closes the activity rather than
        // keeping it in the back stack.
        if (BloqueadoInativo) {
            timer.cancel();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling again after onStop already did is harmless, since Timer.cancel may be called
        // more than once.
        timer.cancel();
    }

    private String gerarSenha() {
        Random gerador = new SecureRandom();
        // nextInt(999999) yields 0 to 999998 with no zero padding, so e.g. 4521 becomes "4521" and
        // the code can be 1 to 6 digits long.
        contraSenha = gerador.nextInt(999999);
        int aux = contraSenha;
        String senha = "" + aux;
        return senha;
    }

    /**
     * Vibrates for tempo milliseconds and, in the same call, plays the default notification
     * ringtone.
     */
    public void Vibrar(int tempo) {
        //Obtem o sistema de vibração utilizando o Vibrator
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long milliseconds = tempo;
        //O valor do vibrate é em milliseconds
        vibrator.vibrate(milliseconds);

        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone toque = RingtoneManager.getRingtone(this, som);
        toque.play();
    }

    /**
     * Polls a fixed endpoint every 5 seconds with the imei as a query parameter. A 200 reply with
     * a non-empty body sets jsonPreenchido and calls outraFuncao. The loop has no break, so it
     * ends only if an unchecked exception escapes.
     */
    public class BackgroundTask extends AsyncTask<Void, Void, Void> {
        private static final String SERVER_URL = "http://coletor.example/desistircoletor";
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
                try {
                    Thread.sleep(5000);

                    // The imei is appended to the query string as given.
                    URL url = new URL(SERVER_URL + "?" + PARAM_IMEI + "=" + imei);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");

                    int responseCode = connection.getResponseCode();
                    // Only a 200 reply is read; any other code is logged and the loop continues.
                    if (responseCode == 200) {
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String line;
                        try {
                            // readLine drops line breaks, so a multi-line body is joined into one
                            // string.
                            while ((line = bufferedReader.readLine()) != null) {
                                response.append(line);
                            }
                        } finally {
                            // The finally block closes the reader and stream and disconnects even
                            // when reading fails partway.
                            bufferedReader.close();
                            inputStream.close();
                            connection.disconnect();
                        }

                        String jsonResponse = response.toString();

                        if (!jsonResponse.isEmpty()) {
                            jsonPreenchido = true;
                            outraFuncao();
                        }
                    } else {
                        Log.e("BackgroundTask", "Erro na requisição: " + responseCode);
                    }
                    connection.disconnect();
                } catch (InterruptedException | IOException e) {
                    e.printStackTrace();
                }

            }

        }

        private void outraFuncao() {

        }
    }
}
