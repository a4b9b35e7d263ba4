/*
 * Backs a ListView of storage addresses (Enderecos) using item_lista_enderecos, recycling rows
 * through an OrdemHolder kept in each row's tag. getView writes each address's location parts
 * (rua, prédio, nível, apto) along with product, area, deposit and picking-capacity values into
 * the cached text views.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.Enderecos;

import java.util.List;

public class TransferenciaAdapter extends BaseAdapter {

	private Context contexto;
	/**
	 * This is the caller's list itself, not a copy, and each position indexes straight into it.
	 */
	private List<Enderecos> ListaPedido;

	public TransferenciaAdapter(Context contexto, List<Enderecos> Lista) {
		this.contexto = contexto;
		this.ListaPedido = Lista;
	}

	/**
	 * Tamanho da lista
	 */
	@Override
	public int getCount() {
		return ListaPedido.size();
	}

	/**
	 * Item da lista
	 */
	@Override
	public Object getItem(int index) {
		return ListaPedido.get(index);
	}

	/**
	 * Posicao do item na lista
	 */
	@Override
	public long getItemId(int position) {
		// The id is the position, so it does not stay with an address if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		OrdemHolder holder = null;

		// -----------------------------------------------------------------------------
		// Montando a linha:
		// -----------------------------------------------------------------------------
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(contexto);
			// Inflation and view lookups happen only for a fresh row. attachToRoot is false
			// because the list attaches the row itself.
			row = inflater.inflate(R.layout.item_lista_enderecos, parent,
					false);

			holder = new OrdemHolder();
			holder.tvDescricaoProd = (TextView) row
					.findViewById(R.id.tvDescricaoProd);
			holder.tvdescricaoarea = (TextView) row
					.findViewById(R.id.tvdescricaoarea);

			holder.tvidendereco = (TextView) row.findViewById(R.id.tvidendereco);

			// The filial code is shown in the view whose id is tvCapacidade.
			holder.tvFilial = (TextView) row.findViewById(R.id.tvCapacidade);

			holder.tvDeposito = (TextView) row.findViewById(R.id.tvDeposito);

			holder.tvrua = (TextView) row.findViewById(R.id.tvrua);

			holder.tvpredio = (TextView) row.findViewById(R.id.tvpredio);

			holder.tvNivel = (TextView) row.findViewById(R.id.tvNivel);

			holder.tvApto = (TextView) row.findViewById(R.id.tvApto);

			holder.tvdcodprod = (TextView) row.findViewById(R.id.tvdcodprod);
			holder.tvArea = (TextView) row.findViewById(R.id.tvArea);
			holder.tvcapacidadepicking = (TextView) row.findViewById(R.id.tvcapacidadepicking);

			row.setTag(holder);

		} else {

			// A recycled row still shows the previous address, so every field below is set again.
			holder = (OrdemHolder) row.getTag();
		}

		Enderecos os = ListaPedido.get(position);

		// Prefixing an empty string passes the value through string conversion. setText therefore
		// gets a CharSequence even for numeric fields, instead of the int overload that treats its
		// argument as a resource id. A null value shows as "null".
		holder.tvDescricaoProd.setText(""+os.getDescricao());
		holder.tvdescricaoarea.setText(""+os.getDescriarea());
		holder.tvidendereco.setText("CodEnderço: " + os.getIdendereco());
		holder.tvFilial.setText(""+os.getCodfilial());

		holder.tvDeposito.setText(""+os.getDeposito());

		holder.tvrua.setText("Rua: " + os.getRua());

		holder.tvdcodprod.setText(""+os.getCodprod());
		holder.tvpredio.setText("Prédio: "+os.getPredio());

		holder.tvNivel.setText("Nivel: "+os.getNivel());
		holder.tvApto.setText("Apto: "+os.getApto());
		holder.tvArea.setText(""+os.getArea());
		holder.tvcapacidadepicking.setText(""+os.getCapacidadepicking());

		return row;

	}

	/**
	 * Plain cache of one row's twelve text views, filled once at inflation and reused on every
	 * bind.
	 */
	static class OrdemHolder {
		TextView tvDescricaoProd;
		TextView tvdescricaoarea;
		TextView tvidendereco;
		TextView tvDeposito;
		TextView tvFilial;
		TextView tvrua;
		TextView tvpredio;
		TextView tvNivel;
		TextView tvApto;
		TextView tvdcodprod;
		TextView tvArea;
		TextView tvcapacidadepicking;
	}

}
