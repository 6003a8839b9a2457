/*
 * Shows one app's download button, a label over a progress bar, whose text, colours and click
 * behaviour follow a status code. setDownloadInfo binds the file, URL, id and package, and takes
 * the starting status from an installed-package check or the download database. It then subscribes
 * to the LiveDataBus channel named by the id, and observers built with this view push updates back
 * through its public setters and painters. Clicks run performAction, which opens, installs,
 * starts, pauses or resumes depending on that status.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.viewmodel.ReportViewModel
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.telvatia.platform.gamebox.utils.DensityUtil
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.qt.wfsy.R
import kotlinx.android.synthetic.main.layout_download_btn.view.*
import java.io.File

class DownLoadProgress : FrameLayout {

    constructor(context: Context): this(context, null)
    /**
     * performAction switches on this status code, and setDownloadInfo resets it on each bind.
     */
    private var downloadStatus = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_download_btn, this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DownLoadProgress)
        textColor = typedArray.getColor(R.styleable.DownLoadProgress_dpTextColor,
                resources.getColor(R.color.white))
        // The dimension is read in pixels and passed through DensityUtil.px2sp, since
        // setTextSize(float) expects sp.
        textSize = typedArray.getDimension(R.styleable.DownLoadProgress_dpTextSize, 33f)
        text = typedArray.getString(R.styleable.DownLoadProgress_dpText)
        typedArray.recycle()

        if (!TextUtils.isEmpty(text)) {
            download_tv.text = text
        }
        download_tv.setTextColor(textColor)
        download_tv.setTextSize(DensityUtil.px2sp(context, textSize))

        LiveDataBus.getInstance().with(
                "app_install_status").observe(context as BaseActivity<*,*>, DownloadProgressInstallObserver(this))
    }

    private val mDownloadHelper by lazy { DownloadHelper.getInstance() }
    lateinit var mFile: File
    lateinit var mFileName: String
    lateinit var mDownloadUrl: String
    lateinit var mAction: String
    var mPackName: String = "" // stays empty on H5 buttons and buttons without a download
    lateinit var mIcon: String
    private var downloadModel: DownloadRealmModel? = null
    // One progress observer at a time: a rebound view leaves the channel of the download it showed before.
    private var progressObserver: DownloadProgressObserver? = null
    // Observing the same observer again adds nothing, so rebinding keeps one lifecycle listener.
    private val lifeCycleObserver = DownloadProgressLifeCycleObserver(this)
    private var textColor = 0
    private var textSize = 0f
    private var text: String? = null

    private val dir: File
        private get() {
            val saveDir: File = File(context.externalCacheDir, "download")
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            return saveDir
        }

    private fun setBlueStatus(btnStr: String) {
        // tag 4 marks the H5 game button, which always shows "开始"
        if (download_tv.tag == 4) {
            download_tv.text = "开始"
        } else {
            download_tv.text = btnStr
        }
        download_tv.setBackgroundResource(R.drawable.btn_main)
        download_tv.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Dark style is used for paused downloads: dark text with no background.
     */
    private fun setDarkStatus(btnStr: String) {
        Log.e("fdsgfcg","=========================789")
        download_tv.text = btnStr
        download_tv.setTextColor(resources.getColor(R.color.color_333333))
        download_tv.background = null
    }

    fun setDownloadInfo(fileName: String, url: String, id: String, icon: String, packName: String?) {
        // Reset before the empty-URL check so a reused view no longer gets the fixed "开始" label
        // from setBlueStatus.
        download_tv.tag = 1
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Leave the old id's channel before mAction is overwritten below. progressObserver is only
        // set after mAction, so mAction is always initialised when this runs.
        progressObserver?.let { LiveDataBus.getInstance().with(mAction).removeObserver(it) }
        mFileName = fileName
        downloadStatus = DownloadConstant.STATUS_NONE
        mDownloadUrl = url
        mPackName = packName ?: ""
        mAction = id
        mIcon = icon
        mFile = File(dir, "$fileName.apk")
        if (!TextUtils.isEmpty(mPackName) && CheckApkExistUtils.checkApkExist(context, mPackName)) {
            // status 1: the app is already installed
            downloadStatus = 1
            setBlueStatus("打开")
        } else {
            // The database decides the label. A Realm record whose apk file no longer exists is
            // handed to DeleteDownloadModelTransaction inside a Realm transaction.
            loadStatusFromDb()
            val query = RealmHelper.getInstance().where(DownloadRealmModel::class.java)
            query.equalTo("id", mAction)
            downloadModel = query.findFirst()
            if (downloadModel != null && !mFile.exists()) {
                RealmHelper.getInstance().executeTransaction(DeleteDownloadModelTransaction(this))
            }
            // Progress for this id arrives on the channel named by the id, bound to the activity's
            // lifecycle.
            LiveDataBus.getInstance().with(mAction).observe(context as BaseActivity<*,*>, DownloadProgressObserver(this, fileName).also { progressObserver = it })
            LiveDataBus.getInstance().with("lift_cycle_status").observe(context as BaseActivity<*,*>, lifeCycleObserver)
        }
        setOnClickListener { performAction() }
    }

    /**
     * This replaces any earlier listener. Tag 4 keeps the label at "开始" until setDownloadInfo
     * resets the tag, and a user who is not logged in gets the login guide instead of the game.
     */
    fun setH5ButtonInfo(id: String, floatUrl: String, type: Int) {
        download_tv.tag = 4
        setBlueStatus("开始")
        setOnClickListener {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
                return@setOnClickListener
            }
            Log.e("setH5ButtonInfo", floatUrl)
            GameWebViewActivity.startThisActivity(context, floatUrl, type, id)
        }
    }

    private fun loadStatusFromDb() {
        val dbHolder = DbHolder(context)
        val fileInfo = dbHolder.getFileInfo(mAction)
        if (fileInfo != null) {
            downloadStatus = fileInfo.downloadStatus
            when (downloadStatus) {
                // A stored loading state becomes paused with a "下载" label, so the next click
                // resubmits the task through addTask and, because of that label, also sends the
                // click report.
                DownloadConstant.STATUS_LOADING -> {
                    downloadStatus = DownloadConstant.STATUS_PAUSE
                    setBlueStatus("下载")
                }
                DownloadConstant.STATUS_PAUSE -> {
                    // For example, 512 of 2048 bytes gives 0.25 and a bar value of 25.
                    val progress = (1.0 * fileInfo.downloadLocation / fileInfo.size).toFloat()
                    download_pb.progress = (progress * 100).toInt()
                    setDarkStatus("继续")
                }
                DownloadConstant.STATUS_COMPLETE -> setBlueStatus("安装")
            }
        } else {
            setBlueStatus("下载")
        }
    }

    /**
     * The fields are lateinit; this listener is only installed by setDownloadInfo after a
     * non-empty URL, which sets all of them.
     */
    private fun performAction() {
        val downloadUrl: String = mDownloadUrl
        val saveFile: File = mFile
        val action: String = mAction
        val packName: String  = mPackName
        if (downloadStatus == 1 && packName.isNotEmpty()) {
            setBlueStatus("打开")
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(packName)
            if (intent != null) {
                context.startActivity(intent)
            }
        } else {
            // 46: the apk has been downloaded and can be installed
            if (downloadStatus == DownloadConstant.STATUS_COMPLETE) {
                val absolutePath = mFile.absolutePath
                PackageUtil.install(context, absolutePath)
                setBlueStatus("安装")
            } else if (downloadStatus == DownloadConstant.STATUS_NONE || downloadStatus == DownloadConstant.STATUS_PAUSE) {
                // NONE and PAUSE both go through addTask, so resuming is the same call as a first
                // download.
                if (downloadUrl.isNotEmpty() && action.isNotEmpty()) {
                    mDownloadHelper.addTask(downloadUrl, saveFile, action).submit(context)
                }
                if (TextUtils.equals(download_tv.text, "下载")) {
                    ReportViewModel().clickReport(action, 2)
                }
            } else if (downloadStatus == DownloadConstant.STATUS_LOADING || downloadStatus == DownloadConstant.STATUS_WAIT) {
                if (downloadUrl.isNotEmpty() && action.isNotEmpty()) {
                    // The button switches to the dark "继续" style at once; downloadStatus itself is
                    // not changed here.
                    mDownloadHelper.pauseTask(downloadUrl, saveFile, action).submit(context)
                    setDarkStatus("继续")
                }
            } else if (downloadStatus == DownloadConstant.STATUS_FAIL) {
                // A failed download is retried with addTask, the same as a new one.
                if (downloadUrl.isNotEmpty() && action.isNotEmpty()) {
                    mDownloadHelper.addTask(downloadUrl, saveFile, action).submit(context)
                }
            }
        }
    }

    /**
     * These accessors expose the status, the Realm model and the painters to code outside the
     * class, such as the observers constructed with this view.
     */
    fun setDownloadStatus(status: Int) {
        downloadStatus = status
    }

    fun getDownloadStatus(): Int = downloadStatus

    fun getDownloadModel(): DownloadRealmModel? = downloadModel

    fun setDownloadModel(model: DownloadRealmModel?) {
        downloadModel = model
    }

    fun applyBlueStatus(btnStr: String) = setBlueStatus(btnStr)

    fun applyDarkStatus(btnStr: String) = setDarkStatus(btnStr)

    fun loadStatus() = loadStatusFromDb()

    companion object
}
