/*
 * Declares the suspend operations for bonus data, covering search, save and load of bonuses, their
 * items and item counts, plus sending a requisition and clearing data; every call must run inside
 * a coroutine.
 */
package br.com.selnomex.ipromotor.data.repositories

import br.com.selnomex.ipromotor.model.Bonus
import br.com.selnomex.ipromotor.model.BonusItem
import br.com.selnomex.ipromotor.model.BonusItemContagem
import br.com.selnomex.ipromotor.model.BonusRequisicao

interface IBonusRepository {

    suspend fun pesquisarBonus(): List<Bonus>

    suspend fun pesquisarBonusItem(numero: Int): List<BonusItem>

    suspend fun salvarBonus(bonus: Bonus)

    suspend fun salvarBonusItem(lista: List<BonusItem>)

    suspend fun salvarBonusItemContagem(item: BonusItemContagem)

    /**
     * Nullable result, so callers must handle there being no current bonus.
     */
    suspend fun carregarBonusAtual(): Bonus?

    suspend fun carregarBonusItem(): List<BonusItem>

    /**
     * This overload returns one nullable item for a code, unlike the parameterless list version.
     */
    suspend fun carregarBonusItem(codigo: Int): BonusItem?

    suspend fun carregarBonusItemContagem(codigo: Int): List<BonusItemContagem>

    suspend fun enviarDados(item: BonusRequisicao): Boolean

    suspend fun limparDados()
}
