/*
 * Shows inventory entries in a list, one row per Inventario taken by position from the list given
 * to the constructor. getView reuses convertView when the list view supplies one. It then gets the
 * child views from an OrdemHolder kept in the view's tag, or it inflates item_lista_inventario and
 * builds that holder. Each call rewrites every displayed field, so recycled rows never keep text
 * from the entry they showed before. Row ids are simply positions.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.Inventario;

import java.util.List;

public class InventarioAdapter extends BaseAdapter {
    private Context contexto;
    private List<Inventario> ListaPedido;

    public InventarioAdapter(Context contexto, List<Inventario> listapedidos) {
        this.contexto = contexto;
        this.ListaPedido = listapedidos;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrdemHolder holder = null;
        View view = convertView;
        // Inflation and the lookups run only for new rows. A recycled row gets its holder back
        // from the tag in the else branch.
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(contexto);
            view = inflater.inflate(R.layout.item_lista_inventario,parent,false);
            holder = new OrdemHolder();
            // Holder field names do not match the layout ids. For example, tvIdMovimentacao is the
            // view with id tvidendereco and shows the address code.
            holder.tvDescricaoProd2 = view.findViewById(R.id.tvDescricaoProd);
            holder.tvIdMovimentacao = view.findViewById(R.id.tvidendereco);
            holder.tvrua = view.findViewById(R.id.tvrua);
            holder.tvPredio = view.findViewById(R.id.tvpredio);
            holder.tvNivel = view.findViewById(R.id.tvNivel);
            holder.tvApto = view.findViewById(R.id.tvApto);
            holder.tvdcodprod = view.findViewById(R.id.tvdcodprod);
            holder.iv_imgIcon = view.findViewById(R.id.iv_imgIcon);
            holder.tvDeposito = view.findViewById(R.id.tvDeposito);
            // The company (filial) text goes into the view with id tvCapacidade, and the packaging
            // text goes into the view with id tvdescricaoarea.
            holder.tvFilial = view.findViewById(R.id.tvCapacidade);
            holder.tvembalagem = view.findViewById(R.id.tvdescricaoarea);
            view.setTag(holder);
        }else{
            holder = (OrdemHolder) view.getTag();
        }

        // The entry is fetched again on every call, because the same holder can be bound to a
        // different position after scrolling.
        Inventario os = ListaPedido.get(position);

        holder.tvDescricaoProd2.setText(""+ os.getDescricao());
        // Labels are joined with string concatenation, so a null field appears as, for example,
        // "Rua: null".
        holder.tvIdMovimentacao.setText("CodEnderço: "+os.getCodendereco());
        holder.tvFilial.setText("Empresa: "+ os.getCodfilial());
        holder.tvDeposito.setText("Depósito: "+ os.getDeposito());
        holder.tvrua.setText("Rua: "+os.getRua());
        holder.tvPredio.setText("Predio: "+os.getPredio());
        holder.tvNivel.setText("Nivel: "+os.getNivel());
        holder.tvApto.setText("Apto: "+os.getApto());
        holder.tvdcodprod.setText(os.getCodprod());
        holder.tvembalagem.setText("Emb: "+ os.getEmbalagem());


        return view;
    }
    static class OrdemHolder {
        ImageView iv_imgIcon;
        TextView tvDescricaoProd2;
        TextView tvIdMovimentacao;
        TextView tvFilial;
        TextView tvDeposito;
        TextView tvrua;
        TextView tvPredio;
        TextView tvNivel;
        TextView tvApto;
        TextView tvdcodprod;
        TextView tvembalagem;

    }
}
