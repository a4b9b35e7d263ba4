/*
 * Pairs the Strings NUMPED and CODPROD with no checks; the no-arg constructor leaves both null.
 */
package br.com.selnomex.ipromotor.model;

public class RetornoPedido {

    public RetornoPedido() {
    }

    public RetornoPedido(String NUMPED, String CODPROD) {
        this.NUMPED = NUMPED;
        this.CODPROD = CODPROD;
    }

    /**
     * The upper-case names carry over to the accessors, as getNUMPED and getCODPROD.
     */
    String NUMPED;
    String CODPROD;

    public String getNUMPED() {
        return NUMPED;
    }

    public String getCODPROD() {
        return CODPROD;
    }

    public void setNUMPED(String NUMPED) {
        this.NUMPED = NUMPED;
    }

    public void setCODPROD(String CODPROD) {
        this.CODPROD = CODPROD;
    }
}
