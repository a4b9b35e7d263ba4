/*
 * Handles incoming push messages and token refreshes. A message carrying a type and an integer id
 * schedules a periodic AlertaAcaoWorker job, unique per id, with those two values as input. A new
 * token is handed to a one-time EnvioTokenWorker that runs only while the network is connected.
 * The id string serves as both the unique work name and the tag.
 */
package br.com.selnomex.ipromotor.services

import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import br.com.selnomex.ipromotor.data.api.ILogisticaApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class MessagingService : FirebaseMessagingService() {

    private val TAG = "MessagingService"

    val api: ILogisticaApi by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val tipo = remoteMessage.data["tipo"]
        // Messages whose "id" is missing or not an integer are ignored.
        val id = remoteMessage.data["id"]?.toIntOrNull() ?: return

        // Messages without a type are dropped without any log.
        if (tipo != null) {
            val dados = Data.Builder().putString("tipo", tipo).putInt("id", id).build()

            val request = PeriodicWorkRequest.Builder(AlertaAcaoWorker::class.java, 1, TimeUnit.MINUTES)
                .setInputData(dados)
                .addTag(id.toString())
                .build()

            // With REPLACE, a second message with the same id discards the pending job and starts
            // a new one carrying the latest type.
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(id.toString(), ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")

        // The connectivity constraint lets the token send be queued while offline and run once a
        // connection exists.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val dados = Data.Builder().putString("token", token).build()

        val request = OneTimeWorkRequest.Builder(EnvioTokenWorker::class.java)
            .setInputData(dados)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(applicationContext).enqueue(request)
    }
}
