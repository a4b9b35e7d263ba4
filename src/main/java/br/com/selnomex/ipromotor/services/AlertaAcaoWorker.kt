/*
 * Runs as a WorkManager job that turns a tipo and id from its input data into an alert. When
 * AppController.ativo is true it starts AlertaOverlayService directly, so the overlay shows over
 * other windows. Otherwise it posts a high-priority notification whose tap starts that same
 * service with the same extras. Any exception inside the try is logged and the job asks
 * WorkManager to retry.
 */
package br.com.selnomex.ipromotor.services

import android.content.Context
import android.content.Intent
import android.app.Notification
import android.app.PendingIntent
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.controller.AppController

class AlertaAcaoWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {

        // tipo is required: a missing value throws here, outside the try below, so it is not
        // turned into a retry.
        val tipo: String = inputData.getString("tipo")!!
        val id: Int = inputData.getInt("id", 0)
        var titulo = ""
        var mensagem = ""

        // Only SEPARACAO and ABASTECER get text; any other tipo leaves the title and message
        // blank.
        if (tipo == "SEPARACAO") {
            titulo = applicationContext.getString(R.string.separacao_disponivel_titulo)
            mensagem = applicationContext.getString(R.string.separacao_disponivel_mensagem)
        }

        if (tipo == "ABASTECER") {
            titulo = applicationContext.getString(R.string.abastecimento_disponivel_titulo)
            mensagem = applicationContext.getString(R.string.abastecimento_disponivel_mensagem)
        }

        return try {

            val intent = Intent(applicationContext, AlertaOverlayService::class.java)
            intent.putExtra("tipo", tipo)
            intent.putExtra("id", id)

            if (AppController.ativo) {
                // Inicia o seviço no topo das demais janelas (Necessita permissão)
                applicationContext.startService(intent)

            } else {

                // Inicia o serviço como se fosse uma notificação
                val pendingIntent = PendingIntent.getService(applicationContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                // Passing id as the PendingIntent request code keeps alerts with different ids
                // apart, while FLAG_UPDATE_CURRENT refreshes the extras for a repeated id.
                val notification = NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.canal_id))
                        .setSmallIcon(R.drawable.separacao)
                        .setContentTitle(titulo)
                        .setContentText(mensagem)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build()

                // Impede que a notificação seja removida ao limpar as notificações
                notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

                // The alert id doubles as the notification id, so a repeat for the same id
                // replaces the earlier notification and the overlay service can cancel it by id.
                NotificationManagerCompat.from(applicationContext).notify(id, notification)
            }

            Result.success()

        } catch (e: Exception) {

            Log.e("alerta_acao_token", "Erro ao gerar alerta", e)

            Result.retry()
        }

    }
}
