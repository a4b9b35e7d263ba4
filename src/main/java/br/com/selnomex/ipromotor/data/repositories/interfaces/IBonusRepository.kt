/*
 * Declares suspend operations for bonus data: sending a request, loading and saving bonuses, their
 * items and per-item counts, searching items by number, and clearing stored data.
 */
package br.com.selnomex.ipromotor.data.repositories.interfaces

import br.com.selnomex.ipromotor.model.Bonus
import br.com.selnomex.ipromotor.model.BonusItem
import br.com.selnomex.ipromotor.model.BonusItemContagem
import br.com.selnomex.ipromotor.model.BonusRequisicao

interface IBonusRepository {
    suspend fun enviarDados(item: BonusRequisicao): Boolean
    suspend fun pesquisarBonus(): List<Bonus>
    suspend fun carregarBonusAtual(): Bonus
    suspend fun carregarBonusItem(): List<BonusItem>
    /**
     * Overload of the no-argument loader that takes a code and returns one item instead of a list.
     */
    suspend fun carregarBonusItem(codigo: Int): BonusItem
    suspend fun carregarBonusItemContagem(codigo: Int): List<BonusItemContagem>
    suspend fun salvarBonusItem(lista: List<BonusItem>)
    suspend fun pesquisarBonusItem(numero: Int): List<BonusItem>
    suspend fun salvarBonusItemContagem(item: BonusItemContagem)
    suspend fun salvarBonus(bonus: Bonus)
    suspend fun limparDados()
}
