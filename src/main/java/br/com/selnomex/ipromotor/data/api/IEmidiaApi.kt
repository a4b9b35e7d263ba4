/*
 * Declares Retrofit POST calls that send a device token or an alert response to paths keyed by the
 * device imei; neither returns a body.
 */
package br.com.selnomex.ipromotor.data.api

import br.com.selnomex.ipromotor.model.RespostaAlerta

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IEmidiaApi {

    @POST("RegistrarTokenDispositivo/{imei}")
    fun registrarToken(
        @Path("imei") imei: String,
        @Body token: String
    ): Call<Void>

    @POST("RegistrarNotificacao/{imei}")
    fun respostaAlerta(
        @Path("imei") imei:String,
        @Body respostaAlerta: RespostaAlerta
    ): Call<Void>
}
