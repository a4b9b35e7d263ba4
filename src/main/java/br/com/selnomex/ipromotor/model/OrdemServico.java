/*
 * Holds one record of twenty-six values, two of them ints (id and sequencia) and the rest strings,
 * with a getter and setter per field and no logic beyond assignment. The record carries two
 * parallel groups of deposito, rua, predio, nivel and apto fields, one plain and one with a
 * trailing d, along with dhinicio, dhfinal, qt and qtvoltar, all kept as text. Instances are
 * filled either in one step by the all-argument constructor or incrementally through setters.
 */
package br.com.selnomex.ipromotor.model;

public class OrdemServico {

  /**
   * Fields are package-private, so classes in this package can read and write them without the
   * accessors.
   */
  String    codprod;
  String    descricao;
  String    qt;
  String    deposito;
  /**
   * rua, predio and nivel are strings here, unlike the int fields of the same names in
   * ItemPedidoConferencia, so values moving between the two classes need parsing.
   */
  String    rua;
  String    predio;
  String    nivel;
  String    apto;
  /**
   * The d-suffixed group mirrors the five fields above one for one; each group has its own
   * setters, so copying one group into the other takes five separate calls.
   */
  String    depositod;
  String    ruad;
  String    prediod;
  String    niveld;
  String    aptod;
  String    numordem;
  String    tipo;
  /**
   * id and sequencia are ints and default to 0 with the no-argument constructor, while every
   * string field defaults to null.
   */
  int       id;
  String    dhinicio;
  String    dhfinal;
  int       sequencia;
  String    qtvoltar;
  String    lng;
  String    lat;
  /**
   * bateria is a string here, while ItemPedidoConferencia keeps its battery as a float.
   */
  String    bateria;
  String    data;
  String    abastecido;
  String    numbonus;

  public OrdemServico() {}

    /**
     * Takes all twenty-six values in field order; lng comes before lat here, the reverse of
     * InventarioEndereco's constructor, so a positional mix-up swaps the two silently.
     */
    public OrdemServico(String codprod, String descricao, String qt, String deposito, String rua, String predio, String nivel, String apto, String depositod, String ruad, String prediod, String niveld, String aptod, String numordem, String tipo, int id, String dhinicio, String dhfinal, int sequencia, String qtvoltar, String lng, String lat, String bateria, String data, String abastecido, String numbonus) {
        this.codprod    = codprod;
        this.descricao  = descricao;
        this.qt         = qt;
        this.deposito   = deposito;
        this.rua        = rua;
        this.predio     = predio;
        this.nivel      = nivel;
        this.apto       = apto;
        this.depositod  = depositod;
        this.ruad       = ruad;
        this.prediod    = prediod;
        this.niveld     = niveld;
        this.aptod      = aptod;
        this.numordem   = numordem;
        this.tipo       = tipo;
        this.id         = id;
        this.dhinicio   = dhinicio;
        this.dhfinal    = dhfinal;
        this.sequencia  = sequencia;
        this.qtvoltar   = qtvoltar;
        this.lng        = lng;
        this.lat        = lat;
        this.bateria    = bateria;
        this.data       = data;
        this.abastecido = abastecido;
        this.numbonus   = numbonus;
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

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public String getDeposito() {
        return deposito;
    }

    public void setDeposito(String deposito) {
        this.deposito = deposito;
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

    public String getDepositod() {
        return depositod;
    }

    public void setDepositod(String depositod) {
        this.depositod = depositod;
    }

    public String getRuad() {
        return ruad;
    }

    public void setRuad(String ruad) {
        this.ruad = ruad;
    }

    public String getPrediod() {
        return prediod;
    }

    public void setPrediod(String prediod) {
        this.prediod = prediod;
    }

    public String getNiveld() {
        return niveld;
    }

    public void setNiveld(String niveld) {
        this.niveld = niveld;
    }

    public String getAptod() {
        return aptod;
    }

    public void setAptod(String aptod) {
        this.aptod = aptod;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNumordem() {
        return numordem;
    }

    public void setNumordem(String numordem) {
        this.numordem = numordem;
    }

    /**
     * id is a plain int with no uniqueness or range check; setId overwrites it freely.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDhinicio() {
        return dhinicio;
    }

    public void setDhinicio(String dhinicio) {
        this.dhinicio = dhinicio;
    }

    public String getDhfinal() {
        return dhfinal;
    }

    public void setDhfinal(String dhfinal) {
        this.dhfinal = dhfinal;
    }

    public int getSequencia() {
        return sequencia;
    }

    public void setSequencia(int sequencia) {
        this.sequencia = sequencia;
    }

    public String getQtvoltar() {
        return qtvoltar;
    }

    public void setQtvoltar(String qtvoltar) {
        this.qtvoltar = qtvoltar;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBateria() {
        return bateria;
    }

    public void setBateria(String bateria) {
        this.bateria = bateria;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAbastecido() {
        return abastecido;
    }

    public void setAbastecido(String abastecido) {
        this.abastecido = abastecido;
    }

    public String getNumbonus() {
        return numbonus;
    }

    public void setNumbonus(String numbonus) {
        this.numbonus = numbonus;
    }
}
