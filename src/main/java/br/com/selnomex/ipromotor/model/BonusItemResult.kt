/*
 * Holds a single string value in the retorno field.
 */
package br.com.selnomex.ipromotor.model

data class BonusItemResult(
        val retorno: String
)
