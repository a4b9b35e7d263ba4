/*
 * Resends a request whenever the answer has a status of 500 or more. Retries go through the
 * recursive retryCall, which stops at a lower status or at the Constantes.Limites.RETRY limit, and
 * the last response is returned.
 */
package br.com.selnomex.ipromotor.data.api.base

import br.com.selnomex.ipromotor.util.Constantes
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryInterceptor : Interceptor {

    private fun canRetry(request: Request): Boolean {
        return true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        var response = chain.proceed(request)

        if (response.code >= 500 && canRetry(request)) {
            // Closing the failed response releases its body and connection before the request is
            // sent again.
            response.close()
            response = retryCall(request, chain, 0)
        }

        return response
    }

    // Repeats the request while it answers with a server error, until the retry limit is reached
    private fun retryCall(request: Request, chain: Interceptor.Chain, retryNumber: Int): Response {
        val newRequest = request.newBuilder().build()

        var response = chain.proceed(newRequest)

        // Counting starts at 0 and recursion goes on while the count is below the limit, so up to
        // RETRY + 1 retries follow the first attempt; with a limit of 2, that is four requests in
        // all.
        if (response.code >= 500 && retryNumber < Constantes.Limites.RETRY) {
            response.close()
            response = retryCall(newRequest, chain, retryNumber + 1)
        }

        return response
    }
}
