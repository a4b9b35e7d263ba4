/*
 * Carries one record as a mutable set of values, all strings except one date-time that is parsed
 * from text on the way in. Values arrive through the 28-argument constructor, or through setters
 * after one of the shorter constructors. inicio, fim, enviado and dataHoraAtividade are not
 * constructor parameters and are filled only by their setters. Apart from setDataHoraAtividade,
 * each setter stores its argument unchanged and each getter returns the field as is.
 */
package br.com.selnomex.ipromotor.model;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Pedc {

	/**
	 * Fields have package access, so other classes in this package can change them without going
	 * through the setters.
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
	String informa_volume_separado;
	String volume_separado;
	String idvolume;
	/**
	 * The only non-String field; it is filled only by setDataHoraAtividade and stays null until
	 * that is called.
	 */
	Date   dataHoraAtividade;
	String agrupado;
	String numagrupamento;
	String codoper;
	String codcaixasep;
	String utilizacaixasep;


	/**
	 * Sets only palete; every other field stays null.
	 */
	public Pedc(String palete) {
		this.palete = palete;
	}

	public Pedc() {
	}

	/**
	 * Twenty-eight positional String arguments, so a swapped pair compiles and stores values under
	 * the wrong names. The first twenty-three positions, id through idvolume, match the PedcCTE
	 * constructor one for one. Positions 24 to 28 differ between the two classes.
	 */
	public Pedc(String id,
				String codcli,
				String cliente,
				String destino,
				String numped,
				String numcarweb,
				String itens,
				String prioridade,
				String codbox,
				String sequencia,
				String peso,
				String palete,
				String observacao,
				String numcaixa,
				String qtdpulos,
				String tempo,
				String idbloqueio,
				String bloqueado,
				String separados,
				String volumes,
				String tipo_produto,
				String informa_volume_separado,
				String idvolume,
				String agrupado,
				String numagrupamento,
				String codoper,
				String codcaixasep,
				String utilizacaixasep) {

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
		// The parameter qtdpulos is stored in the field qtpulos, which is read back through
		// getQtpulos.
		this.qtpulos    			 = qtdpulos;
		this.tempo      			 = tempo;
		this.idbloqueio 			 = idbloqueio;
		this.bloqueado  			 = bloqueado;
		this.separados  			 = separados;
		this.volumes    			 = volumes;
		this.tipo_produto			 = tipo_produto;
		this.informa_volume_separado = informa_volume_separado;
		volume_separado 			 = volume_separado;
		this.idvolume 				 = idvolume;
		this.agrupado				 = agrupado;
		this.numagrupamento			 = numagrupamento;
		this.codoper				 = codoper;
		this.codcaixasep             = codcaixasep;
		this.utilizacaixasep         = utilizacaixasep;

	}

	/**
	 * Getters return the stored reference unchanged; a field that was never set returns null.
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
	 * enviado, like inicio and fim, has no constructor parameter, so outside the package this
	 * setter is the only way to give it a value.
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
	 * Returns null if setDataHoraAtividade has never been called on this instance.
	 */
	public Date getDataHoraAtividade() { return dataHoraAtividade; }

	/**
	 * Takes text rather than a Date, so a parse failure never reaches the caller; it is replaced
	 * by the current time.
	 */
	public void setDataHoraAtividade(String dataHoraAtividade) {

		try {
			// A new formatter per call means no SimpleDateFormat is shared, since that class is
			// not thread-safe. The pattern expects a two-digit day, two-digit month and four-digit
			// year, then 24-hour hours, minutes and seconds. Because the formatter is lenient by
			// default, an out-of-range value such as month 13 rolls over into the next year
			// instead of failing.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			this.dataHoraAtividade = sdf.parse(dataHoraAtividade);
		} catch(Exception e) {
			// Any exception from parsing lands here, including text that does not fit the pattern;
			// it is logged under the tag dataHoraAtividade.
			Log.e("dataHoraAtividade", e.getMessage(), e);
			// Falls back to the moment of the call, so the field is never null after this setter
			// runs. A caller that must detect bad input has to check the text before calling.
			this.dataHoraAtividade = new Date();
		}
	}

	public String   getIdvolume(){return idvolume;}
	public void setIdvolume(String idvolume) {
		this.idvolume = idvolume;
	}

	public String   getAgrupado(){return agrupado;}
	public void setAgrupado(String agrupado) {
		this.agrupado = agrupado;
	}

	public String   getNumagrupamento(){return numagrupamento;}
	public void setNumagrupamento(String numagrupamento) {
		this.numagrupamento = numagrupamento;
	}

	public String   getCodoper(){return codoper;}
	public void setCodoper(String codoper) {
		this.codoper = codoper;
	}

	public String   getCodcaixasep(){return codcaixasep;}
	public void setCodcaixasep(String codcaixasep) {
		this.codcaixasep = codcaixasep;
	}

	public String   getUtilizacaixasep(){return utilizacaixasep;}
	public void setUtilizacaixasep(String utilizacaixasep) {
		this.utilizacaixasep = utilizacaixasep;
	}

}
