/*
 * Holds a set of configuration values as plain strings. They are filled either through the
 * ten-argument constructor or one by one through the setters after the no-argument constructor. No
 * method converts, validates or defaults a value, so each flag or time reaches callers exactly as
 * stored, and null stays null.
 */
package br.com.selnomex.ipromotor.model;

public class Parametros {

    /**
     * Every field is a String with package access, so classes in the model package can read or
     * write it directly without the accessors.
     */
    String SeparaConfere;
    String Ordenacao;
    String PermitePular;
    String Usuario;
    String Matricula;
    String BloqueioInatividade;
    /**
     * Kept as text; turning it into a number, and handling a non-numeric or empty value, is up to
     * whoever reads it.
     */
    String TempoInatividade;
	String ObrigaTipoCaxa;
	String ControlaTipoCaixa;
	String ExibeBotaoCorte;

	/**
	 * Leaves every field null, so callers using this form must call each needed setter before
	 * reading.
	 */
	public Parametros() {}

    /**
     * The arguments are positional and all of type String. Swapping two of them still compiles and
     * stores each value under the other's name, so call sites must keep this exact order.
     */
    public Parametros (
						String separaConfere,
						String ordenacao,
						String permitepular,
						String usuario,
						String matricula,
						String bloqueioInatividade,
						String tempoInatividade,
						String obrigatipocaixa,
						String controlatipocaixa,
						String exibebotaocorte ) {

        SeparaConfere		= separaConfere;
        Ordenacao			= ordenacao;
        PermitePular		= permitepular;
        Usuario				= usuario;
        Matricula			= matricula;
        BloqueioInatividade	= bloqueioInatividade;
        TempoInatividade	= tempoInatividade;
        // The field and its accessors are spelled ObrigaTipoCaxa, so callers use getObrigaTipoCaxa
        // and setObrigaTipoCaxa even though this parameter is spelled obrigatipocaixa.
        ObrigaTipoCaxa		= obrigatipocaixa;
		ControlaTipoCaixa	= controlatipocaixa;
		ExibeBotaoCorte		= exibebotaocorte;
    }


    public String getSeparaConfere() {
        return SeparaConfere;
    }

    public void setSeparaConfere(String separaConfere) {
        SeparaConfere = separaConfere;
    }

    public String getOrdenacao() {
        return Ordenacao;
    }

    public void setOrdenacao(String ordenacao) {
        Ordenacao = ordenacao;
    }

    public String getPermitePular() {
        return PermitePular;
    }

    public void setPermitePular(String permitepular) {
        PermitePular = permitepular;
    }

    public String getUsuario() {
        return Usuario;
    }

    public void setUsuario(String usuario) {
        Usuario = usuario;
    }

    public String getMatricula() {
        return Matricula;
    }

    public void setMatricula(String matricula) {
        Matricula = matricula;
    }

    public String getBloqueioInatividade() {
        return BloqueioInatividade;
    }

    public void setBloqueioInatividade(String bloqueioInatividade) {
        BloqueioInatividade = bloqueioInatividade;
    }

    public String getTempoInatividade() {
        return TempoInatividade;
    }

    public void setTempoInatividade(String tempoInatividade) {
        TempoInatividade = tempoInatividade;
    }

	public String getObrigaTipoCaxa() {
		return ObrigaTipoCaxa;
	}

	public void setObrigaTipoCaxa(String obrigaTipoCaxa) {
		ObrigaTipoCaxa = obrigaTipoCaxa;
	}

	public String getControlaTipoCaixa() {
		return ControlaTipoCaixa;
	}

	public void setControlaTipoCaixa(String controlaTipoCaixa) {
		ControlaTipoCaixa = controlaTipoCaixa;
	}

	public String getExibeBotaoCorte() {
		return ExibeBotaoCorte;
	}

	public void setExibeBotaoCorte(String exibeBotaoCorte) {
		ExibeBotaoCorte = exibeBotaoCorte;
	}
}
