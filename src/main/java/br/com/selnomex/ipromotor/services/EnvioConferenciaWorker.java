package br.com.selnomex.ipromotor.services;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Hands the client id to EnviarConferenciaService; 0 makes the service send every pending client.
 */
public class EnvioConferenciaWorker extends Worker {

    private Context context;
    private int code;

    public EnvioConferenciaWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        code = workerParams.getInputData().getInt("clienteId", 0);
    }

    @Override
    public Result doWork() {

        Intent i = new Intent(context, EnviarConferenciaService.class);
        i.putExtra("clienteId", code);
        // Success only means the service was started; the upload outcome is never reported back to
        // WorkManager. With the app in the background (Android 8 and later) the start is refused,
        // and the work is retried later.
        try {
            context.startService(i);
        } catch (IllegalStateException e) {
            return Result.retry();
        }

        return Result.success();
    }
}
