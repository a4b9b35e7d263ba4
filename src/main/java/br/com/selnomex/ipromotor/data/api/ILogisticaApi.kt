/*
 * Declares the Retrofit endpoints for bonus listing, bonus items, bonus movements and price
 * lookup, all keyed by the device imei. The first three return a Call that the caller must run;
 * the price lookup is a suspend function.
 */
package br.com.selnomex.ipromotor.data.api

import br.com.selnomex.ipromotor.model.Bonus
import br.com.selnomex.ipromotor.model.BonusItem
import br.com.selnomex.ipromotor.model.BonusItemResult
import br.com.selnomex.ipromotor.model.BonusRequisicao
import br.com.selnomex.ipromotor.model.ProdutoPreco

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ILogisticaApi {
    @POST("separacao/movimentacao_bonus_item/{imei}")
    fun enviarBonus(
            @Path("imei") imei: String, @Body bonusRequisicao: BonusRequisicao
    ): Call<BonusItemResult>

    @GET("separacao/listarbonus/{imei}")
    fun pesquisarBonus(
            @Path("imei") imei: String
    ): Call<List<Bonus>>

    @GET("separacao/bonus_item/{imei}/{numeroBonus}")
    fun pesquisarBonusItens(
            @Path("imei") imei: String,
            @Path("numeroBonus") numeroBonus: Int
    ): Call<List<BonusItem>>

    /**
     * Non-2xx answers come back as a Response rather than as an exception, so
     * ResponseParser.toObject can be used to turn them into one.
     */
    @GET("separacao/BuscaPreco/{imei}/{codigoProduto}")
    suspend fun consultarPreco(
            @Path("imei") imei: String,
            @Path("codigoProduto") codigoProduto: String
    ): Response<ProdutoPreco>
}
