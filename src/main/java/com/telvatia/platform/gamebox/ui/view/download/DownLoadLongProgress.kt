/*
 * Shows one download as a progress bar with a percent label that becomes an open or install
 * button. setDownloadInfo binds the view to a download id: it builds the APK path, reads the
 * stored progress from DbHolder and subscribes the label to that id's ".special" LiveDataBus
 * channel. The constructor's "lift_cycle_status" observer reads the stored progress again whenever
 * the host screen reports "pause". A click launches the installed package or, once completeFlag is
 * 1, installs the APK at mFile. mFile is set only in setDownloadInfo, so that call must come
 * before a click can reach the install step.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.qt.wfsy.R
import java.io.File
import java.util.HashMap

class DownLoadLongProgress : FrameLayout {
    /**
     * Last percent read from DbHolder, truncated toward zero.
     */
    private var progress = 0
    private var counter = 0

    lateinit var mDownloadUrl: String
    lateinit var mFile: File
    internal var packName: String? = null
    private var fileName: String? = null
    private var downloadId: String? = null
    private var managerMode = false
    private var completeFlag = 0
    lateinit var mGameSize:String
    // One label observer at a time: a rebound view leaves the channel of the download it showed before.
    private var specialObserver: Observer<Any?>? = null

    /**
     * Both constructors inflate the layout and register the pause observer.
     */
    constructor(context: Context?) : this(context, null)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int=0):super(context!!,attrs,defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_download_long_btn, this, true)
        val bus = LiveDataBus.getInstance().with("lift_cycle_status")
        // The observer is tied to the activity's lifecycle, and this cast needs the raw context
        // itself to be a BaseActivity.
        bus.observe(context as BaseActivity<*,*>, Observer<Any?> { status ->
            // refresh the stored download progress when the hosting screen pauses
            if (status?.toString() == "pause") {
                // Until setDownloadInfo has run there is no id, so pause events change nothing.
                val id = downloadId ?: return@Observer
                val fileInfo = DbHolder(context).getFileInfo(id) ?: return@Observer
                // downloadLocation over size as a percent, cut toward zero: 512 of 2048 bytes
                // gives 25 and 2047 of 2048 gives 99, so 100 appears only once the whole file is
                // stored.
                progress = ((fileInfo.downloadLocation * 1.0 / fileInfo.size).toFloat() * 100).toInt()
                (findView(R.id.download_pb) as ProgressBar).progress = progress
                (findView(R.id.progress_tv) as TextView).text = progress.toString() + "%"
            }
        })
    }

    /**
     * Created lazily by findView; it maps a view id to the child that lookup returned.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private fun getDir(): File {
        // APKs live under externalCacheDir/download, and the folder is created the first time it
        // is needed.
        return File(context.externalCacheDir, "download").also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

    }

    fun setDownloadInfo(
        fileName: String,
        url: String,
        id: String,
        gamesize:String,
        packName: String?,
        isManagerMode: Boolean

    ) {
        // On the first call both downloadId and specialObserver are null, so nothing is removed.
        specialObserver?.let { LiveDataBus.getInstance().with(downloadId + ".special").removeObserver(it) }
        this.fileName = fileName
        counter = 0
        completeFlag = 0
        mDownloadUrl = url
        this.packName = packName
        downloadId = id
        managerMode = isManagerMode
        mGameSize = gamesize
        // For example, fileName "game" gives download/game.apk; the install step of the click
        // reads this path.
        mFile = File(getDir(), fileName + ".apk")
        // Sets the first label: the open text when the package is installed, otherwise 0%. Stored
        // progress below may overwrite it.
        if (!TextUtils.isEmpty(this.packName)) {
            if (CheckApkExistUtils.checkApkExist(context, this.packName!!)) {
                (findView(R.id.progress_tv) as TextView).text = "打开"
                (findView(R.id.download_pb) as ProgressBar).setBackgroundResource(R.drawable.btn_sb)
            } else {
                (findView(R.id.progress_tv) as TextView).text = "0%"
            }
        } else {
            (findView(R.id.progress_tv) as TextView).text = "0%"
        }
        val fileInfo =
            DbHolder(context).getFileInfo(downloadId!!)
        if (fileInfo != null) {
            progress = ((fileInfo.downloadLocation * 1.0 / fileInfo.size).toFloat() * 100).toInt()
            (findView(R.id.download_pb) as ProgressBar).progress = progress
            (findView(R.id.progress_tv) as TextView).text = progress.toString() + "%"
            Log.e("fdsgfcg", "SDHGFCJHGKJ111122222====================")
            // Only an exact 100 sets completeFlag; each setDownloadInfo starts it at 0 again.
            if (progress == 100) {
                completeFlag = 1
                (findView(R.id.progress_tv) as TextView).text = "打开"
            }
            // An installed package takes priority over the percent shown just above.
            if (!TextUtils.isEmpty(this.packName)) {
                if (CheckApkExistUtils.checkApkExist(context, this.packName!!)) {
                   ( findView(R.id.progress_tv) as TextView).text = "打开"
                }
            }
        }
        // Each value posted on "<id>.special" replaces the label with that value plus %. The
        // observer lasts as long as the unwrapped hosting activity and is kept so the next
        // setDownloadInfo can detach it.
        downloadId?.let {
            LiveDataBus.getInstance().with(it + ".special").observe(
                resolveActivity(context)!!,
                Observer<Any?> { value ->
                    (findView(R.id.progress_tv) as TextView).text =
                        (value.toString() + "%")
                }.also { observer -> specialObserver = observer }
            )

        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {

                Log.e("abcdef", "CCCCCCCCCCCCCCCCCCCCC")
                Log.e("abcdef", "CCCCCCCCCCCCCCCCCCCCC" + packName)
                // A null or empty packName is not installed, so the click goes on to the install check.
                if (CheckApkExistUtils.checkApkExist(context, packName)) {
                    (findView(R.id.progress_tv) as TextView).text = "打开"
                    // Opens the installed app through its launcher intent.
                    context.startActivity(
                        context.packageManager.getLaunchIntentForPackage(
                            packName!!
                        )
                    )
                } else if (!TextUtils.isEmpty(packName)) {
                    if (CheckApkExistUtils.checkApkExist(context, packName!!)) {
                        Log.e("abcdef", "3333333333333333333333333333")
                        (findView(R.id.progress_tv) as TextView).text = "打开"
                        context.startActivity(
                            context.packageManager.getLaunchIntentForPackage(
                                packName!!
                            )
                        )
                    }
                }
                // Installs only when the package is still missing and the download is marked
                // complete, either by a stored 100% or by setCompleteFlag.
                if (CheckApkExistUtils.checkApkExist(context, packName)==false) {
                    if (completeFlag == 1) {
                        Log.e("abcdef", "44444444444444444444444444444444")
                        (findView(R.id.progress_tv) as TextView).text = "打开"
                        PackageUtil.install(context, mFile.absolutePath)
                    }
                }
            }
        })
    }

    /**
     * Lets callers mark completion from outside; the next setDownloadInfo resets it to 0.
     */
    fun setCompleteFlag(flag: Int) {
        completeFlag = flag
    }

    /**
     * Each id is looked up once and then served from viewCache. A lookup that found nothing is
     * tried again next time, because a null entry counts as a miss.
     */
    fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    companion object {
        // walks the ContextWrapper chain to find the hosting BaseActivity
        private fun resolveActivity(context: Context?): BaseActivity<*,*>?{
            if(context==null){
                return null
            }
            // Returns the first BaseActivity found while unwrapping baseContext; any other context
            // that is not a wrapper yields null.
            if(context is BaseActivity<*,*>){
                return context
            }
            return if(context is ContextWrapper){
                resolveActivity(context.baseContext)
            }else null
        }
    }
}
