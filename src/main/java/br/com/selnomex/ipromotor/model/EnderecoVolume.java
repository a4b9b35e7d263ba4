/*
 * Holds location and count data for one volume: rua, predio, apto, nivel and deposito, counts of
 * volumes and checked volumes, qtdGrandeza, qtdMiudeza, qtdLeveza, idPalete, an address string and
 * an address code. There is no explicit constructor, so every field starts at zero or null and is
 * filled through setters. Being Serializable, an instance can be written to a stream or passed as
 * a serialized extra. Two checks report whether a location or an address code is filled.
 */
package br.com.selnomex.ipromotor.model;

import java.io.Serializable;

public class EnderecoVolume implements Serializable {

    private int rua;
    private int predio;
    private int apto;
    private int nivel;
    private int qtdVolumes;
    private int qtdConferido;
    private int deposito;
    private int qtdGrandeza;
    private int qtdMiudeza;
    private int qtdLeveza;
    private int idPalete;
    private String endereco;
    private int codEndereco;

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

    public int getApto() {
        return apto;
    }

    public void setApto(int apto) {
        this.apto = apto;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public int getQtdVolumes() {
        return qtdVolumes;
    }

    public void setQtdVolumes(int qtdVolumes) {
        this.qtdVolumes = qtdVolumes;
    }

    public int getQtdConferido() {
        return qtdConferido;
    }

    public void setQtdConferido(int qtdConferido) {
        this.qtdConferido = qtdConferido;
    }

    public int getDeposito() {
        return deposito;
    }

    public void setDeposito(int deposito) {
        this.deposito = deposito;
    }

    public int getQtdGrandeza() {
        return qtdGrandeza;
    }

    public void setQtdGrandeza(int qtdGrandeza) {
        this.qtdGrandeza = qtdGrandeza;
    }

    public int getQtdMiudeza() {
        return qtdMiudeza;
    }

    public void setQtdMiudeza(int qtdMiudeza) {
        this.qtdMiudeza = qtdMiudeza;
    }

    public int getQtdLeveza() {
        return qtdLeveza;
    }

    public void setQtdLeveza(int qtdLeveza) {
        this.qtdLeveza = qtdLeveza;
    }

    public int getIdPalete() {
        return idPalete;
    }

    public void setIdPalete(int idPalete) {
        this.idPalete = idPalete;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public int getCodEndereco() {
        return codEndereco;
    }

    public void setCodEndereco(int codEndereco) {
        this.codEndereco = codEndereco;
    }

    /**
     * Sums rua, predio, apto and nivel and leaves deposito out. All zero gives false, and rua 3
     * with the rest zero gives true; because it is a sum, rua 2 with nivel -2 also gives false.
     */
    public boolean temEndereco(){
        return (getRua() + getPredio() + getApto() +  getNivel()) > 0;
    }

    /**
     * Zero, the default, counts as no code; any positive code gives true and a negative one gives
     * false.
     */
    public boolean temCodEndereco(){
        return getCodEndereco() > 0;
    }
}
