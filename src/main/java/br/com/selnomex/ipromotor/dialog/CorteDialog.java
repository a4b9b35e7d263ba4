/*
 * Shows a non-cancelable dialog for cutting an item, with a message built from the item code and
 * description and the quantity field prefilled with the maximum. On confirm, onClick parses the
 * field as an int. A value above qtdMax or unparsable text shows an alert and keeps the dialog
 * open; any other value goes to the callback and the dialog closes. Cancel closes it without
 * calling the callback.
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
 * Dialog para corte de item.
 */
public class CorteDialog extends Dialog implements View.OnClickListener {

  private String mensagem;

  private EditText edtVolume;

  private IAcaoDialog confirmarVolume;

  /**
   * Inclusive upper bound and also the prefilled value; there is no lower bound check, so 0 is
   * passed on.
   */
  private int qtdMax;

  public CorteDialog(final Context context, final String codigo, final String descricao, final int qtdMax,
                                 final IAcaoDialog confirmarVolume) {
    super(context, android.R.style.Theme_Light);

    // The message is formatted with two arguments, codigo followed by descricao.
    this.mensagem = context.getString(R.string.msg_corte_item, codigo, descricao);
    this.qtdMax = qtdMax;

    this.confirmarVolume = confirmarVolume;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The feature request must come before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_corte);
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    final TextView textoMensagem = (TextView) findViewById(R.id.mensagem);
    this.edtVolume = (EditText) findViewById(R.id.edtQuantidade);
    this.edtVolume.requestFocus();
    this.edtVolume.setInputType(InputType.TYPE_CLASS_NUMBER);
    // Concatenating with an empty string turns the int into text: with qtdMax 12 the field shows
    // "12", and confirming at once passes 12.
    this.edtVolume.setText("" + qtdMax);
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
    // Static helper that hides the soft keyboard using the given view's window token, with flags
    // 0.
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
          qtd = Integer.parseInt(volume);
          // With qtdMax 12, typing 13 shows the alert and 12 is accepted.
          if (qtdMax < qtd) {
            //Quantidade informada maior que a quantidade maxima
            new AlertDialog.Builder(getContext())
                .setTitle(R.string.atention).setMessage(R.string.valor_invalido)
                .setNeutralButton(R.string.ok, null)
                .show();
            // Returning skips dismiss, so the user can correct the value.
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
