/*
 * Inflates a home layout holding a RecyclerView menu and, while the fragment is attached, gives
 * the menu a MenuAdapter plus two divider decorations, SimpleDividerItemDecoration and
 * SimpleDividerHorizontalItemDecoration.
 */
package br.com.selnomex.ipromotor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.MenuAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerHorizontalItemDecoration;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;

public class HomeFragment2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home2, container, false);

        RecyclerView menu = (RecyclerView) v.findViewById(R.id.menu);

        FragmentActivity activity = getActivity();

        // getActivity() returns null when the fragment is not attached; in that case the view is
        // returned with no adapter and no dividers.
        if (activity != null) {
            MenuAdapter adapter = new MenuAdapter(activity);
            menu.setAdapter(adapter);
            menu.addItemDecoration(new SimpleDividerItemDecoration(activity));
            menu.addItemDecoration(new SimpleDividerHorizontalItemDecoration(activity));
        }


        return v;
    }
}
