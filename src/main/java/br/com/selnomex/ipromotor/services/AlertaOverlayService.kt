/*
 * Shows a full-screen, non-focusable overlay alert for one tipo and id, with accept and ignore
 * buttons. Until a button is pressed, it repeats a tone and a vibration every five seconds. Either
 * button queues the answer for AlertaRespostaWorker once the network is connected, clears the
 * matching notification, ends the repeating alarm and stops the service; accepting also opens
 * MainActivity with the same extras. The overlay view, window manager, handler and tone generator
 * are shared by onStartCommand, enviarMensagem and onDestroy, which removes the view and releases
 * the tone generator.
 */
package br.com.selnomex.ipromotor.services

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.activity.MainActivity

class AlertaOverlayService : Service() {
    var LAYOUT_FLAG: Int? = null
    lateinit var windowManager: WindowManager
    lateinit var layoutParams: WindowManager.LayoutParams
    lateinit var mFloattingView: View
    lateinit var content: ConstraintLayout
    /**
     * Runs the repeating alarm on the main looper; enviarMensagem removes every callback on it to
     * end the loop.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created on the first tone and reused for later ticks until onDestroy releases it.
     */
    private var toneGenerator: ToneGenerator? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each start inflates and adds a new overlay view, removing the one an earlier start showed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // TYPE_APPLICATION_OVERLAY is the overlay window type from Android O on; earlier versions
        // use TYPE_PHONE.
        LAYOUT_FLAG = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else -> WindowManager.LayoutParams.TYPE_PHONE
        }

        if (this::windowManager.isInitialized && this::mFloattingView.isInitialized) {
            windowManager.removeView(mFloattingView)
        }
        mFloattingView = LayoutInflater.from(this).inflate(R.layout.overlay_alerta, null)

        // MATCH_PARENT both ways covers the screen, FLAG_NOT_FOCUSABLE leaves key focus with the
        // window underneath, and TRANSLUCENT lets the layout's transparent areas show through.
        layoutParams = WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG!!,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT)

        // A null intent gives id 0; the tipo line below then stops the service.
        val id = intent?.getIntExtra("id", 0) ?: 0
        val tipo = intent?.getStringExtra("tipo") ?: run { stopSelf(); return START_NOT_STICKY }

        mFloattingView.findViewById<TextView>(R.id.tvNumeroPedido).text = "Pedido: $id"

        val btAceitar = mFloattingView.findViewById<Button>(R.id.btAceitar)
        // Accepting reports true, then opens MainActivity with FLAG_ACTIVITY_NEW_TASK, which is
        // required when starting an activity from a Service context.
        btAceitar.setOnClickListener {
            enviarMensagem(tipo, id, true)

            val i = Intent(applicationContext, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.putExtra("id", id)
            i.putExtra("tipo", tipo)

            startActivity(i)
        }

        val btIgnorar = mFloattingView.findViewById<Button>(R.id.btIgnorar)
        // Ignoring only reports false; no screen is opened.
        btIgnorar.setOnClickListener {

            enviarMensagem(intent?.getStringExtra("tipo")!!, intent?.getIntExtra("id", 0)!!, false)
        }

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowManager.addView(mFloattingView, layoutParams)

        // The first tick runs after 10 ms. Each tick starts a 500 ms tone and a 500 ms vibration,
        // then reposts itself 5000 ms later. Failures in either are swallowed, so one failing step
        // does not stop the other or the loop.
        handler.postDelayed(object : Runnable {
            override fun run() {
                //reproduzir o som
                try {
                    (toneGenerator ?: ToneGenerator(AudioManager.STREAM_ALARM, 100).also { toneGenerator = it }).startTone(ToneGenerator.TONE_CDMA_CALL_SIGNAL_ISDN_INTERGROUP, 500)
                } catch (ignored: Exception) {
                }

                //vibrar o celular
                try {

                    val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // VibrationEffect exists from Android O; older versions use the plain duration
                    // overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        v.vibrate(500)
                    }
                } catch (ignored: Exception) { }
                handler.postDelayed(this, 5000)
            }
        }, 10)
        // START_STICKY has the system recreate the service if it is killed; a restart with a null
        // intent then stops itself at the tipo check.
        return START_STICKY
    }

    /**
     * Removing the handler callbacks first ends the alarm loop. The answer is then queued, the
     * notification with the same id cancelled and tagged work cancelled, and stopSelf finally
     * leads to onDestroy removing the overlay.
     */
    private fun enviarMensagem(tipo: String, id: Int, resposta: Boolean) {

        handler.removeCallbacksAndMessages(null)

        // The response work waits for a connected network, so an answer given offline stays queued
        // until connectivity returns.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val dados = Data.Builder()
                .putString("tipo", tipo)
                .putInt("id", id)
                .putBoolean("resposta", resposta)
                .build()

        val otwr = OneTimeWorkRequest.Builder(AlertaRespostaWorker::class.java)
                .setInputData(dados)
                .setConstraints(constraints)
                .build()

        WorkManager.getInstance(applicationContext).enqueue(otwr)

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)

        // Cancels work tagged with the id as text, so id 42 matches tag "42". The response request
        // just enqueued has no tag, so it is not cancelled here.
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag(id.toString())

        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Nulling after release keeps the released generator from being used again.
        toneGenerator?.release()
        toneGenerator = null

        // The guard is needed because a service stopped before any overlay was added has neither
        // property set.
        if (this::windowManager.isInitialized && this::mFloattingView.isInitialized) {
            windowManager.removeView(mFloattingView)
        }

    }

}
