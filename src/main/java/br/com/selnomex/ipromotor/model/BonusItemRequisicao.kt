/*
 * Carries one item's codes with its counted and damaged quantities; the quantities are var so they
 * can change after creation.
 */
package br.com.selnomex.ipromotor.model

data class BonusItemRequisicao(
        val codigo: Int,
        val descricao: String?,
        val codfab: String?,
        val codigoEan: String?,
        val codigoDun: String?,
        val codigoMidle: String?,
        var quantidadeConferida: Int,
        var quantidadeAvariada: Int,
        val dataValidade: String
)
