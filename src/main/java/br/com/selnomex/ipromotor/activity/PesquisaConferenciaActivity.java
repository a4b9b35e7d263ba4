/*
 * Lets the user look up a loading number or an order number, download its conference data from a
 * server into the local database, and list the stored order headers. A radio group picks which
 * kind of code is searched, and the image button parses the typed number, asks for confirmation
 * when db.hasCarregamento is true, then calls downloadPedidos, whose HTTP GET reply replaces the
 * local item and header tables. Each resume rebuilds the list from the database and binds to
 * EnviarPedidoConferidoService, whose finish callback reloads the list; each pause unbinds. The
 * send button starts that service and the back button closes the screen.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.MainLayout;
import br.com.selnomex.ipromotor.Adapter.PedidoConferenciaAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoConferencia;
import br.com.selnomex.ipromotor.services.EnviarPedidoConferidoService;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import interfaces.IEnvioListener;
import interfaces.KeyBoardScreen;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PesquisaConferenciaActivity extends AppCompatActivity implements View.OnClickListener, ServiceConnection, KeyBoardScreen, RadioGroup.OnCheckedChangeListener {

    /**
     * Chooses both the progress message and the URL path segment in downloadPedidos: CARREGAMENTO
     * sends "numcar" and PEDIDO sends "numped".
     */
    private enum TipoPesquisa {
        CARREGAMENTO,
        PEDIDO
    }

    private EditText edtPesqCarregamento;
    private DatabaseHelper db;
    /**
     * Package-private because the anonymous HTTP handler in downloadPedidos dismisses it; each
     * download replaces it with a new dialog.
     */
    ProgressDialog progressDialog;
    private Button btEnviar;
    private Button btVoltar;
    private RecyclerView rvListaPedido;
    private SharedPreferences prefs;
    private TextView tvTitulo;
    /**
     * Holds this activity itself, so the bindService in onResume and the unbindService in onPause
     * use the same connection object.
     */
    private ServiceConnection conexaoServico;
    /**
     * Starts as CARREGAMENTO in onCreate and changes only through onCheckedChanged; it is read
     * when a download starts, not when the reply arrives.
     */
    private TipoPesquisa tipoPesquisa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The activity is passed to MainLayout as its third argument, and the returned view
        // becomes the whole content view, so the findViewById calls below search inside it.
        MainLayout baseLayout = new MainLayout(this, R.layout.activity_pesquisa_conferencia, this);
        setContentView(baseLayout);

        btEnviar                    = (Button)         findViewById(R.id.btEnviar);
        btVoltar                    = (Button)         findViewById(R.id.btVoltar);
        ImageButton ibPesqCarregamento = (ImageButton)   findViewById(R.id.ibInsereVolume);
        edtPesqCarregamento         = (EditText)       findViewById(R.id.edtPesqCarregamento);
        rvListaPedido               = (RecyclerView)   findViewById(R.id.rvListaPedido);
        tvTitulo                    = (TextView)       findViewById(R.id.tvTitulo);
        RadioGroup rgTipo = (RadioGroup) findViewById(R.id.rgTipo);

        db = new DatabaseHelper(this);
        btEnviar.setOnClickListener(this);
        btVoltar.setOnClickListener(this);
        ibPesqCarregamento.setOnClickListener(this);

        rvListaPedido.setLayoutManager(new LinearLayoutManager(this));
        rvListaPedido.addItemDecoration(new SimpleDividerItemDecoration(this));

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.conexaoServico = this;
        rgTipo.setOnCheckedChangeListener(this);
        // Set in code rather than read from the radio group, so the layout should start with the
        // loading option checked to match.
        this.tipoPesquisa = TipoPesquisa.CARREGAMENTO;
        setTitle(R.string.conferencia_pedido);
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

    }
    @Override
    protected void onResume(){
        super.onResume();
        // Rebuilding here means returning from another screen, or the call from the download
        // callback, always shows the current database contents.
        recarregarPedidos();
        // Flag 0 omits BIND_AUTO_CREATE, so the bind only connects while the service is already
        // running, for example after btEnviar started it; otherwise onServiceConnected is not
        // called.
        bindService(new Intent(this, EnviarPedidoConferidoService.class), conexaoServico, 0);
    }

    /**
     * Reads the headers again and builds a fresh adapter on each call, instead of updating the old
     * one, so the list always matches the tables after a download or a send.
     */
    public void recarregarPedidos() {
        List<PedidoConferencia> lista  = db.getCabecalhoPedidoConferencia();

        PedidoConferenciaAdapter pca = new PedidoConferenciaAdapter(this, lista);
        rvListaPedido.setAdapter(pca);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void onClick(View v){
        // Runs before the switch, so the keyboard closes for every button, including the one that
        // starts the search.
        AppController.hideKeyboard(this, edtPesqCarregamento);
        switch (v.getId()){
            case R.id.btEnviar:
                startService(new Intent(this, EnviarPedidoConferidoService.class));
                break;
            case R.id.btVoltar:
                finish();
                break;
            case R.id.ibInsereVolume:
                try {
                    // Parsing happens before any dialog or request: "0042" gives 42, while "", "
                    // 42", "12a" or a value above Integer.MAX_VALUE throw NumberFormatException
                    // and reach the invalid-number dialog below. It is final so the dialog's
                    // listener can capture it.
                    final int carregamento = Integer.parseInt(edtPesqCarregamento.getText().toString());
                    // Downloading clears both conference tables, so when data is already stored
                    // the user must press "Prosseguir"; "Cancelar" has a null listener and only
                    // closes the dialog.
                    if(db.hasCarregamento()){
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.atention)
                                .setMessage(R.string.conferencia_nao_finalizada)
                                .setNegativeButton("Cancelar", null)
                                .setPositiveButton("Prosseguir", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        downloadPedidos(carregamento);
                                    }})
                                .show();
                    } else {
                        downloadPedidos(carregamento);
                    }
                } catch(Exception e){
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.atention)
                            .setMessage(R.string.carregamento_invalido)
                            .setNeutralButton("Ok", null)
                            .show();
                }
                break;
        }
    }

    /**
     * Shows a progress dialog, builds the URL from the stored server, the search type, the device
     * ID and the code, then fetches JSON asynchronously; the tables are replaced and the list
     * reloaded inside the success callback, not on return.
     */
    public void downloadPedidos(int codigo){

        // When offline, nothing is requested and the stored data is left unchanged; only a toast
        // is shown.
        if (AppController.getInstance().isOnline()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            if(this.tipoPesquisa == TipoPesquisa.CARREGAMENTO){
                progressDialog.setMessage("Aguarde Pesquisando dados do Carregamento");
            } else {
                progressDialog.setMessage("Aguarde Pesquisando dados do Pedido");
            }
            progressDialog.show();
            String tipo;
            if(this.tipoPesquisa == TipoPesquisa.CARREGAMENTO){
                tipo = "numcar";
            } else {
                tipo = "numped";
            }
            String servidor = prefs.getString("servidor", "emidia");
            // No separator is added after the stored server value, so it must end with a slash.
            // With server S, device D and loading 123 the URL is S + "separacao/numcar/D/123", and
            // for an order it is S + "separacao/numped/D/123".
            String url = servidor + "separacao/" + tipo + "/" + AppController.getInstance().getDeviceID() + "/"  + codigo;
            AsyncHttpClient client = new AsyncHttpClient();
            client.get(url, null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {


                    try {
                        // A JSON null under this key reads back as the string "null" from org.json
                        // getString, which marks a code with no data. A missing key throws
                        // JSONException instead and goes to the outer catch.
                        if (response.getString("PedidoCabecalho").equals("null")) {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(PesquisaConferenciaActivity.this)
                                        .setTitle(R.string.atention)
                                        .setMessage(R.string.nenhuma_informacao_encontrada)
                                        .setNeutralButton(R.string.ok, null)
                                        .show();
                                return;
                        }

                        JSONArray pedidocabecalho = response.getJSONArray("PedidoCabecalho");
                        JSONArray requests        = response.getJSONArray("PedidoItens");
                        // Both tables are emptied before any row is parsed, so a reply that fails
                        // partway leaves only the rows stored before the failure.
                        db.cleanItemConferencia();
                        db.cleanPedidoConferencia();
                        // Items are stored before headers. A row whose fields fail is toasted and
                        // skipped while the loop continues, but an error in getJSONObject itself
                        // is outside the inner try and ends both loops through the outer catch.
                        for (int x = 0; x < requests.length(); x++) {
                            JSONObject row3 = requests.getJSONObject(x);
                            try {
                                // RUA, PREDIO and NIVEL arrive as strings and are parsed to int,
                                // which is why this catch also covers NumberFormatException; PULAR
                                // and ESTOQUE use getInt, which accepts numbers or numeric
                                // strings.
                                ItemPedidoConferencia itens = new ItemPedidoConferencia(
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
                                        row3.getInt("ESTOQUE")
                                );

                                db.newItemConferencia(itens);

                            } catch (JSONException | NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }

                        for (int xi = 0; xi < pedidocabecalho.length(); xi++) {
                            JSONObject rowpc = pedidocabecalho.getJSONObject(xi);
                            try {
                                // The last six values are fixed start values for a header that has
                                // not yet been conferred, not fields from the reply.
                                PedidoConferencia Pedidoc = new PedidoConferencia(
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
                                        ""
                                );

                                db.newPedidoConferencia(Pedidoc);

                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }



                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    // Reached after a full parse and after the outer catch as well, so the dialog
                    // closes in both cases; only the empty-result branch dismisses earlier and
                    // returns.
                    progressDialog.dismiss();
                    // Called directly to reload the list from the new tables, and it also issues
                    // another bindService.
                    onResume();

                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    // Any HTTP or parse failure leaves the local tables untouched, since they are
                    // cleared only in onSuccess.
                    progressDialog.dismiss();
                    new AlertDialog.Builder(PesquisaConferenciaActivity.this)
                            .setTitle(R.string.atention)
                            .setMessage(R.string.erro_conexao)
                            .setNeutralButton("OK", null)
                            .show();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    // A failure with a JSON array body is handled like one with an object body.
                    onFailure(statusCode, headers, throwable, (JSONObject) null);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // So is a failure with a non-JSON body.
                    onFailure(statusCode, headers, throwable, (JSONObject) null);
                }
            });

        } else {
            Toast.makeText(this, "Falha ao conectar com a internet", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes the bound service returns its EnvioPedidoConferidoBinder; another
        // binder type would throw ClassCastException.
        EnviarPedidoConferidoService.EnvioPedidoConferidoBinder binder = (EnviarPedidoConferidoService.EnvioPedidoConferidoBinder) service;
        // A send that finishes while this screen is bound refreshes the list so sent orders show
        // their new state.
        binder.setListener(new IEnvioListener() {
            @Override
            public void onFinished() {
                recarregarPedidos();
            }
        });
    }

    @Override
    protected void onPause() {
        // Paired with the bind in onResume, so each resume/pause cycle holds at most one binding
        // from this screen.
        unbindService(conexaoServico);
        super.onPause();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onShow() {
        // Hiding the send and back buttons frees room while the keyboard is shown; onHide makes
        // them visible again.
        btEnviar.setVisibility(View.GONE);
        btVoltar.setVisibility(View.GONE);
    }

    @Override
    public void onHide() {
        btEnviar.setVisibility(View.VISIBLE);
        btVoltar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, keeps the current adapter without reading the
        // database again.
        if(resultCode == Activity.RESULT_OK){
            recarregarPedidos();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id is read from the group instead of the parameter; an id matching neither
        // case leaves the title and the search type unchanged.
        switch(radioGroup.getCheckedRadioButtonId()){
            case R.id.rbCarregamento:
                tvTitulo.setText(R.string.informe_carregamento);
                this.tipoPesquisa = TipoPesquisa.CARREGAMENTO;
                break;
            case R.id.rbPedido:
                tvTitulo.setText(R.string.informe_pedido);
                this.tipoPesquisa = TipoPesquisa.PEDIDO;
                break;
        }
    }
}
