package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.data.ErrorResult

/**
 * Splits a result into success and failure: a value is a success; failures reach onFail from the
 * fragment's error path.
 */
abstract class DataObserver<T> : Observer<T> {

    override fun onChanged(value: T) {
        onSuccess(value)
    }

    abstract fun onSuccess(data: T?)

    abstract fun onFail(errorResult: ErrorResult?)
}
