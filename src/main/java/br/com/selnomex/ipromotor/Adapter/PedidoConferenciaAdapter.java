/*
 * Backs a RecyclerView of orders to be checked and lets the list be narrowed by client name. The
 * adapter keeps the full list plus a display list. The filter builds a new display list of
 * matching orders and publishes it, leaving the full list untouched. Each bound row shows the
 * order's fields and is tinted when enviado is S. A tap on an order not yet sent opens
 * PedidoConferenciaActivity, and a long press offers to undo its check.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.PedidoConferenciaActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.PedidoConferencia;

import java.util.ArrayList;
import java.util.List;

public class PedidoConferenciaAdapter extends RecyclerView.Adapter<PedidoConferenciaAdapter.PedidoConferenciaHolder> implements Filterable {

    private Context contexto;
    private List<PedidoConferencia> listaPedido;
    /**
     * This starts as the very same list object as listaPedido. After a filter it becomes a
     * separate ArrayList, and it alone drives positions and the item count.
     */
    private List<PedidoConferencia> listaExibicaoPedido;

    public PedidoConferenciaAdapter(Context contexto, List<PedidoConferencia> lista) {
        this.contexto = contexto;
        this.listaPedido = lista;
        this.listaExibicaoPedido = lista;
    }

    @Override
    public PedidoConferenciaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView calls this only when it needs a new holder; existing holders are reused
        // through onBindViewHolder.
        View itemView = LayoutInflater.from(contexto).inflate(R.layout.item_lista_pedidos_conferencia, parent, false);

        return new PedidoConferenciaHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PedidoConferenciaHolder holder, int position) {

        // The position indexes the display list, not the full list, so it stays correct after
        // filtering.
        PedidoConferencia pedido = listaExibicaoPedido.get(position);

        holder.bind(pedido);
    }

    @Override
    public int getItemCount() {
        return this.listaExibicaoPedido.size();
    }

    /**
     * Posicao do item na lista
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence filtro) {
                // Every run scans the full list, so a new filter starts from all orders rather
                // than from the previous result.
                ArrayList<PedidoConferencia> lista = new ArrayList<>();

                for (PedidoConferencia pedido : listaPedido) {
                    String cliente = pedido.getCliente();
                    // This is a case-sensitive substring match. For example, filtro "SIL" keeps
                    // cliente "SILVA" but not "Silva", and an empty filter keeps every order.
                    boolean isEncontrato = cliente.contains(filtro);
                    if (isEncontrato) {
                        lista.add(pedido);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = lista;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the display list with the ArrayList built in performFiltering, then
                // redraws every row.
                listaExibicaoPedido = (List<PedidoConferencia>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * This is an inner class, so bind can use the adapter's context to show dialogs and start the
     * activity.
     */
    class PedidoConferenciaHolder extends RecyclerView.ViewHolder {

        private TextView tvitens;
        private TextView tvNomeCliente;
        private TextView tvNomeRota;
        private TextView tvPrioridade;
        private TextView tvPalete;
        private ConstraintLayout layout;

        private PedidoConferenciaHolder(View itemView) {
            super(itemView);

            tvitens = itemView
                    .findViewById(R.id.tvqt);
            tvNomeCliente = itemView
                    .findViewById(R.id.tvNomeProduto);
            tvNomeRota = itemView
                    .findViewById(R.id.tvIdMovimentacao);
            tvPrioridade = itemView.findViewById(R.id.tvPrioridade);
            tvPalete = itemView.findViewById(R.id.tvPalete);
            layout = itemView.findViewById(R.id.layout);
        }

        /**
         * Runs on every bind, so both listeners are replaced each time and capture the order shown
         * now.
         */
        private void bind(final PedidoConferencia pedido) {

            tvNomeCliente.setText("Cliente: " + pedido.getCliente());
            tvitens.setText("Itens: " + pedido.getItens());
            tvNomeRota.setText("Cidade: " + pedido.getDestino());
            tvPrioridade.setText("Valor: " + pedido.getPrioridade());
            tvPalete.setText("Pedido: " + pedido.getNumped() + " - " + pedido.getNumcaixa());

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null enviado counts as not sent; only the exact value S shows the warning
                    // instead.
                    if (pedido.getEnviado() != null && pedido.getEnviado().equals("S")){
                        new AlertDialog.Builder(contexto)
                                .setTitle(R.string.atention)
                                .setMessage(R.string.pedido_conferido)
                                .setNeutralButton(R.string.ok,null)
                                .show();
                    } else{
                        Intent i = new Intent(contexto,
                                PedidoConferenciaActivity.class);
                        // The order number travels under the key numero_pedido. The cast requires
                        // the context to be an Activity, and request code 0 returns the result to
                        // that activity's onActivityResult.
                        i.putExtra("numero_pedido", pedido.getNumped());
                        ((Activity) contexto).startActivityForResult(i, 0);
                    }
                }
            });

            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // This uses the same S test as the tap, so an order already sent only gets the
                    // warning.
                    if( pedido.getEnviado() != null && pedido.getEnviado().equals("S")){
                        new AlertDialog.Builder(contexto)
                                .setTitle(R.string.atention)
                                .setMessage(R.string.pedido_conferido)
                                .setNeutralButton(R.string.ok,null)
                                .show();
                    }else{
                        new AlertDialog.Builder(contexto)
                                .setTitle(R.string.atention)
                                .setMessage("Deseja desfazer a conferencia desse pedido?")
                                .setNegativeButton(R.string.nao,null)
                                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A new helper is created for each confirmed undo, and the
                                        // order is identified by its numped.
                                        DatabaseHelper db = new DatabaseHelper(contexto);
                                        db.desfazerConferencia(pedido.getNumped());
                                    }
                                })
                                .show();
                    }

                    // Returning true consumes the long press, so the view does not also react
                    // to it as a normal click.
                    return true;
                }
            });

            // Both branches set a colour because a recycled holder keeps the previous order's
            // tint. Color.parseColor reads the #AARRGGBB form, so the second value, with alpha 00,
            // is fully transparent.
            if (pedido.getEnviado() != null && pedido.getEnviado().equals("S")) {
                layout.setBackgroundColor(Color.parseColor("#5100B300"));
            } else {
                layout.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }
}
