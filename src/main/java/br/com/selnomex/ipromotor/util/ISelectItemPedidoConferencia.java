/*
 * Single-method callback that hands an ItemPedidoConferencia to its implementer.
 */
package br.com.selnomex.ipromotor.util;

import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;

public interface ISelectItemPedidoConferencia {
    void onSelect(ItemPedidoConferencia itemPedido);
}
