/*
 * Builds a pallet in MontaPaleteActivity: three volume scans, one of them a repeat, are made, then
 * a level is chosen with the checkboxes and the operator's registration is typed into a dialog.
 * The test checks that a repeated scan is refused with a dialog and that two checked levels block
 * the send with a toast. It also checks that a valid send makes one request whose path ends with
 * the level, and that every stored row carries that level and operator.
 */
package br.com.selnomex.ipromotor.cteload;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.MontarPalete.MontaPaleteActivity;

/** Volumes scanned into a pallet (a repeated one refused) and sent with the level chosen. */
public class PaleteTest extends AppTestBase {

    @Test
    public void volumesScannedIntoAPalletAndSent() throws Exception {
        MontaPaleteActivity tela = Robolectric.buildActivity(MontaPaleteActivity.class).setup().get();
        EditText volume = tela.findViewById(R.id.edtidvolume);
        // The third id repeats the first, so only two volumes are counted.
        for (String id : new String[]{"500141", "500142", "500141"}) {
            enter(volume, id);
        }
        assertEquals("Volume já lido, 500141, verifique", dialogMessage());
        assertEquals("Volumes: 2", text(tela, R.id.tvContador));

        // one level only: with two checked nothing is asked nor sent
        ((CheckBox) tela.findViewById(R.id.cb_nivel_4)).setChecked(true);
        ((CheckBox) tela.findViewById(R.id.cb_nivel_zero)).setChecked(true);
        tela.findViewById(R.id.btEnviar).performClick();
        // With two levels checked only a toast appears: no dialog is opened and no request is
        // made.
        assertEquals("Você deve escolher apenas um endereço", ShadowToast.getTextOfLatestToast());
        ((CheckBox) tela.findViewById(R.id.cb_nivel_zero)).setChecked(false);
        tela.findViewById(R.id.btEnviar).performClick();
        AlertDialog matricula = (AlertDialog) ShadowDialog.getLatestDialog();
        // The operator code goes into the first EditText found in the dialog's views.
        firstEditText(matricula.getWindow().getDecorView()).setText("0042");
        matricula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The label switches to the singular text "Volume: 0" once the send has emptied the list,
        // so the exact string is matched.
        waitUntil("the pallet list emptied", () -> text(tela, R.id.tvContador).equals("Volume: 0"));
        // The last path segment, 4, is the level from cb_nivel_4.
        assertEquals(1, backend.received("registrarVolumePalete2/" + DEVICE_ID + "/4").size());
        JSONArray palete = backend.table("palete_volumes");
        assertEquals(2, palete.length());
        for (int i = 0; i < 2; i++) {
            JSONObject v = palete.getJSONObject(i);
            assertEquals("4", v.getString("NIVEL"));
            assertEquals("0042", v.getString("OPERADOR"));
        }
        // The first stored row is 500142, the volume scanned second.
        assertEquals("500142", palete.getJSONObject(0).getString("NUMVOLUME"));
    }
}
