/*
 * Holds one address row together with its product: the location fields deposito, rua, predio,
 * nivel and apto, product code and description, tipoender, a quantity, dtval, area and descriarea,
 * codfilial, packaging, four barcode strings, units per package, picking capacity, and the two
 * quantities qtaguardandoseparar and qtemseparacao. The full constructor copies all 23 arguments,
 * while the no-argument one leaves the defaults. The getters and setters access the fields
 * directly, with no checks and no derived values.
 */
package br.com.selnomex.ipromotor.model;

public class Enderecos {

    /**
     * An integer key kept apart from the location fields; nothing here derives it from them.
     */
    private int idendereco;
    private int deposito;
    private int rua;
    private int predio;
    private int nivel;
    private int apto;
    /**
     * A String, as in DadosProduto, so product codes from the two classes are compared with equals
     * rather than ==.
     */
    private String codprod;
    private String tipoender;
    private int qt;
    /**
     * Kept as the raw string passed in; no date parsing happens here, so its format is whatever
     * the caller supplies.
     */
    private String dtval;
    private String area;
    private String descriarea;
    private String descricao;
    /**
     * Held as a String, unlike the integer location fields.
     */
    private String codfilial;
    private String embalagem;
    private String codbarrasendereco;
    private String codbarrasean;
    private String codbarrasdun;
    private String codbarraspicking;
    /**
     * Both are ints, so a fractional units-per-package or capacity value cannot be stored here.
     */
    private int qtdeemb;
    private int capacidadepicking;
    /**
     * Both quantities are stored independently of qt; nothing in this class adds them up or checks
     * them against it.
     */
    private int qtaguardandoseparar;
    private int qtemseparacao;


    /**
     * Parameters follow the field declaration order one to one. A caller passing positional values
     * must match that order exactly, because swapping two ints or two Strings still compiles.
     */
    public Enderecos(int idendereco, int deposito, int rua, int predio, int nivel, int apto, String codprod, String tipoender, int qt, String dtval, String area, String descriarea, String descricao, String codfilial, String embalagem, String codbarrasendereco, String codbarrasean, String codbarrasdun,String codbarraspicking, int qtdeemb, int capacidadepicking,int qtaguardandoseparar,int qtemseparacao) {
        // The explicit super() only calls Object's constructor, which would run anyway.
        super();

        this.idendereco = idendereco;
        this.deposito = deposito;
        this.rua = rua;
        this.predio = predio;
        this.nivel = nivel;
        this.apto = apto;
        this.codprod = codprod;
        this.tipoender = tipoender;
        this.qt = qt;
        this.dtval = dtval;
        this.area = area;
        this.descriarea = descriarea;
        this.descricao = descricao;
        this.codfilial = codfilial;
        this.embalagem = embalagem;
        this.codbarrasendereco = codbarrasendereco;
        this.codbarrasean = codbarrasean;
        this.codbarrasdun = codbarrasdun;
        this.codbarraspicking = codbarraspicking;
        this.qtdeemb = qtdeemb;
        this.capacidadepicking = capacidadepicking;
        this.qtaguardandoseparar = qtaguardandoseparar;
        this.qtemseparacao = qtemseparacao;

    }

    /**
     * Leaves every int at 0 and every String null, for callers that fill the fields through
     * setters.
     */
    public Enderecos() {super();}

    public int getIdendereco() {
        return idendereco;
    }

    public void setIdendereco(int idendereco) {
        this.idendereco = idendereco;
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

    public String getCodprod() {
        return codprod;
    }

    public void setCodprod(String codprod) {
        this.codprod = codprod;
    }

    public String getTipoender() {
        return tipoender;
    }

    public void setTipoender(String tipoender) {
        this.tipoender = tipoender;
    }

    public int getQt() {
        return qt;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }

    /**
     * Returns dtval exactly as it was stored, with no formatting applied.
     */
    public String getDtval() {
        return dtval;
    }

    public void setDtval(String dtval) {
        this.dtval = dtval;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDescriarea() {
        return descriarea;
    }

    public void setDescriarea(String descriarea) {
        this.descriarea = descriarea;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getCodfilial() {
        return codfilial;
    }

    public void setCodfilial(String codfilial) {
        this.codfilial = codfilial;
    }

    public String getEmbalagem() {
        return embalagem;
    }

    public void setEmbalagem(String embalagem) {
        this.embalagem = embalagem;
    }

    public String getCodbarrasendereco() {
        return codbarrasendereco;
    }

    public void setCodbarrasendereco(String codbarrasendereco) {
        this.codbarrasendereco = codbarrasendereco;
    }

    public String getCodbarrasean() {
        return codbarrasean;
    }

    public void setCodbarrasean(String codbarrasean) {
        this.codbarrasean = codbarrasean;
    }

    public String getCodbarrasdun() {
        return codbarrasdun;
    }

    public void setCodbarrasdun(String codbarrasdun) {
        this.codbarrasdun = codbarrasdun;
    }

    public String getCodbarraspicking() {
        return codbarraspicking;
    }

    public void setCodbarraspicking(String codbarraspicking) {
        this.codbarraspicking = codbarraspicking;
    }

    public int getQtdeemb() {
        return qtdeemb;
    }

    public void setQtdeemb(int qtdeemb) {
        this.qtdeemb = qtdeemb;
    }

    public int getCapacidadepicking() {
        return capacidadepicking;
    }

    public void setCapacidadepicking(int capacidadepicking) {
        this.capacidadepicking = capacidadepicking;
    }

    /**
     * Returns the stored value unchanged; it does not take qtemseparacao or qt into account.
     */
    public int getQtaguardandoseparar() {
        return qtaguardandoseparar;
    }

    public void setQtaguardandoseparar(int qtaguardandoseparar) {
        this.qtaguardandoseparar = qtaguardandoseparar;
    }

    public int getQtemseparacao() {
        return qtemseparacao;
    }

    public void setQtemseparacao(int qtemseparacao) {
        this.qtemseparacao = qtemseparacao;
    }
}
