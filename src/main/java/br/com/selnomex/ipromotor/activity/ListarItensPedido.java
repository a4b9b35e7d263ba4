package br.com.selnomex.ipromotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.selnomex.ipromotor.Adapter.ItemSeparacaoAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.databinding.ActivityListarItensPedidoBinding;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedi;

import interfaces.ISelecionaProduto;

import java.util.List;

/**
 * Lists the pending items of the order in the "numped" extra. A tap returns RESULT_OK with the
 * product code in the "codprod" extra; btVoltar returns RESULT_CANCELED.
 */
public class ListarItensPedido extends AppCompatActivity implements ISelecionaProduto {

    private ActivityListarItensPedidoBinding binding;
    private DatabaseHelper db;
    private String numped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListarItensPedidoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = new DatabaseHelper(this);
        numped = getIntent().getStringExtra("numped");
        setTitle("Itens do Pedido: " + numped);

        binding.rvListaProdutos.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListaProdutos.addItemDecoration(new SimpleDividerItemDecoration(this));

        binding.btVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        carregarItens();
    }

    /**
     * Loads the pending items in the picking order set by the parameters.
     */
    private void carregarItens() {
        // getProdutosSeparacao only knows "N", "S" and "C"; any other ordering falls back to "N".
        String tipo = "N";
        Parametros params = db.getParametros();
        if (params != null && ("S".equals(params.getOrdenacao()) || "C".equals(params.getOrdenacao()))) {
            tipo = params.getOrdenacao();
        }

        List<Pedi> lista = db.getProdutosSeparacao(tipo, numped);
        binding.rvListaProdutos.setAdapter(new ItemSeparacaoAdapter(this, lista, 0));
    }

    /**
     * Called by ItemSeparacaoAdapter when a row is tapped.
     */
    @Override
    public void selecionarProduto(String produto) {
        Intent data = new Intent();
        data.putExtra("codprod", produto);
        setResult(RESULT_OK, data);
        finish();
    }
}
