/*
 * Passes each ErrorResult from a LiveData to the fragment's handleError with an empty second
 * argument, and throws if the fragment is null.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.data.ErrorResult

/**
 * 错误监听
 */
internal class ErrorResultObserver(private val fragment: BaseFragment<*, *>?) : Observer<ErrorResult> {

    override fun onChanged(errorResult: ErrorResult) {
        fragment!!.handleError(errorResult, "")
    }
}
