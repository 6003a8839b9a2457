/*
 * Wraps every observer in a VersionObserver that remembers the value counter at subscribe time.
 * setValue bumps the counter before delivering, and a wrapper forwards only once the counter has
 * moved past its start. The wrappers map ties each caller's observer to its one wrapper, so a
 * second subscribe reuses it and removeObserver can find the wrapper the parent holds.
 */
package com.telvatia.common.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A LiveData that does not replay: an observer gets only the values set after it subscribed,
 * never the one held when it subscribed.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    /**
     * -1 before any value: an observer subscribing first starts at -1, and the first setValue
     * makes 0 and is delivered.
     */
    private val version = AtomicInteger(-1)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = synchronized(wrappers) { wrappers.remove(observer) }
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // Reached when the observer passed in is itself a wrapper, or unknown: it is removed
            // from the parent, and any map entry pointing at it is dropped.
            super.removeObserver(observer)
            synchronized(wrappers) { wrappers.entries.removeAll { it.value === observer } }
        }
    }

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        synchronized(wrappers) {
            wrappers[observer]?.let { return it }
            val wrapper = VersionObserver(observer, version.get())
            wrappers[observer] = wrapper
            return wrapper
        }
    }

    private inner class VersionObserver(private val observer: Observer<in T>, private val startVersion: Int) : Observer<T> {
        override fun onChanged(value: T) {
            // Subscribed at version 2, the held value replayed on start still sees 2 and is
            // dropped, while the next setValue makes 3 and passes.
            if (version.get() > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}
