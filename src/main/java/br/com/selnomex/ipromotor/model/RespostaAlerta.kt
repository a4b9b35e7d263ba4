/*
 * Bundles an alert's tipo and id with its boolean resposta.
 */
package br.com.selnomex.ipromotor.model

data class RespostaAlerta(
        val tipo: String,
        val id: Int,
        val resposta: Boolean
)
