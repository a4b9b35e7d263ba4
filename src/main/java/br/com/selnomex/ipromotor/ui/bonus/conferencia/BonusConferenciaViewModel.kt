/*
 * Drives the check-in of one bonus item by barcode scanning. The item and its saved counts are
 * loaded from the repository on the IO dispatcher and published to LiveData on the main thread.
 * Each valid scan becomes a count record. Its units are the typed quantity times the pack size
 * tied to the scanned code. The record is saved and appended to the shown list, and the form
 * resets for the next scan. Call iniciarDados first: realizarContagem force-unwraps the avaria
 * flag and the quantity it sets.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.selnomex.ipromotor.data.repositories.IBonusRepository
import br.com.selnomex.ipromotor.model.BonusItem
import br.com.selnomex.ipromotor.model.BonusItemContagem
import br.com.selnomex.ipromotor.ui.common.BaseViewModel
import br.com.selnomex.ipromotor.ui.common.SingleLiveEvent
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class BonusConferenciaViewModel(private val repository: IBonusRepository) : BaseViewModel() {

    val bonusItem = MutableLiveData<BonusItem>()
    val listaConferidos = MutableLiveData<List<BonusItemContagem>>()
    val dataValidade = MutableLiveData<String>()
    val ehAvaria = MutableLiveData<Boolean>()
    val quantidade = MutableLiveData<Int>()
    val msgAlerta = SingleLiveEvent<TipoErroConferencia>()
    val contagemRealizada = SingleLiveEvent<Unit>()
    val loteprod = MutableLiveData<String>()
    val lote = MutableLiveData<Int>()

    /**
     * Sets the form defaults before loading. The quantity starts at 1, so a plain scan counts one
     * pack.
     */
    fun iniciarDados(codigo: Int) {
        dataValidade.value = ""
        ehAvaria.value = false
        quantidade.value = 1
        loteprod.value = ""

        carregarDados(codigo)
    }

    private fun carregarDados(codigo: Int) {
        val job = viewModelScope.async(Dispatchers.IO) {
            val item = repository.carregarBonusItem(codigo)
            // A missing item raises FALHA_AO_CARREGAR_ITEM and skips loading the counts, so
            // bonusItem stays unset and every later scan fails validation.
            if(item == null){
                withContext(Dispatchers.Main){
                    msgAlerta.value = TipoErroConferencia.FALHA_AO_CARREGAR_ITEM
                }
                return@async
            }

            val contagem = repository.carregarBonusItemContagem(codigo)
            // The item and its counts are published in one main-thread block, so observers see
            // them together.
            withContext(Dispatchers.Main) {
                bonusItem.value = item
                listaConferidos.value = contagem
            }
        }
        doAsyncWork(job)
    }

    /**
     * Validation runs on the calling thread and posts any alert there. Only the save and the list
     * update move to IO.
     */
    fun realizarContagem(codigoBarras: String) = runBlocking {
        if (validar(codigoBarras)) {
            viewModelScope.launch(Dispatchers.IO) {
                val lista = listaConferidos.value?.toMutableList() ?: mutableListOf<BonusItemContagem>()
                // Units are quantity × multiplier, placed in the avaria slot (fourth argument)
                // when ehAvaria is true, else in the third. Example: quantity 2 with a box code
                // whose qtdUnitCaixa is 12 gives 24.
                val conferido = BonusItemContagem(0L, bonusItem.value!!.codigo,
                        if (ehAvaria.value!!) 0 else quantidade.value!! * obterMultiplicador(codigoBarras)!!,
                        if (ehAvaria.value!!) quantidade.value!! * obterMultiplicador(codigoBarras)!! else 0,
                        dataValidade.value,
                        loteprod.value)

                this@BonusConferenciaViewModel.repository.salvarBonusItemContagem(conferido)

                lista.add(conferido)
                // Only the avaria flag and the quantity reset. The validity date and lot stay for
                // the next scan.
                withContext(Dispatchers.Main) {
                    contagemRealizada.call()
                    ehAvaria.value = false
                    this@BonusConferenciaViewModel.quantidade.value = 1
                    listaConferidos.value = lista
                }
            }
        }
    }

    fun setQuantidade(qtd: String) {
        // Non-numeric text stores null, which validar later replaces with 1.
        val valor = qtd.toIntOrNull()
        if (valor != quantidade.value) quantidade.value = valor
    }

    fun setLoteProduto(lote : String){
        loteprod.value = lote.uppercase()
    }

    fun setDataValidade(data: String) {
        if (data == dataValidade.value)
            return

        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            sdf.parse(data)
            dataValidade.value = data
        } catch (e: Exception) {
            // Clearing the date makes the next scan fail with SEM_DATA_VALIDADE until a parseable
            // date is entered.
            dataValidade.value = null
            msgAlerta.value = TipoErroConferencia.DATA_INVALIDA
        }
    }

    // Units per scanned code: box (DUN), single unit (EAN or item code) or middle pack
    private fun obterMultiplicador(codigoBarras: String): Int? {
        return bonusItem.value?.let {
            // Branches are tried in order, so if two codes are equal the first match wins. Returns
            // null when no item is loaded or nothing matches.
            when (codigoBarras) {
                it.codigoDun -> it.qtdUnitCaixa
                it.codigoEan, it.codigo.toString() -> 1
                it.codMidle -> it.qtdMidle
                else -> null
            }
        }
    }

    /**
     * Checks run in order. The first failure posts a single alert and returns false.
     */
    private fun validar(codigoBarras: String): Boolean {
        if (codigoBarras.isEmpty()) {
            msgAlerta.value = TipoErroConferencia.CODIGO_BARRA_NAO_INFORMADO
            return false
        }

        if (obterMultiplicador(codigoBarras) == null) {
            msgAlerta.value = TipoErroConferencia.CODIGO_BARRA_INCORRETO
            return false
        }

        if (dataValidade.value.isNullOrEmpty()) {
            msgAlerta.value = TipoErroConferencia.SEM_DATA_VALIDADE
            return false
        }

        // The elvis binds before the comparison, so a null or zero quantity becomes 1.
        if (quantidade.value ?: 0 < 1) quantidade.value = 1

        return true
    }

    enum class TipoErroConferencia {
        SEM_DATA_VALIDADE,
        CODIGO_BARRA_NAO_INFORMADO,
        CODIGO_BARRA_INCORRETO,
        DATA_INVALIDA,
        FALHA_AO_CARREGAR_ITEM,
        INFORME_LOTE_PRODUTO
    }
}
