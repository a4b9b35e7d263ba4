/*
 * Shows a non-cancelable dialog asking for a quantity during a manual product check, with a
 * message built from the product code. The constructor stores the message, the upper limit and the
 * callback, and onCreate builds the views. On confirm, onClick parses the typed text as an int. A
 * value above qtdMax or text that fails to parse shows an alert and keeps the dialog open; any
 * other value goes to the callback and the dialog closes. Cancel closes it without calling the
 * callback.
 */
package br.com.selnomex.ipromotor.dialog;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.selnomex.ipromotor.R;

/**
 * Dialog de conferencia manual de produto.
 */
public class ConferenciaManualDialog extends Dialog implements View.OnClickListener {

  private String mensagem;

  private EditText edtVolume;

  private IAcaoDialog confirmarVolume;

  /**
   * Inclusive upper bound for the typed quantity: with qtdMax 10, typing 10 is accepted and 11 is
   * rejected.
   */
  private int qtdMax;

  public ConferenciaManualDialog(final Context context, final String codigo, final String descricao,
                                 final int qtdMax,
      final IAcaoDialog confirmarVolume) {
    super(context, android.R.style.Theme_Light);

    // The message is formatted from the string resource with codigo as its only argument.
    this.mensagem = context.getString(R.string.msg_conferencia_manual, codigo);
    this.qtdMax = qtdMax;

    this.confirmarVolume = confirmarVolume;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requestWindowFeature must come before setContentView, because Android rejects feature
    // requests once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_conferencia_manual);
    setCanceledOnTouchOutside(false);
    // With both cancel options off, the dialog closes only through the two buttons.
    setCancelable(false);
    // The transparent window background lets the layout's own drawables show without the theme's
    // backdrop.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    final TextView textoMensagem = (TextView) findViewById(R.id.mensagem);
    this.edtVolume = (EditText) findViewById(R.id.edtQuantidade);
    this.edtVolume.requestFocus();
    this.edtVolume.setInputType(InputType.TYPE_CLASS_NUMBER);
    // The field starts empty, so confirming without typing hits the parse failure alert.
    this.edtVolume.setText("");
    textoMensagem.setText(mensagem);

    final Button btConfirmar = (Button) this.findViewById(R.id.btConfirmar);
    btConfirmar.setOnClickListener(this);

    final Button btCancelar = (Button) this.findViewById(R.id.btCancelar);
    btCancelar.setOnClickListener(this);

  }

  /**
   * Oculta o teclado virtual.
   * @param context {@link Context}
   * @param editText {@link View}
   */
  public static void hideKeyboard(final Context context, final View editText) {
    // Static, so it needs no dialog instance; it hides the soft keyboard for the window that holds
    // the given view, with flags 0.
    final InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  @Override
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.btConfirmar:
        final String volume = edtVolume.getText().toString();
        int qtd;

        try {
          // Empty text, non-numeric text, or digits beyond the int range throw
          // NumberFormatException, which is handled by the catch below.
          qtd = Integer.parseInt(volume);
          // Only the upper bound is checked, so 0 passes through to the callback.
          if (qtdMax < qtd) {
            //Quantidade informada maior que a quantidade maxima
            new AlertDialog.Builder(getContext())
                .setTitle(R.string.atention).setMessage(R.string.valor_invalido)
                .setNeutralButton(R.string.ok, null)
                .show();
            // Returning skips dismiss, leaving the dialog open for the user to correct the value.
            return;
          } else {
            if (this.confirmarVolume != null) {
              this.confirmarVolume.onConfirm(qtd);
            }
          }

          dismiss();
        } catch (Exception e) {
          new AlertDialog.Builder(getContext())
              .setTitle(R.string.atention).setMessage(R.string.valor_invalido)
              .setNeutralButton(R.string.ok, null)
              .show();
        }
        break;
      case R.id.btCancelar:
        this.dismiss();
        break;
    }
  }

}
