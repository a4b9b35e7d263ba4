/*
 * Drives a price-lookup screen: the user enters or scans a barcode, sees the product's description
 * and price, and can print it on a chosen printer. In onCreate, the saved printer is restored from
 * default shared preferences, then the views are bound, the listeners are wired and the view-model
 * LiveData is observed. Picking a printer opens PrinterListActivity for a result. The returned
 * printer is saved as JSON under the same "IMPRESSORA" key that obterImpressora reads, so it is
 * restored on the next launch.
 */
package br.com.selnomex.ipromotor.ui.consultapreco

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.Observer

import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.model.Impressora
import br.com.selnomex.ipromotor.model.ProdutoPreco
import br.com.selnomex.ipromotor.ui.common.BaseActivity
import br.com.selnomex.ipromotor.ui.consultapreco.bluetooth.PrinterListActivity

import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsultaPrecoActivity : BaseActivity() {

    private val viewModel: ConsultaPrecoViewModel by viewModel()

    private lateinit var btPesqImp: ImageButton
    private lateinit var btPesqProduto: ImageButton

    private lateinit var tvDescricaoDispositivo: TextView
    private lateinit var tvDescricaoProduto: TextView
    private lateinit var tvPreco: TextView

    private lateinit var edtCodBarras: EditText

    /**
     * Tags the printer-selection request so onActivityResult can tell its result apart.
     */
    private val REQUEST_IMPRESSORA: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_preco)
        // This runs before the observers are registered. The printer still appears on screen
        // because LiveData hands its current value to an observer once it becomes active.
        obterImpressora()
        configViews()
        configurarListeners()
        configurarObservers()
    }

    private fun obterImpressora() {
        // If nothing is saved yet, getString returns null and no printer is set. The stored JSON
        // must match what onActivityResult writes with Gson.
        PreferenceManager.getDefaultSharedPreferences(this).getString("IMPRESSORA", null)?.let {
            val gson = Gson()
            val impressora: Impressora = gson.fromJson(it, Impressora::class.java)
            viewModel.atualizarImpressora(impressora)
        }
    }

    /**
     * This must run before configurarListeners and configurarObservers, because reading a lateinit
     * field before it is assigned throws.
     */
    private fun configViews() {
        btPesqImp = findViewById(R.id.btPesqImp)
        btPesqProduto = findViewById(R.id.btPesqProduto)
        tvDescricaoDispositivo = findViewById(R.id.tvDescricaoDispositivo)
        tvDescricaoProduto = findViewById(R.id.tvDescricaoProduto)
        tvPreco = findViewById(R.id.tvPreco)
        edtCodBarras = findViewById(R.id.edtCodBarras)
    }

    private fun configurarListeners() {
        btPesqProduto.setOnClickListener {
            hideKeyboard(edtCodBarras)
            viewModel.buscarPreco(edtCodBarras.text.toString())
            // Selecting the text lets the next scan or typed code replace the old one.
            edtCodBarras.selectAll()
        }

        btPesqImp.setOnClickListener {
            obterImpressoras()
        }

        findViewById<Button>(R.id.btImprimir).setOnClickListener {
            viewModel.imprimir()
            edtCodBarras.requestFocus()
            edtCodBarras.selectAll()
        }

        // Enter on key-down runs the same search as the button. Returning false leaves the event
        // unconsumed, so the EditText still gets its normal key handling.
        edtCodBarras.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
                btPesqProduto.performClick()
            }

            false
        }
    }

    private fun configurarObservers() {
        prepararObserversEventosBase()

        viewModel.msgErro.observe(this, Observer{
            prepararMsgAlerta(it)
        })

        viewModel.produtoPreco.observe(this, Observer{
            prepararProdutoPreco(it)
        })

        viewModel.impressora.observe(this, Observer {
            prepararImpresora(it)
        })
    }

    /**
     * A null product clears both texts and disables printing. The print button is enabled only
     * while a product is shown.
     */
    private fun prepararProdutoPreco(produtoPreco: ProdutoPreco?) {
        if (produtoPreco == null) {
            tvDescricaoProduto.text = ""
            tvPreco.text = ""
            findViewById<Button>(R.id.btImprimir).isEnabled = false
        } else {
            tvDescricaoProduto.text = produtoPreco.descricao
            tvPreco.text = produtoPreco.precoVenda
            findViewById<Button>(R.id.btImprimir).isEnabled = true
        }
    }

    private fun prepararImpresora(impressora: Impressora?) {
        // With no printer, the label is empty.
        tvDescricaoDispositivo.text = impressora?.descricao ?: ""
    }

    private fun prepararMsgAlerta(msg: String) {
        AlertDialog.Builder(this)
            .setTitle("Atenção")
            .setMessage(msg)
            .setNeutralButton("OK", null)
            .show()
    }

    private fun prepararObserversEventosBase() {
        // Passes the base activity's loading and default-error handlers to the view model as
        // function references.
        viewModel.observe(this, ::showLoading, ::hideLoading, ::erroPadrao)
    }

    private fun obterImpressoras() {
        val intent = Intent(this, PrinterListActivity::class.java)
        startActivityForResult(intent, REQUEST_IMPRESSORA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_IMPRESSORA -> {
                // If the user cancels or the extra is missing, the current printer stays as it is.
                if (resultCode == RESULT_OK) {
                    data?.getSerializableExtra("IMPRESSORA")?.let{
                        // The cast throws ClassCastException if the extra holds a different
                        // Serializable type.
                        val impressora: Impressora = it as Impressora
                        val gson = Gson()
                        PreferenceManager.getDefaultSharedPreferences(this)
                            .edit().putString("IMPRESSORA", gson.toJson(impressora)).apply()
                        viewModel.atualizarImpressora(impressora)
                    }
                }
            }
        }
    }
}
