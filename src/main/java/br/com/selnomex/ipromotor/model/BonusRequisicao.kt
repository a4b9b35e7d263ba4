/*
 * Groups a bonus number with the list of item requests for it.
 */
package br.com.selnomex.ipromotor.model

data class BonusRequisicao(
        val numero: Int,
        val itens: List<BonusItemRequisicao>
)
