/*
 * Carries one checked-item record as ten strings, set through the constructor or the setters and
 * read back unchanged, with no validation or parsing.
 */
package br.com.selnomex.ipromotor.model;

public class ItemConferido {
    String  idconf;
    String  Numped;
    String  CodProd;
    String  Quantidade;
    String  idVolume;
    String  CodFuncConf;
    String  DH_Registro;
    String  idTipoCaixa;
    String  CodBarras;
    String  Numcaixa;

    /**
     * Leaves every field null.
     */
    public ItemConferido() {
    }

    /**
     * Parameters follow the field order except that idconf, the first field, is the ninth
     * parameter, so positional callers must follow this signature rather than the field list.
     */
    public ItemConferido(String numped, String codProd, String quantidade, String idVolume, String codFuncConf, String DH_Registro, String idTipoCaixa, String codBarras,String idconf,String numcaixa) {
        // Capitalized fields differ in case from their parameters, so they can be assigned without
        // this; idVolume, DH_Registro, idTipoCaixa and idconf share the parameter's exact name and
        // need this, or the parameter would simply be assigned to itself.
        Numped = numped;
        CodProd = codProd;
        Quantidade = quantidade;

        this.idVolume = idVolume;
        CodFuncConf = codFuncConf;
        this.DH_Registro = DH_Registro;
        this.idTipoCaixa = idTipoCaixa;
        CodBarras = codBarras;
        this.idconf = idconf;
        Numcaixa = numcaixa;

    }

    public String getNumped() {
        return Numped;
    }

    public void setNumped(String numped) {
        Numped = numped;
    }

    public String getCodProd() {
        return CodProd;
    }

    public void setCodProd(String codProd) {
        CodProd = codProd;
    }

    public String getQuantidade() {
        return Quantidade;
    }

    public void setQuantidade(String quantidade) {
        Quantidade = quantidade;
    }

    public String getIdVolume() {
        return idVolume;
    }

    public void setIdVolume(String idVolume) {
        this.idVolume = idVolume;
    }

    public String getCodFuncConf() {
        return CodFuncConf;
    }

    public void setCodFuncConf(String codFuncConf) {
        CodFuncConf = codFuncConf;
    }

    public String getDH_Registro() {
        return DH_Registro;
    }

    public void setDH_Registro(String DH_Registro) {
        this.DH_Registro = DH_Registro;
    }

    public String getIdTipoCaixa() {
        return idTipoCaixa;
    }

    public void setIdTipoCaixa(String idTipoCaixa) {
        this.idTipoCaixa = idTipoCaixa;
    }

    public String getCodBarras() {
        return CodBarras;
    }

    public void setCodBarras(String codBarras) {
        CodBarras = codBarras;
    }

    public String getIdconf() {
        return idconf;
    }

    public void setIdconf(String idconf) {
        this.idconf = idconf;
    }

    public String getNumcaixa() {
        return Numcaixa;
    }

    public void setNumcaixa(String numcaixa) {
        Numcaixa = numcaixa;
    }
}
