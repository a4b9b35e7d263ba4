/*
 * Callback contract whose one method receives a product given only as a String.
 */
package interfaces;

public interface ISelecionaProduto {

    void selecionarProduto(String produto);
}
