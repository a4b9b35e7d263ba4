package br.com.selnomex.ipromotor.ui.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Event represents a single state transition, like showing a Snackbar or a Toast or navigation.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->

            if (mPending.compareAndSet(true, false)) {

                observer.onChanged(t)
            }
        })
    }

    fun observe(owner: LifecycleOwner, work: () -> Unit) = observe(owner, Observer { work() })

    @MainThread
    override fun setValue(t: T?) {

        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() = postValue(null)
}
