/*
 * Starts or pauses an APK download for one entry and keeps a Realm DownloadRealmModel row, keyed
 * by id, in step with it. Both public methods copy their arguments into the fields and build a
 * .apk path under the external cache "download" folder. They delete a stored row whose file is
 * gone, then register a LiveDataBus observer on the id's channel that creates or rewrites the row
 * when a matching FileInfo arrives. Last, they submit a DownloadHelper task. The observers read
 * the fields, not the arguments, so a later call on the same instance changes what earlier
 * observers write.
 */
package com.telvatia.platform.gamebox.helper

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import io.realm.Realm
import java.io.File

/**
 * Fields hold the values of the latest call; they are lateinit, so reading them before
 * downloadFile or pauseLoad has set them throws UninitializedPropertyAccessException.
 */
class JsDownload {

    lateinit var mAction: String
    lateinit var mFileName: String
    lateinit var mDownloadUrl: String
    lateinit var mIcon: String
    lateinit var mPackName: String
    /**
     * Last row found by a query or built by an observer; overwritten on every query, so it never
     * spans two ids for long.
     */
    private var mDownloadRealmModel: DownloadRealmModel? = null

    private val mDownloadHelper: DownloadHelper by lazy { DownloadHelper() }
    val mHandler: Handler = Handler()
    lateinit var mFile: File
    lateinit var mGameSize: String

    fun downloadFile(
        context: Context,
        fileName: String,
        url: String,
        id: String,
        icon: String,
        packName: String,
        gamesize: String?
    ) {
        Log.e("fdsgfcg", "111111111111111111111111==================")
        mFileName = fileName
        mDownloadUrl = url
        mPackName = packName
        mAction = id
        mIcon = icon
        // Size gets an "M" suffix, so "120" becomes "120M"; a null size becomes an empty string.
        mGameSize = gamesize?.let { it + "M" } ?: ""
        //创建下载目录
        val dir = File(context.externalCacheDir, "download")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        //创建下载文件
        mFile = resolveApkFile(dir, fileName) ?: return
        val realmQuery = RealmHelper.getInstance().where(DownloadRealmModel::class.java)
        realmQuery.equalTo("id", mAction)
        mDownloadRealmModel = realmQuery.findFirst()
        if (mDownloadRealmModel != null) {    //本地数据库存有下载信息
            // A row without its file is removed, so the next event for this id rebuilds it from
            // the current fields.
            if (!mFile.exists()) { //文件不存在则删除数据库记录
                RealmHelper.getInstance().executeTransaction(Realm.Transaction { mDownloadRealmModel?.deleteFromRealm() })
            }
        }
        // Context must be a BaseActivity or the cast throws; the observer lives with that
        // activity's lifecycle, and each call adds another observer on the same channel.
        LiveDataBus.getInstance().with(mAction).observe(context as BaseActivity<*, *>, object : androidx.lifecycle.Observer<FileInfo> {
            override fun onChanged(fileInfo: FileInfo) {
                // The channel is keyed by the id, and events carrying another id are ignored.
                if (!TextUtils.equals(mAction, fileInfo.id)) {
                    return
                }
                val realmQuery =
                    RealmHelper.getInstance().where(
                        DownloadRealmModel::class.java
                    )
                realmQuery.equalTo("id", mAction)
                mDownloadRealmModel = realmQuery.findFirst()
                if (mDownloadRealmModel != null) {  //本地数据库存有下载信息
                    // A change in any one of url, name, package or icon is enough to rewrite the
                    // stored row.
                    if (!TextUtils.equals(mDownloadUrl, mDownloadRealmModel?.downloadUrl) || !TextUtils.equals(mFile.name, mDownloadRealmModel?.name) || !TextUtils.equals(mPackName, mDownloadRealmModel?.packName) || !TextUtils.equals(mIcon, mDownloadRealmModel?.icon)) {   //和新的下载信息不同 则覆盖原先数据库数据
                        RealmHelper.getInstance().executeTransaction(Realm.Transaction { realm ->
                            mDownloadRealmModel?.downloadUrl = mDownloadUrl
                            mDownloadRealmModel?.name = fileName
                            mDownloadRealmModel?.packName = mPackName
                            mDownloadRealmModel?.icon = mIcon
                            mDownloadRealmModel?.gamesize = mGameSize
                            realm.copyToRealmOrUpdate(mDownloadRealmModel)
                        })
                        // After a rewrite the event ends here, so the create branch below runs
                        // only when no row exists.
                        return
                    }
                }
                // An empty id never gets a row, though the task is still submitted.
                if (mDownloadRealmModel == null && !TextUtils.isEmpty(mAction)) {  //本地数据库没有下载信息则创建下载信息
                    mDownloadRealmModel = DownloadRealmModel()
                    mDownloadRealmModel?.id = mAction
                    mDownloadRealmModel?.downloadUrl = mDownloadUrl
                    mDownloadRealmModel?.name = fileName
                    mDownloadRealmModel?.packName = mPackName
                    mDownloadRealmModel?.icon = mIcon
                    mDownloadRealmModel?.gamesize = mGameSize
                    RealmHelper.getInstance().executeTransaction(Realm.Transaction { realm ->
                        realm.copyToRealmOrUpdate(mDownloadRealmModel)
                    }
                    )
                }

            }
        }
        )
        Log.e("fdsgfcg", "2222222222222222222222222==================")
        // The task is keyed by the same id the observer listens on, which ties its FileInfo events
        // to this row.
        val builder = mDownloadHelper.addTask(url, mFile, id)
        builder.submit(context)
    }

    /**
     * Same setup as downloadFile, but a null package name becomes an empty string, game size is
     * not touched, and a pause task is submitted instead.
     */
    fun pauseLoad(context: Context, fileName: String, url: String, id: String, icon: String, packName: String?) {
        mFileName = fileName
        mDownloadUrl = url
        mPackName = packName?:""
        mAction = id
        mIcon = icon
        //创建下载目录
        val dir = File(context.externalCacheDir, "download")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        //创建下载文件
        mFile = resolveApkFile(dir, fileName) ?: return
        val realmQuery = RealmHelper.getInstance().where(DownloadRealmModel::class.java)
        realmQuery.equalTo("id", mAction)
        mDownloadRealmModel = realmQuery.findFirst()
        if (mDownloadRealmModel != null) {    //本地数据库存有下载信息
            if (!mFile.exists()) { //文件不存在则删除数据库记录
                RealmHelper.getInstance().executeTransaction(Realm.Transaction { mDownloadRealmModel?.deleteFromRealm() })
            }
        }
        LiveDataBus.getInstance().with(mAction).observe(context as BaseActivity<*, *>, object : androidx.lifecycle.Observer<FileInfo> {
            override fun onChanged(fileInfo: FileInfo) {
                if (!TextUtils.equals(mAction, fileInfo.id)) {
                    return
                }
                val realmQuery =
                    RealmHelper.getInstance().where(
                        DownloadRealmModel::class.java
                    )
                realmQuery.equalTo("id", mAction)
                mDownloadRealmModel = realmQuery.findFirst()
                if (mDownloadRealmModel != null) {  //本地数据库存有下载信息
                    // Unlike downloadFile, this rewrite leaves gamesize as stored.
                    if (!TextUtils.equals(mDownloadUrl, mDownloadRealmModel?.downloadUrl) || !TextUtils.equals(mFile.name, mDownloadRealmModel?.name) || !TextUtils.equals(mPackName, mDownloadRealmModel?.packName) || !TextUtils.equals(mIcon, mDownloadRealmModel?.icon)) {   //和新的下载信息不同 则覆盖原先数据库数据
                        RealmHelper.getInstance().executeTransaction(Realm.Transaction { realm ->
                            mDownloadRealmModel?.downloadUrl = mDownloadUrl
                            mDownloadRealmModel?.name = fileName
                            mDownloadRealmModel?.packName = mPackName
                            mDownloadRealmModel?.icon = mIcon
                            realm.copyToRealmOrUpdate(mDownloadRealmModel)
                        })
                        return
                    }
                }
                // Rows created from a pause carry no gamesize.
                if (mDownloadRealmModel == null && !TextUtils.isEmpty(mAction)) {  //本地数据库没有下载信息则创建下载信息
                    mDownloadRealmModel = DownloadRealmModel()
                    mDownloadRealmModel?.id = mAction
                    mDownloadRealmModel?.downloadUrl = mDownloadUrl
                    mDownloadRealmModel?.name = fileName
                    mDownloadRealmModel?.packName = mPackName
                    mDownloadRealmModel?.icon = mIcon
                    RealmHelper.getInstance().executeTransaction(Realm.Transaction { realm ->
                        realm.copyToRealmOrUpdate(mDownloadRealmModel)
                    }
                    )
                }
            }
        }
        )
        // Uses the fields, which at this point hold the arguments just passed.
        val builder = mDownloadHelper.pauseTask(mDownloadUrl, mFile, mAction)
        builder.submit(context)

    }

    /**
     * Appends ".apk" and accepts the file only if its canonical path stays inside dir. "game"
     * gives dir/game.apk and passes. "../x" resolves outside dir and gives null. The trailing
     * separator on basePath stops a sibling folder such as "download2" from matching.
     */
    private fun resolveApkFile(dir: File, fileName: String): File? {
        val file = File(dir, "$fileName.apk")
        val basePath = dir.canonicalPath + File.separator
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }
}
