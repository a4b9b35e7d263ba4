/*
 * Holds numped and idvolume as ints, two date Strings, and String values for terminado, enviado
 * and tipocaixa. Values go in and come out unchanged through the constructor and accessors, with
 * no parsing or checking.
 */
package br.com.selnomex.ipromotor.model;

public class Pedv {

    /**
     * Leaves numped and idvolume at 0 and every String null until the setters run.
     */
    public Pedv() {
    }

    public Pedv(int numped, int idvolume, String dtinicialvolume, String dtfinalvolume, String terminado, String enviado, String tipocaixa) {
        this.numped = numped;
        this.idvolume = idvolume;
        this.dtinicialvolume = dtinicialvolume;
        this.dtfinalvolume = dtfinalvolume;
        this.terminado = terminado;
        this.enviado = enviado;
        this.tipocaixa = tipocaixa;
    }

    /**
     * Package-private, so classes in this package can set these without the setters.
     */
    int numped;
    int idvolume;
    String dtinicialvolume;
    String dtfinalvolume;
    String terminado;
    String enviado;
    String tipocaixa;

    public int getNumped() {
        return numped;
    }

    public void setNumped(int numped) {
        this.numped = numped;
    }

    public int getIdvolume() {
        return idvolume;
    }

    public void setIdvolume(int idvolume) {
        this.idvolume = idvolume;
    }

    public String getDtinicialvolume() {
        return dtinicialvolume;
    }

    public void setDtinicialvolume(String dtinicialvolume) {
        this.dtinicialvolume = dtinicialvolume;
    }

    public String getDtfinalvolume() {
        return dtfinalvolume;
    }

    public void setDtfinalvolume(String dtfinalvolume) {
        this.dtfinalvolume = dtfinalvolume;
    }

    public String getTerminado() {
        return terminado;
    }

    public void setTerminado(String terminado) {
        this.terminado = terminado;
    }

    public String getEnviado() {
        return enviado;
    }

    public void setEnviado(String enviado) {
        this.enviado = enviado;
    }

    public String getTipocaixa() {
        return tipocaixa;
    }

    public void setTipocaixa(String tipocaixa) {
        this.tipocaixa = tipocaixa;
    }
}
