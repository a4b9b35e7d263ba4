/*
 * Shows one CTE order's header data from the local database and sends the user straight on to the
 * item screen. onCreate reads the order identifiers from the intent, fills the screen through
 * CarregarPedido, then clicks btConcluido in code to start PedidoItemCTEActivity with request code
 * 0. When that screen returns, CarregarPedido runs again. If no item is left to separate, it
 * closes the order in the database, runs the sync calls and finishes. The fields numped, cliente,
 * notas, cidade and destinatario are shared between loading and launching, and notas and
 * destinatario are replaced with database values on each load.
 */
package br.com.selnomex.ipromotor.activity.SepararCTE;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.PedcCTE;
import br.com.selnomex.ipromotor.model.Pedi;

public class activity_dados_pedido_cte extends AppCompatActivity implements View.OnClickListener {

    TextView tvNumeroPedido,tvQtdeItens, tvCliente, tvPesoTotal , tvBoxDestino, tvSequencia,tvObservacao,tvSepConf,tvTipoOrdenacao, tvNumeroCaixa;
    Button btIniciar;
    String numped,cliente;
    String notas,cidade,destinatario;
    private AppController appController;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados_pedido_cte);
        setTitle("Dados Pedido");
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));
        }

        tvNumeroPedido = (TextView)findViewById(R.id.tvNumeroPedido);
        tvQtdeItens = (TextView)findViewById(R.id.tvqt);
        tvCliente = (TextView)findViewById(R.id.tvCliente);
        tvPesoTotal = (TextView)findViewById(R.id.tvPesoTotal);
        tvBoxDestino = (TextView)findViewById(R.id.tvBoxDestino);
        tvSequencia = (TextView)findViewById(R.id.tvSequencia);
        tvPesoTotal = (TextView)findViewById(R.id.tvPesoTotal);
        tvObservacao = (TextView)findViewById(R.id.tvObservacao);
        tvSepConf = (TextView)findViewById(R.id.tvSepConf);
        tvTipoOrdenacao = (TextView)findViewById(R.id.tvTipoOrdenacao);
        tvNumeroCaixa =(TextView)findViewById(R.id.tvNumeroCaixa);
        btIniciar = (Button)findViewById(R.id.btConcluido);

        numped = getIntent().getStringExtra("numero");
        cliente =  getIntent().getStringExtra("cliente");
        notas = getIntent().getStringExtra("notas");
        cidade = getIntent().getStringExtra("cidade");
        destinatario = getIntent().getStringExtra("destinatario");

        // Runs before the click below. If the order is missing or already fully checked, a dialog
        // is queued here, but the item screen is still started.
        CarregarPedido(numped);




        tvObservacao.setMovementMethod(new ScrollingMovementMethod());
        btIniciar.setOnClickListener(this);
        View myView = findViewById(R.id.btConcluido);
        // Fires onClick at once, so the item screen opens without a user tap. This screen only
        // becomes visible again when that one returns.
        myView.performClick();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btConcluido){
            Intent i = new Intent(this, PedidoItemCTEActivity.class);
            i.putExtra("numero",numped);
            i.putExtra("cliente",cliente);
            i.putExtra("notas",notas);
            i.putExtra("cidade",cidade);
            i.putExtra("destinatario",destinatario);
            startActivityForResult(i,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used in onClick. The reload runs whatever resultCode is and
        // even if data is null, so any return from the item screen refreshes the data and rechecks
        // for pending items.
        if (requestCode == 0) {
            CarregarPedido(numped);
        }
    }

    /**
     * Each call opens a new DatabaseHelper, reads the order and the single parameter row, and
     * rebuilds every field on screen. It also checks whether the order is complete.
     */
    public void CarregarPedido(String numped){
        final DatabaseHelper db = new DatabaseHelper(this);
        PedcCTE pedido = db.getPedidoCteByNum(numped);
        Parametros parm = db.getParametros();

        if(pedido != null){
            //Carregar dados do banco de dados
            tvNumeroPedido.setText(pedido.getNumped());
            tvQtdeItens.setText(pedido.getItens());
            tvCliente.setText(pedido.getCliente());
            tvPesoTotal.setText(pedido.getPeso());
            tvBoxDestino.setText(pedido.getCodbox());
            tvSequencia.setText(pedido.getSequencia());
            tvObservacao.setText(pedido.getObservacao());
            tvNumeroCaixa.setText(pedido.getNumcaixa());
            // Stays "N" when no Parametros row exists, and that value is then passed to the
            // pending-item query below.
            String sepconf = "N";
            // Overwrites the intent values so the next launch of the item screen forwards the
            // database values instead.
            notas = pedido.getDestino();
            destinatario = pedido.getNomedestinatario();

            //verificar informaçoes do banco de dados
            if (parm != null) {
                sepconf = parm.getSeparaConfere();
                // Only the exact value "N" shows "Crescente", and any other value shows "Senoide".
                // The same rule applies to separaConfere just below.
                if(parm.getOrdenacao().equals("N")){
                    tvTipoOrdenacao.setText("Crescente");
                }else{
                    tvTipoOrdenacao.setText("Senoide");
                }
                if(sepconf.equals("N")){
                    tvSepConf.setText("Não");
                }else{
                    tvSepConf.setText("Sim");
                }
            }


            // A null result is taken to mean that no item of this order is still pending in the
            // current separate/confirm mode, so the order counts as fully checked.
            Pedi item = db.getItemSepararbyNum(numped,sepconf,"0");
            if(item == null){
                // These database updates happen before the dialog appears, so they persist even if
                // the dialog is dismissed without its button. The sync calls and finish only run
                // when "Entendi" is tapped.
                db.updateFinalSep(numped);
                db.FechaVolume(numped);
                new AlertDialog.Builder(this).setMessage("Todos os itens do pedido já foram conferidos").setNeutralButton("Entendi",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Pushes volume items, volume checks, general data and order headers to
                        // the server, in that order.
                        appController.getInstance().syncItensVolume();
                        appController.getInstance().syncVolumeConferencia();
                        appController.getInstance().syncdados();
                        appController.getInstance().syncCabecalho();

                        finish();
                    }
                }).show();
            }

        }else{
            new AlertDialog.Builder(this).setMessage("Pedido não encontrado").setNeutralButton("Entendi",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        }
    }
}
