/*
 * Asks for the number of volumes once a check is finished, through a dialog that has no cancel
 * path. The callback is set after construction with the fluent setOnConfirmarVolume. onClick
 * accepts only integers greater than zero: a valid value goes to the callback and closes the
 * dialog. Zero, negatives and unparsable text show an alert and keep it open.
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

import androidx.appcompat.app.AlertDialog;

import br.com.selnomex.ipromotor.R;

/**
 * Dialog para informar a quantidade de volumes.
 */
public class ConferenciaVolumeConcluidaDialog extends Dialog implements View.OnClickListener {

  private EditText edtVolume;
  /**
   * Set through setOnConfirmarVolume; while null, a valid confirm only dismisses.
   */
  private IAcaoDialog confirmarVolume;

  public ConferenciaVolumeConcluidaDialog(final Context context) {
    super(context, android.R.style.Theme_Light);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requestWindowFeature has to run before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_volume);
    setCanceledOnTouchOutside(false);
    // There is no cancel button, and back or outside touches are disabled, so a valid confirm is
    // the only way to close the dialog.
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    this.edtVolume = (EditText) findViewById(R.id.edtVolume);
    this.edtVolume.requestFocus();
    // No initial text is set here, so the field shows whatever the layout defines.
    this.edtVolume.setInputType(InputType.TYPE_CLASS_NUMBER);

    final Button btConfirmar = (Button) this.findViewById(R.id.btConfirmar);
    btConfirmar.setOnClickListener(this);
  }

  /**
   * Oculta o teclado virtual.
   *
   * @param context  {@link Context}
   * @param editText {@link View}
   */
  public static void hideKeyboard(final Context context, final View editText) {
    final InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  /**
   * Returns this so calls can chain, as in new
   * ConferenciaVolumeConcluidaDialog(context).setOnConfirmarVolume(callback).show().
   */
  public ConferenciaVolumeConcluidaDialog setOnConfirmarVolume(final IAcaoDialog confirmarVolume) {
    this.confirmarVolume = confirmarVolume;
    return this;
  }

  @Override
  public void onClick(final View view) {
    if (view.getId() == R.id.btConfirmar) {
      final String volume = this.edtVolume.getText().toString();
      int qtd;
      try {
        qtd = Integer.parseInt(volume);
        // Examples: 3 goes to the callback and closes the dialog, while 0 shows the alert.
        if (qtd > 0) {
          if (this.confirmarVolume != null) {
            this.confirmarVolume.onConfirm(qtd);
          }

          dismiss();
        } else {
          new AlertDialog.Builder(getContext())
              .setTitle(R.string.atention).setMessage(R.string.valor_invalido)
              .setNeutralButton(R.string.ok, null)
              .show();
        }
      } catch (final NumberFormatException e) {
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.atention).setMessage(R.string.valor_invalido)
            .setNeutralButton(R.string.ok, null)
            .show();
      }
    }
  }

}
