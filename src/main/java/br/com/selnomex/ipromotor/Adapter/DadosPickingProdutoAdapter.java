/*
 * Fills a list row for each picking product. The list comes in through the constructor, is read by
 * position and is never copied or changed here. getView inflates the row layout only when the list
 * view offers no recycled view. It caches the looked-up TextViews in an OrdemHolder stored as the
 * view's tag, then writes the DadosProduto at that position into them.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.DadosProduto;

import java.util.List;

public class DadosPickingProdutoAdapter extends BaseAdapter {
    private Context contexto;
    /**
     * Shared with the caller, so changes the caller makes show up only after the list view
     * redraws, usually after notifyDataSetChanged.
     */
    private List<DadosProduto> ListaPedido;

    public DadosPickingProdutoAdapter(Context contexto, List<DadosProduto> lista) {
        this.contexto = contexto;
        this.ListaPedido = lista;
    }

    @Override
    public int getCount() {
        return ListaPedido.size();
    }

    @Override
    public Object getItem(int position) {
        return ListaPedido.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable if items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrdemHolder holder = null;
        View view = convertView;
        // A null convertView means nothing can be recycled, so the layout is inflated and every
        // child looked up once. A recycled view already carries its holder in its tag.
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(contexto);
            view = inflater.inflate(R.layout.item_lista_dadosprodutopicking,parent,false);
            holder = new DadosPickingProdutoAdapter.OrdemHolder();
            holder.tvDescricaoProd = view.findViewById(R.id.tvDescricaoProd);
            holder.tvdescricaoarea = view.findViewById(R.id.tvdescricaoarea);
            holder.tvidendereco = view.findViewById(R.id.tvidendereco);
            holder.tvDeposito = view.findViewById(R.id.tvDeposito);
            holder.tvrua = view.findViewById(R.id.tvrua);
            holder.tvpredio = view.findViewById(R.id.tvpredio);
            holder.tvNivel = view.findViewById(R.id.tvNivel);
            holder.tvApto = view.findViewById(R.id.tvApto);
            holder.tvdcodprod = view.findViewById(R.id.tvdcodprod);
            holder.tvArea = view.findViewById(R.id.tvArea);
            holder.tvcapacidadepicking = view.findViewById(R.id.tvcapacidadepicking);
            holder.tvCapacidade = view.findViewById(R.id.tvCapacidade);
            // Storing the holder in the tag is what lets the else branch skip the findViewById
            // calls when the view is reused.
            view.setTag(holder);
        }else{
            holder = (DadosPickingProdutoAdapter.OrdemHolder) view.getTag();
        }

        // Every text is rewritten on each call, because a recycled row still shows the values of
        // the item it last displayed.
        DadosProduto os = ListaPedido.get(position);

        // Prefixing with "" turns any value into a String, so a null description displays as the
        // text "null".
        holder.tvDescricaoProd.setText(""+ os.getDescricao());
        holder.tvidendereco.setText("CodEnderço: "+os.getCodBarrasEndereco());
        holder.tvDeposito.setText(""+os.getDeposito());
        holder.tvrua.setText("Rua: "+os.getRua());
        holder.tvdcodprod.setText(""+ os.getCodprod());
        holder.tvpredio.setText("Prédio: "+os.getPredio());
        holder.tvNivel.setText("Nivel: "+os.getNivel());
        holder.tvApto.setText("Apto: "+os.getApto());

        // The view with id tvdescricaoarea shows the quantity from getQt(), not an area
        // description.
        holder.tvdescricaoarea.setText(""+os.getQt());

        holder.tvcapacidadepicking.setText(""+os.getCapacidadePicking());
        // Both capacity views receive the same getCapacidadePicking() value.
        holder.tvCapacidade.setText(""+os.getCapacidadePicking());

        return view;
    }
    /**
     * Holds references to the row's children so that recycled rows can be filled without searching
     * the view tree again.
     */
    static class OrdemHolder {
        TextView tvDescricaoProd;
        TextView tvdescricaoarea;
        TextView tvApto;
        TextView tvidendereco;
        TextView tvFilial;
        TextView tvDeposito;
        TextView tvrua;
        TextView tvpredio;
        TextView tvNivel;
        TextView tvdcodprod;
        TextView tvArea;
        TextView tvcapacidadepicking;
        TextView tvCapacidade;

    }

}
