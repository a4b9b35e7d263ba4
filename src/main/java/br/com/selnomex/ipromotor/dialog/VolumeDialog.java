/*
 * Shows a full-screen, non-cancellable dialog that asks for a whole-number count of volumes. On
 * confirm the text is parsed as an int. A value of zero or more goes to the IAcaoDialog callback
 * and the dialog closes. Anything else shows an invalid-value alert and keeps the dialog open.
 */
package br.com.selnomex.ipromotor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.selnomex.ipromotor.R;

public class VolumeDialog extends Dialog implements View.OnClickListener {

    private EditText edtVolume;
    /**
     * Optional; with a null callback, a valid count simply closes the dialog.
     */
    private IAcaoDialog confirmarVolume;

    public VolumeDialog(Context context) {
        super(context, android.R.style.Theme_Light);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_volume);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        edtVolume = findViewById(R.id.edtVolume);
        edtVolume.requestFocus();
        // The number input class limits typed characters to digits and brings up a numeric
        // keyboard.
        edtVolume.setInputType(InputType.TYPE_CLASS_NUMBER);

        Button btConfirmar = findViewById(R.id.btConfirmar);
        btConfirmar.setOnClickListener(this);

    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns this, so registration can be chained before show().
     */
    public VolumeDialog setOnConfirmarVolume(IAcaoDialog confirmarVolume) {
        this.confirmarVolume = confirmarVolume;
        return this;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btConfirmar:

                String s = edtVolume.getText().toString();

                try {

                    // parseInt does not trim and rejects empty text, so "" or " 5" lands in the
                    // catch, as does "3000000000", which is above Integer.MAX_VALUE. "12" gives 12
                    // and passes.
                    int qtd = Integer.parseInt(s);

                    // Zero is accepted as a valid count; only negatives get the alert.
                    if (qtd >= 0) {

                        if (confirmarVolume != null) {
                            confirmarVolume.onConfirm(qtd);
                        }

                        dismiss();

                    } else {
                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.atention)
                                .setMessage(R.string.valor_invalido)
                                .setNeutralButton(R.string.ok, null)
                                .show();
                    }

                } catch (NumberFormatException e) {

                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.atention)
                            .setMessage(R.string.valor_invalido)
                            .setNeutralButton(R.string.ok, null)
                            .show();

                }
                break;
        }

    }


}
