/*
 * Holds one box record: an integer id, a description and a barcode string. It offers an empty
 * constructor for filling field by field and a full constructor; its getters and setters read and
 * write the fields with no checks.
 */
package br.com.selnomex.ipromotor.model;

public class CadCaixasEmb {

     int idCaixa;

     String Codbarras;

     String DescricaoCaixa;

    public CadCaixasEmb(){

    }

    /**
     * The arguments come as id, description, barcode, which is not the order in which the fields
     * are declared.
     */
    public CadCaixasEmb(int idCaixa, String descricaoCaixa, String codbarras) {

        this.idCaixa = idCaixa;
        DescricaoCaixa = descricaoCaixa;
        Codbarras = codbarras;
    }

    public int getIdCaixa() {
        return idCaixa;
    }

    public void setIdCaixa(int idCaixa) {
        this.idCaixa = idCaixa;
    }

    public String getCodbarras() {
        return Codbarras;
    }

    public void setCodbarras(String codbarras) {
        Codbarras = codbarras;
    }

    public String getDescricaoCaixa() {
        return DescricaoCaixa;
    }

    public void setDescricaoCaixa(String descricaoCaixa) {
        DescricaoCaixa = descricaoCaixa;
    }
}
