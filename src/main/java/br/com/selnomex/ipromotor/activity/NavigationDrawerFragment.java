/*
 * Builds the drawer list from a fixed label array and turns taps into positions sent to the host
 * activity. The host is held in mCallbacks from onAttach to onDetach, and only if it implements
 * NavigationDrawerCallbacks. setUp has to be called by the host before the drawer can be closed on
 * selection or queried with isDrawerOpen. The initial selection made in onCreate comes before
 * setUp, so it reaches the callback but closes no drawer.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import br.com.selnomex.ipromotor.databinding.FragmentNavigationDrawerBinding;

/**
 * The drawer of MainActivity: its items are the positions MainActivity.onNavigationDrawerItemSelected
 * switches on. The first one (the menu) is selected when the screen is first created.
 */
public class NavigationDrawerFragment extends Fragment {

    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * A label's index in this array is the position sent to the host, from 0 for "Início" to 7 for
     * "Sair".
     */
    private static final String[] ITENS = {"Início", "Configurações", "Separar pedido",
            "Carregar pedido por número", "Ordem de serviço", "Entrada de produtos", "Roteiro", "Sair"};

    private NavigationDrawerCallbacks mCallbacks;
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, taps still close the drawer but no
        // selection is reported.
        if (context instanceof NavigationDrawerCallbacks) {
            mCallbacks = (NavigationDrawerCallbacks) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the bundle is non-null and position 0 is not sent again, so the host
        // keeps its restored content.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNavigationDrawerBinding binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false);
        // The inflated root is itself the list, which gets the adapter and click listener
        // directly. The activated row layout lets the list mark the chosen row.
        binding.getRoot().setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_list_item_activated_1, ITENS));
        binding.getRoot().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
        return binding.getRoot();
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // Looks the container up in the host activity's views, so this must run after the
        // activity's layout is set.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
    }

    public boolean isDrawerOpen() {
        // Returns false until setUp has supplied the DrawerLayout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    private void selectItem(int position) {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }
}
