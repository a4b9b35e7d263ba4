/*
 * Moves bonus data between the remote logistics API and the local database, running every call on
 * the IO dispatcher so callers can suspend without blocking the main thread. Remote calls send the
 * device ID from AppController and decode the response with ResponseParser. Local reads and writes
 * go straight to DatabaseHelper.
 */
package br.com.selnomex.ipromotor.data.repositories

import br.com.selnomex.ipromotor.controller.AppController
import br.com.selnomex.ipromotor.data.api.ILogisticaApi
import br.com.selnomex.ipromotor.data.api.base.ResponseParser
import br.com.selnomex.ipromotor.helper.DatabaseHelper
import br.com.selnomex.ipromotor.model.Bonus
import br.com.selnomex.ipromotor.model.BonusItem
import br.com.selnomex.ipromotor.model.BonusItemContagem
import br.com.selnomex.ipromotor.model.BonusItemResult
import br.com.selnomex.ipromotor.model.BonusRequisicao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BonusRepository(
    private val db: DatabaseHelper,
    private val api: ILogisticaApi
) :
    IBonusRepository {

    override suspend fun pesquisarBonus(): List<Bonus> {
        return withContext(Dispatchers.IO) {
            // The call runs synchronously inside the IO context; orEmpty turns a null parse result
            // into an empty list, so callers get an empty list rather than null.
            ResponseParser.toObject<List<Bonus>>(
                api.pesquisarBonus(AppController.getInstance().deviceID).execute()
            ).orEmpty()

        }
    }

    override suspend fun carregarBonusAtual(): Bonus? {
        return withContext(Dispatchers.IO) {
            db.obterBonusAtual()
        }
    }

    override suspend fun salvarBonus(bonus: Bonus) {
        withContext(Dispatchers.IO) {
            db.salvarBonus(bonus)
        }
    }

    override suspend fun pesquisarBonusItem(numero: Int): List<BonusItem> {
        return withContext(Dispatchers.IO) {
            // Same pattern as the bonus search, limited to the bonus identified by numero.
            ResponseParser.toObject<List<BonusItem>>(
                api.pesquisarBonusItens(
                    AppController.getInstance().deviceID,
                    numero
                ).execute()
            ).orEmpty()
        }
    }

    override suspend fun carregarBonusItem(): List<BonusItem> {
        return withContext(Dispatchers.IO) {
            db.listarBonusItem()
        }
    }

    /**
     * Overload looking up a single item by code; the nullable return passes through whatever the
     * database lookup yields.
     */
    override suspend fun carregarBonusItem(codigo: Int): BonusItem? {
        return withContext(Dispatchers.IO) {
            db.buscarBonusItem(codigo)
        }
    }

    override suspend fun salvarBonusItem(lista: List<BonusItem>) {
        withContext(Dispatchers.IO) {
            db.salvarBonusItem(lista)
        }
    }

    /**
     * Returns the counts recorded for the item with the given code.
     */
    override suspend fun carregarBonusItemContagem(codigo: Int): List<BonusItemContagem> {
        return withContext(Dispatchers.IO) {
            db.listarBonusItemContagem(codigo)
        }
    }

    override suspend fun salvarBonusItemContagem(item: BonusItemContagem) {
        withContext(Dispatchers.IO) {
            db.salvarBonusItemContagem(item)
        }
    }

    override suspend fun enviarDados(item: BonusRequisicao): Boolean {
        return withContext(Dispatchers.IO) {
            // The parsed result is not used: the block returns true whenever the request and
            // parsing finish without throwing, and any exception reaches the caller.
            ResponseParser.toObject<BonusItemResult>(
                api.enviarBonus(AppController.getInstance().deviceID, item).execute()
            )

            true
        }
    }

    override suspend fun limparDados() {
        withContext(Dispatchers.IO) {
            db.limparBonus()
        }
    }
}
