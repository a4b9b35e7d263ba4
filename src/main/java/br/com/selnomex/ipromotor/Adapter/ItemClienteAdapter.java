/*
 * Lists clients in a RecyclerView using the item_lista_cliente_carregamento row layout.
 * onBindViewHolder writes each client's name, id and sequence into the holder's TextViews. Tapping
 * a row starts ListaEnderecoActivity through the stored context and passes the tapped client's id
 * as the "clienteId" extra.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ListaEnderecoActivity;
import br.com.selnomex.ipromotor.model.Cliente;

import java.util.List;

public class ItemClienteAdapter extends RecyclerView.Adapter<ItemClienteAdapter.ItemClienteViewHolder> {
    private List<Cliente> mList;
    /**
     * Used only to build and start the Intent when a row is tapped, so it must be able to start
     * activities.
     */
    Context mctx;

    public ItemClienteAdapter(Context ctx, List<Cliente> list) {
        this.mctx = ctx;
        this.mList = list;
    }

    @Override
    public ItemClienteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_lista_cliente_carregamento, viewGroup, false);
        return new ItemClienteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemClienteViewHolder viewHolder, int i) {
        Cliente cliente = mList.get(i);
        viewHolder.tvCliente.setText(cliente.getNome());
        // The id and sequence are concatenated with "" so that setText receives a String.
        viewHolder.tvcodcli.setText(""+cliente.getId());
        viewHolder.tvnumped.setText(""+cliente.getSequencia());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner rather than static, because the click listener reads the adapter's list and context.
     */
    protected class ItemClienteViewHolder extends RecyclerView.ViewHolder {
        protected TextView tvCliente, tvnumped, tvcodcli;

        public ItemClienteViewHolder(View itemView) {
            super(itemView);
            tvCliente       = itemView.findViewById(R.id.tvCliente);
            tvcodcli        = itemView.findViewById(R.id.tvcodcli);
            tvnumped        = itemView.findViewById(R.id.tvnumped);
            // The listener is set once per holder, not on each bind. It looks up the client at
            // click time, so a recycled holder opens whichever client it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is the position the user sees at the moment of the tap,
                    // which keeps the lookup in step with the displayed row.
                    Cliente cliente = (Cliente)mList.get(getLayoutPosition());
                    Intent i = new Intent(mctx, ListaEnderecoActivity.class);
                    i.putExtra("clienteId", cliente.getId());
                    mctx.startActivity(i);
                }
            });
        }
    }
}
