/*
 * Drives an address-audit count screen. The operator enters a volume or address id, then scans
 * barcodes. Each scan is saved as an InventarioEndereco row through DatabaseHelper and listed in
 * the RecyclerView. CarregarItem switches the two input fields between volume entry and barcode
 * entry, and reloads the list from the database. Once rows exist, carregar_novo locks the volume
 * field to the stored address. The send button first hands volume pallets to AppController, then
 * asks for a registration number and posts the pending rows to the server. Rows the server
 * confirms are deleted locally and the list is reloaded.
 */
package br.com.selnomex.ipromotor.activity.Inventario;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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

import br.com.selnomex.ipromotor.Adapter.ItemProdutoInventarioAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.InventarioEndereco;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.VolumePalete;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click and key listener, so onClick and onKey each dispatch on the id of the view
 * that fired.
 */
public class MontaContagemActivity extends AppCompatActivity implements
View.OnKeyListener, View.OnClickListener {

    /**
     * Used here only to hand the stored volume pallets to enviarVolumePalete when sending. The
     * keyboard and online helpers are reached through static or getInstance calls instead.
     */
    private final AppController appController = AppController.getInstance();

    /**
     * Address row read from the database in onCreate and again in every carregar_novo. Its
     * codendereco is copied into the volume field whenever the list has rows.
     */
    InventarioEndereco InvetEnder;
    Parametros Params;

    private ImageButton ibInsereVolume, imageButton;
    private EditText edtidvolume, edtidcodbarras, edtMultiplo, edtIddelete;
    private ImageButton ibdelete;
    private Button btEnviar, btVoltar;
    private RecyclerView rvListaItensEndereco;
    private TextView tvContador, textView48;
    private DatabaseHelper db;
    private SharedPreferences prefs;
    private int nowclicked = -1;
    /**
     * Registration number typed in the send dialog; syncContagemAuditoria receives it as the
     * operator.
     */
    private String m_Text = "";
    /**
     * With "S" the screen waits for a barcode scan after a volume is accepted. With any other
     * value, CarregarItem(true) records an item at once from whatever is in the barcode field.
     * Stays "N" when no parameters are stored.
     */
    private String ObrigaTipoCaixa = "N";
    /**
     * Preference value stamped on every saved row; falls back to "S" when the preference is
     * missing.
     */
    private String CodOperador = "";
    int contacheck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monta_inventario);

        db = new DatabaseHelper(this);

        edtidvolume = findViewById(R.id.edtidvolume);
        edtidcodbarras = findViewById(R.id.edicodbarras);
        edtMultiplo = findViewById(R.id.edtMultiplo);
        ibInsereVolume = findViewById(R.id.ibInsereVolume);
        imageButton = findViewById(R.id.ibinsereTipoCaixa);
        btEnviar = findViewById(R.id.btEnviar);
        btVoltar = findViewById(R.id.btVoltar);
        rvListaItensEndereco = findViewById(R.id.rvListaItensEndereco);
        tvContador = findViewById(R.id.tvContador);
        textView48 = findViewById(R.id.textView48);

        rvListaItensEndereco.setLayoutManager(new LinearLayoutManager(this));
        rvListaItensEndereco.addItemDecoration(new SimpleDividerItemDecoration(this));

        ibInsereVolume.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        btEnviar.setOnClickListener(this);
        btVoltar.setOnClickListener(this);
        // Only the two text fields get key listeners, so scanning into them and pressing Enter is
        // what advances the flow.
        edtidvolume.setOnKeyListener(this);
        edtidcodbarras.setOnKeyListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Both reads happen once here, but InvetEnder is refreshed later by carregar_novo.
        Params = db.getParametros();
        InvetEnder = db.getInventEndereco();

        // When no parameter record exists, ObrigaTipoCaixa keeps its default "N".
        if(Params != null)
            ObrigaTipoCaixa = Params.getObrigaTipoCaxa().toString();

        setTitle("Auditoria Endereço");
        ActionBar bar = getSupportActionBar();
        bar.setSubtitle("User: " + prefs.getString("identification_user","S"));


        bar.setLogo(R.drawable.logo_tranp_245x110);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.ipromotor_color)));

        CodOperador = prefs.getString("identification_user","S");

        //Mudar cor da StatusBar
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only exists from API 21, which is why the version check guards it.
            Window window = getWindow();
            window.setStatusBarColor(Color.rgb(228,120,50));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // CarregarItem(false) clears both fields, then reloads the list through carregalista.
        // carregar_novo therefore runs twice here, and the second run decides whether the volume
        // field is locked.
        carregalista();
        CarregarItem(false);

        // Uses the singular label for 0 or 1 entries, e.g. 1 gives "Item: 1" and 3 gives "Itens:
        // 3".
        if (rvListaItensEndereco.getAdapter().getItemCount() <=1)
            tvContador.setText("Item: " + rvListaItensEndereco.getAdapter().getItemCount());
        else
            tvContador.setText("Itens: " + rvListaItensEndereco.getAdapter().getItemCount());

        if (rvListaItensEndereco.getAdapter().getItemCount() < 1) {
            edtidvolume.setText("");
            edtidvolume.requestFocus();
        } else {
            // Reached only when the adapter has rows, which is when getInventEndereco is expected
            // to return the address those rows belong to.
            String codendereco = InvetEnder.getCodendereco().toString();
            edtidvolume.setText("" + codendereco);
            edtidvolume.setEnabled(false);
            edtidcodbarras.setEnabled(true);
            edtidcodbarras.requestFocus();
        }

    }

    /**
     * Replaces the adapter on every call, so any in-memory list changes are discarded in favour of
     * what the database holds.
     */
    public void carregalista() {
        List<InventarioEndereco> lista;

        lista = db.getItensAuditoriaEndereco();

        ItemProdutoInventarioAdapter adapter = new ItemProdutoInventarioAdapter(this, lista);

        rvListaItensEndereco.setAdapter(adapter);
        // This "Volume"/"Volumes" label is overwritten by carregar_novo below before control
        // returns to the UI.
        if (rvListaItensEndereco.getAdapter().getItemCount() <=1)

        tvContador.setText("Volume: " + rvListaItensEndereco.getAdapter().getItemCount());
        else
            tvContador.setText("Volumes: " + rvListaItensEndereco.getAdapter().getItemCount());

        // Must run after setAdapter, because carregar_novo reads the new adapter's count.
        carregar_novo();
    }

    public void carregar_novo() {


        // Re-read every time so the locked address matches the rows just loaded.
        InvetEnder = db.getInventEndereco();
        if (rvListaItensEndereco.getAdapter().getItemCount() <=1)
            tvContador.setText("Item: " + rvListaItensEndereco.getAdapter().getItemCount());
        else
            tvContador.setText("Itens: " + rvListaItensEndereco.getAdapter().getItemCount());

        if (rvListaItensEndereco.getAdapter().getItemCount() < 1) {
            // A disabled volume field keeps its text; only an editable one is cleared when the
            // list is empty.
            if (edtidvolume.isEnabled())
                edtidvolume.setText("");
            edtidvolume.requestFocus();
        } else {
            String codendereco = InvetEnder.getCodendereco().toString();
            edtidvolume.setText("" + codendereco);
            edtidvolume.setEnabled(false);
            edtidcodbarras.setEnabled(true);
            edtidcodbarras.requestFocus();
        }

    }


    public void CarregarItem(boolean inserindo) {

        /*inserindo habilita a leitura do código de barras e bloqueia
        a do volume; sem inserção os campos são limpos.*/
        edtidvolume.setEnabled(!inserindo);
        ibInsereVolume.setEnabled(!inserindo);
        edtidcodbarras.setEnabled(inserindo);
        imageButton.setEnabled(inserindo);

        if(!inserindo) {
            edtidcodbarras.setText("");
            edtidvolume.setText("");
            edtidvolume.requestFocus();
        } else {
            // When the box type is not mandatory, the item is recorded straight away. That uses
            // the barcode field as it stands, so an empty field produces the "must be informed"
            // alert.
            if(ObrigaTipoCaixa.equals("S"))
                edtidcodbarras.requestFocus();
            else
                inserirTipoCaixa();
        }

        // Runs last, so with inserindo false carregar_novo can re-lock the volume field and enable
        // the barcode field that were just reset above.
        carregalista();
    }
    
    @Override
    public void onClick(View v) {
        // Cases match view ids from the layout; onKey also calls this with ibInsereVolume to reuse
        // the volume checks.
        switch (v.getId()) {

            case R.id.btEnviar:

                // enviando primeiro o numero do volume
                appController.enviarVolumePalete(db.getvolumePaletes());

                // The registration-number prompt opens right after the pallet send starts, without
                // waiting for it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Informe sua Matricula");
                final EditText input = new EditText(this);
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                builder.setView(input);

                builder.setPositiveButton("Enviar Contagem", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        m_Text = input.getText().toString();

                        // An empty registration number shows a warning and sends nothing; the
                        // dialog closes anyway.
                        if(m_Text.equals("")) {
                            new AlertDialog.Builder(MontaContagemActivity.this)
                                    .setTitle("Atenção")
                                    .setMessage("É necessário informar a matricula")
                                    .setNeutralButton("OK", null)
                                    .show();
                        } else {
                            String Nivel = "99";
                            // Nivel is passed along but the sync builds its payload only from the
                            // rows and the operator.
                            syncContagemAuditoria(m_Text, Nivel);
                            ((ItemProdutoInventarioAdapter)rvListaItensEndereco.getAdapter()).limparLista();
                            // The sync is asynchronous and local rows are deleted only in its
                            // success callback. This reload rebuilds the adapter from the
                            // database, so rows still pending show again until the server confirms
                            // them.
                            CarregarItem(false);
                            carregalista();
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
                break;

            case R.id.btVoltar:
                finish();
                break;

            case R.id.ibInsereVolume:

                // A count of 0 from getVerificaItemEndereco means the typed volume has not been
                // read yet; anything higher is treated as a repeat.
                if(db.getVerificaItemEndereco(edtidvolume.getText().toString()) < 1) {
                    //Escondendo o teclado.
                    AppController.hideKeyboard(MontaContagemActivity.this, edtidvolume);
                    inserirVolume();
                    edtidcodbarras.setText("");
                    edtidcodbarras.requestFocus();
                } else {
                    // The duplicate warning uses a full-screen material theme, unlike the other
                    // alerts on this screen.
                    new AlertDialog.Builder(MontaContagemActivity.this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
                            .setTitle(R.string.atention)
                            .setMessage("Volume já lido, " +
                                    edtidvolume.getText().toString() +
                                    ", verifique")
                            .setNeutralButton("OK", null)
                            .show();

                    // Clears the repeated id so the next scan starts fresh.
                    edtidvolume.setText("");
                    edtidvolume.requestFocus();
                }
                break;

            case R.id.ibinsereTipoCaixa:
                inserirTipoCaixa();
                break;
        }
    }

    /**
     * Accepts ids of 1 to 6 characters. "123456" switches to barcode mode, "1234567" gets the
     * "Volume Errado" alert, and an empty field gets the "not informed" alert.
     */
    public void inserirVolume() {
        String idvolume = edtidvolume.getText().toString();

        if (idvolume.length() > 6) {
            new AlertDialog.Builder(MontaContagemActivity.this)
                    .setTitle("Volume Errado")
                    .setMessage("Verifique o id do VOLUME:" + idvolume)
                    .setNeutralButton("Entendi", null)
                    .show();
        } else {
            if (idvolume.equals(""))
                new AlertDialog.Builder(MontaContagemActivity.this)
                        .setTitle(R.string.atention)
                        .setMessage("ID do volume não Informado")
                        .setNeutralButton("OK", null)
                        .show();
            else
                CarregarItem(true);
        }
    }

    /**
     * Reads the volume field. Exactly one character is rejected, empty text is rejected, and any
     * other length enters insert mode through CarregarItem(true).
     */
    public void inserirContagemItem() {
        String idvolume = edtidvolume.getText().toString();

        if (idvolume.length() == 1) {
            new AlertDialog.Builder(MontaContagemActivity.this)
                    .setTitle("Código Barras errado")
                    .setMessage("Verifique o código de barras:" + idvolume)
                    .setNeutralButton("Entendi", null)
                    .show();
        } else {
            if (idvolume.equals(""))
                new AlertDialog.Builder(MontaContagemActivity.this)
                        .setTitle(R.string.atention)
                        .setMessage("ID do volume não Informado")
                        .setNeutralButton("OK", null)
                        .show();
            else
                CarregarItem(true);
        }
    }

    /**
     * The barcode field is both the box-type id and the product barcode stored on the row, so one
     * scan fills both values.
     */
    public void inserirTipoCaixa() {
        String idcaixa = edtidcodbarras.getText().toString();
        if (idcaixa.equals("")) {
            new AlertDialog.Builder(MontaContagemActivity.this)
                    .setTitle(R.string.atention)
                    .setMessage("ID do tipo de caixa deve ser informado")
                    .setNeutralButton("OK", null)
                    .show();
        } else {
            String idvolume2 = edtidvolume.getText().toString();
            String codbarrasprod = edtidcodbarras.getText().toString();
            String vquantidade = edtMultiplo.getText().toString();

            // Same pattern as the dates stored on rows and later sent as DHREGISTRO, e.g.
            // "05/03/2024 14:07:09".
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String currentDate = sdf.format(new Date());

            new VolumePalete(idvolume2, currentDate, idcaixa);

            // The quantity is the raw text of edtMultiplo and the operator comes from CodOperador;
            // the remaining arguments are fixed literals.
            InventarioEndereco item = new InventarioEndereco(idvolume2,codbarrasprod,vquantidade,"1",CodOperador,
                    "","",currentDate,"","");

            // The row is persisted before it is added to the adapter, so the reload in
            // CarregarItem below finds it in the database.
            db.newItemInventario(item);

            ((ItemProdutoInventarioAdapter) rvListaItensEndereco.getAdapter()).InserirProdutoInventario(item);

            // Always written in the plural form; carregar_novo rewrites it with the
            // singular/plural rule during the CarregarItem reload.
            tvContador.setText("Itens: " + rvListaItensEndereco.getAdapter().getItemCount());

            // Resets the fields for the next scan. Through carregar_novo, the volume field is then
            // locked to the stored address again.
            CarregarItem(false);

        }
    }

    /**
     * Handles the Enter key only. Both the down and up events of Enter are consumed, so the field
     * never receives the Enter itself, while all other keys return false and reach the field
     * normally.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.edicodbarras:
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                            //Escondendo o teclado.
                            AppController.hideKeyboard(MontaContagemActivity.this, edtidcodbarras);
                            inserirTipoCaixa();
                        }
                        break;

                    // Enter in the volume field runs the same checks as the insert button.
                    case R.id.edtidvolume:
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                            onClick(ibInsereVolume);
                        }
                        break;
                }
            }
            // Returning true for the up event as well keeps a scanner's trailing Enter from
            // reaching the EditText.
            return true;
        }
        return false;
    }

    /**
     * The ids argument is not read. The row to delete comes from the current volume field plus the
     * text of edtIddelete, and after deletion the list is rebuilt from the database.
     */
    private void RemoveRegistroVolume(String ids)  {
        AlertDialog.Builder builder =  new AlertDialog.Builder(MontaContagemActivity.this);
        builder.setTitle("eMidia");
        builder.setMessage("Tem certeza que vai deletar este item? \nDeletando Você tem que ler o item \nNovamente!");

        builder.setPositiveButton("Deletar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText( MontaContagemActivity.this,
                        "Item Deletado:" + edtIddelete.getText().toString() ,Toast.LENGTH_SHORT).show();
                // Deletes first and then reloads, so the list reflects the database after the
                // removal.
                db.deleteProdutoInventarioItem(edtidvolume.getText().toString(), edtIddelete.getText().toString());
                carregalista();
                AppController.hideKeyboard(MontaContagemActivity.this, edtIddelete); //Escondendo o teclado.
                edtIddelete.setText("");
                edtidvolume.requestFocus();
            }
        });
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is DialogInterface.BUTTON_NEGATIVE here, so the toast shows "negativo=-2".
                Toast.makeText( MontaContagemActivity.this,"negativo="+which,Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();
    }

    /**
     * Sends only when online, the "locked" preference is not "S", and a company id is stored. A
     * missing "locked" preference defaults to "S" and a missing company id defaults to 0, so both
     * block the send.
     */
    public void syncContagemAuditoria(final String operador, final String Nivel) {
        Boolean network = AppController.getInstance().isOnline();
        Integer qtdePendencias = 0;

        if ( network && !db.getItensAuditoriaEndereco().equals(qtdePendencias) ) {
            if (!prefs.getString("locked","S").equals("S")) {
                if (prefs.getInt("identification_company_id", 0) != 0) {
                    JSONArray array = new JSONArray();

                    List<InventarioEndereco> itensfinalizados = db.getItensAuditoriaEndereco();

                    // Nothing to send leaves the screen untouched and makes no request.
                    if (itensfinalizados.size() < 1)
                        return;

                    for (InventarioEndereco itemfinalizado : itensfinalizados) {
                        JSONObject visit = new JSONObject();
                        String codendereco;
                        String leituras;
                        String quantidade;
                        String dhregistro;
                        String codbarras;

                        codendereco = itemfinalizado.getCodendereco();
                        codbarras = itemfinalizado.getCodbarras();
                        dhregistro = itemfinalizado.getInicio();
                        quantidade = itemfinalizado.getQuantidade();
                        leituras = itemfinalizado.getQtdeleituras();
                        
                        // If a put fails, the error is only logged and the partly filled object is
                        // still appended to the array.
                        try {
                            // Every object carries the same device id, which is also appended to
                            // the request URL.
                            visit.put("IMEI", AppController.getInstance().getDeviceID());
                            visit.put("CODENDERECO", codendereco);
                            visit.put("CODBARRAS", codbarras);
                            visit.put("QUANTIDADE",quantidade);
                            visit.put("LEITURAS",leituras);
                            visit.put("DHREGISTRO", dhregistro);
                            visit.put("OPERADOR", operador);
                        } catch (JSONException ex) {
                            Log.d("JSONException", ex.toString());
                        }
                        array.put(visit);
                    }

                    RequestParams params = new RequestParams();
                    // The whole array travels as one form field named "json", serialized as a JSON
                    // string.
                    params.put("json", array.toString());

                    AsyncHttpClient client = new AsyncHttpClient();
                    // The stored server value is joined to the path with no separator, so it must
                    // end with "/" to form a valid URL.
                    String servidor = prefs.getString("servidor","emidia");
                    client.post(servidor + "separacao/RegistrarContagemAuditoria/" + AppController.getInstance().getDeviceID(), params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            try {
                                // A missing "retorno" or "registros" key throws JSONException and
                                // lands in the outer catch, which only shows the error.
                                if (response.getString("retorno").equals("OK")) {
                                    // "registros" holds the confirmed rows as a JSON array encoded
                                    // in a string, so it is parsed a second time here.
                                    JSONArray visitsSent = new JSONArray(response.getString("registros"));

                                    // Each confirmed row is deleted by its CODENDERECO. A row
                                    // missing that key shows an error toast and the loop carries
                                    // on with the next one.
                                    for (int x = 0; x < visitsSent.length(); x++) {
                                        JSONObject row = visitsSent.getJSONObject(x);
                                        try {
                                            // Deletion is keyed only on the address code, not on
                                            // the barcode.
                                            db.deleteAuditoriaEndereco(row.getString("CODENDERECO"));
                                        } catch (JSONException ex) {
                                            Toast.makeText(getApplicationContext(), "Erro: " + ex.toString(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    // Reloading after the deletions removes the confirmed rows
                                    // from the list and resets the input fields.
                                    carregalista();
                                    CarregarItem(false);
                                    Toast.makeText(getApplicationContext(), "Sincronização AUDITORIA concluída", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Erro ao sincronizar AUDITORIA Conferencia", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                                Log.d("JSONExceptionSync", e.toString());
                            }
                        }

                        // The failure overloads only report the HTTP status. Local rows are kept,
                        // so the next send retries them.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                            Log.d("JSONException", "" + statusCode);
                            Toast.makeText(getApplicationContext(), "Erro: " + statusCode, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
                            Log.d("JSONException", "" + statusCode);
                            Toast.makeText(getApplicationContext(), "Erro: " + statusCode, Toast.LENGTH_LONG).show();
                        }

                        // An array or plain-text success response is passed to the base handler
                        // only. No rows are deleted in that case and no reload happens.
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                            super.onSuccess(statusCode, headers, response);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            Toast.makeText(getApplicationContext(), "Erro: " + statusCode, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            super.onSuccess(statusCode, headers, responseString);
                        }
                    });
                }
            }
        }
    }

}
