/*
 * Sorts PedidoItemVolume entries by quantity with an unbalanced binary tree. Each node keeps one
 * entry; larger quantities go to volumeMaior and equal or smaller ones to volumeMenor.
 */
package br.com.selnomex.ipromotor.model;

import java.util.ArrayList;
import java.util.List;

public class VolumeOrdenado {

    public VolumeOrdenado(PedidoItemVolume volume){
        this.volumeAtual = volume;
    }

    VolumeOrdenado volumeMaior = null;
    VolumeOrdenado volumeMenor = null;
    PedidoItemVolume volumeAtual = null;

    public void adicionarVolume(PedidoItemVolume volume){

        // A null volume throws NullPointerException here.
        if (volume.getQuantidade() > this.volumeAtual.getQuantidade()){
            if (this.volumeMaior == null){
                this.volumeMaior = new VolumeOrdenado(volume);
            }else {
                this.volumeMaior.adicionarVolume(volume);
            }
        }else {
            if (this.volumeMenor == null){
                this.volumeMenor = new VolumeOrdenado(volume);
            }else {
                this.volumeMenor.adicionarVolume(volume);
            }
        }


    }

    /**
     * Visits volumeMaior, then this node, then volumeMenor, giving descending quantity: inserting
     * 5, 8, 5, 2 yields 8, 5, 5, 2, with the first 5 ahead of the second.
     */
    public List<PedidoItemVolume> obterListaDecrescente(){

        List<PedidoItemVolume> lista = new ArrayList<PedidoItemVolume>();

        if (this.volumeMaior != null){
            lista.addAll(this.volumeMaior.obterListaDecrescente());
        }

        lista.add(this.volumeAtual);

        if (this.volumeMenor != null){
            lista.addAll(this.volumeMenor.obterListaDecrescente());
        }

        return  lista;

    }
}
