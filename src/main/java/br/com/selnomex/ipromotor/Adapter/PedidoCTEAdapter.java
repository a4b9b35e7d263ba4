/*
 * Backs a ListView of CTE entries (PedcCTE) using item_lista_pedidos_cte, recycling rows through a
 * PedidoHolder kept in each row's tag. getView only writes the entry's fields into the cached text
 * views. Several fields appear under labels unlike their names: destino as Nota(s), palete as
 * Volume(s) and numped as CTE.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.PedcCTE;

import java.util.List;

public class PedidoCTEAdapter extends BaseAdapter {

	private Context contexto;
	private List<PedcCTE> ListaPedido;

	public PedidoCTEAdapter(Context contexto, List<PedcCTE> Lista) {
		this.contexto = contexto;
		// This is the caller's list itself, not a copy, and every position indexes straight into
		// it.
		this.ListaPedido = Lista;
	}

	/**
	 * Tamanho da lista
	 */
	@Override
	public int getCount() {
		return this.ListaPedido.size();
	}

	/**
	 * Item da lista
	 */
	@Override
	public Object getItem(int index) {
		return this.ListaPedido.get(index);
	}

	/**
	 * Posicao do item na lista
	 */
	@Override
	public long getItemId(int position) {
		// The id is the position, so it does not stay with an entry if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		PedidoHolder holder = null;

		// -----------------------------------------------------------------------------
		// Montando a linha:
		// -----------------------------------------------------------------------------
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(contexto);
			// Inflation and view lookups happen only for a fresh row. attachToRoot is false
			// because the list adds the row to parent itself.
			row = inflater.inflate(R.layout.item_lista_pedidos_cte, parent, false);

			holder = new PedidoHolder();
			holder.tvitens = (TextView) row
					.findViewById(R.id.tvqt);
			holder.tvNomeCliente = (TextView) row
					.findViewById(R.id.tvNomeProduto);
			holder.tvNomeRota = (TextView) row
					.findViewById(R.id.tvIdMovimentacao);
			holder.tvPrioridade = (TextView) row.findViewById(R.id.tvPrioridade);
			holder.tvPalete = (TextView) row.findViewById(R.id.tvPalete);
			holder.tvClienteDestinatario = (TextView) row.findViewById(R.id.tvClienteDestinatario);
			holder.tvCidadeDestinatario = (TextView) row.findViewById(R.id.tvCidadeDestinatario);

			row.setTag(holder);

		} else {

			// A recycled row still holds the previous entry's texts, so every field below is set
			// again.
			holder = (PedidoHolder) row.getTag();
		}

		PedcCTE pedido = ListaPedido.get(position);
		holder.tvNomeCliente.setText("" + pedido.getCliente());
		holder.tvitens.setText("Itens: " + pedido.getItens());
		holder.tvNomeRota.setText("Nota(s): " + pedido.getDestino());
		holder.tvPrioridade.setText("Volume(s): " + pedido.getPalete());
		holder.tvPalete.setText("CTE: " + pedido.getNumped());
		// Prefixing an empty string makes the value text, and a null name shows as "null".
		holder.tvClienteDestinatario.setText(""+pedido.getNomedestinatario());
		holder.tvCidadeDestinatario.setText("Cidade: "+pedido.getCidadedestinatario());

		return row;

	}

	/**
	 * This class is separate from PedidoAdapter's holder of the same name. It has the two
	 * destinatario views and no saved background.
	 */
	static class PedidoHolder {
		TextView tvNomeCliente;
		TextView tvitens;
		TextView tvNomeRota;
		TextView tvPrioridade;
		TextView tvPalete;
		TextView tvClienteDestinatario;
		TextView tvCidadeDestinatario;
	}
}
