/*
 * Builds Retrofit services for two backends, with a new OkHttp client on each call. Each client
 * has 120-second read and call timeouts, the retry interceptor and a logging interceptor. The
 * logistics base URL is read from default shared preferences under "servidor", with a fixed
 * fallback, while the other backend uses a fixed URL.
 */
package br.com.selnomex.ipromotor.data.api.base

import android.app.Application
import android.preference.PreferenceManager
import android.util.Log

import br.com.selnomex.ipromotor.data.api.IEmidiaApi
import br.com.selnomex.ipromotor.data.api.ILogisticaApi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ClienteApi {
    private const val TIMEOUT_SECONDS: Long = 120
    private fun client(baseUrl: String): Retrofit {
        val httpClient = OkHttpClient.Builder()
        httpClient.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        httpClient.callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // Interceptors run in the order they are added, so retry sits outside logging and each
        // retried attempt is logged separately.
        httpClient.addInterceptor(RetryInterceptor())

        val logging = HttpLoggingInterceptor()
        // Bodies are logged only when the OkHttp tag is loggable at DEBUG; otherwise logging is
        // off.
        logging.level = if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        httpClient.addInterceptor(logging)

        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
    }

    fun createServiceLogistica(application: Application): ILogisticaApi {
        val url = PreferenceManager
            .getDefaultSharedPreferences(application)
            .getString("servidor", "http://logistica.example/ilogistica/sync/") ?: ""
        return client(url).create(ILogisticaApi::class.java)
    }

    fun createServiceEmidia(): IEmidiaApi {
        val url = "http://api.example/"
        return client(url).create(IEmidiaApi::class.java)
    }
}
