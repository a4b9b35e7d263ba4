/*
 * Sends a boolean answer to an alert, identified by the type and id taken from the work input, to
 * the API along with the device id. WorkManager is told to succeed only on a successful HTTP
 * response. Any other outcome, whether an error status or a thrown exception, is reported as a
 * retry so that WorkManager runs the call again.
 */
package br.com.selnomex.ipromotor.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.selnomex.ipromotor.controller.AppController
import br.com.selnomex.ipromotor.data.api.IEmidiaApi
import br.com.selnomex.ipromotor.model.RespostaAlerta
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AlertaRespostaWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params),
    KoinComponent {

    val TAG = "ENVIAR_RESPOSTA_ALERTA"

    val api: IEmidiaApi by inject()


    override fun doWork(): Result {
        val tipo = inputData.getString("tipo")!!
        // A missing id defaults to 0 and a missing answer defaults to false, so the request is
        // still sent with those values.
        val id = inputData.getInt("id", 0)
        val resposta = inputData.getBoolean("resposta", false)
        val imei = AppController.getInstance().deviceID

        return try {
            val body = RespostaAlerta(tipo, id, resposta)
            // An unsuccessful HTTP status or a thrown exception leads to a retry.
            val response = api.respostaAlerta(imei, body).execute()
            if (response.isSuccessful) Result.success() else Result.retry()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, e.message, e)
            Result.retry()
        }
    }
}
