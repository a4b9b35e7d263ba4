/*
 * Adapts a fixed list of BonusItemContagem records to rows that show the dataValidade text and one
 * quantity. Each row shows either the checked quantity or the damaged quantity, with a label that
 * matches the one shown.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.model.BonusItemContagem

/**
 * context is used only to look up the label strings in bind, and lista is read by position and
 * never changed here.
 */
class BonusItemContagemAdapter(
    private val context: Context,
    private val lista: List<BonusItemContagem>
) : RecyclerView.Adapter<BonusItemContagemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lista_bonus_conferido, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lista[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int = lista.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLabelQuantidade: TextView = itemView.findViewById(R.id.tvLabelQuantidade)
        private val tvQuantidade: TextView = itemView.findViewById(R.id.tvQuantidade)
        private val tvDataValidade: TextView = itemView.findViewById(R.id.tvDataValidade)

        fun bind(item: BonusItemContagem) {

            tvDataValidade.text = item.dataValidade

            // Only a positive qtdConferida gets the plain quantity label. Zero or a negative value
            // shows qtdAvaria instead: qtdConferida 0 with qtdAvaria 3 displays 3 under
            // quantidade_avariada, and when both are zero it displays 0 under that same label.
            if (item.qtdConferida > 0) {
                tvQuantidade.text = item.qtdConferida.toString()
                tvLabelQuantidade.text = context.getString(R.string.quantidade)
            } else {
                tvQuantidade.text = item.qtdAvaria.toString()
                tvLabelQuantidade.text = context.getString(R.string.quantidade_avariada)
            }
        }
    }
}
