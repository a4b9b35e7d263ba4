/*
 * Backs a ListView of service orders, turning each OrdemServico in the list given to the
 * constructor into one row of item_lista_abastecimento. getView inflates a row only when no
 * recycled view is passed in. It caches the row's child views in an OrdemHolder kept as the row's
 * tag, then fills every field and picks an icon from the order's type and abastecido flag.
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
import br.com.selnomex.ipromotor.model.OrdemServico;

import java.util.List;

public class OrdemServicoAdapter extends BaseAdapter {

	private Context contexto;
	/**
	 * This is the caller's list itself, not a copy, so getCount, getItem and getView all see any
	 * later change to it, and positions index straight into it.
	 */
	private List<OrdemServico> ListaPedido;

	public OrdemServicoAdapter(Context contexto,
			List<OrdemServico> Lista) {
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
		// The id is just the position, so it does not stay with an order if the list is reordered.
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
			// Only a fresh row needs inflating and view lookups. attachToRoot is false because the
			// list attaches the row to parent itself.
			LayoutInflater inflater = LayoutInflater.from(contexto);
			row = inflater.inflate(R.layout.item_lista_abastecimento, parent,
					false);

			holder = new OrdemHolder();
			holder.tvDescricaoProd2 = (TextView) row
					.findViewById(R.id.tvDescricaoProd2);
			holder.tvIdMovimentacao = (TextView) row
					.findViewById(R.id.tvIdMovimentacao);

			holder.tvQuantidade = (TextView) row.findViewById(R.id.tvqt);

			holder.tvPrioridade = (TextView) row.findViewById(R.id.tvPrioridade);
			holder.tvPalete = (TextView) row.findViewById(R.id.tvPalete);
			holder.tvdcodprod = (TextView) row.findViewById(R.id.tvdcodprod);

			holder.iv_imgIcon = (ImageView) row.findViewById(R.id.iv_imgIcon);

			holder.tvdata = (TextView) row.findViewById(R.id.tvdata);
			holder.tvdtoperacao = (TextView) row.findViewById(R.id.tvdtoperacao);

			holder.tvnumbonus = (TextView) row.findViewById(R.id.tvnumbonus);

			// Keeping the holder in the tag lets a recycled row skip every findViewById call.
			row.setTag(holder);

		} else {

			// A recycled row still shows the previous order's values, which is why every field
			// below is set again on each call.
			holder = (OrdemHolder) row.getTag();
		}

		OrdemServico os = ListaPedido.get(position);

		holder.tvDescricaoProd2.setText(os.getDescricao());
		holder.tvIdMovimentacao.setText("Numordem: " + os.getNumordem());
		holder.tvnumbonus.setText("Numbonus: " + os.getNumbonus());

		holder.tvQuantidade.setText("Qtde: " + os.getQt());

		holder.tvPrioridade.setText("Rua: " + os.getRua());
		holder.tvPalete.setText("Tipo: " + os.getTipo());

		holder.tvdcodprod.setText(os.getCodprod());
		holder.tvdata.setText("id: "+os.getId());

		// Concatenating with an empty string turns the date into text whatever its type, and a
		// null date prints as "null".
		holder.tvdtoperacao.setText(""+os.getData());

		// Only "ENTRADA" is matched case-sensitively; the other types ignore case. A type matching
		// none of them clears the icon the recycled row already had.
		if (os.getTipo().equals("ENTRADA")) {
			holder.iv_imgIcon.setImageResource(R.drawable.entrada);
		}else if(os.getTipo().equalsIgnoreCase("SAIDA")){
			holder.iv_imgIcon.setImageResource(R.drawable.saida);
		}else if(os.getTipo().equalsIgnoreCase("Subir")){
			holder.iv_imgIcon.setImageResource(R.drawable.empilhadeira);
		}else if(os.getTipo().equalsIgnoreCase("Caminhao")){
			holder.iv_imgIcon.setImageResource(R.drawable.caminhao);
		}else if(os.getTipo().equalsIgnoreCase("Carregamento")){
			holder.iv_imgIcon.setImageResource(R.drawable.caminhao);
		}else if(os.getTipo().equalsIgnoreCase("Repor")){
			holder.iv_imgIcon.setImageResource(R.drawable.paleteira2);
		}else{
			holder.iv_imgIcon.setImageDrawable(null);
		}

		// This check comes after the type, so an order flagged A in any case shows the abastecendo
		// icon whatever its type. For example, tipo "SAIDA" with abastecido "a" first gets saida,
		// then ends with abastecendo.
		if (os.getAbastecido().equalsIgnoreCase("A")){
			holder.iv_imgIcon.setImageResource(R.drawable.abastecendo);
		}

		return row;

	}

	/**
	 * Plain cache of one row's child views, written once when the row is inflated and read on
	 * every later bind of that row.
	 */
	static class OrdemHolder {
		TextView tvDescricaoProd2;

		TextView tvIdMovimentacao;

		TextView tvQuantidade;

		TextView tvPrioridade;

		TextView tvPalete;

		TextView tvdcodprod;
		TextView tvdata;
		TextView tvdtoperacao;
		TextView tvnumbonus;

		ImageView iv_imgIcon;
	}

}
