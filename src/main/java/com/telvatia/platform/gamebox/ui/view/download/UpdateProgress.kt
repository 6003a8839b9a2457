/*
 * Shows update download progress as a bar and a percentage, and switches the text to "打开" at 100.
 * Progress comes either from a given FileInfo or, by id, from the download database.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.qt.wfsy.R
import kotlinx.android.synthetic.main.layout_update.view.*

class UpdateProgress : FrameLayout {

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_update, this, true)
    }

    fun updateProgress(fileInfo: FileInfo) {
        // The percentage is truncated: 1023 of 1024 bytes gives 99, so "打开" appears only when the
        // download is complete.
        val progress = (1.0 * fileInfo.downloadLocation / fileInfo.size).toFloat()
        val p: Int = (progress * 100).toInt()
        download_pb!!.progress = p
        progress_tv!!.text = "$p%"
        if (p == 100) {
            progress_tv!!.text = "打开"
        }
    }

    // Reads the stored record once; if there is no record for the id, the view is left unchanged.
    fun setDownloadInfo(id: String) {
        val dbHolder = DbHolder(context)
        val fileInfo = dbHolder.getFileInfo(id)
        if (fileInfo != null) {
            val progress = (1.0 * fileInfo.downloadLocation / fileInfo.size).toFloat()
            val p: Int = (progress * 100).toInt()
            download_pb!!.progress = p
            progress_tv!!.text = "$p%"
            if (p == 100) {
                progress_tv!!.text = "打开"
            }
        }
    }

    companion object
}
