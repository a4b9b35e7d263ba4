package br.com.selnomex.ipromotor.ui.bonus.conferencia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Two tabs: the count of the current item, then the items already counted.
 */
class BonusConferenciaPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val titles = arrayOf("Item", "Conferidos")

    override fun getItem(position: Int): Fragment =
        if (position == 1) BonusItemConferidoFragment() else BonusConferenciaFragment()

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getCount(): Int = titles.size
}
