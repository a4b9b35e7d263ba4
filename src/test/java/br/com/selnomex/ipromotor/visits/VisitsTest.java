package br.com.selnomex.ipromotor.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ClientSupplierActivity;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.StartVisitActivity;
import br.com.selnomex.ipromotor.activity.VisitActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;

/** The promoter's route (drawer item 7), its day visits, a visit done and sent. */
public class VisitsTest extends AppTestBase {

    @Test
    public void routeLoadedAndDatesAndVisitsListed() {
        MainActivity main = openRoute();
        assertEquals(List.of("04/03/2024", "2 VISITAS", "05/03/2024", "1 VISITA"),
                visibleTexts(main.findViewById(R.id.dates)));

        ListView day = openDate(main, 0);
        // The list shows the date as dd/MM/yyyy, but the open day is kept in the preferences as
        // yyyy-MM-dd; the second test relies on this key staying set while visits of that day
        // remain.
        assertEquals("2024-03-04", prefs.getString("open_date", ""));
        // Each visit row gives four texts: city, visit id, client and district, so the two rows
        // here are visits 5001 and 5002.
        assertEquals(List.of("GOIANIA", "5001", "MERCADO BOM PRECO", "SETOR CENTRAL",
                "GOIANIA", "5002", "SUPERMERCADO ALVORADA", "SETOR BUENO"), visibleTexts(day));
    }

    @Test
    public void visitStartedSuppliersVisitedAndVisitSentOnFinish() throws Exception {
        // Both the start and the end position are sent from this fix, as latitude and longitude
        // joined by a space.
        gpsAt(-16.68, -49.25);
        MainActivity main = openRoute();
        // 05/03/2024 has a single visit, so this one is the day's last, which is why finishing it
        // asks for the final km.
        ActivityController<VisitActivity> visit = startVisit(main, openDate(main, 1), 0, true);
        assertEquals("ATACADAO DO POVO", visit.get().getTitle().toString());
        ListView suppliers = visit.get().findViewById(R.id.suppliers);
        // Each supplier row gives a state, the tax id and the name; the state goes from 0 to 1
        // once the supplier is saved or marked not answered.
        assertEquals(List.of("0", "60409075000152", "NESTLE", "0", "59104273000129", "YPE"), visibleTexts(suppliers));
        ClientSupplierActivity ype = openSupplier(visit, 1);
        // The seven fields get 1 to 7 in this order, so frontsNumber holds 1 and
        // crossMerchandising holds 7, the two values checked in the sent JSON.
        int[] fields = {R.id.frontsNumber, R.id.metersExposure, R.id.boxesOpen, R.id.exhibitors, R.id.gondola,
                R.id.extrasPoints, R.id.crossMerchandising};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) ype.findViewById(fields[i])).setText(String.valueOf(i + 1));
        }
        takePhoto(ype, R.id.beforeWork);
        takePhoto(ype, R.id.afterWork);
        ype.findViewById(R.id.saveSupplier).performClick();
        assertTrue(ype.isFinishing());
        // NESTLE is marked not answered instead; it is sent with 9999 in its numeric fields and no
        // before photo.
        openSupplier(visit, 0).findViewById(R.id.notAnswered).performClick();
        // The visit screen is cycled through pause and resume and the looper drained before the
        // list is read again, so the rows show what the supplier screens saved.
        visit.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1", "60409075000152", "NESTLE", "1", "59104273000129", "YPE"), visibleTexts(suppliers));

        // the day's last visit: finishing it asks the final km, closes the route and sends the visit
        shadowOf(visit.get()).clickMenuItem(R.id.save_visit);
        // The final km prompt is a platform AlertDialog whose view is the EditText itself, not a
        // simple_dialog fragment.
        AlertDialog finalKm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(finalKm).getView()).setText("120560");
        finalKm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity(visit.get()).getComponent().getClassName());
        DatabaseHelper db = new DatabaseHelper(app);
        // The upload runs off the main thread. The seed holds three visits (two on 04/03, one on
        // 05/03), so two left means the sent one was deleted locally.
        waitUntil("the sent visit deleted", () -> db.getVisits().size() == 2);
        JSONObject sent = backend.table("roteiro_visitas_recebidas").getJSONObject(0);
        assertEquals(5003, sent.getInt("ID"));
        // The three km values come from openDate (120500), startVisit (120530) and the final
        // dialog (120560).
        assertEquals(List.of(120500L, 120530L, 120560L),
                List.of(sent.getLong("KM_INICIAL"), sent.getLong("KM_ATUAL"), sent.getLong("KM_FINAL")));
        assertEquals("-16.68 -49.25", sent.getString("LOZALIZACAO_INICIO"));
        assertEquals("-16.68 -49.25", sent.getString("LOCALIZACAO_TERMINO"));
        assertTrue(sent.getString("FOTO").length() > 100);
        JSONArray visited = sent.getJSONArray("FORNECEDORES");
        assertEquals(2, visited.length());
        for (int i = 0; i < 2; i++) {
            JSONObject s = visited.getJSONObject(i);
            boolean answered = s.getString("NOME").equals("YPE");
            // A supplier marked not answered carries 9999; YPE carries the 1 and 7 typed above and
            // its JPEG before photo.
            assertEquals(answered ? 1 : 9999, s.getInt("NUMERO_FRENTES"));
            assertEquals(answered ? 7 : 9999, s.getInt("CROSS_MERCHANDISING"));
            assertEquals(answered, s.getString("FOTO_ANTES").length() > 100);
        }
        // The default "x" makes this pass only if the key is still present and set to empty, not
        // removed.
        assertEquals("", prefs.getString("open_date", "x"));
        // Only 04/03 is left, since the 05/03 day's only visit has been sent.
        assertEquals(List.of("04/03/2024", "2 VISITAS"), visibleTexts(openRoute().findViewById(R.id.dates)));
    }

    /**
     * Visit 5001 is not the last of 04/03 (5002 remains), so no final km is asked and KM_FINAL
     * goes as 0.
     */
    @Test
    public void visitNotLastOfItsDayIsSentWithoutFinalKmOnceEverySupplierIsAnswered() throws Exception {
        gpsAt(-16.68, -49.25);
        MainActivity main = openRoute();
        ActivityController<VisitActivity> visit = startVisit(main, openDate(main, 0), 0, false);
        openSupplier(visit, 0).findViewById(R.id.notAnswered).performClick();
        // reopened after "not answered": its fields are filled, but it still has no photos
        ClientSupplierActivity reopened = openSupplier(visit, 0);
        reopened.findViewById(R.id.saveSupplier).performClick();
        assertTrue(dialogMessage(reopened).startsWith("Para concluir é necessário que preencha todos os campos"));
        ClientSupplierActivity unilever = openSupplier(visit, 1);
        ((EditText) unilever.findViewById(R.id.frontsNumber)).setText("3");
        unilever.findViewById(R.id.saveSupplier).performClick();
        assertTrue(dialogMessage(unilever).startsWith("Para concluir é necessário que preencha todos os campos"));
        // Saving the visit is refused while a supplier is unanswered, and nothing reaches the sync
        // paths.
        shadowOf(visit.get()).clickMenuItem(R.id.save_visit);
        assertTrue(dialogMessage(visit.get()).startsWith("Para continuar tenha certeza que preencheu"));
        assertTrue(backend.received("srvrest/promotor/sync/.*").isEmpty());

        // The same unilever screen is reused after its failed save, so now every supplier of the
        // visit is answered.
        unilever.findViewById(R.id.notAnswered).performClick();
        shadowOf(visit.get()).clickMenuItem(R.id.save_visit);
        assertEquals(MainActivity.class.getName(), nextStartedActivity(visit.get()).getComponent().getClassName());
        DatabaseHelper db = new DatabaseHelper(app);
        waitUntil("the sent visit deleted", () -> db.getVisits().size() == 2);
        JSONObject sent = backend.table("roteiro_visitas_recebidas").getJSONObject(0);
        assertEquals(5001, sent.getInt("ID"));
        assertEquals(0, sent.getLong("KM_FINAL"));
        assertEquals(2, sent.getJSONArray("FORNECEDORES").length());
        // the day stays open: the route reopens on its remaining visit
        assertEquals("2024-03-04", prefs.getString("open_date", ""));
        // With open_date still set, the route opens straight on the day's list, which is why
        // openRoute also accepts R.id.list.
        MainActivity again = openRoute();
        assertEquals(List.of("GOIANIA", "5002", "SUPERMERCADO ALVORADA", "SETOR BUENO"),
                visibleTexts(again.findViewById(R.id.list)));
    }

    /** Drawer item 7 on the main screen, waiting for the list of dates. */
    private MainActivity openRoute() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.navigation_drawer);
        // Drawer item 7 is index 6; position and id are both passed as 6.
        drawer.performItemClick(drawer.getChildAt(6), 6, 6);
        waitUntil("the route's dates or day", () -> {
            ListView dates = main.findViewById(R.id.dates);
            // && binds before ||, so this waits for either a dates list whose adapter is set or an
            // already open day's list.
            return dates != null && dates.getAdapter() != null || main.findViewById(R.id.list) != null;
        });
        return main;
    }

    /** Opens a date of the list and starts its route with the initial km: the day's visits. */
    private ListView openDate(MainActivity main, int position) {
        ListView dates = main.findViewById(R.id.dates);
        dates.performItemClick(dates.getChildAt(position), position, position);
        // The click shows the km prompt; the looper is drained so its views exist before they are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.kmEditText)).setText("120500");
        main.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        return list;
    }

    /** Opens a visit of the day and starts it with the current km (and a photo). */
    private ActivityController<VisitActivity> startVisit(MainActivity main, ListView day, int position, boolean photo)
            throws Exception {
        // click returns the intent the main screen started, so the visit_id extra reaches the new
        // screen unchanged.
        StartVisitActivity start = Robolectric.buildActivity(StartVisitActivity.class,
                click(main, day, position)).setup().get();
        if (photo) {
            takePhoto(start, R.id.addPhoto);
        }
        ((EditText) start.findViewById(R.id.currentKm)).setText("120530");
        start.findViewById(R.id.startVisit).performClick();
        Intent next = nextStartedActivity(start);
        assertEquals(start.getIntent().getStringExtra("visit_id"), next.getStringExtra("visit_id"));
        return Robolectric.buildActivity(VisitActivity.class, next).setup();
    }

    /** The message of the dialog the screen shows. */
    private static String dialogMessage(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // "simple_dialog" is the tag SimpleDialogFragment.show uses; if no dialog was shown, the
        // lookup gives null and the test fails.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_dialog");
        return ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private Intent click(Activity activity, ListView list, int position) {
        // Pending main-thread work, such as an adapter update, runs first so that getChildAt finds
        // the row.
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(position), position, position);
        return nextStartedActivity(activity);
    }

    private ClientSupplierActivity openSupplier(ActivityController<VisitActivity> visit, int position) {
        Intent intent = click(visit.get(), visit.get().findViewById(R.id.suppliers), position);
        return Robolectric.buildActivity(ClientSupplierActivity.class, intent).setup().get();
    }

    /** The camera's part: it writes the photo where the app asked and answers OK. */
    private void takePhoto(Activity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        // The button must start the camera for a result, or there is no started intent here to
        // read.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the app's FileProvider URI names the file under external storage; a file: URI would make
        // the camera app throw FileUriExposedException
        assertEquals("content", output.getScheme());
        // Only the URI's last segment is used, so the test assumes the app's provider resolves
        // that name in the external storage root.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 JPEG at quality 90 is small, but encoded it still exceeds the 100
            // characters checked for FOTO and FOTO_ANTES.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the app has to read the photo from the file it named.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
