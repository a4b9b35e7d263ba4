/*
 * Holds one line item as a mutable record. It carries the product's identity and description,
 * quantities kept as text, several barcodes, a storage location split into rua, predio, nivel and
 * apto, check progress and timestamps, and status text such as errors and flags. Values come in
 * through the full constructor, or through the no-argument constructor followed by setters, and go
 * out through getters. Only the two quantity helpers at the end compute anything: they turn
 * quantity text into numbers and fall back to zero with a log entry when parsing fails.
 */
package br.com.selnomex.ipromotor.model;

import android.util.Log;

public class Pedi {

    /**
     * Quantities are stored as String, so any arithmetic on them must go through a parse such as
     * getQuantidadeTotalInt. The fields have package access, so classes in this package can read
     * or write them without going through the setters.
     */
    String numero,codigo_produto,descricao,quantidade_unitaria_caixa,quantidade_total,
            quantidade_caixas,quantidade_unidade,cod_barra_un,cod_barra_cx, cod_barra_etiqueta;

    /**
     * The location numbers are int, unlike apto, which is a String; under the no-argument
     * constructor they start at 0.
     */
    int rua,predio,nivel;

    /**
     * qtd_conferido is the text that getQtdConferidoInt parses. dtval and the two
     * data_*_conferencia fields are plain text, so no date format is checked anywhere in this
     * class.
     */
    String apto,dtval,item_conferido,qtd_conferido,qtd_cortada,data_inicio_conferencia,
            data_fim_conferencia,embalagem,coordenadas;

    float battery;
    String codendereco, erros, errosend;

    String multiplicar;
    /**
     * These three are int, so unlike the String quantities they need no parsing before arithmetic.
     */
    int pular, estoque, numcaixa;

    String cod_barra_midle;
    String embmidle;
    String quantidade_midle;

    String fotoprod;

    String ordenarua, bloqueado, codoper;

    /**
     * Leaves every String field null and every number at zero, so a caller building the object
     * this way must set each field it later reads. Until the quantity text is set, both quantity
     * helpers return 0.0.
     */
    public Pedi() {
    }

    /**
     * Copies each argument into the field of the same name. The int arguments rua, predio, nivel,
     * pular, estoque and numcaixa sit among String ones. Two String arguments passed in swapped
     * order still compile, so callers must match the declared order exactly.
     */
    public Pedi(String numero, String codigo_produto , String descricao,
                String quantidade_unitaria_caixa, String quantidade_total,
                String quantidade_caixas, String quantidade_unidade,
                String cod_barra_un, String cod_barra_cx, String cod_barra_etiqueta,
                int rua, int predio, int nivel, String apto, String dtval,
                String item_conferido, String qtd_conferido,
                String qtd_cortada, String data_inicio_conferencia, String data_fim_conferencia, String embalagem, String coordenadas,
                String codendereco,String erros,String errosend,String multiplicar, int pular, int estoque, int numcaixa
            ,String cod_barra_midle, String embmidle, String quantidade_midle, String fotoprod, String ordenarua, String bloqueado, String codoper) {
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
        this.fotoprod = fotoprod;
        this.ordenarua= ordenarua;
        this.bloqueado= bloqueado;
        this.codoper= codoper;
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
     * Returns the same field as getquantidade_unitaria_caixa, so the two getters always agree.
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
     * Returns the stored int as is, which is 0 unless the constructor or setRua supplied a value.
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

    /**
     * Returned as raw text; no value of it is interpreted in this class.
     */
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
     * Setters store the value exactly as given, with no trimming or numeric check. Text such as
     * "3,5" is accepted here and only fails later in the parse helpers.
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

    /**
     * Any int is accepted, including negatives; no range is enforced for rua, predio or nivel.
     */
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

    /**
     * multiplicar is text like the quantities, but no helper here parses it; callers must convert
     * it themselves.
     */
    public String getMultiplicar() {
        return multiplicar;
    }

    public void setMultiplicar(String multiplicar) {
        this.multiplicar = multiplicar;
    }

    /**
     * pular is a plain int returned as stored; this class never reads it itself.
     */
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

    public String getFotoprod() {
        return fotoprod;
    }

    public void setFotoprod(String fotoprod) {
        this.fotoprod = fotoprod;
    }

    public String getEmbmidle() {
        return embmidle;
    }

    public void setEmbmidle(String embmidle) {
        this.embmidle = embmidle;
    }

    public String getOrdenarua() {
        return ordenarua;
    }

    public void setOrdenarua(String ordenarua) {
        this.ordenarua = ordenarua;
    }

    public String getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(String bloqueado) {
        this.bloqueado = bloqueado;
    }

    public String getCodoper() {
        return codoper;
    }

    public void setCodoper(String codoper) {
        this.codoper = codoper;
    }

    /*****************QTD FUNTIONS********************/
    public double getQtdConferidoInt() {
        // Parses qtd_conferido as a whole number and widens it to double, so "12" gives 12.0. A
        // decimal such as "12.5", surrounding spaces, or null makes Integer.parseInt throw; the
        // exception is caught and logged, and the result stays 0.0. Callers therefore cannot tell
        // a real count of zero from unreadable text.
        double qtdInt = 0;
        try {
            // Integer.parseInt accepts a leading sign, so "-3" yields -3.0. Digits beyond the int
            // range also throw and fall back to 0.0.
            qtdInt = Integer.parseInt(this.qtd_conferido);
        } catch (Exception e) {
            // Catching Exception rather than only NumberFormatException means this getter never
            // throws for any stored text; the stack trace goes to the Android log under the tag
            // QTD_CONFERIDA.
            Log.e("QTD_CONFERIDA", "Falha ao transformar em inteiro", e);
        }
        return qtdInt;
    }

    public double getQuantidadeTotalInt() {
        // Applies the same parse-with-fallback to quantidade_total and logs under QTD_TOTAL. For
        // example, "24" gives 24.0, while "24 " with a trailing space gives 0.0.
        double qtdInt = 0;
        try {
            qtdInt = Integer.parseInt(this.quantidade_total);
        } catch (Exception e) {
            Log.e("QTD_TOTAL", "Falha ao transformar em inteiro", e);
        }
        return qtdInt;
    }
}
