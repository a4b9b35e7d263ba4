/*
 * Shows the header of a picking order (pedido) from the local database and sends the picker either
 * into item separation or into giving up the order. onCreate reads "numero" from the Intent and
 * the "permitedesistir" and "exigir_contra_senha" preferences, loads the order through
 * CarregarPedido, and schedules a periodic inactivity worker keyed by the order number. Start
 * opens PedidoItemActivity with request code 0, and returning reloads through CarregarPedido. That
 * reload also detects when no item is left to separate, closes the order locally and triggers the
 * syncs. Giving up requires a reason picked from the dropdown and then either goes to a
 * counter-password screen or syncs the abandonment directly.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.services.InatividadePedidoWorker;

import java.util.concurrent.TimeUnit;

public class activity_dados_pedido extends AppCompatActivity implements View.OnClickListener {

    private AppController appController;
    TextView tvNumeroPedido,tvQtdeItens,tvCliente, tvPesoTotal,tvBoxDestino,
            tvObservacao, tvSepConf, tvTipoOrdenacao, tvNumeroCaixa, tvSequencia;
    Button btIniciar,frmdadospedido_btndesistir;
    TableRow frmpedidoTblayout;
    /**
     * numped comes from the Intent; numcaixa is filled by CarregarPedido and sent with
     * syncDesistir; motivodesistir stays empty until a reason is picked.
     */
    String numped,permitedesistir,exigir_contra_senha_desistir,numcaixa,motivodesistir;

    private SharedPreferences prefs;

    /**
     * The full text of the chosen entry, number prefix included, is what is stored in
     * motivodesistir and passed on.
     */
    String[] items = {
            "01 - Corte de item",
            "02 - Inclusão de item",
            "03 - Alteração de Quantidade",
            "04 - Outros Motivos",
            "05 - Código Barras Errado",
            "06 - Não quero Separar"
    };

    AutoCompleteTextView autoCompleteTxt;
    ArrayAdapter<String> adapterItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados_pedido);
        setTitle("Dados Pedido");
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));

        tvNumeroPedido = (TextView) findViewById(R.id.tvNumeroPedido);
        tvQtdeItens = (TextView) findViewById(R.id.tvqt);

        tvCliente = (TextView) findViewById(R.id.tvProduto);
        tvPesoTotal = (TextView) findViewById(R.id.tvPesoTotal);

        tvBoxDestino = (TextView) findViewById(R.id.tvBoxDestino);
        tvSequencia = (TextView) findViewById(R.id.tvSequencia);
        tvPesoTotal = (TextView) findViewById(R.id.tvPesoTotal);
        tvObservacao = (TextView) findViewById(R.id.tvObservacao);
        tvSepConf = (TextView) findViewById(R.id.tvSepConf);
        tvTipoOrdenacao = (TextView) findViewById(R.id.tvTipoOrdenacao);
        tvNumeroCaixa = (TextView) findViewById(R.id.tvNumeroCaixa);
        frmpedidoTblayout =
                (TableRow) findViewById(R.id.FrmPedidoTblayout);
        btIniciar = (Button) findViewById(R.id.btConcluido);
        frmdadospedido_btndesistir = (Button) findViewById(R.id.frmdadospedido_btndesistir);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Intent it = getIntent();
        numped = it.getStringExtra("numero");
        // Giving up stays hidden unless the preference is exactly "S", while the counter-password
        // is required by default ("S") unless the preference says otherwise.
        permitedesistir= prefs.getString("permitedesistir", "N");
        exigir_contra_senha_desistir = prefs.getString("exigir_contra_senha", "S");

        autoCompleteTxt = findViewById(R.id.frm_dados_pedido_auto_complete_txt);

        adapterItems = new ArrayAdapter<String>(
                this,
                R.layout.list_item_desistir,
                items);

        autoCompleteTxt.setAdapter(adapterItems);
        // Picking a reason fires the give-up button's click at once, so a selection jumps straight
        // to the confirmation dialog.
        autoCompleteTxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String item = adapterView.getItemAtPosition(i).toString();
                Toast.makeText(getApplicationContext(), "Item: " + item, Toast.LENGTH_SHORT).show();
                motivodesistir = item;
                frmdadospedido_btndesistir.callOnClick();
            }
        });

        // The order is loaded before the inactivity worker is scheduled. If the order is missing,
        // the worker is still enqueued under that number.
        CarregarPedido(numped);
        IniciarVerificacaoInatividade(numped);

        tvObservacao.setMovementMethod(new ScrollingMovementMethod());
        btIniciar.setOnClickListener(this);
        frmdadospedido_btndesistir.setOnClickListener(this);

        // The button and its table row are shown or hidden together.
        if (permitedesistir.equals("S")) {
            frmdadospedido_btndesistir.setVisibility(View.VISIBLE);
            frmpedidoTblayout.setVisibility(View.VISIBLE);

        } else {
            frmdadospedido_btndesistir.setVisibility(View.GONE);
            frmpedidoTblayout.setVisibility(View.GONE);

        }

        // Reset after the listeners are set, so until a reason is picked, a give-up click only
        // shows the "no reason chosen" warning.
        motivodesistir="";


    }

    // Método para iniciar a verificação de inatividade para um pedido específico
    private void IniciarVerificacaoInatividade(String numeroPedido) {
        // Cria dados de entrada para o worker
        Data dados = new Data.Builder()
                .putString("numeroPedido", numeroPedido)
                .build();

        // Cria uma requisição de trabalho periódica para o verificador de inatividade
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest
                .Builder(InatividadePedidoWorker.class, 15, TimeUnit.MINUTES)
                .addTag(numeroPedido)
                .setInputData(dados)
                .build();

        // Enfileira o trabalho periódico para execução única por número do pedido
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                numeroPedido,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the item screen with codprod "0"; request code 0 is the one that
            // onActivityResult answers with a reload.
            case R.id.btConcluido:
                Intent i = new Intent(this, PedidoItemActivity.class);
                i.putExtra("numero", numped);
                i.putExtra("codprod","0");
                startActivityForResult(i, 0);
                break;
            case R.id.frmdadospedido_btndesistir:

                // An empty reason blocks giving up; the dialog's only button just dismisses it.
                if(motivodesistir.length() == 0) {
                    AlertDialog.Builder alerta = new AlertDialog.Builder(activity_dados_pedido.this);
                    alerta.setTitle("Atenção");
                    alerta.setIcon(R.mipmap.ic_error)
                            .setMessage("Você não escolheu o motivo de DESISTIR da separação")
                            .setCancelable(false)

                            .setNegativeButton("Cencelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            });
                    AlertDialog alertDialog = alerta.create();
                    alertDialog.show();

                }
                else {
                    final AlertDialog.Builder alerta = new AlertDialog.Builder(activity_dados_pedido.this);

                    alerta.setTitle("Tem Certeza?");
                    alerta.setIcon(R.mipmap.ic_desistir)
                            .setMessage("Não vai mais separar este pedido?")
                            .setCancelable(false)
                            .setNegativeButton("Cencelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Toast.makeText(getApplicationContext(), "Vou separar", Toast.LENGTH_SHORT).show();
                                }

                            })
                            .setPositiveButton("Não vou Separar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // With the counter-password required, only the reason goes to
                                    // the next screen in the Intent and this screen closes.
                                    // Otherwise the abandonment is synced here with the order, box
                                    // number, "0" and the reason, and the screen closes.
                                    if (exigir_contra_senha_desistir.equals("S")) {
                                        Intent intent = new Intent(activity_dados_pedido.this, ActivateContraSenhaDesistirActivity.class);
                                        intent.putExtra("motivo", motivodesistir);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        AppController.getInstance().syncDesistir(numped, numcaixa, "0", motivodesistir, false);
                                        finish();
                                    }
                                }
                            });

                    AlertDialog alertDialog = alerta.create();
                    alertDialog.show();

                }
            break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reload happens for request code 0 whatever resultCode is, so the header and the
        // remaining-items check reflect the item screen's work.
        super.onActivityResult(requestCode, resultCode, data);
        // VoltarItem de PedidoItemActivity
        if (requestCode == 0) {
            // Atualiza telas...
            CarregarPedido(numped);
        }
    }

    /**
     * Each load first calls db.atualizarAtividadePedido for the order, both on create and on every
     * return from the item screen, and then reads the order and the parameters.
     */
    public void CarregarPedido(String numped) {
        DatabaseHelper db = new DatabaseHelper(this);
        db.atualizarAtividadePedido(numped);
        Pedc pedido = db.getPedidoByNum(numped);
        Parametros parm = db.getParametros();
        String sepconf, ordenacao, observacao;
        observacao = "";
        if (pedido != null) {
            tvNumeroPedido.setText(pedido.getNumped());
            tvQtdeItens.setText(pedido.getItens());
            tvCliente.setText(pedido.getCliente());
            tvPesoTotal.setText(pedido.getPeso());
            tvBoxDestino.setText(pedido.getCodbox());
            tvSequencia.setText(pedido.getSequencia());
            // Every literal "null" in the observation text is removed for display, not only a
            // whole "null" value.
            tvObservacao.setText(pedido.getObservacao().replace("null", ""));
            tvNumeroCaixa.setText(pedido.getNumcaixa());
            numcaixa=pedido.getNumcaixa();

            // Without a Parametros row, sepconf stays "N" for the item lookup and the ordering and
            // separation labels keep their layout text.
            sepconf = "N";
            if (parm != null) {
                sepconf = parm.getSeparaConfere();
                ordenacao = parm.getOrdenacao();
                observacao = pedido.getObservacao();
                // Any value other than "N" counts as the alternative: ordenacao "S" shows
                // "Senoide", and sepconf "S" shows "Sim".
                if (ordenacao.equals("N")) {
                    tvTipoOrdenacao.setText("Crescente");
                } else {
                    tvTipoOrdenacao.setText("Senoide");
                }
                if (sepconf.equals("N")) {
                    tvSepConf.setText("Não");
                } else {
                    tvSepConf.setText("Sim");
                }
            }

            // observacao is filled only when parameters exist, so with no Parametros row it stays
            // "" and no popup appears. An observation of exactly "null" is also emptied, while
            // longer text keeps any "null" inside it.
            if (observacao.equals("null")) {
                observacao = observacao.replace("null", "");
            }
            if (observacao.length() > 0) {
                new AlertDialog.Builder(activity_dados_pedido.this)
                        .setMessage("Este Pedido tem observação:" + " \n" + observacao)
                        .setNeutralButton("(ok) Entendido", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
            // A null result means no item is left to separate for this order under the current
            // sepconf mode.
            Pedi itemseparar = db.getItemSepararbyNum(numped, sepconf, "0");

            if (itemseparar == null) {

                // The order is closed and its volume shut locally before the dialog. The syncs run
                // only when the picker presses "Entendi", in this order: volume items, volume
                // conference, general data, header.
                db.updateFinalSep(numped);
                db.FechaVolume(numped);

                new AlertDialog.Builder(activity_dados_pedido.this)
                        .setMessage("Todos os itens do pedido já foram conferidos")
                        .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Atualiza tudo
                                AppController.getInstance().syncItensVolume();
                                AppController.getInstance().syncVolumeConferencia();
                                AppController.getInstance().syncdados();
                                AppController.getInstance().syncCabecalho();
                                finish();
                            }
                        })
                        .show();
            }
        } else {
            // A missing order shows a message whose button closes the screen. The inactivity
            // worker scheduled in onCreate stays enqueued.
            new AlertDialog.Builder(activity_dados_pedido.this)
                    .setMessage("Pedido não encontrado")
                    .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        }
    }

}
