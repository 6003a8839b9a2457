/*
 * A FrameLayout that shows and drives the download of one APK: it opens the installed app,
 * installs a finished file, starts, pauses or resumes the download, or deletes it all in manager
 * mode. setDownloadInfo has to run before any click, because it sets the lateinit url, file and id
 * fields. It then reads the stored state through refreshStatus and subscribes to the LiveDataBus
 * channel named by the id. A click turns downloadStatus into a DownloadHelper task submitted with
 * the context, and the label shows what the next click will do.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.BusMutableLiveData
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.telvatia.platform.gamebox.utils.DensityUtil
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.qt.wfsy.R
import kotlinx.android.synthetic.main.layout_download_status.view.*
import java.io.File
import java.util.Objects

class DownLoadButton : FrameLayout {

    lateinit var mFile: File
    lateinit var mDownloadUrl: String
    lateinit var mAction: String
    private var downloadHelper: DownloadHelper? = null
    private var managerMode: Boolean = false
    internal var packageName: String? = null
    internal var downloadStatus: Int = 0 //0为默认值，1为已安装，46为下载完成
    private var text: String? = null
    private var textColor: Int = 0
    private var textSize: Float = 0.toFloat()
    // One status observer at a time: a rebound button leaves the channel of the download it showed before.
    private var statusObserver: DownloadButtonStatusObserver? = null
    // Observing the same observer again adds nothing, so rebinding keeps one lifecycle listener.
    private val lifeCycleObserver = DownloadButtonLifeCycleObserver(this)

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_download_status, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DownLoadProgress)
        textColor = ta.getColor(R.styleable.DownLoadProgress_dpTextColor, resources.getColor(R.color.white))
        textSize = ta.getDimension(R.styleable.DownLoadProgress_dpTextSize, 33f)
        text = ta.getString(R.styleable.DownLoadProgress_dpText)
        ta.recycle()
        if (!TextUtils.isEmpty(text)) {
            download_tv.text = text
        }
        download_tv.setTextColor(textColor)
        download_tv.setTextSize(DensityUtil.px2sp(context, textSize))
        // The context is cast to BaseActivity so it can own the bus observers, and a context of
        // any other type throws here. This subscription lasts for the whole activity lifetime.
        LiveDataBus.getInstance().with("app_install_status").observe(context as BaseActivity<*, *>,
                AppInstallObserver(this)
        )


    }

    /**
     * The result of mkdirs is ignored, so callers get the path whether or not the directory could
     * be created.
     */
    private fun getDir(): File {
        return File(context.externalCacheDir, "download").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 注册状态监听
     */
    fun setDownloadInfo(fileName: String, url: String, id: String, packName: String?, isManagerMode: Boolean) {
        // An empty url returns before anything changes, so an earlier binding and its observers
        // stay in place.
        if (TextUtils.isEmpty(url)) return
        // This must run before mAction is reassigned, otherwise the old observer would be removed
        // from the new channel. On the first call statusObserver is null, so the lateinit mAction
        // is never read here.
        statusObserver?.let { LiveDataBus.getInstance().with(mAction).removeObserver(it) }
        downloadStatus = DownloadConstant.STATUS_NONE
        mDownloadUrl = url
        packageName = packName
        mAction = id
        this.managerMode = isManagerMode
        // For example, fileName "game" gives <externalCacheDir>/download/game.apk.
        mFile = File(getDir(), "$fileName.apk")
        downloadHelper = DownloadHelper.getInstance()
        // refreshStatus reads packageName and mAction, so it has to run after they are assigned
        // above.
        refreshStatus()

        LiveDataBus.getInstance().with(mAction).observe(context as BaseActivity<*, *>,
                DownloadButtonStatusObserver(this).also { statusObserver = it }
        )
        LiveDataBus.getInstance().with("lift_cycle_status").observe(context as BaseActivity<*, *>, lifeCycleObserver)


    }

    /**
     * In manager mode the click deletes the download first and then forwards to the caller's
     * listener. Otherwise the caller's listener is never invoked and the button handles the click
     * itself.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener({
            if (managerMode) {
                deleteDownload()
                listener?.onClick(it)
            } else {
                handleClickAction()
            }
        })
    }

    /**
     * 按钮点击响应事件
     */
    private fun handleClickAction() {
        if (downloadStatus == 1) {//打开
            if (!TextUtils.isEmpty(packageName)) {
                Log.e("fdsgfcg", "打开新装apk==================")
                download_tv.text = "打开"
                val intent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName!!)
                if (intent != null) {
                    context.startActivity(intent)
                }
            }
        }
        // After each branch the label names the action the next click will take. downloadStatus
        // itself is not changed in this method.
        when (downloadStatus) {
            DownloadConstant.STATUS_COMPLETE -> {//安装
                Log.e("fdsgfcg", "下载完成，安装apk==================")
                Log.e("fdsgfcg", "安装apk，这里应该单独抽离出来和前端js交互，安卓给前端开方法==================")
                PackageUtil.install(context, mFile.absolutePath)
                download_tv.text = "安装"
            }
            DownloadConstant.STATUS_NONE, DownloadConstant.STATUS_PAUSE -> {//暂停
                // A download that has not started and a paused one both go through addTask, which
                // starts or resumes it.
                downloadHelper?.addTask(mDownloadUrl, mFile, mAction)?.submit(context)
                download_tv.text = "暂停"
            }
            DownloadConstant.STATUS_LOADING, DownloadConstant.STATUS_WAIT -> {//继续
                downloadHelper?.pauseTask(mDownloadUrl, mFile, mAction)?.submit(context)

                download_tv.text = "继续"
            }
            // A failed download is resubmitted through addTask, and the label is left as it was.
            DownloadConstant.STATUS_FAIL -> {
                downloadHelper?.addTask(mDownloadUrl, mFile, mAction)?.submit(context)
            }

        }


    }

    /**
     * This only stores the value and does not update the label.
     */
    fun setDownloadStatus(status: Int) {
        downloadStatus = status
    }

    fun getDownloadStatus(): Int = downloadStatus

    fun isManagerMode(): Boolean = managerMode

    fun performRefresh() = refreshStatus()

    /**
     * 更新状态
     */
    private fun refreshStatus() {
        //如果APK已安装则显示打开

        if (!TextUtils.isEmpty(packageName) && CheckApkExistUtils.checkApkExist(context, packageName!!)) {
            download_tv.text = "打开"
            downloadStatus = 1
        } else {
            val dbHandle = DbHolder(context)
            val fileInfo = dbHandle.getFileInfo(mAction)
            if (fileInfo != null) {
                downloadStatus = fileInfo.downloadStatus
                when (downloadStatus) {

                    // A stored running state is read back as paused, so the next click goes to the
                    // addTask branch and resumes it.
                    DownloadConstant.STATUS_LOADING -> {
                        downloadStatus = DownloadConstant.STATUS_PAUSE
                        download_tv.text = "暂停"
                    }
                    DownloadConstant.STATUS_PAUSE -> download_tv.text = "继续"
                    DownloadConstant.STATUS_COMPLETE -> download_tv.text = "安装"
                }
            } else {
                // With no record, downloadStatus keeps the STATUS_NONE set in setDownloadInfo.
                download_tv.text = "暂停"
            }
        }
        // Manager mode replaces only the label, and the computed status stays as it is.
        if (managerMode) {
            download_tv.text = "删除"
        }

    }

    /**
     * 删除下载记录、下载任务和文件
     */
    private fun deleteDownload() {
        // The record is removed from the local database, from Realm inside a transaction, from the
        // downloader and from disk. All four steps use the fields set by setDownloadInfo.
        val dbHandle = DbHolder(context)
        dbHandle.deleteFileInfo(mAction)
        var query = RealmHelper.getInstance().where(DownloadRealmModel::class.java)
        query.equalTo("id", mAction)
        val model = query.findFirst()

        model?.let {
            RealmHelper.getInstance().executeTransaction(DeleteModelTransaction(it))
        }

        val task = DownloadHelper.getInstance().removeTask(mDownloadUrl, mFile, mAction)
        task.submit(context)
        deleteFile(mFile)
    }

    /**
     * 删除文件
     */
    fun deleteFile(file: File): Boolean {
        // This short-circuits, so it returns false for a missing path or a directory without
        // trying to delete it, and also returns false when the delete fails.
        return file.isFile && file.exists() && file.delete()
    }

    companion object

}
