/*
 * Loads a list of bonus records through the view model, shows them in a filterable RecyclerView,
 * and opens the item conference screen for the bonus the user picks. onCreate registers every
 * observer, then the click and text listeners, and only then starts the load, so the view model's
 * results land on observers that already exist. Tapping a row calls back into the view model,
 * which answers through carregarBonus; that emission starts the next screen. Alerts and the search
 * button's enabled state come from the view model as well, not from local logic.
 */
package br.com.selnomex.ipromotor.ui.bonus.pesquisa

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.model.Bonus
import br.com.selnomex.ipromotor.ui.bonus.conferencia.BonusItemConferenciaActivity
import br.com.selnomex.ipromotor.ui.common.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel

class PesquisaBonusActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin on first access and tied to this activity's lifecycle.
     */
    private val viewModel: PesquisaBonusViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pesquisa_bonus)

        prepararObservers()
        prepararListeners()
        buscarDados()
    }

    private fun buscarDados() {
        // These base class fields are set before iniciarDados so that loading and failure handling
        // during this load use search-specific texts.
        mensagem_processamento = getString(R.string.msg_buscando_bonus)
        mensagem_erro = getString(R.string.falha_buscar_dados)
        viewModel.iniciarDados()
    }

    private fun prepararListeners() {
        prepararListenerBtBuscarBonus()
        prepararListenerBtVoltar()
        prepararListenerEdtFiltro()
    }

    private fun prepararListenerBtVoltar() {
        findViewById<Button>(R.id.btVoltar).setOnClickListener { finish() }
    }

    private fun prepararListenerBtBuscarBonus() {
        // The enabled state of this button is not set here but pushed by the habilitarBotao
        // observer.
        findViewById<Button>(R.id.btBuscarBonus).setOnClickListener { viewModel.pesquisar() }
    }

    private fun prepararListenerEdtFiltro() {
        findViewById<TextInputEditText>(R.id.edtFiltro).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Casts the adapter safely, so typing before the first list arrives does nothing because
            // the adapter is still null.
            override fun afterTextChanged(s: Editable?) {
                (findViewById<RecyclerView>(R.id.rvLista).adapter as? BonusAdapter)?.filter?.filter(s.toString())
            }
        })
    }

    private fun prepararObservers() {
        prepararObserversEventosBase()
        prepararObserverListaBonus()
        prepararObserverCarregarBonus()
        prepararObserverHabilitarBotao()
        prepararObserverExibirAlerta()
    }

    private fun prepararObserverExibirAlerta() {
        viewModel.exibirAlerta.observe(this, Observer { processarAlerta(it) })
    }

    /**
     * Because the when is used as an expression it must cover every TipoAlerta value, so adding an
     * alert type forces a new message branch here.
     */
    private fun processarAlerta(tipo: PesquisaBonusViewModel.TipoAlerta) {
        val msg = when (tipo) {
            PesquisaBonusViewModel.TipoAlerta.ITEM_BONUS_NAO_ENCONTRADO -> getString(R.string.item_bonus_nao_encontrado)
            PesquisaBonusViewModel.TipoAlerta.NENHUM_BONUS_ENCONTRADO -> getString(R.string.nenhum_bonus_encontrado)
        }
        exibirMsgAtencao(msg)
    }

    private fun prepararObserverHabilitarBotao() {
        viewModel.habilitarBotao.observe(this, Observer { findViewById<Button>(R.id.btBuscarBonus).isEnabled = it })
    }

    private fun prepararObserverCarregarBonus() {
        viewModel.carregarBonus.observe(this, Observer {
            abrirTelaItens(it)
        })
    }

    private fun abrirTelaItens(bonus: Bonus) {
        val intent = Intent(this, BonusItemConferenciaActivity::class.java)
        // Only the bonus number is passed, under the key "bonus", so the receiving screen must
        // read that key and reload anything else it needs.
        intent.putExtra("bonus", bonus.numero)
        startActivity(intent)
    }

    private fun prepararObserverListaBonus() {
        viewModel.listaBonus.observe(this, object : Observer<List<Bonus>> {
            override fun onChanged(t: List<Bonus>) {
                val rvLista = findViewById<RecyclerView>(R.id.rvLista)
                // Each emitted list gets a fresh adapter, with selecionarBonus as the row click
                // callback, and the layout manager is reset with it.
                rvLista.adapter = BonusAdapter(this@PesquisaBonusActivity, t, ::selecionarBonus)
                rvLista.layoutManager = LinearLayoutManager(this@PesquisaBonusActivity, RecyclerView.VERTICAL, false)
                // The divider decoration is added only once, so repeated results do not
                // stack dividers on the same RecyclerView.
                if (rvLista.itemDecorationCount == 0) rvLista.addItemDecoration(SimpleDividerItemDecoration(this@PesquisaBonusActivity))
            }
        })
    }

    private fun exibirMsgAtencao(mensagem: String) {
        // The neutral button has a null listener, so it only dismisses the dialog.
        AlertDialog.Builder(this)
                .setTitle(R.string.atention)
                .setMessage(mensagem)
                .setNeutralButton(R.string.ok, null)
                .show()
    }

    /**
     * Kept internal rather than private because it is handed to the adapter as a function
     * reference.
     */
    internal fun selecionarBonus(bonus: Bonus) {
        viewModel.pesquisarItens(bonus)
    }

    private fun prepararObserversEventosBase() {
        // Connects the base loading and error events to this activity's showLoading, hideLoading
        // and erroPadrao handlers.
        viewModel.observe(this, ::showLoading, ::hideLoading, ::erroPadrao)
    }
}
