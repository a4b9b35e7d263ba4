/*
 * Activity screen where the user types a loading number, downloads that loading's clients and
 * volumes from a server into the local database, and sees the stored clients listed. onCreate
 * wires the views and reads the preferences. onResume reloads the list from DatabaseHelper and
 * binds to EnviarConferenciaService, and onPause unbinds it. onClick either starts that service,
 * closes the screen or begins downloadCarregamento, whose HTTP callback clears the local
 * conference, saves clients and then volumes, and re-runs onResume. The keyboard callbacks hide
 * the bottom buttons while typing and restore them afterwards.
 */
package br.com.selnomex.ipromotor.activity;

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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.ItemClienteAdapter;
import br.com.selnomex.ipromotor.Adapter.MainLayout;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Cliente;
import br.com.selnomex.ipromotor.model.Volume;
import br.com.selnomex.ipromotor.services.EnviarConferenciaService;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import interfaces.IEnvioListener;
import interfaces.KeyBoardScreen;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PesquisaCarregamentoActivity extends AppCompatActivity implements
    View.OnClickListener, ServiceConnection, KeyBoardScreen {

  private EditText edtPesqCarregamento;
  private ImageButton ibPesqCarregamento;
  /**
   * Read once in onCreate from preferences; only the value "S" hides the send button, here and in
   * onHide, while the default "N" or any other value shows it.
   */
  String bloqueia_botao_enviar;
  private RecyclerView rvListaVolumes;
  private Button btEnviar;
  private SharedPreferences prefs;
  private Button btVoltar;
  private DatabaseHelper db;
  /**
   * Set to this activity in onCreate, so the same object is passed to both bindService and
   * unbindService, which lets unbind match the earlier bind.
   */
  private ServiceConnection conexaoServico;
  /**
   * Created anew by each downloadCarregamento call; the HTTP callbacks read this field to update
   * its message and dismiss it on each of their return paths.
   */
  ProgressDialog progressDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainLayout baseLayout =
        new MainLayout(this, R.layout.activity_pesquisa_carregamento, this);
    setContentView(baseLayout);

    btEnviar = (Button) findViewById(R.id.btEnviar);
    btVoltar = (Button) findViewById(R.id.btVoltar);
    ibPesqCarregamento = (ImageButton) findViewById(R.id.ibInsereVolume);
    edtPesqCarregamento = (EditText) findViewById(R.id.edtPesqCarregamento);
    // The search button and the list use the ids ibInsereVolume and rvListaItensEndereco; onClick
    // switches on the same ibInsereVolume id.
    rvListaVolumes = (RecyclerView) findViewById(R.id.rvListaItensEndereco);

    db = new DatabaseHelper(this);

    btEnviar.setOnClickListener(this);
    btVoltar.setOnClickListener(this);
    ibPesqCarregamento.setOnClickListener(this);

    rvListaVolumes.setLayoutManager(new LinearLayoutManager(this));
    rvListaVolumes.addItemDecoration(new SimpleDividerItemDecoration(this));

    this.conexaoServico = this;
    prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    bloqueia_botao_enviar = prefs.getString("pr_embarque_bloqueia_botao_enviar", "N");

    setTitle("Embarque de Volumes");

    ActionBar bar = getSupportActionBar();
    SpannableString subTitle = new SpannableString("Buscar Carregamento");
    // The true flag makes the size 10 density-independent pixels, applied across the whole
    // subtitle text.
    subTitle.setSpan(new AbsoluteSizeSpan(10, true), 0, subTitle.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    bar.setSubtitle(subTitle);

    int textColor = Color.parseColor("#FF0000");

    // getIdentifier returns 0 when no id with that name exists, findViewById then returns null,
    // and the null check below skips the recoloring.
    int actionBarSubtitleId =
        getResources().getIdentifier("action_bar_subtitle", "id", getPackageName());

    TextView subtitle2 = (TextView) findViewById(actionBarSubtitleId);

    if (subtitle2 != null) {
      subtitle2.setTextColor(textColor);
    }

    getSupportActionBar().setBackgroundDrawable(
        new ColorDrawable(getResources().getColor(R.color.ipromotor_color)));

    // Window.setStatusBarColor exists only from API 21, hence the version guard.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
    }

    if (bloqueia_botao_enviar.equals("S")) {
      btEnviar.setVisibility(View.GONE);
    } else {
      btEnviar.setVisibility(View.VISIBLE);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloading on each resume keeps the list in step with the database, including after
    // downloadCarregamento calls onResume directly.
    recarregarClientes();
    Intent serviceIntent = new Intent(this, EnviarConferenciaService.class);
    // The flag 0 binds only if the service is already running, so onServiceConnected fires only
    // while a send started from btEnviar is in progress.
    bindService(serviceIntent, conexaoServico, 0);
  }

  public void recarregarClientes() {
    // Builds a new adapter from a fresh database query on each call; it is called from onResume,
    // the success dialog's OK button and the service listener.
    List<Cliente> lista = db.getClientes();
    ItemClienteAdapter ica = new ItemClienteAdapter(this, lista);
    rvListaVolumes.setAdapter(ica);
    getWindow().setSoftInputMode(3);
  }

  @Override public void onClick(View view) {
    // The keyboard is hidden before any of the three actions runs.
    AppController.hideKeyboard(this, edtPesqCarregamento);
    switch (view.getId()) {
      case R.id.btEnviar:
        // The send itself runs in the service; this screen learns it has finished only through the
        // listener set in onServiceConnected.
        startService(new Intent(this, EnviarConferenciaService.class));
        break;
      case R.id.btVoltar:
        finish();
        break;
      case R.id.ibInsereVolume: {
        try {
          // Empty or non-numeric text, e.g. "" or "12a", or a number beyond int range makes
          // parseInt throw, and the catch below then shows the invalid-loading message instead of
          // starting a request.
          final int carregamento = Integer.parseInt(edtPesqCarregamento.getText().toString());

          // When a loading is already stored locally, the user must confirm before the download;
          // Cancel leaves the stored data as it is.
          if (db.hasCarregamento()) {
            new AlertDialog.Builder(PesquisaCarregamentoActivity.this)
                .setTitle(R.string.atention)
                .setMessage(R.string.conferencia_nao_finalizada)
                .setNegativeButton("Cancelar", null)
                .setPositiveButton("Prosseguir", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    downloadCarregamento(carregamento);
                  }
                })
                .show();
          } else {
            downloadCarregamento(carregamento);
          }
        } catch (Exception e) {
          new AlertDialog.Builder(PesquisaCarregamentoActivity.this)
              .setTitle(R.string.atention)
              .setMessage(R.string.carregamento_invalido)
              .setNeutralButton("Ok", null)
              .show();
        }
        break;
      }
    }
  }

  public void downloadCarregamento(int carregamento) {
    // When offline, no request is made and only the toast below is shown.
    Boolean network = AppController.getInstance().isOnline();
    if (network) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setIndeterminate(true);
      progressDialog.setMessage("Aguarde Pesquisando dados do Carregamento");
      progressDialog.show();
      AsyncHttpClient httpClient = new AsyncHttpClient();
      // The URL is servidor + "separacao/conferirCarregamento/" + device id + "/" + number, e.g.
      // loading 1234 ends in ".../<device id>/1234"; no separator is added after servidor, so that
      // preference must end with "/".
      String servidor = prefs.getString("servidor", "emidia");
      // The timeout is 120000 ms, i.e. 120 seconds, for slow server responses.
      httpClient.setTimeout(120000);
      httpClient.get(servidor + "separacao/conferirCarregamento/" + AppController
              .getInstance()
              .getDeviceID()
              + "/" + carregamento, null, new JsonHttpResponseHandler() {
        @Override public void onSuccess(int statusCode, Header[] headers,
            JSONObject response) {
          try {
            // The local conference data is cleared only after the server has answered and only
            // when error_code reports no error, so a server-side rejection keeps the stored
            // conference.
            if (response.getInt("error_code") <= 0 && !db.limparConferencia()) {
              new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
                  R.string.atention)
                  .setMessage(R.string.erro_limpar_dados)
                  .setNeutralButton("OK", null)
                  .show();
              // Returning here skips the dismiss and onResume calls at the end, so the progress
              // dialog is dismissed here first.
              progressDialog.dismiss();
              return;
            }
            // A positive error_code shows the server's error_message, and nothing is saved.
            int erro = response.getInt("error_code");
            if (erro > 0) {
              new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
                  R.string.erro_gerar_dados)
                  .setMessage(response.getString("error_message"))
                  .setNeutralButton("OK", null)
                  .show();
            } else {
              // A response without "lista" or either array throws JSONException, which the outer
              // catch handles after the local conference may already have been cleared.
              JSONArray clientes = response.getJSONObject("lista").getJSONArray("clientes");
              JSONArray volumes = response.getJSONObject("lista").getJSONArray("volumes");
              progressDialog.setMessage("Aguarde, gravando clientes");
              // Clients are saved before volumes, and an error in either loop clears everything
              // saved so far.
              for(int i=0;i<clientes.length();i++){
                JSONObject item = clientes.getJSONObject(i);
                try {
                  Cliente cli = new Cliente();
                  cli.setId(item.getInt("codigo"));
                  cli.setNome(item.getString("nome"));
                  cli.setSequencia(item.getInt("sequencia"));
                  db.saveCliente(cli);
                } catch (JSONException ex) {
                  new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
                      R.string.atention)
                      .setMessage(R.string.erro_salvar_cliente)
                      .setNeutralButton("OK", null)
                      .show();
                  Log.e("ERRO_IMPORTACAO", ex.getMessage(), ex);
                  // A client with a malformed field stops the import partway: the clients saved
                  // before it are cleared again and the progress dialog is dismissed.
                  db.limparConferencia();
                  progressDialog.dismiss();
                  return;
                }
              }
              progressDialog.setMessage("Aguarde, gravando volumes");
              for(int i=0;i<volumes.length();i++){
                JSONObject item = volumes.getJSONObject(i);
                try{
                  // The dialog message shows the idvolume of each volume as it is saved.
                  progressDialog.setMessage("Aguarde, gravando volume:"+item.getString("idvolume"));
                  Volume vol = new Volume();
                  vol.setId(item.getString("idvolume"));
                  vol.setPaleteId(item.getString("idpalete"));
                  vol.setNumped(item.getInt("numped"));
                  vol.setCarregamento(item.getInt("numero_carregamento_pedido"));
                  vol.setRua(item.getInt("rua"));
                  vol.setPredio(item.getInt("predio"));
                  vol.setApto(item.getInt("apto"));
                  vol.setNivel(item.getInt("nivel"));
                  // Every downloaded volume starts as not yet checked.
                  vol.setConferido(false);
                  vol.setClienteId(item.getInt("cliente_id"));
                  vol.setDeposito(item.getInt("deposito"));
                  vol.setEndereco(item.getString("endereco"));
                  vol.setCodEndereco(item.getInt("codendereco"));
                  // tipoetiqueta is optional: a missing key or a JSON null stores null, and any
                  // other value is stored as a string.
                  if (!item.has("tipoetiqueta") || item.isNull("tipoetiqueta")) {
                    vol.setTipovolume(null);
                  } else {
                    vol.setTipovolume(item.getString("tipoetiqueta"));
                  }
                  db.saveVolume(vol);
                } catch (JSONException ex) {
                  new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
                      R.string.atention)
                      .setMessage(getString(R.string.erro_salvar_volume) + ex.getMessage())
                      .setNeutralButton("OK", null)
                      .show();
                  Log.e("ERRO_IMPORTACAO", ex.getMessage(), ex);
                  // A malformed volume ends the import; the data saved before it is cleared again
                  // and the progress dialog is dismissed.
                  db.limparConferencia();
                  progressDialog.dismiss();
                  return;
                }
              }
              // The list is reloaded again when OK is pressed, although onResume below already
              // reloads it as soon as this callback ends.
              new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
                  R.string.atention)
                  .setMessage(R.string.dados_recebidos)
                  .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      recarregarClientes();
                    }
                  })
                  .show();
            }
          } catch (JSONException ex){
            new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
                R.string.atention)
                .setMessage(R.string.erro_salvar_volume)
                .setNeutralButton("OK", null)
                .show();
          }
          // Both the server-error and success branches, and the outer catch, reach this point; it
          // closes the dialog and refreshes the list.
          progressDialog.dismiss();
          // Calling onResume directly repeats both the list reload and the service bind.
          PesquisaCarregamentoActivity.this.onResume();
        }

        @Override
        public void onFailure(
            int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
          // Called on a connection error or an HTTP error whose body parses as a JSON object; the
          // dialog is closed before the error is shown.
          progressDialog.dismiss();
          new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
              R.string.atention)
              .setMessage(R.string.erro_conexao)
              .setNeutralButton("OK", null)
              .show();
        }

        // The array variant is called when the failure body is a JSON array; like the object
        // variant above, it dismisses the progress dialog.
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable,
            JSONArray errorResponse) {
          super.onFailure(statusCode, headers, throwable, errorResponse);
          progressDialog.dismiss();
          new AlertDialog.Builder(PesquisaCarregamentoActivity.this).setTitle(
              R.string.atention)
              .setMessage("Erro ao carregar")
              .setNeutralButton("OK", null)
              .show();
        }
      });
    } else {
      Toast.makeText(this, "Falha ao conectar com a internet", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    // The cast requires the binder to come from EnviarConferenciaService.
    EnviarConferenciaService.EnvioConferenciaBinder binder =
        (EnviarConferenciaService.EnvioConferenciaBinder) iBinder;
    // When the service reports that sending has finished, the list is reloaded so it shows what
    // remains in the database.
    binder.setListener(new IEnvioListener() {
      @Override public void onFinished() {
        recarregarClientes();
      }
    });
  }

  @Override protected void onPause() {
    // Unbinding here pairs with the bind in onResume, so each resume holds a single binding.
    unbindService(conexaoServico);
    super.onPause();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {

  }

  @Override
  public void onShow() {
    // While the keyboard is shown, both buttons are hidden, even when sending is allowed.
    btEnviar.setVisibility(View.GONE);
    btVoltar.setVisibility(View.GONE);
  }

  @Override
  public void onHide() {
    // Restores the send button by the same preference rule used in onCreate, and always shows the
    // back button.
    if (bloqueia_botao_enviar.equals("S")) {
      btEnviar.setVisibility(View.GONE);
    } else {
      btEnviar.setVisibility(View.VISIBLE);
    }
    btVoltar.setVisibility(View.VISIBLE);
  }
}
