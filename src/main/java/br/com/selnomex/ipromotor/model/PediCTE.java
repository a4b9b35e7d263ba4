/*
 * Carries the same kind of line-item record as Pedi, with the same fields except that fotoprod,
 * ordenarua, bloqueado and codoper are absent and ehtransferencia, referencia and origem are
 * added. Data goes in through the full constructor or the setters and comes out through getters,
 * with no checks. The two quantity helpers return int rather than double: they parse the quantity
 * text and return 0 with a log entry when it cannot be read. Neither class extends the other, so a
 * change to one class's fields or helpers does not carry over to the other.
 */
package br.com.selnomex.ipromotor.model;

import android.util.Log;

public class PediCTE {

    //COLUNAS
    String numero,codigo_produto,descricao,quantidade_unitaria_caixa,quantidade_total,
            quantidade_caixas,quantidade_unidade,cod_barra_un,cod_barra_cx, cod_barra_etiqueta;
    /**
     * The location numbers are int, so under the no-argument constructor they start at 0; apto
     * below is kept as text.
     */
    int rua,predio,nivel;
    /**
     * qtd_conferido and the earlier quantidade_total are the only text fields this class parses;
     * every other field is returned exactly as stored.
     */
    String apto,dtval,item_conferido,qtd_conferido,qtd_cortada,data_inicio_conferencia,
            data_fim_conferencia,embalagem,coordenadas;

    float battery;
    String codendereco, erros, errosend;

    String multiplicar;
    /**
     * Plain ints that need no parsing, unlike the String quantities.
     */
    int pular, estoque, numcaixa;

    String cod_barra_midle;
    String embmidle;
    String quantidade_midle;

    /**
     * Kept as text rather than boolean, so this class interprets no value of it; callers decide
     * what counts as true.
     */
    String ehtransferencia;

    /**
     * referencia and origem have no counterpart in Pedi; they are filled by the last two
     * constructor arguments or by their setters.
     */
    String referencia;

    String origem;

    /**
     * Leaves String fields null and numbers at zero, so both quantity helpers return 0 until the
     * quantity text is set.
     */
    public PediCTE() {
    }

    /**
     * Assigns each argument to the field of the same name. The final three arguments differ from
     * Pedi's constructor, so code that builds both types cannot share one argument list. Swapped
     * String arguments still compile, so the declared order must be followed.
     */
    public PediCTE(String numero, String codigo_produto , String descricao,
                   String quantidade_unitaria_caixa, String quantidade_total,
                   String quantidade_caixas, String quantidade_unidade,
                   String cod_barra_un, String cod_barra_cx, String cod_barra_etiqueta,
                   int rua, int predio, int nivel, String apto, String dtval,
                   String item_conferido, String qtd_conferido,
                   String qtd_cortada, String data_inicio_conferencia, String data_fim_conferencia, String embalagem, String coordenadas,
                   String codendereco,String erros,String errosend,String multiplicar, int pular, int estoque, int numcaixa
            ,String cod_barra_midle, String embmidle, String quantidade_midle, String ehtransferencia, String referencia, String origem) {
        this.numero = numero;
        this.codigo_produto = codigo_produto;
        this.descricao = descricao;
        this.quantidade_unitaria_caixa = quantidade_unitaria_caixa;
        this.quantidade_total = quantidade_total;
        this.quantidade_caixas = quantidade_caixas;
        this.quantidade_unidade = quantidade_unidade;
        this.cod_barra_un = cod_barra_un;
        this.cod_barra_cx = cod_barra_cx;
        this.cod_barra_etiqueta = cod_barra_etiqueta;
        this.rua = rua;
        this.predio = predio;
        this.nivel = nivel;
        this.apto = apto;
        this.dtval = dtval;
        this.item_conferido = item_conferido;
        this.qtd_conferido = qtd_conferido;
        this.qtd_cortada = qtd_cortada;
        this.data_inicio_conferencia = data_inicio_conferencia;
        this.data_fim_conferencia = data_fim_conferencia;
        this.embalagem = embalagem;
        this.coordenadas = coordenadas;
        this.battery = battery;
        this.codendereco = codendereco;
        this.erros = erros;
        this.errosend = errosend;
        this.multiplicar = multiplicar;
        this.pular = pular;
        this.estoque = estoque;
        this.numcaixa = numcaixa;
        this.cod_barra_midle = cod_barra_midle;
        this.embmidle= embmidle;
        this.quantidade_midle = quantidade_midle;
        this.ehtransferencia = ehtransferencia;
        this.referencia = referencia;
        this.origem = origem;
    }

    /*  ****************** GETTERS ****************** */

    public String getNumero() {
        return numero;
    }

    public String getCodigo_produto() {
        return codigo_produto;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Returns the same field as getquantidade_unitaria_caixa; the two getters always agree.
     */
    public String gestquantidade_unitaria_caixa() {
        return quantidade_unitaria_caixa;
    }

    public String getquantidade_total() {
        return quantidade_total;
    }

    public String getquantidade_caixas() {
        return quantidade_caixas;
    }

    public String getquantidade_unidade() {
        return quantidade_unidade;
    }

    public String getcod_barra_un() {
        return cod_barra_un;
    }

    public String getcod_barra_cx() {
        return cod_barra_cx;
    }

    public String getcod_barra_etiqueta() {
        return cod_barra_etiqueta;
    }

    public String getquantidade_unitaria_caixa() {
        return quantidade_unitaria_caixa;
    }

    public String getEmbalagem() {
        return embalagem;
    }

    /**
     * Returns the stored int, which is 0 unless set by the constructor or setRua.
     */
    public int getrua() {
        return rua;
    }

    public int getpredio() {
        return predio;
    }

    public int getnivel() {
        return nivel;
    }

    public String getapto() {
        return apto;
    }

    public String getdtval() {
        return dtval;
    }

    public String getItem_conferido() {
        return item_conferido;
    }

    public String getQtd_conferido() {
        return qtd_conferido;
    }

    public String getQtd_cortada() {
        return qtd_cortada;
    }

    public String getData_inicio_conferencia() {
        return data_inicio_conferencia;
    }

    public String getData_fim_conferencia() {
        return data_fim_conferencia;
    }

    public String getCoordenadas() {
        return coordenadas;
    }

    public String getCodendereco() {
        return codendereco;
    }

    public float getBattery() {
        return battery;
    }

    public String getErros() {
        return erros;
    }

    /*  ****************** SETTERS ****************** */

    public void setNumero(String numero) { this.numero = numero; }

    public void setCodigo_produto(String codigo_produto) {this.codigo_produto = codigo_produto; }

    public void setDescricao(String descricao) { this.descricao = descricao; }

    /**
     * Stores the text as given; no trimming or numeric check happens until a parse helper reads
     * it.
     */
    public void setQuantidade_unitaria_caixa(String quantidade_unitaria_caixa) {
        this.quantidade_unitaria_caixa = quantidade_unitaria_caixa;
    }

    public void setQuantidade_total(String quantidade_total) {
        this.quantidade_total = quantidade_total;
    }

    public void setQuantidade_caixas(String quantidade_caixas) {
        this.quantidade_caixas = quantidade_caixas;
    }

    public void setQuantidade_unidade(String quantidade_unidade) {
        this.quantidade_unidade = quantidade_unidade;
    }

    public void setCod_barra_un(String cod_barra_un) {
        this.cod_barra_un = cod_barra_un;
    }

    public void setCod_barra_cx(String cod_barra_cx) {
        this.cod_barra_cx = cod_barra_cx;
    }

    public void setCod_barra_etiqueta(String cod_barra_etiqueta) {
        this.cod_barra_etiqueta = cod_barra_etiqueta;
    }

    public void setRua(int rua) {
        this.rua = rua;
    }

    public void setPredio(int predio) {
        this.predio = predio;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public void setApto(String apto) {
        this.apto = apto;
    }

    public void setDtval(String dtval) {
        this.dtval = dtval;
    }

    public void setItem_conferido(String item_conferido) {
        this.item_conferido = item_conferido;
    }

    public void setQtd_conferido(String qtd_conferido) {
        this.qtd_conferido = qtd_conferido;
    }

    public void setQtd_cortada(String qtd_cortada) {
        this.qtd_cortada = qtd_cortada;
    }

    public void setData_inicio_conferencia(String data_inicio_conferencia) {
        this.data_inicio_conferencia = data_inicio_conferencia;
    }

    public void setData_fim_conferencia(String data_fim_conferencia) {
        this.data_fim_conferencia = data_fim_conferencia;
    }

    public void setEmbalagem(String embalagem) {
        this.embalagem = embalagem;
    }

    public void setCoordenadas(String coordenadas) {
        this.coordenadas = coordenadas;
    }

    public void setBattery(float battery) {
        this.battery = battery;
    }

    public void setErros(String erros) {
        this.erros = erros;
    }

    public void setCodendereco(String codendereco) {
        this.codendereco = codendereco;
    }

    public String getErrosend() {
        return errosend;
    }

    public void setErrosend(String errosend) {
        this.errosend = errosend;
    }

    public String getMultiplicar() {
        return multiplicar;
    }

    public void setMultiplicar(String multiplicar) {
        this.multiplicar = multiplicar;
    }

    public int getPular() {
        return pular;
    }

    public void setPular(int pular) {
        this.pular = pular;
    }

    public int getEstoque() {
        return estoque;
    }

    public void setEstoque(int estoque) {
        this.estoque = estoque;
    }

    public int getNumcaixa() {
        return numcaixa;
    }

    public void setNumcaixa(int numcaixa) {
        this.numcaixa = numcaixa;
    }

    /**
     * Returns the raw stored text, possibly null, without interpreting it.
     */
    public String getEhtransferencia() {
        return ehtransferencia;
    }

    public void setEhtransferencia(String ehtransferencia) {
        this.ehtransferencia = ehtransferencia;
    }

    /**
     * Returns whatever the constructor or setReferencia last stored, with no formatting.
     */
    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getOrigem() {
        return origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public String getQuantidade_midle() {
        return quantidade_midle;
    }

    public void setQuantidade_midle(String quantidade_midle) {
        this.quantidade_midle = quantidade_midle;
    }

    public String getCod_barra_midle() {
        return cod_barra_midle;
    }

    public void setCod_barra_midle(String cod_barra_midle) {
        this.cod_barra_midle = cod_barra_midle;
    }

    public String getEmbmidle() {
        return embmidle;
    }

    public void setEmbmidle(String embmidle) {
        this.embmidle = embmidle;
    }

    /*****************QTD FUNTIONS********************/
    public int getQtdConferidoInt() {
        // Parses qtd_conferido into an int: "7" gives 7, while "7.0", " 7" or null makes
        // Integer.parseInt throw. The exception is logged and the method returns 0. Pedi's version
        // of this method returns double, so callers moving between the two types see different
        // return types.
        int qtdInt = 0;
        try {
            // A leading sign is accepted, so "-2" returns -2; digits beyond the int range throw
            // and fall back to 0.
            qtdInt = Integer.parseInt(this.qtd_conferido);
        } catch (Exception e) {
            // Catching any Exception means this getter never throws for any stored text; the
            // failure is only visible in the Android log under QTD_CONFERIDA.
            Log.e("QTD_CONFERIDA", "Falha ao transformar em inteiro", e);
        }
        return qtdInt;
    }

    public int getQuantidadeTotalInt() {
        // Applies the same parse-with-fallback to quantidade_total and logs under QTD_TOTAL. For
        // example, "30" gives 30, while "30 unidades" gives 0, which callers cannot tell apart
        // from a real total of zero.
        int qtdInt = 0;
        try {
            qtdInt = Integer.parseInt(this.quantidade_total);
        } catch (Exception e) {
            Log.e("QTD_TOTAL", "Falha ao transformar em inteiro", e);
        }
        return qtdInt;
    }
}
