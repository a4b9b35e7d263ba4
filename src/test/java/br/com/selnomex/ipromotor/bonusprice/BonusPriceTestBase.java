package br.com.selnomex.ipromotor.bonusprice;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import br.com.selnomex.ipromotor.AppTestBase;

/** What the bonus and price screens need in their tests: their dialogs and list rows. */
abstract class BonusPriceTestBase extends AppTestBase {

    /** The alert (not a progress dialog) showing this message, waiting for it. */
    static AlertDialog dialogShowing(String message) {
        AlertDialog[] found = new AlertDialog[1];
        waitUntil("a dialog saying " + message, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()
                        && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row at this position once the list holds that many rows, laid out as on screen. */
    static View row(RecyclerView list, int rows, int position) {
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
