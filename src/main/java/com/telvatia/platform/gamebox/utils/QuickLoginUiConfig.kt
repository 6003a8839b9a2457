/*
 * Builds the look of the one-tap login screen. Two orange link TextViews are placed by dp top
 * margins, then UnifyUiConfig.Builder sets the status bar, logo, masked number, slogan, login
 * button and privacy bar. The custom views' click handlers open AccountActivity in register or
 * login mode, then close the SDK page through the quickLogin passed in.
 * QuickLoginUtils.prefetchNumber calls this before every prefetch.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

/**
 * Holds no state; every call creates new TextViews bound to the given Activity.
 */
object QuickLoginUiConfig {
    /**
     * The parameter is an Activity because the click listeners capture it to start
     * AccountActivity. quickLogin may be null, and then the SDK page is left open after a click.
     */
    fun getUiConfig(context: Activity, quickLogin: QuickLogin?): UnifyUiConfig {
        //额外的控件
        val loginTv = TextView(context)
        // Each link gets text, size, colour and layout params before being handed to
        // addCustomView.
        loginTv.text = "已有账号, 去登录 >"
        loginTv.textSize = 13f
        loginTv.setTextColor(Color.parseColor("#d5660a"))
        val loginParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        loginParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // topMargin is in pixels, so dp2px converts the dp value with this device's density.
        loginParams.topMargin = ScreenUtils.dp2px(context, 410f)
        loginTv.layoutParams = loginParams

        val registerParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        registerParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // At 370 dp, registerTv sits 40 dp above loginTv at 410 dp.
        registerParams.topMargin = ScreenUtils.dp2px(context, 370f)

        // Styled the same as loginTv, so the two links look alike and differ only in text and
        // position.
        val registerTv = TextView(context)
        registerTv.text = "账号注册 >"
        registerTv.textSize = 13f
        registerTv.setTextColor(Color.parseColor("#d5660a"))
        registerTv.layoutParams = registerParams

        // Both custom views are registered with their own RelativeLayout params, so their
        // placement comes from the margins above and not from the order they are added. The
        // privacy checkbox is shown and starts unchecked, and build(context) turns all settings
        // into the config.
        return UnifyUiConfig.Builder()
                //===============状态栏===============//
                .setStatusBarDarkColor(true)//设置状态字体是否为深色
                //===============导航栏===============//
                .setNavigationTitleColor(Color.WHITE)//设置导航栏字体颜色
                //===============Logo===============//
                .setLogoIconName("ic_app2")//设置logo图片名称
                .setLogoWidth(78)//logo图片宽度
                .setLogoHeight(78)//logo图片高度
                .setLogoXOffset(0)//logo相对于默认x的偏移量
                .setLogoTopYOffset(50)//logo布局Top
                .setHideLogo(false)//false显示logo，true隐藏logo
                //===============掩码===============//
                .setMaskNumberColor(Color.parseColor("#666666"))//设置手机号码字体颜色
                .setMaskNumberSize(15)//设置手机号码字体大小
                .setMaskNumberXOffset(0)//横向中间偏移
                .setMaskNumberTopYOffset(135)//设置手机号码布局Top
                .setMaskNumberBottomYOffset(0)//设置手机号码BottomY
                //===============标语===============//
                .setSloganSize(0)//设置一键登录标语字体大小
                .setSloganColor(Color.parseColor("#999999"))//设置一键登录标语字体颜色
                .setSloganXOffset(0)//横向中间偏移
                .setSloganTopYOffset(1200)//设置标语布局Top
                .setSloganBottomYOffset(0)//设置标语布局Bottom
                //===============登录按钮===============//
                .setLoginBtnText("一键注册")//设置登录按钮文字
                .setLoginBtnTextColor(Color.WHITE)//设置登录按钮字体颜色
                .setLoginBtnBackgroundRes("btn_main")//设置登录按钮背景
                .setLoginBtnWidth(150)//设置登录按钮宽度
                .setLoginBtnHeight(44)
                .setLoginBtnTextSize(18)
                .setLoginBtnXOffset(0)//横向中间偏移
                .setLoginBtnTopYOffset(300)//设置登录布局Top
                .setLoginBtnBottomYOffset(0)//设置登录布局Bottom
                //===============自定义view===============//
                .addCustomView(registerTv, "go_reg_tv", 0, object : LoginUiHelper.CustomViewListener {
                    // The SDK passes its own context as context1. The captured Activity is used
                    // instead.
                    override fun onClick(context1: Context?, view: View?) {
                        // AccountActivity is started before the SDK page closes, so the user moves
                        // straight from the one-tap page to phone registration.
                        AccountActivity.startThisActivity(context, AccountActivity.TYPE_PHONE_REGISTER)
                        // Without a QuickLogin instance, AccountActivity simply opens over the SDK
                        // page.
                        if (quickLogin != null) {
                            // quitActivity closes only the SDK's own login page; the captured
                            // Activity stays.
                            quickLogin.quitActivity()
                        }
                    }
                })
                .addCustomView(loginTv, "go_login_tv", 0, object : LoginUiHelper.CustomViewListener {
                    // Same flow as the register link, differing only in the AccountActivity type.
                    override fun onClick(context1: Context?, view: View?) {
                        // TYPE_LOGIN opens the account screen in login mode rather than
                        // registration.
                        AccountActivity.startThisActivity(context, AccountActivity.TYPE_LOGIN)
                        // Same null guard as the register handler.
                        if (quickLogin != null) {
                            // Closes the one-tap page after the login screen has been started.
                            quickLogin.quitActivity()
                        }
                    }
                })
                //===============协议栏===============//
                .setPrivacyTextStart("登录即同意")//隐私栏开头
                .setProtocolText("《用户协议》")
                .setProtocolLink("https://api.app.example/home/index/index/yhxieyi.html")
                //多协议
                .setProtocol2Text("《隐私政策》")
                .setProtocol2Link("https://api.app.example/home/index/index/xyxieyi.html")
                .setPrivacyTextEnd("")//隐私栏末尾
                .setPrivacyTextColor(Color.parseColor("#999999"))//隐私栏字体颜色
                .setPrivacyProtocolColor(Color.parseColor("#1e709b"))//隐私栏协议字段字体颜色
                .setHidePrivacyCheckBox(false)//false显示，true隐藏
                .setPrivacyState(false)//false未选中，true选中
                .setPrivacySize(10)//隐私栏字体大小
                .setPrivacyBottomYOffset(20)
                .setPrivacyTextGravityCenter(true)//左对齐：false /居中：true
                .build(context)
    }
}
