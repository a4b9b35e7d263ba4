package br.com.selnomex.ipromotor.dialog;

/**
 * Interface para case confirma a quantidade de erros que ocorreram na separação.
 */
public interface IAcaoErrosDialog {

  /**
   * Receives the error count the dialog accepted.
   */
  void onConfirmInserirErrosSeparacao(final int qtErros);

}
