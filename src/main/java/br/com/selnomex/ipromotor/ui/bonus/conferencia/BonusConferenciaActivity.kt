/*
 * Shows a screen that loads data for an item code taken from the launching intent and splits it
 * into two tabbed pages. Observers are registered first, then loading starts, then the pager and
 * tabs are built.
 */
package br.com.selnomex.ipromotor.ui.bonus.conferencia

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.ui.common.BaseActivity
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusConferenciaActivity : BaseActivity() {

    private val viewModel: BonusConferenciaViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bonus_conferencia)
        // Registered before buscarDados so that loading and error events from the first load
        // already have handlers.
        prepararObservers()
        buscarDados()
        findViewById<ViewPager>(R.id.viewPager).adapter = BonusConferenciaPageAdapter(supportFragmentManager)
        // The adapter is set beforehand, so setupWithViewPager creates one tab per page; getTabAt
        // returns null for a missing index and the icon call is skipped.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.setIcon(R.drawable.item)
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)?.setIcon(R.drawable.separados)

    }

    private fun buscarDados() {
        // A missing extra gives 0, which is still passed to iniciarDados.
        val codItembonus = intent.getIntExtra("codigoItembonus", 0)
        viewModel.iniciarDados(codItembonus)
    }

    private fun prepararObservers() {
        prepararObserversEventosBase()
    }

    private fun prepararObserversEventosBase() = viewModel.observe(
        this,
        ::showLoading,
        ::hideLoading,
        ::erroPadrao
    )

}
