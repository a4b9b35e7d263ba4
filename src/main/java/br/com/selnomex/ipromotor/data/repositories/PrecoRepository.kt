/*
 * Looks up a product price by barcode through the logistics API, sending the app's device ID with
 * each request and parsing the reply into a nullable result.
 */
package br.com.selnomex.ipromotor.data.repositories

import br.com.selnomex.ipromotor.controller.AppController
import br.com.selnomex.ipromotor.data.api.ILogisticaApi
import br.com.selnomex.ipromotor.data.api.base.ResponseParser
import br.com.selnomex.ipromotor.data.repositories.interfaces.IPrecoRepository
import br.com.selnomex.ipromotor.model.ProdutoPreco
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrecoRepository(private val api: ILogisticaApi) : IPrecoRepository {

    /**
     * Switches to the IO dispatcher so the request runs off the caller's thread.
     */
    override suspend fun consultaPreco(codigoBarra: String): ProdutoPreco? = withContext(Dispatchers.IO) {
        val deviceID = AppController.getInstance().deviceID
        val response = api.consultarPreco(deviceID, codigoBarra)
        return@withContext ResponseParser.toObject(response)
    }

}
