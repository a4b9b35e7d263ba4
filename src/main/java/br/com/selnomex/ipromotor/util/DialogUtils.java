/*
 * Shows modal error-style alerts. Each call plays the R.raw.apitodefutebol sound, vibrates the
 * device for 500 ms, inflates a custom layout, and puts a fixed title string resource and the
 * caller's text into it. Each call also adds an OK button that only dismisses the dialog.
 * exibirDialogoErro picks its layout from tipoDialog, while exibirDialogoff always uses
 * dialog_logout.
 */
package br.com.selnomex.ipromotor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import br.com.selnomex.ipromotor.R;

public class DialogUtils {

    public static void exibirDialogoErro(Context context, String txt, String tipoDialog) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.apitodefutebol);
        // Each call creates its own MediaPlayer and releases it here once playback ends, so the
        // caller never has to hold or free it.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View customView = LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_custom_error, null);

        // Only "CodBarras" selects the barcode layout; "etiqueta", null or any other value gets
        // dialog_custom_error. Because equals is called on the literal, a null tipoDialog does not
        // throw.
        if ("CodBarras".equals(tipoDialog)) {

            customView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_erro_codbar, null);

        } else if ("etiqueta".equals(tipoDialog)) {
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_error, null);
        } else {
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_error, null);
        }

        builder.setView(customView);

        // Whichever layout was inflated must contain both ids. The title does not depend on
        // tipoDialog; only the message changes.
        TextView tvTitulo = customView.findViewById(R.id.dialog_custom_error_title);
        TextView tvMensagem = customView.findViewById(R.id.dialog_custom_error_message);
        tvTitulo.setText(R.string.dialog_custom_etiqueta_pendente);
        tvMensagem.setText(txt);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alerta = builder.create();
        alerta.show();

    }

    public static void exibirDialogoff(Context context, String txt, String tipoDialog) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.apitodefutebol);
        // Uses the same sound, vibration and OK button as exibirDialogoErro; tipoDialog is never
        // read.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View customView;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null);

        builder.setView(customView);

        // These lookups use the error dialog ids inside dialog_logout, so that layout needs views
        // with these ids.
        TextView tvTitulo = customView.findViewById(R.id.dialog_custom_error_title);
        TextView tvMensagem = customView.findViewById(R.id.dialog_custom_error_message);
        tvTitulo.setText(R.string.dialog_custom_etiqueta_pendente);
        tvMensagem.setText(txt);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alerta = builder.create();
        alerta.show();

    }
}
