/*
 * Plain holder for one record of ten text values, filled either by the ten-argument constructor or
 * field by field through the setters. No value is checked or converted, so quantidade,
 * qtdeleituras, sequencia and the lat/lng pair go in and come out as strings, and any parsing is
 * left to callers.
 */
package br.com.selnomex.ipromotor.model;

public class InventarioEndereco {

    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly without going through the setters.
     */
    String  codendereco;
    String  codbarras;
    String  quantidade;
    String  qtdeleituras;
    String  codoperador;
    String  lat;
    String  lng;
    /**
     * inicio and fim are free text; nothing here compares, orders or formats them.
     */
    String  inicio;
    String  fim;
    String  sequencia;

    /**
     * Leaves every field null until it is set.
     */
    public InventarioEndereco() {}

    /**
     * Arguments are assigned in field order, and all ten are strings, so swapping two of them,
     * such as lat and lng, still compiles without any warning.
     */
    public InventarioEndereco(String codendereco, String codbarras, String quantidade, String qtdeleituras, String codoperador, String lat, String lng, String inicio, String fim, String sequencia) {
        this.codendereco    = codendereco;
        this.codbarras      = codbarras;
        this.quantidade     = quantidade;
        this.qtdeleituras   = qtdeleituras;
        this.codoperador    = codoperador;
        this.lat            = lat;
        this.lng            = lng;
        this.inicio         = inicio;
        this.fim            = fim;
        this.sequencia      = sequencia;
    }

    public String getCodendereco() {
        return codendereco;
    }

    public void setCodendereco(String codendereco) {
        this.codendereco = codendereco;
    }

    public String getCodbarras() {
        return codbarras;
    }

    public void setCodbarras(String codbarras) {
        this.codbarras = codbarras;
    }

    public String getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(String quantidade) {
        this.quantidade = quantidade;
    }

    public String getQtdeleituras() {
        return qtdeleituras;
    }

    public void setQtdeleituras(String qtdeleituras) {
        this.qtdeleituras = qtdeleituras;
    }

    public String getCodoperador() {
        return codoperador;
    }

    public void setCodoperador(String codoperador) {
        this.codoperador = codoperador;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getInicio() {
        return inicio;
    }

    public void setInicio(String inicio) {
        this.inicio = inicio;
    }

    public String getFim() {
        return fim;
    }

    public void setFim(String fim) {
        this.fim = fim;
    }

    public String getSequencia() {
        return sequencia;
    }

    public void setSequencia(String sequencia) {
        this.sequencia = sequencia;
    }
}
