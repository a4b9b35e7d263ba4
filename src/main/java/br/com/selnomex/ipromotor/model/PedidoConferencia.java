/*
 * Holds one order record as plain mutable state in 34 fields, stored exactly as passed with no
 * parsing or validation. All fields are Strings except erros, caixasConf and errossep (int) and
 * pesoinformado (double). Two checks are derived from this state: estaFinalizado reads enviado and
 * hasInicio reads inicio. The full constructor fills every field except inicio, fim and enviado.
 * Those three start null until their setters run, so both checks are false on a freshly built
 * object.
 */
package br.com.selnomex.ipromotor.model;

public class PedidoConferencia {

    /**
     * Sets only palete; every other String stays null and the numeric fields stay 0, so code
     * reading this object must tolerate nulls.
     */
    public PedidoConferencia(String palete) {
        this.palete = palete;
    }
    /**
     * Leaves every field at its Java default: null for Strings, 0 for the ints and 0.0 for
     * pesoinformado.
     */
    public PedidoConferencia() {

    }
    /**
     * Copies its 31 arguments one for one with no checks; most are Strings, so two swapped
     * arguments still compile and must be caught by keeping call sites in this exact order.
     * inicio, fim and enviado are not parameters and remain null.
     */
    public PedidoConferencia(String id, String codcli, String cliente, String destino, String numped, String numcarweb, String itens, String prioridade, String codbox, String sequencia, String peso, String palete, String observacao, String numcaixa, String qtpulos, String tempo, String idbloqueio, String bloqueado, String separados, String volumes, String tipo_produto, int erros, int caixasConf, String localizacao, int errossep, String infoerro, String temfalta, String informavolumefinal, String codoper, String informapeso, double pesoinformado) {
        this.id = id;
        this.codcli = codcli;
        this.cliente = cliente;
        this.destino = destino;
        this.numped = numped;
        this.numcarweb = numcarweb;
        this.itens = itens;
        this.prioridade = prioridade;
        this.codbox = codbox;
        this.sequencia = sequencia;
        this.peso = peso;
        this.palete = palete;
        this.observacao = observacao;
        this.numcaixa = numcaixa;
        this.qtpulos = qtpulos;
        this.tempo = tempo;
        this.idbloqueio = idbloqueio;
        this.bloqueado = bloqueado;
        this.separados = separados;
        this.volumes = volumes;
        this.tipo_produto = tipo_produto;
        this.erros = erros;
        this.caixasConf = caixasConf;
        this.localizacao = localizacao;
        this.errossep = errossep;
        this.infoerro = infoerro;
        this.temfalta = temfalta;
        this.informavolumefinal = informavolumefinal;
        this.codoper = codoper;
        this.informapeso = informapeso;
        this.pesoinformado = pesoinformado;
    }

    public String getId() {
        return id;
    }

    public String getCodcli() {
        return codcli;
    }

    public String getCliente() {
        return cliente;
    }

    public String getDestino() {
        return destino;
    }

    public String getNumped() {
        return numped;
    }

    public String getNumcarweb() {
        return numcarweb;
    }

    public String getItens() {
        return itens;
    }

    public String getPrioridade() {
        return prioridade;
    }

    public String getCodbox() {
        return codbox;
    }

    public String getSequencia() {
        return sequencia;
    }

    public String getPalete() {
        return palete;
    }

    public String getPeso() {
        return peso;
    }

    /**
     * Returns null unless setInicio has run, since no constructor sets inicio.
     */
    public String getInicio() {
        return inicio;
    }

    public String getFim() {
        return fim;
    }

    public String getEnviado() {
        return enviado;
    }

    public String getObservacao() {
        return observacao;
    }

    public String getNumcaixa() {
        return numcaixa;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCodcli(String codcli) {
        this.codcli = codcli;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public void setNumped(String numped) {
        this.numped = numped;
    }

    public void setNumcarweb(String numcarweb) {
        this.numcarweb = numcarweb;
    }

    public void setItens(String itens) {
        this.itens = itens;
    }

    public void setPrioridade(String prioridade) {
        this.prioridade = prioridade;
    }

    public void setCodbox(String codbox) {
        this.codbox = codbox;
    }

    public void setSequencia(String sequencia) {
        this.sequencia = sequencia;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    /**
     * Drives estaFinalizado: only the exact value "S" makes it true.
     */
    public void setEnviado(String enviado) {
        this.enviado = enviado;
    }

    /**
     * True only for the exact, case-sensitive string "S"; null, "s", "S " or any other value gives
     * false. The null check runs first, so a missing value never throws.
     */
    public boolean estaFinalizado() {
        return enviado != null && enviado.equals("S");
    }

    /**
     * Drives hasInicio; passing null or "" makes hasInicio return false.
     */
    public void setInicio(String inicio) {
        this.inicio = inicio;
    }

    /**
     * False for null or the empty string, true for anything else, including a string of spaces
     * such as " ".
     */
    public boolean hasInicio() {
        return inicio != null && !inicio.equals("");
    }

    public void setFim(String fim) {
        this.fim = fim;
    }

    public void setPalete(String palete) {
        this.palete = palete;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setNumcaixa(String numcaixa) {
        this.numcaixa = numcaixa;
    }

    public String getQtpulos() {
        return qtpulos;
    }

    public void setQtpulos(String qtpulos) {
        this.qtpulos = qtpulos;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }

    public String getIdbloqueio() {
        return idbloqueio;
    }

    public void setIdbloqueio(String idbloqueio) {
        this.idbloqueio = idbloqueio;
    }

    public String getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(String bloqueado) {
        this.bloqueado = bloqueado;
    }

    public String getSeparados() {
        return separados;
    }

    public void setSeparados(String separados) {
        this.separados = separados;
    }

    public String getVolumes() {
        return volumes;
    }

    public void setVolumes(String volumes) {
        this.volumes = volumes;
    }

    public String getTipo_produto() {
        return tipo_produto;
    }

    public void setTipo_produto(String tipo_produto) {
        this.tipo_produto = tipo_produto;
    }

    /**
     * A plain counter; nothing here increments it or keeps it non-negative, so callers own its
     * value.
     */
    public int getErros() {
        return erros;
    }

    public void setErros(int erros) {
        this.erros = erros;
    }

    public int getCaixasConf() {
        return caixasConf;
    }

    public void setCaixasConf(int caixasConf) {
        this.caixasConf = caixasConf;
    }

    public String getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(String localizacao) {
        this.localizacao = localizacao;
    }

    /**
     * Package-private, so other classes in this package can read and write these directly,
     * bypassing the accessors; the two boolean checks above still read these same fields.
     */
    String id;
    String codcli;
    String cliente;
    String destino;
    String numped;
    String numcarweb;
    String itens;
    String prioridade;
    String codbox;
    String sequencia;
    String peso;
    String palete;
    String inicio;
    String fim;
    String enviado;
    String observacao;
    String numcaixa;
    String qtpulos;
    String tempo;
    String idbloqueio;
    String bloqueado;
    String separados;
    String volumes;
    String tipo_produto;
    int erros;
    int caixasConf;
    String localizacao;
    /**
     * Held next to erros as a separate int; neither is derived from the other.
     */
    int errossep;
    String infoerro;
    String temfalta;
    String informavolumefinal;
    String codoper;
    String informapeso;
    /**
     * A double, unlike peso, which is kept as a String; any conversion between the two is left to
     * callers.
     */
    double pesoinformado;

    public int getErrossep() {
        return errossep;
    }

    public void setErrossep(int errossep) {
        this.errossep = errossep;
    }

    public String getInfoerro() {
        return infoerro;
    }

    public void setInfoerro(String infoerro) {
        this.infoerro = infoerro;
    }

    public String getTemfalta() {
        return temfalta;
    }

    public void setTemfalta(String temfalta) {
        this.temfalta = temfalta;
    }

    public String getInformavolumefinal() {
        return informavolumefinal;
    }

    public void setInformavolumefinal(String informavolumefinal) {
        this.informavolumefinal = informavolumefinal;
    }

    public String getCodoper() {
        return codoper;
    }

    public void setCodoper(String codoper) {
        this.codoper = codoper;
    }

    public String getInformapeso() {
        return informapeso;
    }

    public void setInformapeso(String informapeso) {
        this.informapeso = informapeso;
    }

    public double getPesoinformado() {
        return pesoinformado;
    }

    public void setPesoinformado(double pesoinformado) {
        this.pesoinformado = pesoinformado;
    }

}
