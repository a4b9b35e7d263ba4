/*
 * Checks that the drawer's entry item opens EntradaProdutoActivity on the server page for this
 * device. A bonus count is first sent through the app's own logistics client, so the page has a
 * waiting bonus to show. The test reads the requested URL from the WebView's shadow and fetches
 * that page itself. It then checks the bonus header and the item row.
 */
package br.com.selnomex.ipromotor.bonusprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.EntradaProdutoActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.data.api.base.ClienteApi;
import br.com.selnomex.ipromotor.model.BonusItemRequisicao;
import br.com.selnomex.ipromotor.model.BonusRequisicao;

/** Entrada de produtos, from the main screen's drawer (item 6), shows the server's entry page. */
public class EntradaProdutoTest extends AppTestBase {

    @Test
    public void entradaFromTheDrawerShowsTheBonusesWaitingWithTheirCounts() throws Exception {
        // the app's bonus client sends 100 of the rice (1201) counted on bonus 501
        ClienteApi.INSTANCE.createServiceLogistica(app).enviarBonus(DEVICE_ID, new BonusRequisicao(501,
                Collections.singletonList(new BonusItemRequisicao(1201, null, null, null, null, null, 100, 0, ""))))
                .execute();
        ShadowSettings.setCanDrawOverlays(true);
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // Position 5 is the sixth entry, and its label is checked before it is clicked.
        assertEquals("Entrada de produtos", drawer.getAdapter().getItem(5));
        drawer.performItemClick(drawer.getAdapter().getView(5, null, drawer), 5, 5);

        // The drawer click starts the entry screen from MainActivity.
        Intent entrada = nextStartedActivity(main);
        assertEquals(EntradaProdutoActivity.class.getName(), entrada.getComponent().getClassName());
        EntradaProdutoActivity screen = Robolectric.buildActivity(EntradaProdutoActivity.class, entrada).setup().get();
        assertEquals("Entrada de produtos", screen.getSupportActionBar().getTitle().toString());
        // The WebView under Robolectric renders nothing, so the test checks the last requested URL
        // and then fetches it directly.
        String url = shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertEquals(SERVER + "separacao/entradaprodutos/" + DEVICE_ID, url);

        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole body as a single token.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page, page.contains("<h2>Bônus 501 - 10/03/2025</h2><p>Fornecedor: CEREAIS DO VALE LTDA<br>NF: 88101</p>"));
            // The row gives the code and the description, then two quantities. The last one is the
            // 100 sent above.
            assertTrue(page, page.contains("<tr><td>1201</td><td>ARROZ TIPO 1 PACOTE 5KG</td><td>120</td><td>100</td></tr>"));
        }
    }
}
