/*
 * Loads the items of a bonus, adds up their counted quantities for display and later sends those
 * counts grouped into a request. Loading runs on the IO dispatcher, caches each item's counts by
 * item code and publishes display rows to LiveData on the main thread. Sending builds the request
 * from that cache, and only a successful send clears the repository and fires the one-shot sent
 * event. iniciarDados must run first.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.selnomex.ipromotor.data.repositories.IBonusRepository
import br.com.selnomex.ipromotor.model.BonusItemContagem
import br.com.selnomex.ipromotor.model.BonusItemRequisicao
import br.com.selnomex.ipromotor.model.BonusRequisicao
import br.com.selnomex.ipromotor.ui.common.BaseViewModel
import br.com.selnomex.ipromotor.ui.common.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BonusItemConferenciaViewModel(
    private val repository: IBonusRepository
) : BaseViewModel() {

    val numero = MutableLiveData<Int>()
    val lista = MutableLiveData<List<BonusItemRequisicao>>()
    val dadosEnviados = SingleLiveEvent<Unit>()
    val dadosCancelados = SingleLiveEvent<Unit>()

    /**
     * Keyed by item code and filled only by recarregarDados, so sending before any load produces
     * an empty item list.
     */
    private val contagemItem = HashMap<Int, List<BonusItemContagem>>()

    fun iniciarDados(numeroBonus: Int) {
        numero.value = numeroBonus

        recarregarDados()
    }

    fun cancelarBonus() {
        doAsyncWork(viewModelScope.async(Dispatchers.IO) {
            repository.limparDados()

            withContext(Dispatchers.Main) {
                dadosCancelados.call()
            }
        })
    }

    private fun recarregarDados() {
        doAsyncWork(viewModelScope.async(Dispatchers.IO) {
            val listaItens = repository.carregarBonusItem()

            val listaExibicao = arrayListOf<BonusItemRequisicao>()
            // Makes one repository call per item for its counts; each display row carries the sums
            // over those counts, so counts of 3 and 2 show 5, and an empty expiry.
            listaItens.forEach { item ->
                val contagem = repository.carregarBonusItemContagem(item.codigo)
                contagemItem[item.codigo] = contagem
                listaExibicao.add(
                    BonusItemRequisicao(
                        item.codigo, item.descricao, item.codfab, item.codigoEan, item.codigoDun, item.codMidle,
                        contagem.sumBy { it.qtdConferida }, contagem.sumBy { it.qtdAvaria }, ""
                    )
                )
            }

            withContext(Dispatchers.Main) {
                lista.value = listaExibicao
            }
        })
    }

    fun enviarDados() {
        doAsyncWork(viewModelScope.async(Dispatchers.IO) {
            val requisicao = gerarRequisicao()

            // When the send returns false, the data is kept and no event fires.
            if (repository.enviarDados(requisicao)) {
                repository.limparDados()

                withContext(Dispatchers.Main) {
                    dadosEnviados.call()
                }
            }
        })
    }

    private fun gerarRequisicao(): BonusRequisicao {
        val itens = arrayListOf<BonusItemRequisicao>()

        contagemItem.values.forEach {
            it.forEach { cont ->
                if (itens.any { i -> i.codigo == cont.codigoItem && i.dataValidade == (cont.dataValidade ?: "") }) {
                    val req = itens.first { i -> i.codigo == cont.codigoItem && i.dataValidade == (cont.dataValidade ?: "") }
                    req.quantidadeConferida += cont.qtdConferida
                    req.quantidadeAvariada += cont.qtdAvaria
                } else {
                    itens.add(
                        BonusItemRequisicao(
                            cont.codigoItem, null, null, null, null, null,
                            cont.qtdConferida, cont.qtdAvaria, cont.dataValidade ?: ""
                        )
                    )
                }
            }
        }

        // Throws if iniciarDados never set the number.
        return BonusRequisicao(numero.value!!, itens)
    }
}
