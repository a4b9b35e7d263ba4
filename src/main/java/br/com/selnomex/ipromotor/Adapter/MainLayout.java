/*
 * A ConstraintLayout that inflates the given layout resource into itself. On every measure pass it
 * compares the height being offered with its current height and tells the KeyBoardScreen callback
 * whether the keyboard is shown or hidden.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import interfaces.KeyBoardScreen;

public class MainLayout extends ConstraintLayout {
    KeyBoardScreen kbs;
    public MainLayout(Context context, int Resource, KeyBoardScreen kbs) {
        // Passing a null attribute set is for building the layout in code rather than from XML.
        super(context,null);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views as children of this layout.
        inflater.inflate(Resource, this);
        this.kbs = kbs;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d("Search Layout", "Handling Keyboard Window shown");
        int proposedheight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Before the first layout getHeight() is 0, so the check is false and onHide runs. With a
        // current height of 1800 and a proposed height of 1000, onShow runs. The callbacks run on
        // every measure pass, including repeated ones.
        final int actualHeight = getHeight();

        // A smaller proposed height than the current one means the keyboard took the space
        if (actualHeight > proposedheight){
            // Keyboard is shown
                kbs.onShow();
        }
        else{
            // Keyboard is hidden
            kbs.onHide();

        };

        // Calling super is required because it sets the measured size that onMeasure must provide.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
