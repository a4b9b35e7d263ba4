/*
 * Displays the counted items of a bonus check as a list. It observes listaConferidos on a view
 * model scoped to the host activity, and on each emission it binds a new BonusItemContagemAdapter
 * to the rvLista RecyclerView.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration
import br.com.selnomex.ipromotor.R

class BonusItemConferidoFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same instance and its list.
     */
    private val viewModel: BonusConferenciaViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bonus_item_conferido, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepararObservers()
    }

    private fun prepararObservers() {
        prepararObserverListaConferidos()
    }

    private fun prepararObserverListaConferidos() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and requireView inside it only runs while a view exists.
        viewModel.listaConferidos.observe(viewLifecycleOwner) { lista ->
            val rv = requireView().findViewById<RecyclerView>(R.id.rvLista)
            // Each emission builds a new adapter, which replaces the whole list instead of diffing
            // it.
            rv.adapter = BonusItemContagemAdapter(rv.context, lista)
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            // Added only on the first emission, so the same RecyclerView keeps a single divider
            // decoration.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(SimpleDividerItemDecoration(activity))
            }
        }
    }
}
