/*
 * Asks for the number of picking errors, playing an alert sound each time the dialog is created.
 * The callback is set after construction with the fluent setOnConfirmarConfirmaErros. onClick
 * accepts any text that parses as an int, with no range check, passes it to the callback and
 * closes the dialog. Unparsable text shows an alert and keeps the dialog open.
 */
package br.com.selnomex.ipromotor.dialog;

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

/**
 * Dialog para informar a quantidade de erros da separacao.
 */
public class ErrosDialog extends Dialog implements View.OnClickListener {

  // ************************* ATRIBUTOS *************************************

  private EditText edtQtErros;
  /**
   * Set through setOnConfirmarConfirmaErros; while null, a valid confirm only dismisses.
   */
  private IAcaoErrosDialog confirmarErrosSep;

  // ************************* MÉTODOS ************************************

  public ErrosDialog(final Context context) {
    super(context, android.R.style.Theme_Light);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The feature request precedes setContentView, as Android requires.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_erros);
    setCanceledOnTouchOutside(false);
    // No cancel button exists and back and outside touches are disabled, so only a confirm with a
    // parsable number closes the dialog.
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // The alert sound plays every time the dialog is created; the player is released when playback completes.
    final MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.alertaaviao);
    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(final MediaPlayer mp) {
        mp.release();
      }
    });
    mediaPlayer.start();

    this.edtQtErros = (EditText) findViewById(R.id.edtQtErros);
    this.edtQtErros.requestFocus();
    // The number input type limits the soft keyboard to digits; parsing below still guards against
    // anything else.
    this.edtQtErros.setInputType(InputType.TYPE_CLASS_NUMBER);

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
   * Returns this for chaining, as in new
   * ErrosDialog(context).setOnConfirmarConfirmaErros(callback).show().
   */
  public ErrosDialog setOnConfirmarConfirmaErros(final IAcaoErrosDialog confirmarErros) {
    this.confirmarErrosSep = confirmarErros;
    return this;
  }

  @Override
  public void onClick(final View view) {
    if (view.getId() == R.id.btConfirmar) {

      final String volume = this.edtQtErros.getText().toString();

      int qtErros;
      try {
        // There is no range check, so any value that parses as an int, 0 included, goes to the
        // callback.
        qtErros = Integer.parseInt(volume);
        if (this.confirmarErrosSep != null) {
          this.confirmarErrosSep.onConfirmInserirErrosSeparacao(qtErros);
        }
        dismiss();
      } catch (final Exception e) {
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.atention).setMessage(R.string.valor_invalido)
            .setNeutralButton(R.string.ok, null)
            .show();
      }
    }
  }

}
