package com.telvatia.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mBinding: DB

    protected abstract fun layoutId(): Int
    protected abstract fun doBeforeSetContentView()

    // The ViewModel class is taken from the subclass's first type argument
    private fun createViewModel() {
        // The nearest superclass that names concrete type arguments gives it, so a plain subclass
        // of a screen (MainBrowserActivity of WebViewBrowserActivity) gets its parent's ViewModel.
        val cls: Class<VM> = (generateSequence(javaClass.genericSuperclass) { (it as? Class<*>)?.genericSuperclass }
            .first { it is ParameterizedType } as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[cls]
    }

    private fun doSetContentView() {
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding.lifecycleOwner = this
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the ViewModel exists, so reading mViewModel in this hook throws
        // UninitializedPropertyAccessException.
        doBeforeSetContentView()
        // After super.onCreate, so AppCompat's view factory and the saved state are in place
        // before the layout is inflated and the ViewModel made.
        super.onCreate(savedInstanceState)
        doSetContentView()
    }

}
