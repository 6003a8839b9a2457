/*
 * Shows the fragment's loading indicator when true arrives and hides it when false arrives. A null
 * fragment throws.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

/**
 * 加载状态观察者
 */
internal class LoadingStateObserver(private val fragment: BaseFragment<*, *>?) : Observer<Boolean> {

    override fun onChanged(isShowLoading: Boolean) {
        if (isShowLoading) {
            fragment!!.showLoading()
        } else {
            fragment!!.hideLoading()
        }
    }
}
