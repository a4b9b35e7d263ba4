/*
 * Contract for price lookup by barcode, where the result may be null.
 */
package br.com.selnomex.ipromotor.data.repositories.interfaces

import br.com.selnomex.ipromotor.model.ProdutoPreco

interface IPrecoRepository {
    suspend fun consultaPreco(codigoBarra: String): ProdutoPreco?
}
