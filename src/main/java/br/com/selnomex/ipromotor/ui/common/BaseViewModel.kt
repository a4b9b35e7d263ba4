/*
 * Base ViewModel that awaits a Deferred while reporting start, failure and end through three
 * single-delivery events. observe connects those events to a screen's callbacks, whose shapes
 * match BaseActivity's showLoading, hideLoading and erroPadrao. Event values are set on the Main
 * dispatcher, while the waiting itself runs on IO.
 */
package br.com.selnomex.ipromotor.ui.common

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    internal val showLoadingEvent = SingleLiveEvent<Void>()

    internal val hideLoadingEvent = SingleLiveEvent<Void>()

    internal val showErrorEvent = SingleLiveEvent<Exception>()

    protected fun doAsyncWork(job: Deferred<*>) {
        viewModelScope
            .launch(Dispatchers.IO) {

                try {

                    withContext(Dispatchers.Main) { showLoadingEvent.call() }

                    // await starts a lazily created Deferred, or otherwise only waits for it, and
                    // rethrows its exception so the catch below receives it.
                    job.await()
                } catch (e: Exception) {

                    Log.e(e.javaClass.name, e.message, e)

                    // setValue needs the main thread; it also marks the event as pending so that
                    // one observer gets it once.
                    withContext(Dispatchers.Main) { showErrorEvent.value = e }
                }
                finally {

                    // Runs after both success and a caught error, so the loading indicator is
                    // hidden in either case.
                    withContext(Dispatchers.Main) { hideLoadingEvent.call() }
                }
            }
    }

    fun observe(owner: LifecycleOwner, showLoading: () -> Unit, hideLoading: () -> Unit, showError: (Exception) -> Unit) {

        showLoadingEvent.observe(owner, showLoading)
        hideLoadingEvent.observe(owner, hideLoading)
        // Wraps the lambda in an Observer because SingleLiveEvent's observe takes one.
        showErrorEvent.observe(owner, Observer { showError(it) })
    }
}
