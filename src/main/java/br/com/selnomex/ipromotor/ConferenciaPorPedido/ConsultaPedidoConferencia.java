/*
 * Downloads one order's items and header from the sync service and replaces the local PEDI and
 * PEDC tables with them. The user types an order number into tv_numped and presses btnStartPedido,
 * and onClick calls downloadPedido. Only when AppController reports the device online,
 * downloadPedido sends an asynchronous GET whose path ends with the device ID and that number. The
 * JSON object callback rewrites both tables through DatabaseHelper and reports any parse problem
 * in the messages view. The cancel button just closes the screen.
 */
package br.com.selnomex.ipromotor.ConferenciaPorPedido;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultaPedidoConferencia extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener{


    Button btnStartPedido, cancelPedido;
    TextView tv_numped;
    AppController appController;
    private TextView messages;
    /**
     * Created with the activity as context when the instance is constructed, so the download
     * callback can use it without any setup in onCreate.
     */
    DatabaseHelper db = new DatabaseHelper(this);
    private ProgressDialog loading;
    final String erp = MainActivity.nameErp;




    /**
     * Binds the order-number field, the message area and the two buttons, and routes both clicks
     * to this activity's onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulta_pedido_conferencia);

        tv_numped = (TextView) findViewById(R.id.tv_numped);
        messages = (TextView) findViewById(R.id.messages);

        btnStartPedido = (Button) findViewById(R.id.btnStartPedido);
        cancelPedido = (Button) findViewById(R.id.cancelPedido);


        btnStartPedido.setOnClickListener(this);
        cancelPedido.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // downloadPedido reads the order number from tv_numped itself, so the request always
            // uses the field's current text.
            case R.id.btnStartPedido: {

                final String numped = tv_numped.getText().toString();

                downloadPedido();

                break;
            }
            case R.id.cancelPedido: {
                finish();
                break;
            }
        }
    }

    /**
     * Returning false leaves key events unconsumed, so they reach the views normally.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * When offline, nothing is sent and no message is shown. The last path segment is the raw text
     * of tv_numped, so an empty field produces a path ending in a slash.
     */
    public void downloadPedido() {
        Boolean network = AppController.getInstance().isOnline();
        if (network) {
            AsyncHttpClient client = new AsyncHttpClient();
            client.get("http://sync-server.example:0723/ilogistica/sync/separacao/porpedidos/" + AppController.getInstance().getDeviceID() + "/" + tv_numped.getText().toString(), null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // Both AppController sync calls run before the reply is parsed, so they
                        // fire even when the payload later turns out to be malformed.
                        appController.getInstance().syncdados();
                        AppController.getInstance().syncCabecalho();
                        // Both arrays are fetched before either table is cleared. A reply missing
                        // PedidoCabecalho or PedidoItens therefore jumps to the outer catch and
                        // leaves the existing local rows untouched.
                        JSONArray pedidocabecalho = response.getJSONArray("PedidoCabecalho");
                        JSONArray requests = response.getJSONArray("PedidoItens");
                        // From here on the tables hold only what this reply supplies. A row that
                        // fails to parse below is lost, not kept from an earlier download.
                        db.cleanPEDI();
                        db.cleanPEDC();
                        for (int x = 0; x < requests.length(); x++) {
                            JSONObject row = requests.getJSONObject(x);
                            // Defaults used when an optional field is absent or JSON null: no
                            // photo, no street order and operation code P.
                            String foto = "", ordenarua = "", codoper="P" ;
                            try {
                                if(!row.isNull("FOTOPROD")){
                                    foto = row.getString("FOTOPROD");
                                }
                                if(!row.isNull("ORDEMRUA")) {
                                    ordenarua = row.getString("ORDEMRUA");
                                }
                                if(!row.isNull("CODOPER")){
                                    codoper = row.getString("CODOPER");
                                }

                                // RUA, PREDIO and NIVEL must be numeric strings. For example, "12"
                                // becomes 12, while "A1" throws NumberFormatException, which the
                                // catch below treats like a missing field.
                                Pedi itens = new Pedi(row.getString("NUMERO"),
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
                                        foto,
                                        ordenarua,
                                        "",
                                        codoper);

                                db.newPedi(itens);
                            } catch (JSONException | NumberFormatException e) {
                                // A bad row skips only that item and the loop moves on. The same
                                // message is simply rewritten for each failure.
                                messages.setText("Ocorreu um erro ao baixar os itens do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }
                        }
                        for (int y = 0; y < pedidocabecalho.length(); y++) {
                            JSONObject rowpc = pedidocabecalho.getJSONObject(y);
                            // Same P default as for items when the header has no CODOPER.
                            String codoper="P";
                            try {

                                if(!rowpc.isNull("CODOPER")){
                                    codoper = rowpc.getString("CODOPER");
                                }

                                // Several header fields are not read from the reply and start with
                                // fixed local values (empty strings, N and two 0s), so those
                                // columns begin fresh on every download.
                                Pedc Pedidoc = new Pedc(rowpc.getString("ID"),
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
                                        "",
                                        "",
                                        codoper,
                                        "",
                                        "");

                                db.newPedidoCabecalho(Pedidoc);

                            } catch (JSONException e) {
                                // A failing header row is skipped like an item row, and the items
                                // already inserted stay in PEDI.
                                messages.setText("Ocorreu um erro ao baixar o cabecalho do pedido.");
                                messages.setVisibility(View.VISIBLE);
                            }

                        }
                    } catch (JSONException e) {
                        // Reached when a top-level array is missing or an array element is not an
                        // object. Rows stored before the failure remain.
                        messages.setText("Ocorreu um erro ao baixar as rotas.");
                        messages.setVisibility(View.VISIBLE);
                    }

                }


            });
        }
    }
}
