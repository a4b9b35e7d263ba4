/*
 * Walks one blind count of a bonus across three screens and then checks the backend. The search
 * screen lists the bonuses. Tapping bonus 502 opens its item list, and tapping the item opens the
 * count screen for a result. There a barcode for another product is refused and the product's box
 * code adds a whole box. The item list then gets a cancelled result and shows the count. Sending
 * stores one bonus_contagens row and removes the bonus from the next search.
 */
package br.com.selnomex.ipromotor.bonusprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.ui.bonus.conferencia.BonusConferenciaActivity;
import br.com.selnomex.ipromotor.ui.bonus.conferencia.BonusItemConferenciaActivity;
import br.com.selnomex.ipromotor.ui.bonus.pesquisa.PesquisaBonusActivity;

/** Blind check of a bonus, from the search screen to the count the server stores. */
public class ConferenciaCegaTest extends AppTestBase {

    @Test
    public void bonusCountedItemByItemIsSentStoredAndNoLongerListed() throws Exception {
        PesquisaBonusActivity pesquisa = Robolectric.buildActivity(PesquisaBonusActivity.class).setup().get();
        // The search button stays disabled until the screen is ready, so the click waits for it.
        waitUntil("the search button", () -> pesquisa.findViewById(R.id.btBuscarBonus).isEnabled());
        pesquisa.findViewById(R.id.btBuscarBonus).performClick();
        RecyclerView bonuses = pesquisa.findViewById(R.id.rvLista);
        // bonus 502: one product (oil, 20 a box) on two invoices
        assertTrue(visibleTexts(row(bonuses, 2, 1)).containsAll(Arrays.asList(
                "Bônus 502", "Data: 11/03/2025", "Itens: 1", "NFs: 2", "Fornecedor: OLEOS BRASIL SA")));
        // Tapping bonus 502's row passes its number to the item screen as the int extra bonus.
        row(bonuses, 2, 1).findViewById(R.id.container).performClick();
        Intent itensIntent = nextStartedActivity(pesquisa);
        assertEquals(502, itensIntent.getIntExtra("bonus", 0));

        BonusItemConferenciaActivity itens = Robolectric.buildActivity(BonusItemConferenciaActivity.class, itensIntent).setup().get();
        RecyclerView products = itens.findViewById(R.id.rvLista);
        row(products, 1, 0).findViewById(R.id.container).performClick();
        // The item screen is started for a result, so its intent is read from the for-result
        // record.
        Intent itemIntent = shadowOf(itens).getNextStartedActivityForResult().intent;
        assertEquals(1305, itemIntent.getIntExtra("codigoItembonus", 0));

        BonusConferenciaActivity item = Robolectric.buildActivity(BonusConferenciaActivity.class, itemIntent).setup().get();
        waitUntil("the product", () -> "Codprod: 1305".equals(text(item, R.id.frm_txt_codprod)));
        EditText validity = item.findViewById(R.id.edtDataValidade);
        validity.setText("/"); // a lone slash is cleared
        assertEquals("", validity.getText().toString());
        EditText barcode = item.findViewById(R.id.edtCodigoBarras);
        barcode.setText("7891234500016"); // the rice's EAN: not this product
        item.findViewById(R.id.btConferir).performClick();
        // The refusal is a dialog, and its neutral button closes it before the next read.
        dialogShowing("Código de barras inválido.").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        barcode.setText("17891234500037"); // the oil's box (DUN)
        // The box code counts the box's 20 units at once, and they appear on the counted tab.
        item.findViewById(R.id.btConferir).performClick();
        RecyclerView counted = item.findViewById(R.id.rvLista); // the "Conferidos" tab
        assertTrue(visibleTexts(row(counted, 1, 0)).containsAll(Arrays.asList("Quantidade", "20")));
        item.finish();

        // Robolectric does not pass results between activities, so the cancelled result is handed
        // back here. Even that result makes the list reload and show Qtd: 20.
        shadowOf(itens).receiveResult(itemIntent, Activity.RESULT_CANCELED, null);
        waitUntil("the item's count", () -> visibleTexts(row(products, 1, 0)).contains("Qtd: 20"));
        // Sending shows a success dialog, and dismissing it closes the item list.
        itens.findViewById(R.id.btEnviar).performClick();
        dialogShowing("Conferência enviada com sucesso.").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitUntil("the screen to close", itens::isFinishing);

        // Exactly one row must exist, for product 1305, with QTCONFERIDA 20 and QTAVARIA 0.
        List<JSONObject> stored = backend.where("bonus_contagens", "NUMBONUS", 502);
        assertEquals(1, stored.size());
        assertEquals(1305, stored.get(0).getInt("CODPROD"));
        assertEquals(20, stored.get(0).getInt("QTCONFERIDA"));
        assertEquals(0, stored.get(0).getInt("QTAVARIA"));

        // A new search on the still-open screen leaves only bonus 501, because 502 has been sent.
        pesquisa.findViewById(R.id.btBuscarBonus).performClick();
        waitUntil("the list without bonus 502", () -> bonuses.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(row(bonuses, 1, 0)).contains("Bônus 501"));
    }
}
