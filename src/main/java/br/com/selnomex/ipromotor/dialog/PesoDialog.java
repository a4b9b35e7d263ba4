/*
 * Shows a full-screen, non-cancellable dialog that reads a decimal weight and hands it to an
 * IAcaoPesoDialog callback. The confirm button parses the text as a double. A value of zero or
 * more is passed on and the dialog closes. A negative or unparsable entry shows an invalid-value
 * alert and leaves the dialog open for another try.
 */
package br.com.selnomex.ipromotor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.selnomex.ipromotor.R;

public class PesoDialog extends Dialog implements View.OnClickListener {

    private EditText edtPeso;
    /**
     * Optional callback; when it is null, a valid weight only closes the dialog.
     */
    private IAcaoPesoDialog confirmarPeso;

    public PesoDialog(Context context) {
        super(context, android.R.style.Theme_Light);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_peso);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        edtPeso = findViewById(R.id.edtPeso);
        // No input type is set here, unlike the other dialogs, so the field keeps whatever the
        // layout declares.
        edtPeso.requestFocus();

        Button btConfirmar = findViewById(R.id.btConfirmar);
        btConfirmar.setOnClickListener(this);

    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns this for chaining before show().
     */
    public PesoDialog setOnConfirmarPeso(IAcaoPesoDialog confirmarPeso) {
        this.confirmarPeso = confirmarPeso;
        return this;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btConfirmar:

                String s = edtPeso.getText().toString();

                try {

                    // For example, "2.5" gives 2.5 and is accepted, and "0" is accepted. "-1"
                    // reaches the else branch, and "" or "abc" throws NumberFormatException into
                    // the catch.
                    double peso = Double.parseDouble(s);

                    // This comparison is also false for NaN, so a parsed "NaN" gets the alert too.
                    if (peso >= 0) {

                        if (confirmarPeso != null) {
                            confirmarPeso.onConfirm(peso);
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
