/*
 * Drives a bonus search screen by calling IBonusRepository on the IO dispatcher and publishing
 * results to LiveData on the main thread. iniciarDados clears the list and loads the current
 * bonus. pesquisar fills listaBonus. pesquisarItens fetches and stores a chosen bonus's items.
 * habilitarBotao is set false before each request and restored when it ends, and each job is
 * passed to doAsyncWork.
 */
package br.com.selnomex.ipromotor.ui.bonus.pesquisa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.selnomex.ipromotor.data.repositories.IBonusRepository
import br.com.selnomex.ipromotor.model.Bonus
import br.com.selnomex.ipromotor.ui.common.BaseViewModel
import br.com.selnomex.ipromotor.ui.common.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PesquisaBonusViewModel(private val repository: IBonusRepository) : BaseViewModel() {
    /**
     * Search results, emptied by iniciarDados and limparTela.
     */
    val listaBonus: MutableLiveData<List<Bonus>> = MutableLiveData()

    val carregarBonus: SingleLiveEvent<Bonus> = SingleLiveEvent()
    val exibirAlerta: SingleLiveEvent<TipoAlerta> = SingleLiveEvent()

    /**
     * Starts true; every path resets it to true except buscarBonusAtual finding a bonus, which
     * leaves it false.
     */
    val habilitarBotao: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = true
    }

    fun iniciarDados() {
        listaBonus.value = emptyList()

        buscarBonusAtual()
    }

    fun pesquisar() {
        habilitarBotao.value = false

        // Only the repository call runs on IO; every LiveData write is wrapped in
        // withContext(Main) because setValue must run on the main thread.
        val job1 = viewModelScope.async(Dispatchers.IO) {
            try {
                val retorno = repository.pesquisarBonus()

                withContext(Dispatchers.Main) {
                    habilitarBotao.value = true
                    listaBonus.value = retorno

                    // An empty result still replaces the list before the alert fires.
                    if (retorno.isEmpty()) {
                        exibirAlerta.value = TipoAlerta.NENHUM_BONUS_ENCONTRADO
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { habilitarBotao.value = true }
                // Rethrown after restoring the button, so job1 completes exceptionally.
                throw e
            }
        }
        doAsyncWork(job1)
    }

    fun pesquisarItens(bonus: Bonus) {
        habilitarBotao.value = false

        val job1 = viewModelScope.async(Dispatchers.IO) {
            try {
                val retorno = repository.pesquisarBonusItem(bonus.numero)

                when {
                    // Nothing is saved when the bonus has no items.
                    retorno.isEmpty() -> {
                        withContext(Dispatchers.Main) {
                            habilitarBotao.value = true
                            exibirAlerta.value = TipoAlerta.ITEM_BONUS_NAO_ENCONTRADO
                        }
                    }
                    else -> {
                        // The bonus is saved before its items, and carregarBonus fires only after
                        // both saves return.
                        repository.salvarBonus(bonus)

                        repository.salvarBonusItem(retorno)

                        withContext(Dispatchers.Main) {
                            habilitarBotao.value = true

                            carregarBonus.value = bonus
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { habilitarBotao.value = true }
                throw e
            }
        }
        doAsyncWork(job1)
    }

    private fun buscarBonusAtual() {
        habilitarBotao.value = false

        val job1 = viewModelScope.async(Dispatchers.IO) {
            try {
                val retorno = repository.carregarBonusAtual()

                withContext(Dispatchers.Main) {
                    // Null means no current bonus, so only the button is re-enabled; otherwise the
                    // bonus is emitted and the button stays disabled.
                    when (retorno) {
                        null -> {
                            habilitarBotao.value = true
                        }
                        else -> {
                            carregarBonus.value = retorno
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { habilitarBotao.value = true }
                throw e
            }
        }
        doAsyncWork(job1)
    }

    fun limparTela() {
        listaBonus.value = emptyList()
    }


    enum class TipoAlerta {
        ITEM_BONUS_NAO_ENCONTRADO,
        NENHUM_BONUS_ENCONTRADO
    }
}
