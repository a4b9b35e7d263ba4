/*
 * Lists requested bonus items with a text filter and a tap callback. The list given at
 * construction stays unchanged, while listaExibicao holds the rows currently shown. getFilter
 * replaces listaExibicao with the matches and redraws, and each bound row reports taps on its item
 * through selecionarItem.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.model.BonusItemRequisicao

class BonusItemRequisicaoAdapter(
    private val context: Context,
    private val lista: List<BonusItemRequisicao>,
    private val selecionarItem: (BonusItemRequisicao) -> Unit
) : RecyclerView.Adapter<BonusItemRequisicaoAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the full list, and only publishResults replaces it. Binding and the item count
     * read this field, not lista.
     */
    private var listaExibicao = lista

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lista_bonus_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listaExibicao[position]

        holder.bind(item)
    }

    override fun getItemCount() = listaExibicao.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Surrounding whitespace is trimmed, and an empty filter matches every item
                // because any string contains the empty string.
                val filtro = constraint.toString().trim()
                // Filtering always starts from the full lista, so both narrowing and widening a
                // search work. Matching is a case-sensitive substring test on codigo, descricao,
                // codigoEan, codigoDun and codigoMidle, with null fields treated as empty. For
                // example, "789" matches an item whose codigoEan contains 789.
                val resultado = lista.filter {
                    it.codigo.toString().contains(filtro) ||
                            (it.descricao ?: "").contains(filtro) ||
                            (it.codigoEan ?: "").contains(filtro) ||
                            (it.codigoDun ?: "").contains(filtro) ||
                            (it.codigoMidle ?: "").contains(filtro)
                }

                val results = FilterResults()
                results.values = resultado

                return results
            }

            /**
             * Filter calls this on the UI thread after performFiltering has run on a worker
             * thread. filterIsInstance gives a typed list without an unchecked cast.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                listaExibicao = (results?.values as List<*>).filterIsInstance<BonusItemRequisicao>()
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: ViewGroup = itemView.findViewById(R.id.container)
        private val tvProduto: TextView = itemView.findViewById(R.id.tvProduto)
        private val tvQtd: TextView = itemView.findViewById(R.id.tvQtd)
        private val tvQtdAvaria: TextView = itemView.findViewById(R.id.tvQtdAvaria)
        private val tvCodfab: TextView = itemView.findViewById(R.id.tvCodfab)
        private val tvCodprod: TextView = itemView.findViewById(R.id.tvCodprod)

        fun bind(item: BonusItemRequisicao) {
            tvCodfab.text = "CodFab: ${item.codfab}"
            tvCodprod.text = "Codprod: ${item.codigo}"

            tvProduto.text = item.descricao.toString()

            tvQtdAvaria.text = context.getString(R.string.quantidade_avariada_x, item.quantidadeAvariada)

            tvQtd.text  = context.getString(R.string.quantidade_x, item.quantidadeConferida)

            // The listener captures the item from this bind, so a recycled holder reports the item
            // it was last bound to.
            container.setOnClickListener {
                selecionarItem(item)
            }
        }
    }
}
