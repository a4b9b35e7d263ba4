package br.com.selnomex.ipromotor.dialog;

/**
 * Interface para case confirma a quantidade.
 */
public interface IAcaoDialog {

  /**
   * Receives the quantity a dialog has accepted.
   */
  void onConfirm(final int qtd);

}
