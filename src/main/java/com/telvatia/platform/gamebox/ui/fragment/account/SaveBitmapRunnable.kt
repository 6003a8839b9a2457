/*
 * Posted by QuickRegisterObserver after a delay, this saves the fragment's screenshot view as a
 * bitmap through the activity's CreatBitmapUtil.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import com.telvatia.platform.gamebox.utils.CreatBitmapUtil

internal class SaveBitmapRunnable(private val observer: QuickRegisterObserver) : Runnable {
    override fun run() {
        CreatBitmapUtil.getInstance(observer.fragment.getActivity()).saveViewBitmap(observer.fragment.mBinding.screenshotView)
    }
}
