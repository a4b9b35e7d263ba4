/*
 * Supplies the three tabs of the order-check screen, building a new fragment for each requested
 * page. Page titles come from the titles array, whose length also sets the page count.
 */
package br.com.selnomex.ipromotor.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.selnomex.ipromotor.fragment.ConferenciaFragment;
import br.com.selnomex.ipromotor.fragment.ItensConferidosFragment;
import br.com.selnomex.ipromotor.fragment.ItensNaoConferidosFragment;

public class PedidoConferenciaPageAdapter extends FragmentPagerAdapter {

    private String[] titles = {"Item", "A Conferir", "Conferidos"};

    public PedidoConferenciaPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        // Positions 1 and 2 map to the unchecked and checked item lists. Position 0, and any other
        // position, falls through to ConferenciaFragment.
        switch (position){
            case 1:
                fragment = new ItensNaoConferidosFragment();
                break;
            case 2:
                fragment = new ItensConferidosFragment();
                break;
                default:
                    fragment = new ConferenciaFragment();
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position outside 0 to 2 throws.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
