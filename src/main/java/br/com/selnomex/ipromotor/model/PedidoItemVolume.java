/*
 * Holds one item entry keyed by codEtiqueta, with numPedido, codProduto, an int quantity, a
 * date-time kept as a String and a three-state status. The constructor turns an int status code
 * into the enum, and getStatusString turns the enum back into a one-letter String.
 */
package br.com.selnomex.ipromotor.model;

public class PedidoItemVolume {


    /**
     * Maps status by value: 0 gives NAO_CONFERIDO, 1 gives CONFERIDO, and every other int, such as
     * 2 or -1, gives CANCELADO, so no code is rejected.
     */
    public PedidoItemVolume(String codEtiqueta, String numPedido, String codProduto, String dataHora, int quantidade, int status) {
        this.codEtiqueta = codEtiqueta;
        this.numPedido = numPedido;
        this.codProduto = codProduto;
        this.quantidade = quantidade;
        this.dataHora = dataHora;

        if (status == 0 ){

            this.status = StatusEtiqueta.NAO_CONFERIDO;

        }else if (status == 1) {

            this.status = StatusEtiqueta.CONFERIDO;

        }else {

            this.status = StatusEtiqueta.CANCELADO;

        }
    }

    private String codEtiqueta;
    private String numPedido;
    private String codProduto;
    /**
     * A plain int with no range check; VolumeOrdenado orders entries by this value.
     */
    private int quantidade;
    private String dataHora;
    /**
     * Never null after the constructor; only setStatus can make it null.
     */
    private StatusEtiqueta status;

    public enum StatusEtiqueta{
        NAO_CONFERIDO,
        CONFERIDO,
        CANCELADO
    }

    public String getCodEtiqueta() {
        return codEtiqueta;
    }

    public void setCodEtiqueta(String codEtiqueta) {
        this.codEtiqueta = codEtiqueta;
    }

    public String getNumPedido() {
        return numPedido;
    }

    public void setNumPedido(String numPedido) {
        this.numPedido = numPedido;
    }

    public String getCodProduto() {
        return codProduto;
    }

    public void setCodProduto(String codProduto) {
        this.codProduto = codProduto;
    }

    public int getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(int quantidade) {
        this.quantidade = quantidade;
    }

    public StatusEtiqueta getStatus() {
        return status;
    }

    /**
     * CONFERIDO gives "C"; both NAO_CONFERIDO and CANCELADO give "N", so the string cannot tell
     * those two apart.
     */
    public String getStatusString() {
        if (status == StatusEtiqueta.CONFERIDO){
            return "C";
        }else {
            return "N";
        }
    }

    /**
     * Accepts null. getStatusString then returns "N".
     */
    public void setStatus(StatusEtiqueta status) {
        this.status = status;
    }

    public String getDataHora() {
        return dataHora;
    }

    public void setDataHora(String dataHora) {
        this.dataHora = dataHora;
    }

}
