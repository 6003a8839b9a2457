/*
 * Base activity for these screens. Before the content view it applies the theme, registers the
 * activity with AppManager, drops the title bar and sets up the status bar. onCreate then calls
 * initView, initListener and initData in that order. After that it observes the view model's
 * loading flag, which drives a single loading dialog, and the view model's error data. Showing and
 * hiding the dialog are posted to the root view, and onPause and onDestroy dismiss it; onDestroy
 * also removes the activity from AppManager.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.manager.StatusBarManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.dialog.LoadingDialog
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.qt.wfsy.R

abstract class DdtActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    private var mLoadingDialog: LoadingDialog? = null
    private var statusBarView: View? = null

    /**
     * Looks up the platform's status bar background view by its resource name and keeps it in the
     * field. When the lookup finds nothing, the null check leaves the bar unpainted.
     */
    private fun initStatusBarView() {
        if (statusBarView == null) {
            val statusBarId = resources.getIdentifier("statusBarBackground", "id", "android")
            statusBarView = window.findViewById(statusBarId)
        }
        if (statusBarView != null) {
            statusBarView!!.setBackgroundResource(R.drawable.bg_main)
        }
    }

    /**
     * requestWindowFeature only takes effect before a content view is set, so this hook must keep
     * running ahead of setContentView.
     */
    override fun doBeforeSetContentView() {
        setTheme(R.style.AppTheme)
        AppManager.getInstance().addActivity(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initStatusBar()
    }

    protected fun errorResult(errorResult: ErrorResult, errorMsg: String) {
        HttpRequestClient.checkThrowable(errorResult.throwable, errorMsg)
    }

    /**
     * Posting puts the hide in the same queue as the show, so a hide requested right after a show
     * runs after that dialog was created and removes it.
     */
    fun hideLoadingDialog() {
        mBinding.root.post(object : Runnable {
            override fun run() {
                mLoadingDialog?.dismissDialog()
                mLoadingDialog = null
            }

        });
    }

    protected abstract fun initData()

    protected open fun initListener() {}

    protected abstract fun initView()

    protected open fun initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The status bar background view only exists once the window is laid out
            Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    initStatusBarView()
                    // Returning false removes the idle handler, so the status bar is painted once.
                    return false
                }
            })
            StatusBarManager.setIsDark(this, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initData()
        // These observers attach after initData. LiveData hands them its latest value once the
        // activity is started, so a loading flag or error set during initData is still delivered.
        mViewModel.isShowLoadingData.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        mViewModel.errorData.observe(this, Observer<ErrorResult> { result -> errorResult(result, "") })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismissDialog()
        }
        mLoadingDialog = null
        AppManager.getInstance().finishActivity(this)
    }

    override fun onPause() {
        super.onPause()
        hideLoadingDialog()
    }

    protected fun setStatusBarColor(colorId: Int, isDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarManager.setStatusBarColor(this, colorId, isDark)
        }
    }

    fun showLoadingDialog() {
        mBinding.root.post(object : Runnable {
            override fun run() {
                if (mLoadingDialog != null && mLoadingDialog!!.isDialogShowing()) {
                    mLoadingDialog?.dismissDialog()
                    mLoadingDialog = null
                }
                mLoadingDialog = LoadingDialog(this@DdtActivity)
                mLoadingDialog?.showMessage("正在加载")
            }

        });


    }
}
