/*
 * Shows a full-screen, title-less dialog that plays a sound on opening and asks for a numeric
 * location code. On confirm it trims the text and warns if it is empty. Otherwise it passes the
 * text to the registered SAcaoDialog callback and closes. The back key and outside taps cannot
 * cancel it.
 */
package br.com.selnomex.ipromotor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.selnomex.ipromotor.R;

public class LocalizacaoDialog extends Dialog implements View.OnClickListener {

    private EditText edtLocalizacao;
    /**
     * Receives the trimmed text on confirm; if it stays null, confirming just closes the dialog.
     */
    private SAcaoDialog confirmarLocalizacao;

    public LocalizacaoDialog(Context context) {
        super(context, android.R.style.Theme_Light);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_localizacao);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The transparent window background lets the layout draw its own background instead of the
        // theme's fill.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Toca o som ao abrir o dialogo
        final MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.som_uber);
        // The player releases itself when the sound ends, so nothing else has to keep or free it.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

        edtLocalizacao = findViewById(R.id.edtLocalizacao);
        edtLocalizacao.requestFocus();
        // The number input class limits typed characters to digits for the location field.
        edtLocalizacao.setInputType(InputType.TYPE_CLASS_NUMBER);

        Button btConfirmar = findViewById(R.id.btConfirmar);
        btConfirmar.setOnClickListener(this);

    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns this, so registration can be chained between construction and show().
     */
    public LocalizacaoDialog setOnConfirmarLocalizacao(SAcaoDialog confirmarVolume) {
        this.confirmarLocalizacao = confirmarVolume;
        return this;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btConfirmar:

                // Because the text is trimmed, input made only of spaces counts as empty and shows
                // the warning without calling back.
                String local = edtLocalizacao.getText().toString().trim();

                if (local.isEmpty()) {

                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.atention)
                            .setMessage(R.string.localizacao_vazia)
                            .setNeutralButton(R.string.ok, null)
                            .show();

                } else {

                    // An exception thrown by the callback skips dismiss(), so the dialog stays
                    // open with an invalid-value alert and the entry can be corrected.
                    try {

                        if (confirmarLocalizacao != null) {
                            confirmarLocalizacao.onConfirm(local);
                        }

                        dismiss();

                    } catch (Exception e) {

                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.atention)
                                .setMessage(R.string.valor_invalido)
                                .setNeutralButton(R.string.ok, null)
                                .show();

                    }
                }

                break;
        }

    }
}
