/*
 * Builds the screen for checking a bonus item against its barcode, expiry date, lot, quantity and
 * damage flag. Listeners push what the user types or picks into an activity-scoped view model, and
 * observers write that model's state back into the widgets. A count starts from Enter in the
 * barcode field or from the button. The model answers through msgAlerta, which plays an error tone
 * and shows a dialog that moves the user to the field at fault, or through contagemRealizada,
 * which beeps and clears the barcode for the next scan. One ToneGenerator is created on first use
 * and released when the view is destroyed.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.ui.bonus.conferencia.BonusConferenciaViewModel.TipoErroConferencia
import br.com.selnomex.ipromotor.util.DateTextWatcher
import br.com.selnomex.ipromotor.util.toDate
import br.com.selnomex.ipromotor.util.toDateString
import java.util.Calendar

class BonusConferenciaFragment : Fragment() {
    /**
     * activityViewModels scopes the model to the host activity, so its state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: BonusConferenciaViewModel by activityViewModels()
    private var sharedPreferences : SharedPreferences? = null
    /**
     * Created on demand by the two tone-playing observers and released in onDestroyView, so a
     * recreated view builds a fresh instance.
     */
    private var toneGenerator: ToneGenerator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bonus_conferencia, container, false)
    }

    override fun onDestroyView() {
        toneGenerator?.release()
        // Nulling it makes the next observer call create a new generator instead of using the
        // released one.
        toneGenerator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Observers are registered before listeners, both after the layout exists, since every
        // step looks widgets up through requireView.
        prepararObservers()
        prepararListeners()
    }

    private fun prepararObservers() {
        prepararObserverBonusItem()
        prepararObserverDataValidade()
        prepararObserverEhAvaria()
        prepararObserverQuantidade()
        prepararObserverLote()
        prepararObserverMsgAlerta()
        prepararObserverContagemRealizada()
    }

    private fun prepararListeners() {
        prepararListenerCkAvaria()
        prepararListenerEdtQuantidade()
        prepararListenerIbData()
        prepararListenerEdtCodigoBarras()
        prepararListenerEdtLoteProd()
        prepararListenerBtConferir()
        configurarListenerEdtDataValidade()
    }

    private fun prepararListenerCkAvaria() {
        // setChecked only notifies when the state actually changes, so the ehAvaria observer
        // writing the same value back does not re-enter this listener.
        requireView().findViewById<CheckBox>(R.id.ckAvaria).setOnCheckedChangeListener { _, isChecked ->
            viewModel.ehAvaria.value = isChecked
        }
    }

    private fun prepararListenerEdtQuantidade() {
        val edtQuantidade = requireView().findViewById<EditText>(R.id.edtQuantidade)

        edtQuantidade.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit reaches setQuantidade as raw text, including the edits made by the
                // quantidade observer's own setText.
                viewModel.setQuantidade(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun prepararListenerEdtLoteProd() {
        requireView().findViewById<EditText>(R.id.edtLoteProd).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.edtLoteProd).windowToken, 0)
                // Clearing and focusing the barcode field readies it for the next scan once the
                // lot is entered.
                requireView().findViewById<EditText>(R.id.edtCodigoBarras).setText("")
                requireView().findViewById<EditText>(R.id.edtCodigoBarras).requestFocus()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun prepararListenerEdtCodigoBarras() {
        requireView().findViewById<EditText>(R.id.edtCodigoBarras).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)
                realizarContagem()
            return@setOnKeyListener false
        }
    }

    private fun prepararListenerBtConferir() {
        requireView().findViewById<Button>(R.id.btConferir).setOnClickListener {
            realizarContagem()
        }
    }

    private fun realizarContagem() {
        // Only the barcode is passed; the other fields reach the view model through their own
        // listeners.
        val codigoBarras = requireView().findViewById<EditText>(R.id.edtCodigoBarras).text.toString()
        viewModel.realizarContagem(codigoBarras)
    }

    private fun prepararListenerIbData() {
        requireView().findViewById<ImageButton>(R.id.ib_data).setOnClickListener {
            var anoAtual: Int
            var mesAtual: Int
            var diaAtual: Int
            val dataAtual = requireView().findViewById<EditText>(R.id.edtDataValidade).text.toString()

            // A complete dd/MM/yyyy text has 10 characters; anything shorter opens the picker on
            // today's date.
            if(dataAtual.length < 10) {
                val c = Calendar.getInstance()
                anoAtual = c.get(Calendar.YEAR)
                mesAtual = c.get(Calendar.MONTH)
                diaAtual = c.get(Calendar.DAY_OF_MONTH)
            }
            else {
                val aux = dataAtual.split("/")
                anoAtual = aux[2].toInt()
                // DatePickerDialog months are zero-based, so "25/12/2024" opens at year 2024,
                // month 11, day 25.
                mesAtual = aux[1].toInt() - 1
                diaAtual = aux[0].toInt()
            }
            DatePickerDialog(requireContext(),{ _, ano, mes, dia ->
                val dataAux = "%02d/%02d/%04d".format(dia, mes + 1, ano)
                viewModel.setDataValidade(dataAux)
            }, anoAtual, mesAtual, diaAtual).show()
        }
    }

    private fun prepararObserverBonusItem() {
        viewModel.bonusItem.observe(viewLifecycleOwner, { item ->
            requireView().findViewById<TextView>(R.id.tvProduto).text = item.descricao
            requireView().findViewById<TextView>(R.id.tvLastro).text = item.lastro
            requireView().findViewById<TextView>(R.id.tvAltura).text = item.altura
            requireView().findViewById<TextView>(R.id.tvQtd).text = item.qtdPalete
            requireView().findViewById<TextView>(R.id.frm_txt_codprod).text = "Codprod: ${item.codigo}"
            requireActivity().title = item.codigo.toString()

            val c = Calendar.getInstance()
            val dataAtual = "%02d/%02d/%04d".format(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR))
            requireView().findViewById<EditText>(R.id.edtDataValidade).setText(dataAtual)
        })
    }

    private fun prepararObserverDataValidade() {
        viewModel.dataValidade.observe(viewLifecycleOwner, { data ->
            requireView().findViewById<EditText>(R.id.edtDataValidade).setText(data ?: "")
        })
    }

    private fun prepararObserverEhAvaria() {
        viewModel.ehAvaria.observe(viewLifecycleOwner, { ehAvaria ->
            requireView().findViewById<CheckBox>(R.id.ckAvaria).isChecked = ehAvaria
        })
    }

    private fun prepararObserverQuantidade() {
        viewModel.quantidade.observe(viewLifecycleOwner, { qtd ->
            if(qtd == null)
                requireView().findViewById<EditText>(R.id.edtQuantidade).setText("")
            else {
                requireView().findViewById<EditText>(R.id.edtQuantidade).setText(qtd.toString())
                requireView().findViewById<EditText>(R.id.edtQuantidade).setSelection(qtd.toString().length)
            }
        })
    }

    private fun prepararObserverLote() {
        viewModel.lote.observe(viewLifecycleOwner, { lote ->
            if(lote == null)
                requireView().findViewById<EditText>(R.id.edtLoteProd).setText("")
            else {
                // Same pattern as quantity: null clears the lot, otherwise the cursor goes to the
                // end of the new text.
                requireView().findViewById<EditText>(R.id.edtLoteProd).setText(lote.toString())
                requireView().findViewById<EditText>(R.id.edtLoteProd).setSelection(lote.toString().length)
            }
        })
    }

    private fun prepararObserverMsgAlerta() {
        viewModel.msgAlerta.observe(viewLifecycleOwner, { erro ->
            (toneGenerator ?: ToneGenerator(AudioManager.STREAM_ALARM, 100).also { toneGenerator = it }).startTone(ToneGenerator.TONE_SUP_ERROR, 500)
            // Unlisted error types give null, which skips the dialog entirely.
            val msg = when (erro) {
                TipoErroConferencia.CODIGO_BARRA_NAO_INFORMADO -> getString(R.string.informe_codigo_barra)
                TipoErroConferencia.CODIGO_BARRA_INCORRETO -> getString(R.string.codigo_barra_invalido)
                TipoErroConferencia.SEM_DATA_VALIDADE -> getString(R.string.informe_data_validade)
                TipoErroConferencia.DATA_INVALIDA -> getString(R.string.informe_data_valida)
                TipoErroConferencia.INFORME_LOTE_PRODUTO -> getString(R.string.informe_lote_produto)
                else -> null
            }
            msg?.let {
                AlertDialog.Builder(context)
                    .setTitle(R.string.atention)
                    .setMessage(msg)
                    .setNeutralButton(R.string.ok) { _, _ ->
                        when (erro) {
                            TipoErroConferencia.CODIGO_BARRA_NAO_INFORMADO -> {
                                requireView().findViewById<EditText>(R.id.edtCodigoBarras).requestFocus()
                            }
                            TipoErroConferencia.CODIGO_BARRA_INCORRETO -> {
                                requireView().findViewById<EditText>(R.id.edtCodigoBarras).setText("")
                                requireView().findViewById<EditText>(R.id.edtCodigoBarras).requestFocus()
                            }
                            TipoErroConferencia.SEM_DATA_VALIDADE, TipoErroConferencia.DATA_INVALIDA -> {
                                requireView().findViewById<ImageButton>(R.id.ib_data).callOnClick()
                            }
                            else -> {}
                        }
                    }
                    .show()
            }
        })
    }

    private fun prepararObserverContagemRealizada() {
        viewModel.contagemRealizada.observe(viewLifecycleOwner, {
            (toneGenerator ?: ToneGenerator(AudioManager.STREAM_ALARM, 100).also { toneGenerator = it }).startTone(ToneGenerator.TONE_PROP_BEEP2, 1000)
            requireView().findViewById<EditText>(R.id.edtCodigoBarras).setText("")
            requireView().findViewById<EditText>(R.id.edtCodigoBarras).requestFocus()
        })
    }

    private fun configurarListenerEdtDataValidade() {
        val edtDataValidade = requireView().findViewById<EditText>(R.id.edtDataValidade)

        edtDataValidade.setOnFocusChangeListener { _, focado ->
            if (!focado) {
                viewModel.setDataValidade(requireView().findViewById<EditText>(R.id.edtDataValidade).text.toString())
            }
        }

        edtDataValidade.addTextChangedListener(object : DateTextWatcher() {
                override fun onNewValidValues(novoValor: String) {
                    try {
                        // The watcher detaches itself so its own setText does not re-enter it; the
                        // finally block re-attaches it on every path, including the early return.
                        requireView().findViewById<EditText>(R.id.edtDataValidade).removeTextChangedListener(this)
                        requireView().findViewById<EditText>(R.id.edtDataValidade).setText(novoValor)

                        // More than 9 characters means a full date: it is parsed and reformatted,
                        // and an unparseable value is sent as an empty string.
                        if (novoValor.length > 9) {
                            val data = novoValor.toDate()
                            viewModel.setDataValidade(data?.toDateString() ?: "")

                            // If the model ends up with no date, the cursor placement below is
                            // skipped; the finally still restores the watcher.
                            if (viewModel.dataValidade.value == null) {
                                return
                            }
                        }

                        // Keeps the cursor at the end of a partly typed date.
                        requireView().findViewById<EditText>(R.id.edtDataValidade).setSelection(novoValor.length)
                    } finally {
                        requireView().findViewById<EditText>(R.id.edtDataValidade).addTextChangedListener(this)
                    }
                }
            }
        )
        }

        /**
         * The cast requires the host to be an AppCompatActivity and throws otherwise; a missing
         * action bar is tolerated.
         */
        private fun hideToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }
}
