/*
 * Backs a ListView of orders (Pedc) laid out with item_lista_pedidos, recycling rows through a
 * PedidoHolder stored in each row's tag. Each bind fills the texts at once, then starts a
 * LoadItensPendentesTask that counts the order's unchecked items through the adapter's
 * DatabaseHelper off the main thread. When the count arrives, the task writes it into the row. It
 * also either paints the row a solid colour or restores the background saved at inflation.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Pedc;

import java.util.List;

public class PedidoAdapter extends BaseAdapter {

	private Context contexto;
	private List<Pedc> ListaPedido;
	/**
	 * There is one helper per adapter, shared by every background task the adapter starts.
	 */
	private DatabaseHelper db;

	public PedidoAdapter(Context contexto, List<Pedc> Lista) {
		this.contexto = contexto;
		this.ListaPedido = Lista;
		this.db = new DatabaseHelper(contexto);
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
			row = inflater.inflate(R.layout.item_lista_pedidos, parent, false);

			holder = new PedidoHolder();
			holder.tvitens = (TextView) row
					.findViewById(R.id.tvqt);
			holder.tvNomeCliente = (TextView) row
					.findViewById(R.id.tvNomeProduto);
			holder.tvNomeRota = (TextView) row
					.findViewById(R.id.tvIdMovimentacao);
			holder.tvPrioridade = (TextView) row.findViewById(R.id.tvPrioridade);
			holder.tvPalete = (TextView) row.findViewById(R.id.tvPalete);
			holder.tvItensPendentes = (TextView) row.findViewById(R.id.tvItensPendentes);
			// The background the row was first inflated with is saved here, so a row painted for
			// zero pending items can get it back when reused for an order that still has some.
			holder.fundo = row.getBackground();

			row.setTag(holder);

		} else {

			// A recycled row keeps its old texts and colour until this bind and its task overwrite
			// them.
			holder = (PedidoHolder) row.getTag();
		}

		Pedc pedido = ListaPedido.get(position);
		holder.tvNomeCliente.setText("" + pedido.getCliente());
		holder.tvitens.setText("Itens: " + pedido.getItens());
		holder.tvNomeRota.setText("" + pedido.getDestino());
		holder.tvPrioridade.setText("Prioridade: " + pedido.getPrioridade());
		// The order number and box number are joined with a dash, for example 1234 and 2 give
		// "Pedido: 1234-2".
		holder.tvPalete.setText("Pedido: " + pedido.getNumped() + "-" + pedido.getNumcaixa());

		// A new query runs every time a row is bound. Only the task most recently started for a
		// row writes into it, and a row with pending items gets its card background back.
		LoadItensPendentesTask task = new LoadItensPendentesTask(holder.tvItensPendentes, pedido.getNumped(), row);
		holder.tvItensPendentes.setTag(task);
		task.execute();

		return row;

	}

	static class PedidoHolder {
		TextView tvNomeCliente;
		TextView tvitens;
		TextView tvNomeRota;
		TextView tvPrioridade;
		TextView tvPalete;
		TextView tvItensPendentes;
		Drawable fundo;
	}

	/**
	 * This is an inner, non-static class, so doInBackground can reach the adapter's db field. It
	 * holds on to the row views it will update.
	 */
	private class LoadItensPendentesTask extends AsyncTask<Void,Void,Integer>{

		private TextView tvItensPendentes;
		private String numPed;
		private View rowView;

		public LoadItensPendentesTask(TextView tvItensPendentes, String numPed, View rowView){
			this.tvItensPendentes = tvItensPendentes;
			this.numPed = numPed;
			this.rowView = rowView;
		}

		@Override
		protected Integer doInBackground(Void... voids) {
			// Runs on a background thread, so the database query does not block scrolling.
			return db.getQuantidadeItensNaoConferidos(numPed);
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (tvItensPendentes.getTag() != this) {
				return;
			}
			tvItensPendentes.setText("Itens Pendentes: " + result);
			// The Integer is unboxed for the comparison. A count of 0 means every item of the
			// order has been checked, and any other count puts back the saved background.
			if (result == 0){
				rowView.setBackgroundColor(Color.rgb(46, 139, 87));
			} else {
				// The holder is read back from the row's tag, where getView stored it at
				// inflation.
				rowView.setBackground(((PedidoHolder) rowView.getTag()).fundo);
			}
		}
	}
}
