/*
 * Shows checked order items (ItemPedidoConferencia) in a RecyclerView. Each holder's bind writes
 * code, description, packaging and checked quantity into its views. A long press on the row layout
 * reports that item to the ISelectItemPedidoConferencia callback supplied by the caller. The list
 * is read by position and never changed here, so the caller has to notify the adapter after
 * changing it.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.util.ISelectItemPedidoConferencia;

import java.util.List;

public class ItemConferidoAdapter extends RecyclerView.Adapter<ItemConferidoAdapter.ItemConferidoHolder> {

    private Context contexto;
    private List<ItemPedidoConferencia> listaItem;
    /**
     * Receives the item that the user long-pressed.
     */
    private ISelectItemPedidoConferencia acaoClick;

    public ItemConferidoAdapter(Context contexto, ISelectItemPedidoConferencia acao , List<ItemPedidoConferencia> lista) {
        this.contexto = contexto;
        this.listaItem = lista;
        this.acaoClick = acao;
    }

    @NonNull
    @Override
    public ItemConferidoAdapter.ItemConferidoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context instead of the parent's. The parent is passed
        // with attachToRoot false so the row's layout params are resolved without attaching it
        // twice.
        LayoutInflater inflater = LayoutInflater.from(contexto);
        View view = inflater.inflate(R.layout.item_lista_conferido,parent,false);
        return new ItemConferidoAdapter.ItemConferidoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemConferidoAdapter.ItemConferidoHolder holder, int position) {
        ItemPedidoConferencia item = listaItem.get(position);
        // All view writes happen in the holder, which keeps the adapter method to a lookup by
        // position.
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.listaItem.size();
    }

    class ItemConferidoHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layout;
        private TextView tvDescricao;
        private TextView tvEmbalagem;
        private TextView tvQuantidadeConferida;

        private ItemConferidoHolder(@NonNull View itemView) {
            super(itemView);
            // The description view is the one with id tvCodprod, and the checked quantity goes
            // into the view with id tvQuantidadeSeparar.
            layout = itemView.findViewById(R.id.layout);
            tvDescricao = itemView.findViewById(R.id.tvCodprod);
            tvEmbalagem = itemView.findViewById(R.id.tvEmbalagem);
            tvQuantidadeConferida = itemView.findViewById(R.id.tvQuantidadeSeparar);
        }

        private void bind(ItemPedidoConferencia item){
            // The text is code and description joined by " - ", for example "123 - Coffee 500g".
            tvDescricao.setText(item.getCodigoProduto()+" - "+item.getDescricao());
            tvEmbalagem.setText(item.getEmbalagem());
            tvQuantidadeConferida.setText(item.getQtdConferido());
            // A new listener is set on every bind and replaces the old one, so a recycled row
            // reports the item it now shows, captured here as item.
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    acaoClick.onSelect(item);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }
}
