/*
 * Callback that receives the confirmed text from LocalizacaoDialog.
 */
package br.com.selnomex.ipromotor.dialog;

public interface SAcaoDialog {
    void onConfirm(String string);
}
