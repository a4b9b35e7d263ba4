package br.com.selnomex.ipromotor.dialog;

/**
 * Interface para case confirma o peso
 */
public interface IAcaoPesoDialog {

  /**
   * Receives the weight value that was confirmed.
   */
  void onConfirm(final double valor);
}
