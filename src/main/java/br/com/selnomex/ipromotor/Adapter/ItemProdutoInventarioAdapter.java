/*
 * Shows InventarioEndereco entries from the caller's list as rows with address code, bar code,
 * start time and quantity. A long press opens a confirmation dialog. Confirming removes the
 * matching rows from the database through DatabaseHelper, then removes the entry from the list and
 * redraws it. limparLista and excluirItem notify the RecyclerView themselves, while
 * InserirProdutoInventario only appends, which leaves notifying to the caller.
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
import br.com.selnomex.ipromotor.model.InventarioEndereco;

import java.util.List;

public class ItemProdutoInventarioAdapter extends RecyclerView.Adapter<ItemProdutoInventarioAdapter.ItemItemVolumePaleteViewHolder> {

    /**
     * Used to build the AlertDialog, the Toast and the DatabaseHelper, so it needs to be a context
     * that can host a dialog, such as an Activity.
     */
    Context mctx;
    /**
     * Held by reference, so clearing or removing here also changes the caller's list.
     */
    private List<InventarioEndereco> mList;
    public ImageButton deleteButton;


    public ItemProdutoInventarioAdapter(Context ctx, List<InventarioEndereco> list ){
        this.mctx = ctx;
        this.mList = list;
    }

    @Override
    public ItemItemVolumePaleteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_produto_endereco_auditoria, viewGroup, false);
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
    public void InserirProdutoInventario(InventarioEndereco volume){
        mList.add(volume);
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind all rows, here leaving it empty.
     */
    public void limparLista(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * remove(int) shifts later entries up by one: removing index 1 from three entries leaves two,
     * and the old index 2 becomes 1. An index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void excluirItem(int posicao){
        mList.remove(posicao);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public InventarioEndereco getItem(int position){
        return mList.get(position);
    }


     public class ItemItemVolumePaleteViewHolder extends RecyclerView.ViewHolder{

         protected TextView tvidvolume;
         protected TextView tvidtipocaixa;
         protected TextView tvdataregistro;
         protected TextView tvitem;
         protected TextView tvleituras;

         public ConstraintLayout frente;
         public ConstraintLayout fundo;
         public ImageButton btnDelete;

         public ItemItemVolumePaleteViewHolder(View itemView) {
            super(itemView);
            tvidvolume = (TextView) itemView.findViewById(R.id.tvidvolume);
            tvidtipocaixa = (TextView) itemView.findViewById(R.id.tvidtipocaixa);
            tvdataregistro = (TextView) itemView.findViewById(R.id.tvdataregistro);
            tvitem = (TextView) itemView.findViewById(R.id.tvitem);
            tvleituras = (TextView) itemView.findViewById(R.id.tvleituras);
            frente = itemView.findViewById(R.id.frente);
            fundo = itemView.findViewById(R.id.fundo);
            btnDelete =  itemView.findViewById(R.id.btnDelete);
          }

         public void carregar(int posicao) {

            // Declared final so the dialog listeners below can use this entry.
            final InventarioEndereco volumePalete = mList.get(posicao);
            tvidvolume.setText(volumePalete.getCodendereco());
             tvidtipocaixa.setText(volumePalete.getCodbarras());
             tvdataregistro.setText("Registro: "+volumePalete.getInicio());
             // Stores the bar code on the row view as its tag.
             itemView.setTag(volumePalete.getCodbarras());
             tvitem.setText(volumePalete.getQuantidade());

             // Set on every bind, so a recycled row acts on the entry it shows now.
             itemView.setOnLongClickListener(new View.OnLongClickListener() {
                 @Override
                 public boolean onLongClick(View v) {

                     AlertDialog.Builder builder = new AlertDialog.Builder(mctx);
                     builder.setTitle("Vendara");

                     builder.setMessage("Tem certeza que vai deletar este item? \nDeletando Você tem que ler o item \nNovamente!");
                     builder.setPositiveButton("Deletar", new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int which) {
                             // The database delete uses the address and the bar code, so only the
                             // readings that make up this row are removed.
                             DatabaseHelper db = new DatabaseHelper(mctx);

                             // The Toast is shown before the delete runs.
                             Toast.makeText(mctx, "Item Deletado:"+volumePalete.getCodbarras(), Toast.LENGTH_SHORT).show();
                             db.deleteProdutoInventarioItem(volumePalete.getCodendereco(), volumePalete.getCodbarras());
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
