/*
 * Declares the data layer's Koin singletons: two API clients, the database helper and two
 * repositories, each built on first request with dependencies resolved through get().
 */
package br.com.selnomex.ipromotor.di

import br.com.selnomex.ipromotor.data.api.IEmidiaApi
import br.com.selnomex.ipromotor.data.api.ILogisticaApi
import br.com.selnomex.ipromotor.data.api.base.ClienteApi
import br.com.selnomex.ipromotor.data.repositories.BonusRepository
import br.com.selnomex.ipromotor.data.repositories.PrecoRepository
import br.com.selnomex.ipromotor.data.repositories.IBonusRepository
import br.com.selnomex.ipromotor.data.repositories.interfaces.IPrecoRepository
import br.com.selnomex.ipromotor.helper.DatabaseHelper
import org.koin.dsl.bind
import org.koin.dsl.module

val modulosData = module {

    single<ILogisticaApi> { ClienteApi.createServiceLogistica(get()) }

    single<IEmidiaApi> { ClienteApi.createServiceEmidia() }

    single { DatabaseHelper(get()) }

    // bind also registers this instance under its interface, so both types resolve to the same
    // singleton.
    single { BonusRepository(get(), get()) } bind IBonusRepository::class

    single { PrecoRepository(get()) } bind IPrecoRepository::class
}
