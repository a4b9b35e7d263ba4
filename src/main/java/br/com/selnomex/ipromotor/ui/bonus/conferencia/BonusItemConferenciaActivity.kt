/*
 * Shows the items of one bonus so they can be checked, lets the user filter them, opens one item
 * in BonusConferenciaActivity, and sends or cancels the bonus. The view model is given the number
 * from the "bonus" extra. Its LiveData emissions drive the title, the list and the closing
 * dialogs. Observers are registered before the first load so that no emission is missed. The
 * canFinish flag decides whether finish() really closes or first asks to cancel the bonus.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.model.BonusItemRequisicao
import br.com.selnomex.ipromotor.ui.common.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusItemConferenciaActivity : BaseActivity() {

   private val viewModel: BonusItemConferenciaViewModel by viewModel()
   /**
    * Stays false until the view model reports the bonus sent or cancelled; while false, every
    * finish() call, including the one from btVoltar, shows the cancel prompt instead of closing.
    */
   private var canFinish = false

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_bonus_item_conferencia)

      prepararObservers()
      prepararListeners()
      buscarDados()
   }

   private fun prepararListeners() {
      prepararListenersBtEnviar()
      prepararListenersBtVoltar()
      prepararListenerEdtFiltro()
   }

   private fun prepararListenersBtEnviar() {
      findViewById<Button>(R.id.btEnviar).setOnClickListener {
         viewModel.enviarDados()
      }
   }

   private fun prepararListenersBtVoltar() {
      findViewById<Button>(R.id.btVoltar).setOnClickListener { finish() }
   }

   private fun buscarDados() {
      // These texts are set again on every reload, including reloads after an item screen returns.
      mensagem_processamento = getString(R.string.msg_enviando_conferencia)
      mensagem_erro = getString(R.string.falha_enviar_dados)

      // A missing "bonus" extra yields 0, which is still passed to the view model.
      val numero = intent.getIntExtra("bonus", 0)
      viewModel.iniciarDados(numero)
   }

   private fun prepararObservers() {
      prepararObserversEventosBase()

      prepararObserverNumero()
      prepararObserverLista()
      prepararObserverDadosEnviados()
      prepararObserverDadosCancelados()
   }

   private fun prepararObserversEventosBase() {
      viewModel.observe(this, ::showLoading, ::hideLoading, ::erroPadrao)
   }

   private fun prepararObserverNumero() {
      viewModel.numero.observe(this) { numero ->
         title = "Bonus ${numero}"
      }
   }

   private fun prepararObserverLista() {
      // Each emission builds a new adapter; the divider decoration is added only once.
      viewModel.lista.observe(this) { lista ->
         val rv = findViewById<RecyclerView>(R.id.rvLista)
         // Tapping a row opens that item's check screen through selecionarItem.
         rv.adapter = BonusItemRequisicaoAdapter(rv.context, lista) { selecionarItem(it) }
         rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
         if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SimpleDividerItemDecoration(this))
         }
      }
   }

   private fun prepararObserverDadosEnviados() {
      viewModel.dadosEnviados.observe(this) {
         AlertDialog.Builder(this)
            .setTitle(R.string.atention)
            .setMessage(R.string.msg_conferencia_enviada_sucesso)
            .setNeutralButton(R.string.ok) { _, _ -> finalizarProcessoComSucesso() }
            .show()
      }
   }

   private fun prepararObserverDadosCancelados() {
      viewModel.dadosCancelados.observe(this) {
         // The flag is set before finish() so the override closes at once instead of prompting
         // again.
         canFinish = true
         finish()
      }
   }

   /**
    * The bonus was sent and its local data cleared, so the screen closes without the cancel prompt.
    */
   private fun finalizarProcessoComSucesso() {
      // Only this path sets RESULT_OK; the cancel path closes with the default cancelled result.
      setResult(RESULT_OK)
      canFinish = true
      finish()
   }

   private fun prepararListenerEdtFiltro() {
      findViewById<TextInputEditText>(R.id.edtFiltro).addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         }

         override fun afterTextChanged(s: Editable?) {
            // Before the first emission the adapter is null and the text is not applied.
            val adapter = findViewById<RecyclerView>(R.id.rvLista).adapter
            (adapter as? BonusItemRequisicaoAdapter)?.filter?.filter(s.toString().trim())
         }
      })
   }

   private fun selecionarItem(bonusItem: BonusItemRequisicao) {
      iniciarTelaConferencia(bonusItem)
   }

   private fun iniciarTelaConferencia(bonusItem: BonusItemRequisicao) {
      val intent = Intent(this, BonusConferenciaActivity::class.java)
      intent.putExtra("codigoItembonus", bonusItem.codigo)
      // Request code 0 is not checked on return: onActivityResult reloads for any code or result.
      startActivityForResult(intent, 0)
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // Runs buscarDados again with the same intent extra, so the list reflects changes made on
      // the item screen.
      buscarDados()
   }

   /**
    * Yes on the prompt asks the view model to cancel, and the dadosCancelados observer then closes
    * the screen; No leaves it open.
    */
   override fun finish() {
      if (canFinish) {
         super.finish()
      } else {
         AlertDialog.Builder(this)
            .setTitle(R.string.atention)
            .setMessage(R.string.msg_cancelar_bonus)
            .setPositiveButton(R.string.sim) { _, _ -> viewModel.cancelarBonus() }
            .setNegativeButton(R.string.nao, null)
            .show()
      }
   }
}
