/*
 * Declares a Koin module that tells the container how to build the bonus and price-lookup
 * ViewModels, each constructed with a repository interface resolved through get.
 */
package br.com.selnomex.ipromotor.di

import br.com.selnomex.ipromotor.data.repositories.IBonusRepository
import br.com.selnomex.ipromotor.data.repositories.interfaces.IPrecoRepository
import br.com.selnomex.ipromotor.ui.bonus.conferencia.BonusConferenciaViewModel
import br.com.selnomex.ipromotor.ui.bonus.conferencia.BonusItemConferenciaViewModel
import br.com.selnomex.ipromotor.ui.bonus.pesquisa.PesquisaBonusViewModel
import br.com.selnomex.ipromotor.ui.consultapreco.ConsultaPrecoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val modulosUI = module {
    // get resolves when the ViewModel is created, so a binding for each repository interface must
    // be loaded, or creation fails.
    viewModel { PesquisaBonusViewModel(get<IBonusRepository>()) }
    viewModel { BonusConferenciaViewModel(get<IBonusRepository>()) }
    viewModel { BonusItemConferenciaViewModel(get<IBonusRepository>()) }
    viewModel { ConsultaPrecoViewModel(get<IPrecoRepository>()) }
}
