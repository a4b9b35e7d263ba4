/*
 * Holds one product's data as a plain object: code and description, packaging text, picking
 * capacity and three picking dimensions, units per package, the location fields deposito, rua,
 * predio, nivel and apto, a quantity, several barcode strings and pontoreposicao. The full
 * constructor copies its arguments into the fields, and the getters and setters then read and
 * write them with no checks. Each picking dimension has two setters, one taking float and one
 * taking double, and both store into the same double field.
 */
package br.com.selnomex.ipromotor.model;

public class DadosProduto {

    private String codprod;
    private String descricao;
    private String embalagem;
    /**
     * capacidadePicking is an int, while the three picking dimensions below are doubles.
     */
    private int  capacidadePicking;
    private double frentePicking;
    private double profundidadePicking;
    private double alturaPicking;
    /**
     * Filled from the constructor argument quantidade_unitaria_caixa.
     */
    private int  qtdeEmb;
    private int deposito;
    private int rua;
    private int predio;
    private int nivel;
    private int apto;
    private int qt;
    /**
     * Barcodes are held as strings, which keeps any leading zeros that a numeric type would drop.
     */
    private String codBarrasEndereco;
    private String codBarrasEan;
    private String codBarrasDun;
    private String codBarrasPicking;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic.
     */
    private String pontoreposicao;

    public DadosProduto() {
    }

    /**
     * Arguments map onto fields in declaration order, with the snake_case parameters going to the
     * camelCase fields and quantidade_unitaria_caixa going to qtdeEmb.
     */
    public DadosProduto(String codprod, String descricao, String embalagem, int capacidade_picking, double frente_picking, double profundidade_picking, double altura_picking, int quantidade_unitaria_caixa, int deposito, int rua, int predio, int nivel, int apto, int qt, String codbarrasendereco, String codbarrasean, String codbarrasdun, String codbarrasdun1,String pontoreposicao) {

        this.codprod = codprod;
        this.descricao = descricao;
        this.embalagem = embalagem;
        this.capacidadePicking = capacidade_picking;
        this.frentePicking = frente_picking;
        this.profundidadePicking =profundidade_picking;
        this.alturaPicking =altura_picking;
        this.qtdeEmb = quantidade_unitaria_caixa;

        this.deposito = deposito;
        this.rua = rua;
        this.predio  = predio ;
        this.nivel = nivel;
        this.apto = apto;
        this.qt = qt;

        this.codBarrasEndereco = codbarrasendereco;
        this.codBarrasEan = codbarrasean;
        this.codBarrasDun = codbarrasdun;
        this.pontoreposicao = pontoreposicao;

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

    public int getCapacidadePicking() {
        return capacidadePicking;
    }

    public void setCapacidadePicking(int capacidadePicking) {
        this.capacidadePicking = capacidadePicking;
    }

    public double getFrentePicking() {
        return frentePicking;
    }

    /**
     * Overloaded with the double setter further down. A float or int argument picks this one,
     * because int widens to float first, while a double argument picks the other. The float widens
     * to double when stored, so 0.1f is kept as 0.10000000149011612 rather than 0.1.
     */
    public void setFrentePicking(float frentePicking) {
        this.frentePicking = frentePicking;
    }

    public double getProfundidadePicking() {
        return profundidadePicking;
    }

    /**
     * Follows the same float-versus-double overload rule as setFrentePicking.
     */
    public void setProfundidadePicking(float profundidadePicking) {
        this.profundidadePicking = profundidadePicking;
    }

    public double getAlturaPicking() {
        return alturaPicking;
    }

    /**
     * Follows the same float-versus-double overload rule as setFrentePicking.
     */
    public void setAlturaPicking(float alturaPicking) {
        this.alturaPicking = alturaPicking;
    }

    public int getQtdeEmb() {
        return qtdeEmb;
    }

    public void setQtdeEmb(int qtdeEmb) {
        this.qtdeEmb = qtdeEmb;
    }

    public int getDeposito() {
        return deposito;
    }

    public void setDeposito(int deposito) {
        this.deposito = deposito;
    }

    public int getRua() {
        return rua;
    }

    public void setRua(int rua) {
        this.rua = rua;
    }

    public int getPredio() {
        return predio;
    }

    public void setPredio(int predio) {
        this.predio = predio;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public int getApto() {
        return apto;
    }

    public void setApto(int apto) {
        this.apto = apto;
    }

    public int getQt() {
        return qt;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }

    public String getCodBarrasEndereco() {
        return codBarrasEndereco;
    }

    public void setCodBarrasEndereco(String codBarrasEndereco) {
        this.codBarrasEndereco = codBarrasEndereco;
    }

    public String getCodBarrasEan() {
        return codBarrasEan;
    }

    public void setCodBarrasEan(String codBarrasEan) {
        this.codBarrasEan = codBarrasEan;
    }

    public String getCodBarrasDun() {
        return codBarrasDun;
    }

    public void setCodBarrasDun(String codBarrasDun) {
        this.codBarrasDun = codBarrasDun;
    }

    public String getCodBarrasPicking() {
        return codBarrasPicking;
    }

    public void setCodBarrasPicking(String codBarrasPicking) {
        this.codBarrasPicking = codBarrasPicking;
    }

    /**
     * Picked for double arguments, and stores the value without any float rounding.
     */
    public void setFrentePicking(double frentePicking) {
        this.frentePicking = frentePicking;
    }

    public void setProfundidadePicking(double profundidadePicking) {
        this.profundidadePicking = profundidadePicking;
    }

    public void setAlturaPicking(double alturaPicking) {
        this.alturaPicking = alturaPicking;
    }

    public String getPontoreposicao() {
        return pontoreposicao;
    }

    public void setPontoreposicao(String pontoreposicao) {
        this.pontoreposicao = pontoreposicao;
    }
}
