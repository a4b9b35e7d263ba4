/*
 * Carries one record as mutable String fields: the same first set of values as Pedc, plus
 * ehtransferencia, referencia, nomedestinatario, cidadedestinatario and origem. It has no
 * date-time field and none of Pedc's agrupado, numagrupamento, codoper, codcaixasep or
 * utilizacaixasep fields. Values come in through the 28-argument constructor, or through setters
 * after a shorter constructor. Every getter and setter passes its value through unchanged, so
 * interpreting numbers and flags is left to callers.
 */
package br.com.selnomex.ipromotor.model;

public class PedcCTE {
	
	/**
	 * Every field is a String with package access, so classes in this package can read and write
	 * them directly.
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
	/**
	 * inicio, fim and enviado are not constructor parameters; they stay null until their setters
	 * run.
	 */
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
	String informa_volume_separado;
	String volume_separado;
	String idvolume;
	/**
	 * A text flag; no code here checks or normalises its value, so callers must agree on its
	 * format.
	 */
	String ehtransferencia;
	String referencia;
	String nomedestinatario;
	String cidadedestinatario;
	String origem;
	

	 /**
	  * Sets only palete; the rest stays null.
	  */
	 public PedcCTE(String palete) {
		    this.palete = palete;    
	 }
	 
	 /**
	  * Leaves every field null.
	  */
	 public PedcCTE() {
	 }

	 /**
	  * Twenty-eight positional String arguments, all of one type, so a misplaced argument compiles
	  * and lands in the wrong field. Positions 1 to 23 match the Pedc constructor, so the same
	  * values can be passed in the same order. Positions 24 to 28 instead carry ehtransferencia,
	  * referencia, nomedestinatario, cidadedestinatario and origem.
	  */
	 public PedcCTE(String id, String codcli, String cliente, String destino, String numped, String numcarweb, String itens,
			 String prioridade, String codbox, String sequencia, String peso, String palete, String observacao,
			 String numcaixa, String qtdpulos, String tempo, String idbloqueio, String bloqueado, String separados,
			 String volumes, String tipo_produto, String informa_volume_separado,
			 String idvolume, String ehtransferencia, String referencia, String nomedestinatario,
			 String cidadedestinatario, String origem) {

		    this.id         			 = id;
		    this.codcli     			 = codcli;
		    this.cliente    			 = cliente;
		    this.destino    			 = destino;
		    this.numped     			 = numped;
		    this.numcarweb  			 = numcarweb;
		    this.itens      			 = itens;
		    this.prioridade 			 = prioridade;
		    this.codbox     			 = codbox;
		    this.sequencia  			 = sequencia;
		    this.peso       			 = peso;
		    this.palete     			 = palete;
		    this.observacao 			 = observacao;
		    this.numcaixa   			 = numcaixa;
		    // The parameter qtdpulos ends up in the field qtpulos, which is read back through
		    // getQtpulos.
		    this.qtpulos    			 = qtdpulos;
		    this.tempo      			 = tempo;
		    this.idbloqueio 			 = idbloqueio;
		    this.bloqueado  			 = bloqueado;
		    this.separados  			 = separados;
		    this.volumes    			 = volumes;
			this.tipo_produto			 = tipo_produto;
			this.informa_volume_separado = informa_volume_separado;
			volume_separado              = volume_separado;
			this.idvolume                = idvolume;
			this.ehtransferencia		 = ehtransferencia;
			this.referencia				 = referencia;
			this.nomedestinatario		 = nomedestinatario;
			this.cidadedestinatario		 = cidadedestinatario;
			this.origem					 = origem;
		}

	 /**
	  * Getters return stored references as is; anything never set reads as null.
	  */
	 public String   getId(){return id;}
	 public String   getCodcli(){return codcli;}
	 public String   getCliente(){return cliente;}
	 public String   getDestino(){return destino;}
	 public String   getNumped(){return numped;}
	 public String   getNumcarweb(){return numcarweb;}
	 public String   getItens(){return itens;}
	 public String   getPrioridade(){return prioridade;}
	 public String   getCodbox(){return codbox;}
	 public String   getSequencia(){return sequencia;}
	 public String   getPalete(){return palete;}
	 public String   getPeso(){return peso;}
	 public String   getInicio(){return inicio;}
	 public String   getFim(){return fim;}
	 public String   getEnviado(){return enviado;}
	 public String   getObservacao(){return observacao;}
	 public String   getNumcaixa(){return numcaixa;}
	 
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
	 * enviado has no constructor parameter, so outside the package this setter is the only way to
	 * fill it.
	 */
	public void setEnviado(String enviado) {
		this.enviado= enviado;
	}

	public void setInicio(String inicio) {
		this.inicio = inicio;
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
	
	public String   getQtpulos(){return qtpulos;}
	public void setQtpulos(String qtpulos) {
		this.qtpulos = qtpulos;
	}
	
	public String   getTempo(){return tempo;}
	public void setTempo(String tempo) {
		this.tempo = tempo;
	}

	public String   getIdbloqueio(){return idbloqueio;}
	public void setIdbloqueio(String idbloqueio) {
		this.idbloqueio = idbloqueio;
	}

	public String   getBloqueado(){return bloqueado;}
	public void setBloqueado(String bloqueado) {
		this.bloqueado = bloqueado;
	}

	public String   getSeparados(){return separados;}
	public void setSeparados(String separados) {
		this.separados = separados;
	}

	public String   getVolumes(){return volumes;}
	public void setVolumes(String volumes) {
		this.volumes = volumes;
	}

	public String   getTipo_produto(){return tipo_produto;}
	public void setTipo_produto(String tipo_produto) {
		this.tipo_produto = tipo_produto;
	}

	public String   getInforma_volume_separado(){return informa_volume_separado;}
	public void setInforma_volume_separado(String informa_volume_separado) {
		this.informa_volume_separado = informa_volume_separado;
	}

	public String   getVolume_separado(){return volume_separado;}
	public void setVolume_separado(String volume_separado) {
		this.volume_separado = volume_separado;
	}

	/**
	 * Returns the text exactly as stored, with no conversion to a boolean.
	 */
	public String getEhtransferencia() {
		return ehtransferencia;
	}

	public void setEhtransferencia(String ehtransferencia) {
		this.ehtransferencia = ehtransferencia;
	}
	
	public String getReferencia() {
		return referencia;
	}
	
	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}
	
	public String getNomedestinatario() {
		return nomedestinatario;
	}
	
	public void setNomedestinatario(String nomedestinatario) {
		this.nomedestinatario = nomedestinatario;
	}
	
	public String getCidadedestinatario() {
		return cidadedestinatario;
	}
	
	public void setCidadedestinatario(String cidadedestinatario) {
		this.cidadedestinatario = cidadedestinatario;
	}
	
	public String getOrigem() {
		return origem;
	}
	
	public void setOrigem(String origem) {
		this.origem = origem;
	}

	/**
	 * idvolume is the 23rd constructor argument, the last position shared with the Pedc
	 * constructor.
	 */
	public String   getIdvolume() { return idvolume; }

	public void setIdvolume(String idvolume) { this.idvolume = idvolume; }
	
}
