/*
 * Holds one volume as private fields, set only through setters since there is no constructor with
 * arguments. The fields are Id, PaleteId, ClienteId, Numped and Carregamento. Location is kept as
 * Rua, Predio, Apto and Nivel plus an Endereco String and CodEndereco, beside a Conferido flag
 * with its date-time String. toString gives a short label from Id and Numped.
 */
package br.com.selnomex.ipromotor.model;

public class Volume {

    /**
     * Field names start with a capital letter; setters write them as Id = id, which works because
     * Java names are case-sensitive, so the parameter does not hide the field.
     */
    private String Id;
    private String PaleteId;
    private int ClienteId;
    private int Numped;
    private int Carregamento;
    private int Rua;
    private int Predio;
    private int Apto;
    private int Nivel;
    /**
     * Defaults to false; setConferido does not touch DataHoraConferido, so the two can disagree.
     */
    private boolean Conferido;
    private String DataHoraConferido;
    /**
     * Kept alongside the int location parts and CodEndereco; no code here keeps them consistent.
     */
    private String Endereco;
    private int Deposito;
    private int CodEndereco;
    private String Tipovolume;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPaleteId() {
        return PaleteId;
    }

    public void setPaleteId(String paleteId) {
        PaleteId = paleteId;
    }

    public int getClienteId() {
        return ClienteId;
    }

    public void setClienteId(int clienteId) {
        ClienteId = clienteId;
    }

    public int getNumped() {
        return Numped;
    }

    public void setNumped(int numped) {
        Numped = numped;
    }

    public int getCarregamento() {
        return Carregamento;
    }

    public void setCarregamento(int carregamento) {
        Carregamento = carregamento;
    }

    public int getRua() {
        return Rua;
    }

    public void setRua(int rua) {
        Rua = rua;
    }

    public int getPredio() {
        return Predio;
    }

    public void setPredio(int predio) {
        Predio = predio;
    }

    public int getApto() {
        return Apto;
    }

    public void setApto(int apto) {
        Apto = apto;
    }

    public int getNivel() {
        return Nivel;
    }

    public void setNivel(int nivel) {
        Nivel = nivel;
    }

    public boolean isConferido() {
        return Conferido;
    }

    public void setConferido(boolean conferido) {
        Conferido = conferido;
    }

    public String getDataHoraConferido() {
        return DataHoraConferido;
    }

    public void setDataHoraConferido(String dataHoraConferido) {
        DataHoraConferido = dataHoraConferido;
    }


    public int getDeposito() {
        return Deposito;
    }

    public void setDeposito(int deposito) {
        Deposito = deposito;
    }

    public String getEndereco() {
        return Endereco;
    }

    public void setEndereco(String endereco) {
        Endereco = endereco;
    }

    public int getCodEndereco() {
        return CodEndereco;
    }

    public void setCodEndereco(int codEndereco) {
        CodEndereco = codEndereco;
    }


    public String getTipovolume() { return Tipovolume; }

    public void setTipovolume(String tipovolume) { Tipovolume = tipovolume; }

    /**
     * Formats as "Id - Numped": Id "A7" with Numped 1234 gives "A7 - 1234", and a null Id prints
     * as "null".
     */
    @Override
    public String toString() {
        return String.format("%s - %d", Id, Numped);
    }
}
