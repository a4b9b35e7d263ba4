/*
 * Registers a push token, received as work input, with the API under the device id, and marks the
 * job done only when the call returns a successful status. Otherwise it asks for a retry.
 */
package br.com.selnomex.ipromotor.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.selnomex.ipromotor.controller.AppController
import br.com.selnomex.ipromotor.data.api.IEmidiaApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnvioTokenWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params), KoinComponent {

    override fun doWork(): Result {
        val token = inputData.getString("token")!!
        Log.e("registro do token", token)
        // The API is resolved through Koin on every run, inside doWork, rather than held as a
        // field.
        val api: IEmidiaApi by inject()

        return try {
            val imei = AppController.getInstance().deviceID
            val resultado = api.registrarToken(imei, token).execute()
            if (resultado.isSuccessful) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Log.e("envio_token", "Erro ao enviar token", e)
            Result.retry()
        }
    }
}
