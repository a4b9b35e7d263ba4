/*
 * Single-method callback that passes a confirmed integer volume to whoever implements it.
 */
package br.com.selnomex.ipromotor.dialog;

public interface IConfirmarVolume {
    /**
     * Nothing here limits the range, so implementers must check the volume themselves.
     */
    void onConfirm(int volume);
}
