/*
 * Looks up orders on a server by load, order, pallet, label or simple-remittance number, stores
 * the returned headers, items and volumes in the local database, and lists the stored headers
 * filtered by destination city and a search query. A search runs pesquisarCarregamento, which asks
 * for confirmation when local data exists, then downloadPedidos, whose JSON success handler
 * replaces the local tables and calls onResume to rebuild the city spinner and the list. Picking a
 * city builds a new adapter from listaPedidos and reapplies the last query, so ultimaCidade and
 * ultimaPesquisa carry the view state across reloads. The sending service is bound in onResume and
 * unbound in onPause, and its finish callback reloads the list.
 */
package br.com.selnomex.ipromotor.activity.auditoria;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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
import br.com.selnomex.ipromotor.model.PedidoItemVolume;
import br.com.selnomex.ipromotor.services.EnviarPedidoConferidoService;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import interfaces.IEnvioListener;
import interfaces.KeyBoardScreen;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks, the Enter key in the search field, the radio group,
 * the city spinner and the service connection, so each callback below runs on the UI thread and
 * shares the fields directly.
 */
public class PesquisaConferenciaActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener, ServiceConnection, KeyBoardScreen, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    private EditText edtPesqCarregamento;
    private Button btEnviar;
    private Button btVoltar;
    /**
     * Created anew for each download and dismissed on every response path, including the early
     * returns inside the success handler.
     */
    ProgressDialog progressDialog;
    private SharedPreferences prefs;

    private RecyclerView rvListaPedido;
    private DatabaseHelper db;
    /**
     * Set to this in onCreate so the same connection object is passed to bindService in onResume
     * and to unbindService in onPause.
     */
    private ServiceConnection conexaoServico;
    /**
     * Null until the spinner reports its first selection, which is why the search callbacks check
     * it before filtering.
     */
    private PedidoConferenciaAdapter pedidoAdapter;
    private TextView tvTitulo;
    private Spinner spCidade;
    /**
     * Full header list read from the database by recarregarPedidos; onItemSelected builds the
     * visible list from it without touching the database.
     */
    private List<PedidoConferencia> listaPedidos;
    private TipoPesquisa tipoPesquisa;

    /**
     * Last text typed in the action bar search view, reapplied to each new adapter so a city
     * change or reload keeps the filter.
     */
    private String ultimaPesquisa = "";
    /**
     * Name of the last selected spinner entry, including "TODAS", used by recarregarUltimaCidade
     * to restore the selection after the spinner adapter is replaced.
     */
    private String ultimaCidade = "";

    /**
     * Chooses both the progress message and the URL segment in downloadPedidos; ETIQUETA has no
     * message of its own and falls through to the order message.
     */
    private enum TipoPesquisa {
        CARREGAMENTO, PEDIDO, PALETE, ETIQUETA, SIMPLESREMESSA;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed to MainLayout as well as used as the context; onShow and onHide
        // below toggle the bottom buttons.
        MainLayout baseLayout = new MainLayout(this, R.layout.activity_pesquisa_conferencia, this);
        setContentView(baseLayout);

        btEnviar = findViewById(R.id.btEnviar);
        btVoltar = findViewById(R.id.btVoltar);
        ImageButton ibPesqCarregamento = findViewById(R.id.ibInsereVolume);
        edtPesqCarregamento = findViewById(R.id.edtPesqCarregamento);
        rvListaPedido = findViewById(R.id.rvListaPedido);
        tvTitulo = findViewById(R.id.tvTitulo);
        spCidade = findViewById(R.id.spCidade);
        RadioGroup rgTipo = findViewById(R.id.rgTipo);
        db = new DatabaseHelper(this);

        btEnviar.setOnClickListener(this);
        btVoltar.setOnClickListener(this);
        ibPesqCarregamento.setOnClickListener(this);

        rvListaPedido.setLayoutManager(new LinearLayoutManager(this));
        rvListaPedido.addItemDecoration(new SimpleDividerItemDecoration(this));
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        conexaoServico = this;

        rgTipo.setOnCheckedChangeListener(this);
        // Set before carregarRedirecionamento runs, so a number passed in the intent is always
        // searched as an order until the user picks another radio button.
        tipoPesquisa = TipoPesquisa.PEDIDO;

        setTitle(R.string.conferencia_pedido);
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.setStatusBarColor(Color.rgb(228,120,50));
        }

        spCidade.setOnItemSelectedListener(this);

        edtPesqCarregamento.setOnKeyListener(this);

        // Runs last so the field, listeners, database helper and search type are all ready when a
        // redirected search starts.
        carregarRedirecionamento();
    }

    private void carregarRedirecionamento() {
        // A missing extra yields 0, and only a positive id triggers a search; the id is written
        // into the field so pesquisarCarregamento reads it like typed input.
        int idAlerta = getIntent().getIntExtra("id",0);
        if (idAlerta>0) {
            edtPesqCarregamento.setText(idAlerta+"");
            pesquisarCarregamento();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pesquisa_conferencia_menu, menu);
        // The first menu item's action view is a SearchView; both submitting and typing filter the
        // current adapter and remember the text, and submitting also hides the keyboard.
        if ( menu != null ) {
            final MenuItem menuItem = menu.getItem(0);
            SearchManager searchManager = (SearchManager) getSystemService( Context.SEARCH_SERVICE );
            final SearchView searchView = (SearchView) menuItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Only the caps-characters flag is set, so typed queries arrive upper-cased.
            searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            searchView.setIconifiedByDefault(true);
            searchView.setQueryHint(getString( R.string.pesquisar ));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    if ( pedidoAdapter != null ) {
                        ultimaPesquisa = s;
                        pedidoAdapter.getFilter().filter(s);
                    }
                    hideKeyboardFrom(searchView);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if ( pedidoAdapter != null ) {
                        ultimaPesquisa = s;
                        pedidoAdapter.getFilter().filter(s);
                    }
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters: recarregarPedidos replaces the spinner adapter first, then
        // recarregarUltimaCidade looks the previous city up in that new adapter.
        recarregarPedidos();
        // Flag 0 does not create the service, so the connection is only made while the service is
        // running, which happens after btEnviar starts it.
        bindService(new Intent(this, EnviarPedidoConferidoService.class), conexaoServico, 0);

        recarregarUltimaCidade();
    }

    private void recarregarUltimaCidade() {
        // An empty name means no city was ever selected; if the saved city is absent from the new
        // list, the spinner stays on index 0, "TODAS".
        if ( !ultimaCidade.equalsIgnoreCase("") ) {
            for(int i=0;i<spCidade.getAdapter().getCount();i++) {
                if ( spCidade.getAdapter().getItem(i).toString().equalsIgnoreCase(ultimaCidade) ) {
                    spCidade.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Called after each new adapter is installed; an empty query is skipped so the adapter shows
     * its full list.
     */
    private void recarregarUltimaPesquisa() {
        if ( !ultimaPesquisa.equalsIgnoreCase("") )  {
            pedidoAdapter.getFilter().filter(ultimaPesquisa);
        }
        if (getCurrentFocus() != null)
            hideKeyboardFrom(getCurrentFocus());
    }

    public void recarregarPedidos() {
        // Each call reads the database again, so this picks up the rows written by a download or
        // by the sending service.
        listaPedidos = db.getCabecalhoPedidoConferencia();

        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getListaCidades(listaPedidos));
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCidade.setAdapter(itemsAdapter);
        // Resetting to index 0 shows all orders; the spinner then reports the selection through
        // onItemSelected, which builds the list adapter.
        spCidade.setSelection(0);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Builds the spinner entries: "TODAS" fixed at index 0, then each distinct destination
     * inserted in case-insensitive alphabetical order. For destinations SAO PAULO, ARARAS, SAO
     * PAULO, CAMPINAS the list grows to [TODAS, SAO PAULO], then [TODAS, ARARAS, SAO PAULO], skips
     * the repeat, and ends as [TODAS, ARARAS, CAMPINAS, SAO PAULO]. The duplicate check uses
     * contains, which is case-sensitive.
     */
    private List<String> getListaCidades(List<PedidoConferencia> listaPedidos) {
        ArrayList<String> listaCidades = new ArrayList<>();
        listaCidades.add("TODAS");
        for( PedidoConferencia item : listaPedidos ) {
            // With only "TODAS" present the inner loop would not run at all, so the first
            // destination is appended directly.
            if (listaCidades.size()==1)
                listaCidades.add(item.getDestino());
            else if ( !listaCidades.contains(item.getDestino()) ) {
                // Starts at 1 so "TODAS" never takes part in the ordering and stays first, which
                // onItemSelected relies on to treat position 0 as all.
                for( int i=1;i<listaCidades.size();i++ ) {
                    if ( listaCidades.get(i).compareToIgnoreCase(item.getDestino())>0 ) {
                        listaCidades.add(i, item.getDestino());
                        break;
                    } else {
                        // Reaching the last entry without finding a larger name means the new one
                        // sorts after all of them, so it is appended.
                        if (i==listaCidades.size()-1) {
                            listaCidades.add(item.getDestino());
                            break;
                        }
                    }
                }
            }

        }

        return listaCidades;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden for every button before the action, including when leaving.
        AppController.hideKeyboard(this, edtPesqCarregamento);
        switch ( view.getId() ) {
            case R.id.ibInsereVolume:
                pesquisarCarregamento();
                break;

            case R.id.btEnviar:
                // Starts the sending service; because onResume bound to it with flag 0, this start
                // is what lets onServiceConnected attach the reload listener.
                startService(new Intent(this, EnviarPedidoConferidoService.class));
                break;
            case R.id.btVoltar:
                finish();
                break;
        }

    }

    private void pesquisarCarregamento() {

        try {
            final String carregamento = edtPesqCarregamento.getText().toString();
            // Any header already stored means local data exists that downloadPedidos will wipe, so
            // the user must confirm before it proceeds; with an empty table the download starts at
            // once.
            if (!db.getCabecalhoPedidoConferencia().isEmpty()) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.atention)
                        .setMessage(R.string.conferencia_nao_finalizada)
                        .setNegativeButton("Cancelar", null)
                        .setPositiveButton("Prosseguir", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                downloadPedidos(carregamento);
                            }
                        })
                        .show();
            } else {
                downloadPedidos(carregamento);
            }
        }catch(Exception e){
            // Any exception while reading the field or querying the database ends here with the
            // invalid-number dialog instead of a download.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.atention)
                    .setMessage(R.string.carregamento_invalido)
                    .setNeutralButton("Ok", null)
                    .show();
        }

    }

    public void downloadPedidos(String carregamento) {
        // Every non-digit is removed, so "12-34" becomes "1234"; input with no digits leaves an
        // empty string and the URL then ends with a slash.
        carregamento = carregamento.replaceAll("[^0-9]", "");

        // When offline no request is made and no progress dialog is shown, only the toast below.
        if(AppController.getInstance().isOnline()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);

            if ( tipoPesquisa == TipoPesquisa.CARREGAMENTO ) {
                progressDialog.setMessage("Aguarde Pesquisando dados do Carregamento");
            } else if(tipoPesquisa == TipoPesquisa.PALETE){
                progressDialog.setMessage("Aguarde Pesquisando dados do Palete");
            }else if (tipoPesquisa == TipoPesquisa.SIMPLESREMESSA){
                progressDialog.setMessage("Aguarde Pesquisando dados da Simples Remessa");
            } else{
                progressDialog.setMessage("Aguarde Pesquisando dados do Pedido");
            }
            progressDialog.show();

            String tipoComando;
            if ( tipoPesquisa == TipoPesquisa.CARREGAMENTO ) {
                tipoComando = "numcar";
            } else if(tipoPesquisa == TipoPesquisa.PALETE){
                tipoComando = "numpalete";
            } else if (tipoPesquisa == TipoPesquisa.ETIQUETA){
                tipoComando = "etiqueta";
            }else if (tipoPesquisa == TipoPesquisa.SIMPLESREMESSA){
                tipoComando = "simplesremessa";
            }else{
                tipoComando = "numped";
            }

            // The server base is read from preferences on each call and concatenated as is, so it
            // must end with a slash for the path to join correctly.
            String servidor= prefs.getString("servidor", "emidia");

            // For example, a pallet search of "1234" requests the server base followed by
            // separacao/numpalete/, the device id, a slash and 1234.
            String url = servidor + "separacao/"+tipoComando+"/" + AppController.getInstance().getDeviceID() + "/" + carregamento;

            AsyncHttpClient client = new AsyncHttpClient();
            // Timeout is in milliseconds, so a request may wait up to 120 seconds with the
            // progress dialog shown.
            client.setTimeout(120000);
            client.get(url, null, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responseM) {
                    try {
                        // A server-reported error is shown and returns before anything is cleared,
                        // so the local tables keep their previous contents.
                        if (responseM.has("status") && responseM.getString("status").equalsIgnoreCase("error")) {
                            // Se houver um erro, exibe o diálogo e finaliza o método
                            String errorMessage = responseM.optString("message", "Erro desconhecido.");
                            progressDialog.dismiss();
                            showErrorDialog("Atenção", errorMessage);
                            return;
                        }
                        // A JSON null header value reads back as the text "null" through
                        // getString, which is how an empty result is told apart from a real array.
                        String auxilizar = responseM.getString("PedidoCabecalho");

                        if(auxilizar.equals("null")){
                            progressDialog.dismiss();
                            new AlertDialog.Builder(PesquisaConferenciaActivity.this)
                                    .setTitle(R.string.atention)
                                    .setMessage(R.string.nenhuma_informacao_encontrada)
                                    .setNeutralButton(R.string.ok, null)
                                    .show();
                            return;
                        }
                        // Both arrays are read before any table is cleared, so a missing or
                        // non-array key throws to the outer catch and the local data survives.
                        JSONArray pedidocabecalho = responseM.getJSONArray("PedidoCabecalho");
                        JSONArray requests = responseM.getJSONArray("PedidoItens");

                        // Items and headers are replaced as a whole: everything stored before this
                        // download is dropped here.
                        db.cleanItemConferencia();
                        db.cleanPedidoConferencia();
                        edtPesqCarregamento.setText("");

                        // The volume table is cleared only inside this branch, so a response
                        // without volumes, or with a null or empty value, leaves the previously
                        // stored volumes in place.
                        if (responseM.has("PedidoVolumes")) {
                            String verificavol = responseM.getString("PedidoVolumes");
                            if (!verificavol.equals("null") && !verificavol.isEmpty()) {
                                try {
                                    // The value is read as text and parsed again, so a malformed
                                    // value is caught by the outer catch below and only the
                                    // volumes are skipped.
                                    JSONArray pedidoVolumes = new JSONArray(verificavol);
                                    db.cleanItemVolumeConferencia();
                                    for (int i = 0; i < pedidoVolumes.length(); i++) {
                                        Object item = pedidoVolumes.get(i);
                                        JSONObject rowVolume = null;

                                        if (item instanceof JSONObject) {
                                            rowVolume = (JSONObject) item;
                                        } else if (item instanceof String) {
                                            String valor = (String) item;
                                        }

                                        // itens que não são objetos são ignorados
                                        if (rowVolume == null)
                                            continue;

                                        try {
                                            String idVolume = rowVolume.getString("IDVOLUME");
                                            String numPed = rowVolume.getString("NUMPED");
                                            String codProd = rowVolume.getString("CODPROD");
                                            int quantidade = rowVolume.getInt("QUANTIDADE");

                                            // Only id, order, product and quantity come from the
                                            // response; the remaining constructor arguments get
                                            // fixed starting values.
                                            PedidoItemVolume pedidoItem = new PedidoItemVolume(idVolume, numPed, codProd, "", quantidade, 0);
                                            db.newPedidoItemVolume(pedidoItem);
                                        } catch (JSONException e) {
                                            // Tratar a exceção JSONException interna
                                            Toast.makeText(getApplicationContext(), "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // Tratar a exceção JSONException externa
                                    Toast.makeText(getApplicationContext(), "Erro ao converter PedidoVolumes para JSONArray: " + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }



                        for (int i = 0; i < requests.length(); i++) {
                            JSONObject row = requests.getJSONObject(i);
                            // Each item row has its own try, so a row with a missing key or a
                            // non-numeric RUA, PREDIO or NIVEL shows a toast and is skipped while
                            // the remaining rows are still stored.
                            try {
                                String numero = row.getString("NUMERO");
                                String codigoProduto = row.getString("CODIGO_PRODUTO");
                                String descricao = row.getString("DESCRICAO");
                                String quantidadeUnitariaCaixa = row.getString("QUANTIDADE_UNITARIA_CAIXA");
                                String quantidadeTotal = row.getString("QUANTIDADE_TOTAL");
                                String quantidadeCaixas = row.getString("QUANTIDADE_CAIXAS");
                                String quantidadeUnidade = row.getString("QUANTIDADE_UNIDADE");
                                String codBarraUn = row.getString("COD_BARRA_UN");
                                String codBarraCx = row.getString("COD_BARRA_CX");
                                String codBarraEtiqueta = row.getString("COD_BARRA_ETIQUETA");
                                int rua = Integer.parseInt(row.getString("RUA"));
                                int predio = Integer.parseInt(row.getString("PREDIO"));
                                int nivel = Integer.parseInt(row.getString("NIVEL"));
                                String apto = row.getString("APTO");
                                String dtVal = row.getString("DTVAL");
                                String itemConferido = row.getString("ITEM_CONFERIDO");
                                String qtdConferido = row.getString("QTD_CONFERIDO");
                                String qtdCortada = row.getString("QTD_CORTADA");
                                String dataInicioConferencia, dataFimConferencia;
                                // A missing key or a JSON null both become an empty string, so the
                                // stored item never holds the literal text "null" for these dates.
                                if ( row.has("DATA_INICIO_CONFERENCIA") && !row.getString("DATA_INICIO_CONFERENCIA").equals("null"))
                                    dataInicioConferencia = row.getString("DATA_INICIO_CONFERENCIA");
                                else
                                    dataInicioConferencia = "";
                                if ( row.has("DATA_FIM_CONFERENCIA") && !row.getString("DATA_FIM_CONFERENCIA").equals("null") )
                                    dataFimConferencia = row.getString("DATA_FIM_CONFERENCIA");
                                else
                                    dataFimConferencia = "";
                                String embalagem = row.getString("EMBALAGEM");
                                String codEndereco = row.getString("CODENDERECO");
                                String erros = row.getString("ERROS");
                                String errosEnd = row.getString("ERROSEND");
                                String aceitaMultiplicar = row.getString("ACEITAMULTIPLICAR");
                                int pular = row.getInt("PULAR");
                                int estoque = row.getInt("ESTOQUE");
                                String codigoBarrasMidle = row.getString("CODIGO_BARRAS_MIDLE");
                                String embalagemMidle = row.getString("EMBALAGEM_MIDLE");
                                String quantidadeUnitariaMidle = row.getString("QUANTIDADE_UNITARIA_MIDLE");
                                String usaMultiplo = "";
                                if ( row.has("USAMULTIPLO") )
                                    usaMultiplo = row.getString("USAMULTIPLO");
                                String exibeQuantidade = "";
                                if ( row.has("EXIBEQUANTIDADE") )
                                    exibeQuantidade = row.getString("EXIBEQUANTIDADE");
                                String permiteConfManual = "";
                                if ( row.has("PERMITECONFMANUAL") )
                                    permiteConfManual = row.getString("PERMITECONFMANUAL");
                                // Optional keys fall back to fixed defaults when absent: ITEMFALTA
                                // "N", QTDFALTA "0", PERMITE_CORTE "0" and CODOPER "P"; the three
                                // before them default to empty strings.
                                String itemFalta = "N";
                                if ( row.has("ITEMFALTA") )
                                    itemFalta = row.getString("ITEMFALTA");
                                String qtdFalta = "0";
                                if ( row.has("QTDFALTA") )
                                    qtdFalta = row.getString("QTDFALTA");
                                String permiteCorte = "0";
                                if ( row.has("PERMITE_CORTE"))
                                    permiteCorte = row.getString("PERMITE_CORTE");
                                String codOper = "P";
                                if ( row.has("CODOPER"))
                                    codOper = row.getString("CODOPER");
                                // The empty string after embalagem fills a field this response
                                // does not provide.
                                ItemPedidoConferencia itens = new ItemPedidoConferencia(numero, codigoProduto, descricao, quantidadeUnitariaCaixa, quantidadeTotal, quantidadeCaixas, quantidadeUnidade, codBarraUn, codBarraCx, codBarraEtiqueta, rua, predio, nivel, apto, dtVal, itemConferido, qtdConferido, qtdCortada, dataInicioConferencia, dataFimConferencia, embalagem, "", codEndereco, erros, errosEnd, aceitaMultiplicar, pular, estoque, codigoBarrasMidle, embalagemMidle, quantidadeUnitariaMidle, usaMultiplo, exibeQuantidade, permiteConfManual, itemFalta, qtdFalta, permiteCorte, codOper);
                                db.newItemConferencia(itens);
                            }catch (JSONException | NumberFormatException e){
                                Toast.makeText(getApplicationContext(), "Erro0: " + e.toString(), Toast.LENGTH_LONG).show();
                            }

                        }

                        // Headers are stored after the items; like the item loop, each row has its
                        // own try, so a row missing a required key shows a toast and is skipped.
                        for (int i = 0; i < pedidocabecalho.length(); i++) {
                            JSONObject rowpc = pedidocabecalho.getJSONObject(i);
                            try {
                                String id = rowpc.getString("ID");
                                String codCli = rowpc.getString("CODCLI");
                                String cliente = rowpc.getString("CLIENTE");
                                String destino = rowpc.getString("DESTINO");
                                String numPed = rowpc.getString("NUMPED");
                                String numCarWeb = rowpc.getString("NUMCARWEB");
                                String itens = rowpc.getString("ITENS");
                                String prioridade = rowpc.getString("PRIORIDADE");
                                String codBox = rowpc.getString("CODBOX");
                                String sequencia = rowpc.getString("SEQUENCIA");
                                String totPeso = rowpc.getString("TOTPESO");
                                String palete = rowpc.getString("PALETE");
                                String observacao = rowpc.getString("OBSERVACAO");
                                String numCaixa = rowpc.getString("NUMCAIXA");
                                String qtPulos = rowpc.getString("QTPULOS");
                                String tipoProduto = rowpc.getString("TIPO_PRODUTO");
                                // Absent optional keys default to TEMFALTA "N", INFORMAVOLUMEFINAL
                                // "S", CODOPER "P" and INFORMAPESO "N".
                                String temFalta = "N";
                                if ( rowpc.has("TEMFALTA"))
                                    temFalta = rowpc.getString("TEMFALTA");
                                String informaVolumeFinal = "S";
                                if ( rowpc.has("INFORMAVOLUMEFINAL"))
                                    informaVolumeFinal = rowpc.getString("INFORMAVOLUMEFINAL");
                                String codOper = "P";
                                if ( rowpc.has("CODOPER"))
                                    codOper = rowpc.getString("CODOPER");
                                String informaPeso = "N";
                                if ( rowpc.has("INFORMAPESO"))
                                    informaPeso = rowpc.getString("INFORMAPESO");

                                // Every field after qtPulos except tipoProduto and the four
                                // defaults above is a fixed starting value rather than data from
                                // the response.
                                PedidoConferencia Pedidoc = new PedidoConferencia(id, codCli, cliente, destino, numPed, numCarWeb, itens, prioridade, codBox, sequencia, totPeso, palete, observacao, numCaixa, qtPulos, "", "", "N", "0", "0", tipoProduto, 0, 0, "0", 0,  "N", temFalta, informaVolumeFinal, codOper, informaPeso, 0.0);
                                db.newPedidoConferencia(Pedidoc);
                            }catch (JSONException e){
                                Toast.makeText(getApplicationContext(), "Erro1: " + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }

                    } catch (JSONException e) {
                        // Reached when a top-level key is missing or is not an array; the dismiss
                        // and reload below still run afterwards.
                        showErrorDialog("Atenção", e.toString());
                    }
                    progressDialog.dismiss();
                    // Calling onResume directly re-reads the database, rebuilds the city spinner
                    // and list, restores the last city and binds the service again.
                    onResume();
                    edtPesqCarregamento.requestFocus();
                }

                // Every failure variant only dismisses the progress dialog and reports a
                // connection error; no table is touched.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    progressDialog.dismiss();
                    new AlertDialog.Builder(PesquisaConferenciaActivity.this)
                            .setTitle(R.string.atention)
                            .setMessage(R.string.erro_conexao)
                            .setNeutralButton("OK", null)
                            .show();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    showDialog( getString(R.string.atention), getString(R.string.erro_conexao));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    progressDialog.dismiss();
                    showDialog( getString(R.string.atention), getString(R.string.erro_conexao));
                }

                // A top-level array is not the expected shape, so it is reported the same way as a
                // connection error.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    progressDialog.dismiss();
                    showDialog( getString(R.string.atention), getString(R.string.erro_conexao));
                }

                // A plain-text success closes the progress dialog with no message and no change to
                // the database.
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    progressDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(this,"Falha ao conectar com a internet", Toast.LENGTH_LONG).show();
        }
    }

    private void showDialog(String titulo, String descricao) {
        new AlertDialog.Builder(this)
                .setTitle(titulo)
                .setMessage(descricao)
                .setNeutralButton("OK", null)
                .show();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is cast to the service's own type, so this connection must only be bound to
        // EnviarPedidoConferidoService.
        EnviarPedidoConferidoService.EnvioPedidoConferidoBinder binder = (EnviarPedidoConferidoService.EnvioPedidoConferidoBinder) service;
        binder.setListener(new IEnvioListener() {
            @Override
            public void onFinished() {
                // Runs when the service finishes sending, re-reading the headers so the list
                // reflects what the service changed.
                recarregarPedidos();
            }
        });
    }

    @Override
    protected void onPause() {
        // Pairs with the bindService in onResume, so each resume-pause cycle binds once and
        // unbinds once.
        unbindService(conexaoServico);
        super.onPause();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }


    @Override
    public void onShow() {
        // Hides the bottom buttons while the keyboard is shown, and onHide brings them back.
        btEnviar.setVisibility(View.GONE);
        btVoltar.setVisibility(View.GONE);
    }

    @Override
    public void onHide() {
        btEnviar.setVisibility(View.VISIBLE);
        btVoltar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reloads; a cancelled child screen leaves the list as it was.
        if ( resultCode == RESULT_OK ) {
            recarregarPedidos();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group, which here matches the id parameter; an id not
        // listed leaves both the title and the search type unchanged.
        switch ( radioGroup.getCheckedRadioButtonId() ) {
            case R.id.rbCarregamento:
                tvTitulo.setText(R.string.informe_carregamento);
                tipoPesquisa  = TipoPesquisa.CARREGAMENTO;
                break;
            case R.id.rbPedido:
                tvTitulo.setText(R.string.informe_pedido);
                tipoPesquisa  = TipoPesquisa.PEDIDO;
                break;
            case R.id.rbPalete:
                tvTitulo.setText(R.string.informe_palete);
                tipoPesquisa  = TipoPesquisa.PALETE;
                break;
            case R.id.rbSimplesRemessa:
                tvTitulo.setText(R.string.informe_simplesremssa);
                tipoPesquisa  = TipoPesquisa.SIMPLESREMESSA;
                break;
            case R.id.rbEtiqueta:
                tvTitulo.setText(R.string.informe_etiqueta);
                tipoPesquisa  = TipoPesquisa.ETIQUETA;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<PedidoConferencia> lista = new ArrayList<>();
        // Saved before filtering so recarregarUltimaCidade can restore this entry after the next
        // reload.
        ultimaCidade = (String) parent.getItemAtPosition(position);
        // Position 0 is always "TODAS" from getListaCidades, so it shows every header; other
        // positions keep headers whose destination matches case-insensitively.
        if ( position==0 ) {
            lista.addAll(listaPedidos);
        } else {
            for ( PedidoConferencia pedido : listaPedidos ) {
                if ( pedido.getDestino().equalsIgnoreCase(ultimaCidade)  ) {
                    lista.add(pedido);
                }
            }
        }
        // A new adapter is built on every selection, so the search filter must be reapplied, which
        // recarregarUltimaPesquisa does.
        pedidoAdapter = new PedidoConferenciaAdapter(this, lista);
        rvListaPedido.setAdapter(pedidoAdapter);
        recarregarUltimaPesquisa();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

	/**
	 * Closes the soft keyboard attached to the given view's window; the view must already be
	 * attached for its token to be valid.
	 */
	public void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if ( v.getId() == R.id.edtPesqCarregamento ) {
            // Only ACTION_DOWN is handled, so a single key press
            // runs one search, and returning false still lets the EditText handle the key.
            if ( keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                pesquisarCarregamento();
            }
        }
        return false;
    }

    /**
     * Shows a non-cancelable dialog that only its own button can close, with a transparent window
     * background so the layout's own shape is what appears.
     */
    private void showErrorDialog(String title, String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_error);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvTitle = dialog.findViewById(R.id.tvDialogTitle);
        TextView tvMessage = dialog.findViewById(R.id.tvDialogMessage);
        Button btnAction = dialog.findViewById(R.id.btnDialogAction);

        tvTitle.setText(title);
        tvMessage.setText(message);

        btnAction.setOnClickListener(v -> dialog.dismiss());

        // Plays an error sound alongside the dialog; the player releases itself when playback
        // completes.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.som_erro);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(mp -> mediaPlayer.release());

        dialog.show();
    }
}
