/*
 * Holds a description and an address; it is Serializable so it can travel in an Intent or a
 * Bundle.
 */
package br.com.selnomex.ipromotor.model

import java.io.Serializable

data class Impressora(
        val descricao: String,
        val endereco: String
) : Serializable
