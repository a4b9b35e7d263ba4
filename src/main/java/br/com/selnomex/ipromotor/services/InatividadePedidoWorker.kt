/*
 * Checks whether an order, looked up by its number in the local database, has been idle for more
 * than five minutes. If so, it cancels the unique work named after that number and opens the login
 * screen in a fresh task, passing the reason, the order number and the formatted last activity
 * time. The same work is also cancelled when the order no longer exists, so the check stops
 * repeating. Every path that finishes returns success.
 */
package br.com.selnomex.ipromotor.services

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.selnomex.ipromotor.activity.LoginActivity
import br.com.selnomex.ipromotor.helper.DatabaseHelper
import java.text.SimpleDateFormat
import java.util.Calendar

class InatividadePedidoWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        val numero = inputData.getString("numeroPedido")!!

        if (numero.isNotEmpty()) {
            val db = DatabaseHelper(applicationContext)
            val pedido = db.getPedidoByNum(numero)

            if (pedido == null) {
                WorkManager.getInstance(applicationContext).cancelUniqueWork(numero)
            } else {
                val datalimite = Calendar.getInstance()
                // At 10:06 the limit is 10:01, so an order last active at 10:00 counts as idle,
                // while one last active at 10:02 is left alone.
                datalimite.add(Calendar.MINUTE, -5)

                if (pedido.dataHoraAtividade.before(datalimite.time)) {
                    WorkManager.getInstance(applicationContext).cancelUniqueWork(numero)
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    // NEW_TASK lets the activity start from the application context, and
                    // CLEAR_TASK drops the existing back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("motivo", "INATIVIDADE")
                    intent.putExtra("numeroPedido", pedido.numped)
                    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                    val data = sdf.format(pedido.dataHoraAtividade)
                    intent.putExtra("dataHoraAtividade", data)
                    applicationContext.startActivity(intent)
                }
            }
        } else {
            WorkManager.getInstance(applicationContext).cancelUniqueWork(numero)
        }
        return Result.success()
    }
}
