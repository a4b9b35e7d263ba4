package br.com.selnomex.ipromotor.util

import android.app.Application
import br.com.selnomex.ipromotor.di.modulosData
import br.com.selnomex.ipromotor.di.modulosUI
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

//Inicia o Koin com os modulos DATA e UI
fun start(myApplication: Application) {
    // Koin can be started only once per process, so this must run a single time, from Application
    // start-up.
    startKoin {
        androidContext(myApplication)
        modules(listOf(modulosData, modulosUI))
    }
}
