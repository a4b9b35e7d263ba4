/*
 * Holds four String values, idvolume, dhregistro, idtipocaixa and id, with plain accessors and no
 * checks.
 */
package br.com.selnomex.ipromotor.model;

public class VolumePalete {

    /**
     * Leaves all four Strings null.
     */
    public VolumePalete(){}
    String idvolume;
    String dhregistro;
    String idtipocaixa;
    String id;

    public static void delete(Object o) {
    }

    public String getIdvolume() { return idvolume; }

    public void setIdvolume(String idvolume) {
        this.idvolume = idvolume;
    }

    public String getDhregistro() {
        return dhregistro;
    }

    public void setDhregistro(String dhregistro) {
        this.dhregistro = dhregistro;
    }

    public String getIdtipocaixa() {
        return idtipocaixa;
    }

    public void setIdtipocaixa(String idtipocaixa) {
        this.idtipocaixa = idtipocaixa;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Copies idvolume, dhregistro and idtipocaixa from its arguments; id takes no argument, so set
     * it through setId.
     */
    public VolumePalete( String idvolume, String dhregistro, String idtipocaixa) {
        this.idvolume = idvolume;
        this.dhregistro = dhregistro;
        this.idtipocaixa = idtipocaixa;
        this.id= id;
    }
}
