/*
 * Holds one inventory count line in 21 string fields. It is filled either positionally through the
 * long constructor or, after the empty constructor, field by field through the setters. The fields
 * are package-private, so code in the same package can also read and write them directly. Nothing
 * here validates, parses or converts a value. tipoender and sequencia have getters but no setters,
 * so an object built empty keeps them null.
 */
package br.com.selnomex.ipromotor.model;

/**
 * One count line of the inventario table. Every value, including quantities, coordinates and
 * times, is kept as text. codendereco is stored in the table's "coender" column.
 */
public class Inventario {

    String codprod;
    String descricao;
    String embalagem;
    /**
     * rua, predio, nivel and apto are separate strings, so sorting or comparing them goes by text:
     * "10" sorts before "9".
     */
    String rua;
    String predio;
    String nivel;
    String apto;
    /**
     * Callers that add or compare counts must parse this first. Integer.parseInt throws
     * NumberFormatException on null or on text such as "2.5".
     */
    String qt;
    String tipoender;
    String contador;
    String codendereco;
    String deposito;
    String codfilial;
    String status;
    String codetiqueta;
    String obrigaetiqueta;
    /**
     * lat and lng need Double.parseDouble before any distance math, and that throws on a null or
     * empty value.
     */
    String lat;
    String lng;
    String inicio;
    String fim;
    String sequencia;

    /**
     * Leaves every field null. Callers fill it through the setters.
     */
    public Inventario() {}

    /**
     * Arguments are stored in the order given, with no parsing or checks.
     */
    public Inventario(String codprod, String descricao, String embalagem, String rua, String predio, String nivel, String apto, String qt, String tipoender, String contador, String codendereco, String deposito, String codfilial, String status, String codetiqueta, String obrigaetiqueta, String lat, String lng, String inicio, String fim, String sequencia) {
        // Each parameter goes to the field of the same name. All 21 are String, so the compiler
        // can't catch two arguments swapped at a call site, and callers must follow the
        // declaration order exactly.
        this.codprod        = codprod;
        this.descricao      = descricao;
        this.embalagem      = embalagem;
        this.rua            = rua;
        this.predio         = predio;
        this.nivel          = nivel;
        this.apto           = apto;
        this.qt             = qt;
        this.tipoender      = tipoender;
        this.contador       = contador;
        this.codendereco    = codendereco;
        this.deposito       = deposito;
        this.codfilial      = codfilial;
        this.status         = status;
        this.codetiqueta    = codetiqueta;
        this.obrigaetiqueta = obrigaetiqueta;
        this.lat            = lat;
        this.lng            = lng;
        this.inicio         = inicio;
        this.fim            = fim;
        this.sequencia      = sequencia;
    }

    public String getCodprod() {
        return codprod;
    }

    public void setCodprod(String codprod) {
        this.codprod = codprod;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getEmbalagem() {
        return embalagem;
    }

    public void setEmbalagem(String embalagem) {
        this.embalagem = embalagem;
    }

    public String getRua() {
        return rua;
    }

    public void setRua(String rua) {
        this.rua = rua;
    }

    public String getPredio() {
        return predio;
    }

    public void setPredio(String predio) {
        this.predio = predio;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public String getApto() {
        return apto;
    }

    public void setApto(String apto) {
        this.apto = apto;
    }

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    /**
     * tipoender is set only by the 21-argument constructor or by direct field access from the same
     * package. Otherwise this returns null.
     */
    public String getTipoender() {
        return tipoender;
    }

    public String getContador() {
        return contador;
    }

    public void setContador(String contador) {
        this.contador = contador;
    }

    public String getCodendereco() {
        return codendereco;
    }

    public void setCodendereco(String codendereco) {
        this.codendereco = codendereco;
    }

    public String getDeposito() {
        return deposito;
    }

    public void setDeposito(String deposito) {
        this.deposito = deposito;
    }

    public String getCodfilial() {
        return codfilial;
    }

    public void setCodfilial(String codfilial) {
        this.codfilial = codfilial;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCodetiqueta() {
        return codetiqueta;
    }

    public void setCodetiqueta(String codetiqueta) {
        this.codetiqueta = codetiqueta;
    }

    public String getObrigaetiqueta() {
        return obrigaetiqueta;
    }

    public void setObrigaetiqueta(String obrigaetiqueta) {
        this.obrigaetiqueta = obrigaetiqueta;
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

    /**
     * sequencia has no setter. After the empty constructor it stays null unless same-package code
     * assigns the field.
     */
    public String getSequencia() {
        return sequencia;
    }
}
