/*
 * Unwraps a Retrofit Response into its body, which may be null, or throws: 404 as
 * NotFoundException, 504 as TimeoutException, and other failures as an Exception holding the error
 * body text.
 */
package br.com.selnomex.ipromotor.data.api.base

import android.content.res.Resources

import java.util.concurrent.TimeoutException

import retrofit2.Response

object ResponseParser {
    fun <T> toObject(response: Response<T>): T? {
        return if (response.isSuccessful) {
            response.body()
        } else {
            when (response.code()) {
                404 -> throw Resources.NotFoundException()
                504 -> throw TimeoutException()
                else -> throw Exception("${response.errorBody()?.string()}")
            }
        }
    }
}
