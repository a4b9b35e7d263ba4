/*
 * Displays a list of Bonus records in a RecyclerView and narrows it by bonus number. The adapter
 * keeps the full list in lista and shows listaFiltrada, which starts as the full list. The filter
 * searches lista and swaps in a new listaFiltrada. Tapping a row passes that row's Bonus to
 * selecionarBonus.
 */
package br.com.selnomex.ipromotor.ui.bonus.pesquisa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.model.Bonus

class BonusAdapter(
    val context: Context,
    val lista: List<Bonus>,
    val selecionarBonus: (Bonus) -> Unit
) :
    RecyclerView.Adapter<BonusAdapter.ViewHolder>(), Filterable {

    /**
     * Every row position and the item count come from this list, so it must be replaced only
     * through publishResults, which also redraws the rows.
     */
    var listaFiltrada: List<Bonus> = lista

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lista_bonus, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listaFiltrada[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return listaFiltrada.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread and hands its result to publishResults on the
             * UI thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtro = constraint.toString()

                // Matches on any part of the number, so "12" keeps 1234 and 512, and empty text
                // keeps every item. It searches lista rather than listaFiltrada, so deleting
                // characters widens the results again.
                val resultado = lista.filter {
                    it.numero.toString().contains(filtro)
                }

                val results = FilterResults()

                results.values = resultado

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val resultado = (results?.values as List<*>).filterIsInstance<Bonus>()

                listaFiltrada = resultado
                // Redraws every row, since the new list can differ anywhere.
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: ViewGroup = itemView.findViewById(R.id.container)
        private val tvNumero: TextView = itemView.findViewById(R.id.tvNumero)
        private val tvData: TextView = itemView.findViewById(R.id.tvData)
        private val tvQtdItem: TextView = itemView.findViewById(R.id.tvQtdItem)
        private val tvQtdNf: TextView = itemView.findViewById(R.id.tvQtdNf)
        private val tvFornecedor: TextView = itemView.findViewById(R.id.tvFornecedor)

        fun bind(item: Bonus) {
            tvNumero.text = context.getString(R.string.numero_bonus, item.numero)
            tvData.text = context.getString(R.string.data_bonus, item.data)
            tvQtdItem.text = context.getString(R.string.qtd_item_bonus, item.qtdItens)
            tvQtdNf.text = context.getString(R.string.qtd_nf_bonus, item.qtdNf)
            tvFornecedor.text = context.getString(R.string.fornecedor_bonus, item.fornecedor)

            // A new listener is set on each bind, so a reused row reports the item it now shows.
            container.setOnClickListener {
                selecionarBonus(item)
            }
        }
    }
}
