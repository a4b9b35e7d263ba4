/*
 * Shows the header of one order, whose number comes in the "numero" extra, and opens its item
 * screen. After the item screen returns with request code 0, the order is loaded again. When no
 * item is left to separate, the order is marked finished, its volume closed, and a dialog starts
 * the sync calls and closes the screen. Text for ordering and separate/check comes from the stored
 * Parametros, with "N" as the default separate/check flag.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;

public class dados_abastecimento_activity extends AppCompatActivity implements View.OnClickListener {
    TextView tvNumeroPedido;
    TextView tvQtdeItens;
    TextView tvCliente;
    TextView tvPesoTotal;
    TextView tvBoxDestino;
    TextView tvSequencia;
    Button   btIniciar;
    String numped;
    private AppController appController;
    TextView tvObservacao;
    TextView tvSepConf;
    TextView tvTipoOrdenacao;
    TextView tvNumeroCaixa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados_pedido);

        setTitle("Dados Pedido");
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));

        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.rgb(228, 120, 50));
        }

        tvNumeroPedido = (TextView) findViewById(R.id.tvNumeroPedido);
        tvQtdeItens = (TextView) findViewById(R.id.tvqt);
        tvCliente = (TextView) findViewById(R.id.tvCliente);
        tvPesoTotal = (TextView) findViewById(R.id.tvPesoTotal);
        tvBoxDestino = (TextView) findViewById(R.id.tvBoxDestino);
        tvSequencia = (TextView) findViewById(R.id.tvSequencia);
        tvPesoTotal = (TextView) findViewById(R.id.tvPesoTotal);
        tvObservacao = (TextView) findViewById(R.id.tvObservacao);
        tvSepConf= (TextView) findViewById(R.id.tvSepConf);
        tvTipoOrdenacao= (TextView) findViewById(R.id.tvTipoOrdenacao);
        tvNumeroCaixa= (TextView) findViewById(R.id.tvNumeroCaixa);
        btIniciar = (Button) findViewById(R.id.btConcluido);
        // The screen relies on this extra; a number not found locally leads to the "Pedido não
        // encontrado" dialog.
        numped = getIntent().getStringExtra("numero");
        CarregarPedido(numped);
        tvObservacao.setMovementMethod(new ScrollingMovementMethod());

        btIniciar.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btConcluido:
                Intent i = new Intent(this, PedidoItemActivity.class);
                i.putExtra("numero",numped);
                // Request code 0 is the one onActivityResult checks to reload the order.
                startActivityForResult(i,0);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so returning by Back also reloads. This is how a
        // finished order shows the completion dialog.
        if (requestCode == 0) {
            CarregarPedido(numped);

        }
    }

    /**
     * Reads the order, parameters and next pending item from a new DatabaseHelper on each call, so
     * it is safe to call again after the item screen.
     */
    public  void CarregarPedido(String numped){
        DatabaseHelper db = new DatabaseHelper(this);
        Pedc pedido = db.getPedidoByNum(numped);
        Parametros parm = db.getParametros();
        if (pedido != null) {
            tvNumeroPedido.setText(pedido.getNumped());
            tvQtdeItens.setText(pedido.getItens());
            tvCliente.setText(pedido.getCliente());
            tvPesoTotal.setText(pedido.getPeso());
            tvBoxDestino.setText(pedido.getCodbox());
            tvSequencia.setText(pedido.getSequencia());
            tvObservacao.setText(pedido.getObservacao());
            tvNumeroCaixa.setText(pedido.getNumcaixa());
            // Stays "N" when no Parametros row exists; the ordering and separate/check labels are
            // then left as they are.
            String sepconf = "N";
            if (parm != null) {
                sepconf=parm.getSeparaConfere();
                // Only "N" means "Crescente"; any other value, including an empty string, shows
                // "Senoide".
                if (parm.getOrdenacao().equals("N"))
                    tvTipoOrdenacao.setText("Crescente");
                else
                    tvTipoOrdenacao.setText("Senoide");


                if (sepconf.equals("N"))
                    tvSepConf.setText("Não");
                else
                    tvSepConf.setText("Sim");

            }
            // The separate/check flag decides which items still count as pending; a null result
            // means none are left for this order.
            Pedi item = db.getItemSepararbyNum(numped,sepconf,"0");
            if (item == null) {
                // The order is finished and its volume closed before the dialog, so local state is
                // already updated even if the dialog is not confirmed.
                db.updateFinalSep(numped);
                db.FechaVolume(numped);
                new AlertDialog.Builder(this)
                        .setMessage("Todos os itens do pedido já foram conferidos")
                        .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The four sync calls run in this order, only after the user
                                // confirms, and the screen finishes right after starting them.
                                appController.getInstance().syncItensVolume();
                                appController.getInstance().syncVolumeConferencia();
                                appController.getInstance().syncdados();
                                appController.getInstance().syncCabecalho();
                                finish();
                            }
                        })
                        .show();
            }
        }
        else {
            new AlertDialog.Builder(this)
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
