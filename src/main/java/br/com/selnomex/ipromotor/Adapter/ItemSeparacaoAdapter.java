/*
 * Shows Pedi items from the caller's list as rows with product code, description, a three-part
 * address, quantity to pick, box and unit counts, and the skip count. A tap on a row reads the
 * item at the tapped position and passes its product code to an ISelecionaProduto callback. Of the
 * two constructors, the shorter uses a ListarItensPedido as both the context and that callback.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ListarItensPedido;
import br.com.selnomex.ipromotor.model.Pedi;

import interfaces.ISelecionaProduto;

import java.util.List;

public class ItemSeparacaoAdapter extends RecyclerView.Adapter<ItemSeparacaoAdapter.ItemSeparacaoViewHolder> {

    Context mctx;
    /**
     * Held by reference, so changes made by the caller show up after a notify call on this
     * adapter.
     */
    private List<Pedi> mList;
    private ISelecionaProduto mAcao;
    private long codCliente;

    /**
     * For ListarItensPedido, which is both the context and the selection callback.
     */
    public ItemSeparacaoAdapter(ListarItensPedido ctx, List<Pedi> lista, long codCliente){
        // ctx is passed twice, as the Context and as the ISelecionaProduto, which compiles because
        // ListarItensPedido is both types.
        this(ctx, lista, codCliente, ctx);
    }

    /**
     * General form for a context whose selection callback is a separate object.
     */
    public ItemSeparacaoAdapter(Context ctx, List<Pedi> list, long codCliente, ISelecionaProduto acao){
        this.mctx = ctx;
        this.mList = list;
        this.codCliente = codCliente;
        this.mAcao = acao;
    }


    @Override
    public ItemSeparacaoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_itens_separar, viewGroup, false);
        return new ItemSeparacaoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemSeparacaoViewHolder viewHolder, int i) {
        // Every text view is rewritten on each bind, so a recycled row keeps no values from its
        // previous item.
        Pedi prod = mList.get(i);
        viewHolder.tvCodprod.setText("Codprod: "+prod.getCodigo_produto());
        // Concatenating with "" yields a String, and a null description shows as "null".
        viewHolder.tvDescricao.setText(""+prod.getDescricao());
        // For example, rua 10, predio 2 and apto 5 give "Endereço: 10-2-5".
        viewHolder.endereco.setText("Endereço: "+prod.getrua()+"-"+prod.getpredio()+"-"+prod.getapto());
        viewHolder.tvQuantidadeSeparar.setText("Quantidade Separar: "+prod.getquantidade_total());
        viewHolder.tvqtcx.setText("Quantidade Caixa(s): "+prod.getquantidade_caixas());
        viewHolder.tvqtunidades.setText("Quantidade Unidade(s): "+prod.getquantidade_unidade());
        viewHolder.tvPulos.setText("Pulos: "+prod.getPular());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class ItemSeparacaoViewHolder extends RecyclerView.ViewHolder{
        protected TextView tvCodprod;
        protected TextView tvDescricao;

        protected TextView endereco;
        protected TextView tvQuantidadeSeparar;
            protected TextView tvPulos;
            protected TextView tvqtcx;
            protected TextView tvqtunidades;
        protected ImageView imagem;
        protected LinearLayout lEndereco;

        public ItemSeparacaoViewHolder(View itemView) {
            super(itemView);
            tvCodprod = (TextView)itemView.findViewById(R.id.tvCodprod);
            tvDescricao = (TextView)itemView.findViewById(R.id.tvDescricao);
            endereco = (TextView)itemView.findViewById(R.id.endereco);
            tvQuantidadeSeparar = (TextView)itemView.findViewById(R.id.tvQuantidadeSeparar);
            tvDescricao = (TextView)itemView.findViewById(R.id.tvDescricao);
            tvPulos = (TextView)itemView.findViewById(R.id.tvPulos);
            tvqtcx = (TextView)itemView.findViewById(R.id.tvqtcx);
            tvqtunidades = (TextView)itemView.findViewById(R.id.tvqtunidades);
            imagem= (ImageView) itemView.findViewById(R.id.imagem);
            lEndereco = (LinearLayout)itemView.findViewById(R.id.lEndereco);

            // Set once per holder, not per bind; the position is read when the tap happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getLayoutPosition gives the position the row currently holds, so a recycled
                    // holder reports the item it shows now.
                    Pedi cliente = mList.get( getLayoutPosition() );

                    // mAcao is the callback given to the constructor.
                    mAcao.selecionarProduto( cliente.getCodigo_produto() );
                }
            });
        }

    }
}
