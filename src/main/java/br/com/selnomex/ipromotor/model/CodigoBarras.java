/*
 * Pairs an integer product code with a barcode string; the two-argument constructor sets both and
 * two getters read them, with no setters.
 */
package br.com.selnomex.ipromotor.model;

public class CodigoBarras {


    int CodProdBC;
    String Cod_Barras;

    public CodigoBarras() {

    }

    public CodigoBarras(int CodigoProduto, String CodBarras) {

        super();
        this.CodProdBC        = CodigoProduto;
        this.Cod_Barras      = CodBarras;

    }

    public int getCodigoProduto() {
        return CodProdBC;
    }

    public String getCodBarras() {
        return Cod_Barras;
    }



}
