/*
 * Shows a support contact screen. initView fills three text views from the contact values in
 * AppConstants and loads the image value into the WeChat image view. initData does nothing.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import app.databinding2.ActivityServiceBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.viewmodel.ServiceViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.qt.wfsy.R

class ServiceActivity : DdtActivity<ServiceViewModel, ActivityServiceBinding>() {
    companion object{
        fun startThisActivity(context: Context){
            context.startActivity(Intent(context,ServiceActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_service

    override fun initView() {
        mBinding.telTv.text = "客服专线：${AppConstants.tel}"
        mBinding.qqTv.text = "官方QQ客服：${AppConstants.qq}"
        mBinding.wechatTv.text = "官方微信客服：${AppConstants.wechat}"
        // The image loads only when AppConstants.image is non-null; otherwise the view keeps
        // whatever the layout gives it.
        AppConstants.image?.apply {
            ImageUtils.loadImage(mBinding.wechatIv,this)
        }
    }

    override fun initData() {

    }
}
