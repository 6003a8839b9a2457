/*
 * Entry gate that saves a bundle passed under "box_attach" into AppConstants.mBundle, shows an
 * agreement dialog, requests storage and phone-state permissions, and then opens SplashActivity.
 * Because PRIVACY_POLICY defaults to true, the dialog keeps appearing until either button is
 * pressed. Both buttons do the same thing: they start the permission request and store false. The
 * request ends in startSplash through result code 10230 or through the helper's success or fail
 * callback, so a denied request still moves on. onNewIntent refreshes the bundle on an existing
 * instance and opens the box URL in the browser activity.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.util.Log
import app.databinding2.ActivityPermissionBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.SBquantuDialog
import com.telvatia.platform.gamebox.ui.view.floatview.FloatViewManager
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.PermissionHelper
import com.telvatia.platform.gamebox.utils.PermissionInterface
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.qt.wfsy.R

class MHPerActivity : DdtActivity<BaseViewModel,ActivityPermissionBinding>(), PermissionInterface {

    /**
     * Created in initPermission, which passes this activity as both the context and the callback
     * interface.
     */
    private var mPermissionHelper: PermissionHelper? = null

    private fun initPermission() {
        mPermissionHelper = PermissionHelper(this, this)
        mPermissionHelper?.requestPermissions(this)
    }

    override fun getPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Must match the 10230 case in onRequestPermissionsResult, or that route to startSplash is
     * lost.
     */
    override fun getPermissionsRequestCode(): Int {
        return 10230
    }

    override fun layoutId(): Int {
        return R.layout.activity_permission
    }

    override fun initData() {
        try {
            // bundle_key is declared further down but is set during construction, so it holds
            // "box_attach" by the time initData runs. An exception here is ignored and leaves
            // mBundle unchanged.
            AppConstants.mBundle = intent.getBundleExtra(bundle_key);
            Log.e("qweerrtt","sdhhhhhhhvcxdfv==============1")
        } catch (e: Exception) {

        }
        try {
            // Reads this activity's own meta-data; if the lookup fails, info stays null.
            info = packageManager.getActivityInfo(this.componentName, PackageManager.GET_META_DATA);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
        Log.e("sdgfsadcbzv","=================" + SharedPreferenceUtil.getInstance().getBoolean(SharedPreferenceUtil.PRIVACY_POLICY,true))
        if (SharedPreferenceUtil.getInstance().getBoolean(SharedPreferenceUtil.PRIVACY_POLICY,true)){
            val agreementDialog : SBquantuDialog = SBquantuDialog.newInstance(2)
                .setTitle("游戏用户协议与隐私政策")
                .setListener(object : SBquantuDialog.SBquantuDialogListener{
                    override fun onCancelClick() {
                        initPermission()
                        SharedPreferenceUtil.getInstance().setBoolean(SharedPreferenceUtil.PRIVACY_POLICY,false)
                    }

                    override fun onOkClick() {
                        initPermission()
                        SharedPreferenceUtil.getInstance().setBoolean(SharedPreferenceUtil.PRIVACY_POLICY,false)
                    }
                })
            // The permission request starts only from a button in this dialog, so the splash
            // screen waits for the user's choice.
            agreementDialog.show(supportFragmentManager,"");
        }else{
            initPermission()
        }

    }

    private val bundle_key = "box_attach"
    private var info: ActivityInfo? = null
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // A new intent without the extra sets mBundle to null, and the browser still opens
            // with FloatViewManager.BOX_URL.
            AppConstants.mBundle = intent?.getBundleExtra(bundle_key)
            MainBrowserActivity.startThisActivity(this, FloatViewManager.BOX_URL, true)
        } catch (e: Exception) {

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored here.
        when (requestCode) {
            10230 -> startSplash()
        }
    }

    override fun requestPermissionsFail(context: Context) {
        startSplash()
    }
    override fun requestPermissionsSuccess(context: Context) {
        startSplash()
    }


    fun startSplash(){
        Log.e("qweerrtt","sdhhhhhhhvcxdfv==============2")
        SplashActivity.startThisActivity(this)
    }
    override fun initView() {
    }
}
