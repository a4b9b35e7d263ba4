/*
 * Shows VolumePalete entries from the caller's list as rows with volume id, box type, registration
 * time and record id. A long press opens a confirmation dialog. Confirming deletes the record by
 * id through DatabaseHelper, then removes the entry from the list and redraws it. limparLista and
 * excluirItem notify the RecyclerView themselves, while InserirVolume only appends, which leaves
 * notifying to the caller.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.VolumePalete;

import java.util.List;

public class ItemVolumePaleteAdapter extends RecyclerView.Adapter<ItemVolumePaleteAdapter.ItemItemVolumePaleteViewHolder> {

    /**
     * Used to build the AlertDialog, the Toast and the DatabaseHelper, so it needs to be a context
     * that can host a dialog, such as an Activity.
     */
    Context mctx;
    /**
     * Held by reference, so clearing or removing here also changes the caller's list.
     */
    private List<VolumePalete> mList;
    public ImageButton deleteButton;


    public ItemVolumePaleteAdapter(Context ctx, List<VolumePalete> list ){
        this.mctx = ctx;
        this.mList = list;
    }

    @Override
    public ItemItemVolumePaleteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_volume_palete, viewGroup, false);
        return new ItemItemVolumePaleteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemItemVolumePaleteViewHolder viewHolder, int i) {
         // All binding happens in the holder's carregar, which receives the position.
         viewHolder.carregar(i);
    }

    /**
     * Appends at the end without notifying the RecyclerView.
     */
    public void InserirVolume(VolumePalete volume){
        mList.add(volume);
    }

    public void limparLista(){
        // The list is emptied first, then notifyDataSetChanged makes the RecyclerView redraw with
        // no rows.
        mList.clear();
        notifyDataSetChanged();
    }

    public void excluirItem(int posicao){
        // remove(int) shifts later entries up: removing index 0 from two entries leaves one, now
        // at index 0. An index outside 0..size-1 throws IndexOutOfBoundsException.
        mList.remove(posicao);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public VolumePalete getItem(int position){
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mList.get(position);
    }


    public class ItemItemVolumePaleteViewHolder extends RecyclerView.ViewHolder{

         protected TextView tvidvolume;
         protected TextView tvidtipocaixa;
         protected TextView tvdataregistro;
         protected TextView tvitem;
         public ConstraintLayout frente;
         public ConstraintLayout fundo;
         public ImageButton btnDelete;

         public ItemItemVolumePaleteViewHolder(View itemView) {
            super(itemView);
            tvidvolume = (TextView) itemView.findViewById(R.id.tvidvolume);
            tvidtipocaixa = (TextView) itemView.findViewById(R.id.tvidtipocaixa);
            tvdataregistro = (TextView) itemView.findViewById(R.id.tvdataregistro);
            tvitem = (TextView) itemView.findViewById(R.id.tvitem);
            frente = itemView.findViewById(R.id.frente);
            fundo = itemView.findViewById(R.id.fundo);
            btnDelete =  itemView.findViewById(R.id.btnDelete);
          }

         public void carregar(int posicao) {

            // Declared final so the dialog listeners below can use this entry.
            final  VolumePalete volumePalete = mList.get(posicao);
            tvidvolume.setText(volumePalete.getIdvolume());
             tvidtipocaixa.setText(volumePalete.getIdtipocaixa());
             tvdataregistro.setText("Registro: "+volumePalete.getDhregistro());
             // The record id is stored on the row view as its tag.
             itemView.setTag(volumePalete.getId());
             tvitem.setText(volumePalete.getId());

             // Set on every bind, so a recycled row acts on the entry it shows now.
             itemView.setOnLongClickListener(new View.OnLongClickListener() {
                 @Override
                 public boolean onLongClick(View v) {

                     AlertDialog.Builder builder = new AlertDialog.Builder(mctx);
                     builder.setTitle("Vendara");
                     builder.setMessage("Tem certeza que vai deletar este item? \nDeletando Você tem que ler o item \nNovamente!");
                     builder.setPositiveButton("Deletar", new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int which) {
                             DatabaseHelper db = new DatabaseHelper(mctx);

                             // The Toast is shown before the delete runs.
                             Toast.makeText(mctx, "Item Deletado:"+volumePalete.getId(), Toast.LENGTH_SHORT).show();
                             // The database record is deleted by id alone.
                             db.deleteVolumePaleteItem(volumePalete.getId());
                             // Removes the entry at the position the row was bound with, after the
                             // database delete, and redraws the list.
                             excluirItem(posicao);

                         }
                     });
                     // A null listener makes "Não" just close the dialog.
                     builder.setNegativeButton("Não", null);
                     AlertDialog alerta = builder.create();
                     alerta.show();

                     // Returning false marks the long press as not consumed.
                     return false;
                 }
             });



         }


    }


}
