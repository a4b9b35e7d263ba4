/*
 * Builds a DatabaseHelper on the test application and inserts one Pedc header and one Pedi item,
 * both under order number 5001. It reads the header back by that number, fetches the item by
 * number and status, and checks that an unknown number yields null.
 */
package br.com.selnomex.ipromotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;

/** The local database: its tables are created and an order header and item go in and come back. */
public class DatabaseHelperTest extends AppTestBase {

    @Test
    public void storesAndReadsBackAnOrderHeaderAndItem() {
        DatabaseHelper db = new DatabaseHelper(app);

        Pedc header = new Pedc();
        header.setId("1");
        header.setNumped("5001");
        header.setCliente("MERCADO CENTRAL");
        header.setItens("1");
        header.setNumcaixa("1");
        assertTrue(db.newPedidoCabecalho(header));

        Pedi item = new Pedi();
        // The item carries the header's numped "5001", and both reads below use that number.
        item.setNumero("5001");
        item.setCodigo_produto("123");
        item.setDescricao("ARROZ 5KG");
        item.setQuantidade_total("6");
        item.setRua(2);
        item.setPredio(1);
        item.setNivel(1);
        item.setApto("3");
        item.setItem_conferido("N");
        item.setNumcaixa(1);
        assertTrue(db.newPedi(item));

        assertEquals("MERCADO CENTRAL", db.getPedidoByNum("5001").getCliente());
        // "N" matches the item_conferido set above. The found item still has rua as the int 2.
        Pedi pending = db.getItemSepararbyNum("5001", "N", "0");
        assertEquals("123", pending.getCodigo_produto());
        assertEquals("ARROZ 5KG", pending.getDescricao());
        assertEquals(2, pending.getrua());
        // A number never inserted gives null, not an empty Pedc.
        assertNull(db.getPedidoByNum("9999"));
    }
}
