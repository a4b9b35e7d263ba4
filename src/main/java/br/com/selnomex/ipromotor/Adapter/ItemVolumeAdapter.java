/*
 * Lists Volume objects in the caller's list, one row each from item_lista_volume_conferido, with
 * the row text taken from the object's toString. There is no click handling.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.Volume;

import java.util.List;

public class ItemVolumeAdapter extends RecyclerView.Adapter<ItemVolumeAdapter.ItemVolumeViewHolder> {

    Context mctx;
    /**
     * Held by reference; changes need a notify call on this adapter to show.
     */
    private List<Volume> mList;


    public ItemVolumeAdapter(Context ctx, List<Volume> list ){
        this.mctx = ctx;
        this.mList = list;

    }

    @Override
    public ItemVolumeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lista_volume_conferido, viewGroup, false);
        return new ItemVolumeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemVolumeViewHolder viewHolder, int i) {
        Volume vol = mList.get(i);
        // The row text is whatever Volume.toString returns, so changing that method changes what
        // this list shows.
        viewHolder.tvCliente.setText(vol.toString());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class ItemVolumeViewHolder extends RecyclerView.ViewHolder{
        protected TextView tvnumped;
        protected TextView tvCliente;

        public ItemVolumeViewHolder(View itemView) {
            super(itemView);

            // tvCliente is the only view looked up.
            tvCliente = (TextView)itemView.findViewById(R.id.tvCliente);


        }
    }
}
