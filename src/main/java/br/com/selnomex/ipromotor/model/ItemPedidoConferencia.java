/*
 * Holds one item line being checked, with its expected quantities, barcodes, location and progress
 * fields, most of them as text. Counting state lives in four strings, quantidadeTotal,
 * qtdConferido, qtdCortada and qtdFalta, which the Int helpers parse on every call, logging and
 * treating any unparseable value as 0. The remaining count is derived from those four, and
 * addQtdConferido, cortarQtd and cortarQtdRestante each read that remaining count before writing a
 * new string back, so every call sees the effect of the previous one.
 */
package br.com.selnomex.ipromotor.model;

import android.util.Log;

public class ItemPedidoConferencia {
    String  numero;
    String  codigoProduto;
    String  descricao;
    /**
     * Units per box, kept as text; read numerically through getQtdUnitariaCaixaInt.
     */
    String quantidadeUnitariaCaixa;
    String  quantidadeTotal;
    String  quantidadeCaixas;
    String  quantidadeUnidade;
    String  codBarraUn;
    String  codBarraCx;
    String  codBarraEtiqueta;
    /**
     * rua, predio and nivel are ints and default to 0 when the no-argument constructor is used.
     */
    int     rua;
    int     predio;
    int     nivel;
    String  apto;
    String  dtval;
    String  itemConferido;
    /**
     * qtdConferido, qtdCortada and qtdFalta are decimal integer strings whose sum is subtracted
     * from quantidadeTotal; null, empty or non-numeric text counts as 0 in every calculation.
     */
    String  qtdConferido;
    String  qtdCortada;
    /**
     * Whether this is non-null and non-empty is what isConferenciaIniciada reports; it is set only
     * through the constructor or its setter.
     */
    String  dataInicioConferencia;
    String  dataFimConferencia;
    String  embalagem;
    String  coordenadas;
    /**
     * Not among the constructor's parameters, so it stays 0.0f until setBattery is called.
     */
    float   battery;
    String  codendereco;
    String  erros;
    String  errosend;
    String  multiplicar;
    int     pular;
    int     estoque;
    String  codigobarrasmidle;
    String  embalagemmidle;
    /**
     * Stored as text but read back as an int through getQuantidadeunitariamidle.
     */
    String  quantidadeunitariamidle;
    String  usamultiplo;
    String  exibequantidade;
    String  permitirconfmanual;
    String  itemfalta;
    String  qtdFalta;
    String  permite_corte;
    String  codoper;
    /**
     * Not set by the constructor; stays 0 until setDataUltimaConferencia is called.
     */
    long    dataUltimaConferencia;

    /**
     * Leaves every field null or zero, so all quantity helpers return 0 and addQtdConferido
     * rejects any positive amount until quantidadeTotal is set.
     */
    public ItemPedidoConferencia() {

    }

    /**
     * Takes 38 values in field order, without battery and dataUltimaConferencia, which have their
     * own setters; with this many adjacent String parameters a swapped argument compiles silently,
     * so match positions carefully.
     */
    public ItemPedidoConferencia(String numero, String codigoProduto,
                                 String descricao,String  quantidadeUnitariaCaixa,
                                 String quantidadeTotal, String quantidadeCaixas, String quantidadeUnidade,
                                 String codBarraUn, String codBarraCx, String codBarraEtiqueta, int rua,
                                 int predio, int nivel, String apto, String dtval, String itemConferido, String qtdConferido, String qtdCortada, String dataInicioConferencia, String dataFimConferencia, String embalagem, String coordenadas, String codendereco, String erros, String errosend, String multiplicar, int pular, int estoque,String codigobarrasmidle, String embalagemmidle, String quantidadeunitariamidle, String usamultiplo, String exibequantidade, String permitirconfmanual, String itemfalta, String qtdFalta, String permite_corte, String codoper) {
        this.numero                     = numero;
        this.codigoProduto              = codigoProduto;
        this.descricao                  = descricao;
        this.quantidadeUnitariaCaixa    = quantidadeUnitariaCaixa;
        this.quantidadeTotal            = quantidadeTotal;
        this.quantidadeCaixas           = quantidadeCaixas;
        this.quantidadeUnidade          = quantidadeUnidade;
        this.codBarraUn                 = codBarraUn;
        this.codBarraCx                 = codBarraCx;
        this.codBarraEtiqueta           = codBarraEtiqueta;
        this.rua                        = rua;
        this.predio                     = predio;
        this.nivel                      = nivel;
        this.apto                       = apto;
        this.dtval                      = dtval;
        this.itemConferido              = itemConferido;
        this.qtdConferido               = qtdConferido;
        this.qtdCortada                 = qtdCortada;
        this.dataInicioConferencia      = dataInicioConferencia;
        this.dataFimConferencia         = dataFimConferencia;
        this.embalagem                  = embalagem;
        this.coordenadas                = coordenadas;
        this.battery                    = battery;
        this.codendereco                = codendereco;
        this.erros                      = erros;
        this.errosend                   = errosend;
        this.multiplicar                = multiplicar;
        this.pular                      = pular;
        this.estoque                    = estoque;
        this.codigobarrasmidle          = codigobarrasmidle;
        this.embalagemmidle             = embalagemmidle;
        this.quantidadeunitariamidle    = quantidadeunitariamidle;
        this.usamultiplo                = usamultiplo;
        this.exibequantidade            = exibequantidade;
        this.permitirconfmanual         = permitirconfmanual;
        this.itemfalta                  = itemfalta;
        this.qtdFalta                   = qtdFalta;
        this.permite_corte              = permite_corte;
        this.codoper                    = codoper;
    }

    public String getNumero() {
        return numero;
    }

    public String getCodigoProduto() {
        return codigoProduto;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Getter names here mix styles (getquantidade_total, getcod_barra_un, getdtval); they are
     * public, so renaming one changes the API its callers compile against.
     */
    public String getquantidade_total() {
        return quantidadeTotal;
    }

    public String getquantidade_caixas() {
        return quantidadeCaixas;
    }

    public String getquantidade_unidade() {
        return quantidadeUnidade;
    }

    public String getcod_barra_un() {
        return codBarraUn;
    }

    public String getcod_barra_cx() {return codBarraCx;}

    public String getcod_barra_etiqueta() {return codBarraEtiqueta;}

    public String getquantidade_unitaria_caixa() {
        return quantidadeUnitariaCaixa;
    }

    public String getEmbalagem() { return embalagem; }

    public int getRua() {
        return rua;
    }

    public int getPredio() {
        return predio;
    }

    public int getNivel() {
        return nivel;
    }

    public String getApto() {
        return apto;
    }

    public String getdtval() {
        return dtval;
    }

    public String getItemConferido() {
        return itemConferido;
    }

    public String getQtdConferido() {
        return qtdConferido;
    }

    public String getCodendereco() {
        return codendereco;
    }

    public String getQtdFalta() {
        return qtdFalta;
    }

    public void setQtdFalta(String qtdFalta) {
        this.qtdFalta = qtdFalta;
    }

    public void setNumero(String numero) { this.numero = numero; }

    public void setCodigoProduto(String codigoProduto) { this.codigoProduto = codigoProduto; }

    public void setDescricao(String descricao) { this.descricao = descricao; }

    public void setQuantidadeUnitariaCaixa(String quantidadeUnitariaCaixa) { this.quantidadeUnitariaCaixa = quantidadeUnitariaCaixa; }

    public void setQuantidadeTotal(String quantidadeTotal) { this.quantidadeTotal = quantidadeTotal; }

    public void setQuantidadeCaixas(String quantidadeCaixas) { this.quantidadeCaixas = quantidadeCaixas; }

    public void setQuantidadeUnidade(String quantidadeUnidade) { this.quantidadeUnidade = quantidadeUnidade; }

    public void setCodBarraUn(String codBarraUn) { this.codBarraUn = codBarraUn; }

    public void setCodBarraCx(String codBarraCx) { this.codBarraCx = codBarraCx; }

    public void setCodBarraEtiqueta(String codBarraEtiqueta) { this.codBarraEtiqueta = codBarraEtiqueta; }

    public void setRua(int rua) { this.rua = rua; }

    public void setPredio(int predio) { this.predio = predio; }

    public void setNivel(int nivel) { this.nivel = nivel; }

    public void setApto(String apto) { this.apto = apto; }

    public void setDtval(String dtval) { this.dtval = dtval; }

    public void setQtdConferido(String qtdConferido) { this.qtdConferido = qtdConferido; }

    public void setQtdCortada(String qtdCortada) { this.qtdCortada = qtdCortada; }

    public void setDataInicioConferencia(String dataInicioConferencia) { this.dataInicioConferencia = dataInicioConferencia; }

    public void setDataFimConferencia(String dataFimConferencia) { this.dataFimConferencia = dataFimConferencia; }

    public String getDataInicioConferencia() {
        return dataInicioConferencia;
    }

    /**
     * True once dataInicioConferencia holds any non-empty text, whatever its format; null or ""
     * means not started.
     */
    public boolean isConferenciaIniciada() {
       return dataInicioConferencia != null && !dataInicioConferencia.equals("");
    }

    public String getDataFimConferencia() {
        return dataFimConferencia;
    }

    public void setEmbalagem(String embalagem) { this.embalagem = embalagem; }

    public void setCoordenadas(String coordenadas) { this.coordenadas = coordenadas; }

    public String getCoordenadas() { return coordenadas; }

    public void setBattery(float battery) { this.battery = battery;    }

    public float getBattery() { return battery; }

    public void setErros(String erros) { this.erros = erros; }

    public void setErrosend(String errosend) { this.errosend = errosend; }

    public String getMultiplicar() { return multiplicar; }

    public void setMultiplicar(String multiplicar) { this.multiplicar = multiplicar; }

    public int getPular() { return pular; }

    public void setPular(int pular) { this.pular = pular;    }

    public int getEstoque() { return estoque; }

    public void setEstoque(int estoque) { this.estoque = estoque;    }

    public String getExibequantidade() { return exibequantidade; }

    public void setExibequantidade(String exibequantidade) { this.exibequantidade = exibequantidade;    }

    public String getPermitirconfmanual() { return permitirconfmanual; }

    public void setPermitirconfmanual(String permitirconfmanual) { this.permitirconfmanual = permitirconfmanual;    }

    public int getQtdConferidoInt() {
        try {
            // Integer.parseInt throws for null, empty, non-numeric or out-of-int-range text; every
            // such case is caught, logged under QTD_CONFERIDA and reported as 0.
            return Integer.parseInt(qtdConferido);
        } catch (Exception e){
            Log.e("QTD_CONFERIDA", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }

    /**
     * Adds qtd to the checked count only when it does not exceed what remains, and returns whether
     * it did. Example: total 10, cortada 2, conferido 3, falta 1 leaves 4; qtd 4 stores "7" and
     * returns true, while qtd 5 changes nothing and returns false.
     */
    public boolean addQtdConferido(int qtd) {
        boolean result = false;

        if(qtd <= getQuantidadeAConferirInt()) {
            // Rebuilds the string from the parsed count, so an unparseable qtdConferido is
            // replaced outright: with qtdConferido null and qtd 3 the field becomes "3".
            setQtdConferido((getQtdConferidoInt() + qtd) + "");
            result = true;
        }
        return result;
    }

    public int getQuantidadeTotalInt() {
        try {
            // An unparseable total counts as 0, so with no cuts, checks or shortfalls recorded
            // nothing remains to check.
            return Integer.parseInt(quantidadeTotal);
        } catch (Exception e){
            Log.e("QTD_TOTAL", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }

    // Restante a conferir: total menos cortado, já conferido e em falta
    public int getQuantidadeAConferirInt() {
        try {
            // Example: total 10, cortada 2, conferido 3, falta 1 gives 10 - 6 = 4. The result can
            // fall below 0 when the parts add up to more than the total, e.g. total 5 with
            // conferido 6 gives -1.
            return getQuantidadeTotalInt() - (getQuantidadeCortadaInt() + getQtdConferidoInt() + getQuantidadeFaltaInt());

        } catch (Exception e){
            Log.e("QTD_A_CONFERIR", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }

    public String getQuantidadeCortada() {
        return qtdCortada;
    }

    public int getQuantidadeCortadaInt() {
        try {
            return Integer.parseInt(qtdCortada);
        } catch (Exception e){
            Log.e("QTD_CORTADA", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }

    public int getQuantidadeFaltaInt() {
        try {
            return Integer.parseInt(this.qtdFalta);
        } catch (Exception e){
            Log.e("QTD_CORTADA", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }


    /**
     * Returns 0 for an unparseable value, so a caller that divides by this count must handle 0.
     */
    public int getQtdUnitariaCaixaInt() {
        try {
            return Integer.parseInt(this.quantidadeUnitariaCaixa);
        } catch (Exception e){
            Log.e("QTD_CORTADA", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }

    /**
     * Cuts everything still left by adding the remaining count to qtdCortada, after which
     * getQuantidadeAConferirInt returns 0. Example: total 10, cortada 2, conferido 3, falta 1
     * leaves 4, so qtdCortada becomes "6" and 10 - (6 + 3 + 1) = 0.
     */
    public void cortarQtdRestante(){
        this.qtdCortada = (getQuantidadeAConferirInt() + getQuantidadeCortadaInt()) + "";
    }

    /**
     * Adds qtd to qtdCortada only if it fits within the remaining count; otherwise throws a plain
     * Exception and leaves the field unchanged. Example: with 4 remaining and cortada 2, qtd 4
     * sets cortada to "6", while qtd 5 throws.
     */
    public void cortarQtd(int qtd) throws Exception {

        if(qtd <= getQuantidadeAConferirInt()) {
            this.qtdCortada = (getQuantidadeCortadaInt() + qtd) + "";
        }else{
            throw new Exception("Falha ao realizar corte");
        }
    }

    public long getDataUltimaConferencia() {
        return dataUltimaConferencia;
    }

    public void setDataUltimaConferencia(long dataUltimaConferencia) {
        this.dataUltimaConferencia = dataUltimaConferencia;
    }

    public String getCodigobarrasmidle() {
        return codigobarrasmidle;
    }

    public void setCodigobarrasmidle(String codigobarrasmidle) {
        this.codigobarrasmidle = codigobarrasmidle;
    }

    public String getEmbalagemmidle() {
        return embalagemmidle;
    }

    public void setEmbalagemmidle(String embalagemmidle) {
        this.embalagemmidle = embalagemmidle;
    }

    /**
     * Unlike its setter, which takes text, this returns the parsed int, or 0 when
     * quantidadeunitariamidle is null or non-numeric.
     */
    public int getQuantidadeunitariamidle() {
        try {
            return Integer.parseInt(quantidadeunitariamidle);
        } catch (Exception e){
            Log.e("QTD_MIDLE", "Falha ao transformar em inteiro",e);
            return 0;
        }
    }

    public void setQuantidadeunitariamidle(String quantidadeunitariamidle) {
        this.quantidadeunitariamidle = quantidadeunitariamidle;
    }

    public String getUsamultiplo() {
        return usamultiplo;
    }

    public void setUsamultiplo(String usamultiplo) {
        this.usamultiplo = usamultiplo;
    }

    public String getItemfalta() {
        return itemfalta;
    }

    public void setItemfalta(String itemfalta) {
        this.itemfalta = itemfalta;
    }

    public String getPermite_corte() {
        return permite_corte;
    }

    public void setPermite_corte(String permite_corte) {
        this.permite_corte = permite_corte;
    }

    public String getCodoper() {
        return codoper;
    }

    public void setCodoper(String codoper) {
        this.codoper = codoper;
    }
}
