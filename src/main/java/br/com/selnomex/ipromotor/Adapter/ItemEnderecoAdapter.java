/*
 * Lists the pallets or volume groups of a single client in a RecyclerView. Each row's background
 * colour shows how far checking has got. onBindViewHolder writes the pallet id, size counts,
 * location and volume totals into the holder's views. Tapping a row whose volumes are not all
 * checked starts ConferenciaCarregamentoActivity with that EnderecoVolume and the client code
 * given to the constructor. Otherwise the tap shows an information dialog. The list is shared with
 * the caller and read by position.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ConferenciaCarregamentoActivity;
import br.com.selnomex.ipromotor.model.EnderecoVolume;

import java.util.List;

public class ItemEnderecoAdapter extends RecyclerView.Adapter<ItemEnderecoAdapter.ItemEnderecoViewHolder> {
    private List<EnderecoVolume> mList;
    /**
     * Passed to the checking screen as the "cliente" extra with every tap, whichever row is
     * tapped.
     */
    private int codCliente;
    Context mctx;

    public ItemEnderecoAdapter(Context ctx, List<EnderecoVolume> list, int codCliente) {
        this.mctx = ctx;
        this.mList = list;
        this.codCliente = codCliente;
    }

    @Override
    public ItemEnderecoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_lista_endereco, viewGroup, false);
        return new ItemEnderecoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemEnderecoViewHolder viewHolder, int i) {
        EnderecoVolume end= mList.get(i);
        viewHolder.tvidpalete.setText(" "+ end.getIdPalete());
        viewHolder.tvGrandeza.setText("Grandeza: "+end.getQtdGrandeza());
        viewHolder.tvMiudeza.setText("Miudeza: "+end.getQtdMiudeza());
        viewHolder.tvLeveza.setText("Leveza: "+end.getQtdLeveza());
        // When there is no address code this TextView is reset to the text it had in the layout.
        if (end.temCodEndereco()) {
            viewHolder.tvSemEndereco.setText("Localização: " + end.getEndereco());
        } else {
            viewHolder.tvSemEndereco.setText(viewHolder.textoSemEndereco);
        }
        // Equal counts give green, including when both are 0. For example, 5 volumes with 5
        // checked is green, 5 with 2 checked is yellow, and 5 with 0 checked is black. A checked
        // count above the volume count, such as 6 of 5, is greater than 0 and so is yellow.
        if(end.getQtdVolumes() == end.getQtdConferido()) {
            // Every branch sets a colour, so a recycled row never keeps the colour of the item it
            // showed before.
            viewHolder.itemView.setBackgroundColor(Color.rgb(60,179,113));
        }
        else if (end.getQtdConferido() > 0){
            viewHolder.itemView.setBackgroundColor(Color.rgb(255,204,0));
        }
        else {
            viewHolder.itemView.setBackgroundColor(Color.rgb(0,0,0));
        }
        viewHolder.qtdVolume.setText("Qtd de volumes: "+end.getQtdVolumes());
        viewHolder.qtdVolumeConferidos.setText("Total Conferido: "+end.getQtdConferido());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class ItemEnderecoViewHolder extends RecyclerView.ViewHolder {

        protected TextView tvSemEndereco,tvNivel, tvApto, tvPredio, tvRua, tvDeposito, tvGrandeza, tvMiudeza, tvLeveza, qtdVolume, qtdVolumeConferidos, tvidpalete;
        protected LinearLayout lEndereco;
        /**
         * Holds the text tvSemEndereco had when the layout was inflated, so binding can put it
         * back after another item has replaced it.
         */
        protected CharSequence textoSemEndereco;

        public ItemEnderecoViewHolder(View itemView) {
            super(itemView);
            tvSemEndereco   = itemView.findViewById(R.id.tvSemEndereco);
            // Read right after findViewById, before any bind has changed the view, so it holds the
            // text from the layout.
            textoSemEndereco = tvSemEndereco.getText();
            tvNivel         = itemView.findViewById(R.id.tvNivel);
            tvApto          = itemView.findViewById(R.id.tvApto);
            tvPredio        = itemView.findViewById(R.id.tvPredio);
            tvRua           = itemView.findViewById(R.id.tvRua);
            tvDeposito      = itemView.findViewById(R.id.tvDeposito);
            tvGrandeza      = itemView.findViewById(R.id.tvGrandeza);
            tvMiudeza       = itemView.findViewById(R.id.tvMiudeza);
            tvLeveza        = itemView.findViewById(R.id.tvLeveza);
            qtdVolume       = itemView.findViewById(R.id.qtdVolume);
            qtdVolumeConferidos       = itemView.findViewById(R.id.qtdVolumeConferidos);
            tvidpalete      = itemView.findViewById(R.id.tvidpalete);
            lEndereco    = itemView.findViewById(R.id.lEndereco);

            // Registered once per holder. The item is looked up at tap time with
            // getLayoutPosition, so recycling does not make a tap open the wrong entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EnderecoVolume end =(EnderecoVolume) mList.get(getLayoutPosition());
                    // Only rows with unchecked volumes open the checking screen. For example, 5
                    // volumes with 3 checked opens it, while 5 with 5 checked, or 0 with 0, shows
                    // the dialog.
                    if(end.getQtdVolumes() > end.getQtdConferido()) {
                        Intent i = new Intent(mctx, ConferenciaCarregamentoActivity.class);
                        // The EnderecoVolume object itself goes into the Intent, so its type has
                        // to be Serializable or Parcelable for this putExtra call to compile.
                        i.putExtra("endereco", end);
                        i.putExtra("cliente", codCliente);
                        mctx.startActivity(i);
                    }else{
                        // A neutral "OK" button with a null listener just closes the dialog and
                        // leaves the list unchanged.
                        new AlertDialog.Builder(mctx)
                            .setTitle(R.string.atention)
                            .setMessage(R.string.endereco_coferido)
                            .setNeutralButton("OK", null)
                            .show();
                    }
                }
            });
        }
    }
}
