/*
 * Binds each ItemPedidoConferencia in the caller's list to a row inflated from
 * item_lista_nao_conferido. Each row shows the code with the description, the packaging, the
 * quantity still to check, the quantity already checked and a four-part address. The item's
 * display flag decides whether the quantity or an image is shown. A long press on a row passes
 * that row's item to the ISelectItemPedidoConferencia callback given to the constructor.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.util.ISelectItemPedidoConferencia;

import java.util.List;

public class ItemNaoConferidoAdapter extends RecyclerView.Adapter<ItemNaoConferidoAdapter.ItemNaoConferidoHolder> {

    private Context contexto;
    /**
     * Stored as given, not copied, and read directly by getItemCount and onBindViewHolder, so any
     * change to it must be followed by a notify call on this adapter.
     */
    private List<ItemPedidoConferencia> listaItem;
    private ISelectItemPedidoConferencia acaoClick;

    public ItemNaoConferidoAdapter(Context contexto, ISelectItemPedidoConferencia acao, List<ItemPedidoConferencia> lista){
        this.contexto = contexto;
        this.listaItem = lista;
        this.acaoClick = acao;
    }
    @Override
    public ItemNaoConferidoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout parameters.
        View itemView = LayoutInflater.from(contexto).inflate(R.layout.item_lista_nao_conferido, parent, false);
        return new ItemNaoConferidoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemNaoConferidoHolder holder, int position) {
        // The position comes from RecyclerView and is expected to lie between 0 and size-1 of the
        // current list.
        ItemPedidoConferencia item = listaItem.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return listaItem.size();
    }

    class ItemNaoConferidoHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout layout;
        private TextView tvDescricao;
        private TextView tvEmbalagem;
        private TextView tvQuantidadeNaoConferida;
        private TextView tvqtdeconferida_itemnaoconferido;
        private TextView frm_tv_endereco_prod;
        private ImageView visible;


        private ItemNaoConferidoHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvDescricao = itemView.findViewById(R.id.tvCodprod);
            tvEmbalagem = itemView.findViewById(R.id.tvEmbalagem);
            tvqtdeconferida_itemnaoconferido = itemView.findViewById(R.id.tvqtdeconferida_itemnaoconferido);
            tvQuantidadeNaoConferida  = itemView.findViewById(R.id.tvQuantidadeNaoConferida);
            frm_tv_endereco_prod  = itemView.findViewById(R.id.frm_tv_endereco_prod);
            visible = itemView.findViewById(R.id.visible);
        }

        private void bind(final ItemPedidoConferencia item){
            // For example, code 123 and description "ARROZ" give "123 - ARROZ".
            tvDescricao.setText(item.getCodigoProduto()+ " - " +item.getDescricao());
            tvEmbalagem.setText(item.getEmbalagem());
            // Concatenating with "" turns the int into text; passing a bare int to setText would
            // be read as a string resource id.
            tvQuantidadeNaoConferida.setText(""+item.getQuantidadeAConferirInt());
            tvqtdeconferida_itemnaoconferido.setText("QtdeConf: "+ item.getQtdConferido());
            // For example, rua 1, predio 2, nivel 3 and apto 4 give "Endereço: 1-2-3-4".
            frm_tv_endereco_prod.setText("Endereço: "+item.getRua()+"-"+item.getPredio()+"-"+item.getNivel()+"-"+item.getApto());
            // Only "S" shows the number and hides the image; any other value, including null, does
            // the opposite, and "S".equals does not throw on null.
            if("S".equals(item.getExibequantidade())){
                tvQuantidadeNaoConferida.setVisibility(View.VISIBLE);
                visible.setVisibility(View.GONE);
            }
            else{
                tvQuantidadeNaoConferida.setVisibility(View.GONE);
                visible.setVisibility(View.VISIBLE);
            }

            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not the one it first held.
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    acaoClick.onSelect(item);
                    // Returning true marks the long press as consumed.
                    return true;
                }
            });
        }
    }
}
