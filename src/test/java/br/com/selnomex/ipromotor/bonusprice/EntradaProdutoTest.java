package br.com.selnomex.ipromotor.bonusprice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.EntradaProdutoActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;

/** E8: entrada de produtos opens from the main screen's drawer (item 6) with its title. */
public class EntradaProdutoTest extends AppTestBase {

    @Test
    public void entradaOpensFromTheDrawer() {
        ShadowSettings.setCanDrawOverlays(true);
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        assertEquals("Entrada de produtos", drawer.getAdapter().getItem(5));
        drawer.performItemClick(drawer.getAdapter().getView(5, null, drawer), 5, 5);

        Intent entrada = nextStartedActivity(main);
        assertEquals(EntradaProdutoActivity.class.getName(), entrada.getComponent().getClassName());
        EntradaProdutoActivity screen = Robolectric.buildActivity(EntradaProdutoActivity.class, entrada).setup().get();
        assertEquals("Entrada de produtos", screen.getSupportActionBar().getTitle().toString());
    }
}
