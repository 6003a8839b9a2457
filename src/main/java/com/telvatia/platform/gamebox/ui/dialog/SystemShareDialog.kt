/*
 * Builds a bottom-aligned dialog in its constructor whose list holds two actions, each pairing a
 * label with a method of this class. Tapping a row dismisses the dialog and then runs that method.
 * share sends the image address as plain text through a chooser. save fetches the image through
 * Glide on a background thread, copies it to a file and reports the result in a toast on the main
 * thread.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ContainerBinding
import com.bumptech.glide.Glide
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R
import java.io.File
import kotlin.concurrent.thread

/**
 * Bottom sheet for a long-pressed web image: share its address through the system share sheet, or save the
 * picture to the app's pictures folder.
 */
class SystemShareDialog(private val context: Context, private val imageUrl: String) {
    private val dialog = Dialog(context, R.style.ddt_MyDialog)

    /**
     * The list order is the row order; each entry pairs a label with a method reference bound to
     * this instance.
     */
    private val actions = listOf("分享图片" to ::share, "保存图片" to ::save)

    init {
        val binding: ContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom_list, null, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = TextView(parent.context)
                // Rows are 48dp converted to pixels, e.g. 144 px at density 3.0.
                item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (48 * parent.resources.displayMetrics.density).toInt())
                item.gravity = Gravity.CENTER
                item.textSize = 16f
                return object : RecyclerView.ViewHolder(item) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = actions[position].first
                holder.itemView.setOnClickListener {
                    // Dismissed before the action runs, so the sheet is gone when the chooser
                    // opens.
                    dialog.dismiss()
                    actions[position].second()
                }
            }

            override fun getItemCount(): Int = actions.size
        }
        binding.cancelTv.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showDialog() {
        dialog.show()
    }

    private fun share() {
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_TEXT, imageUrl)
        val chooser = Intent.createChooser(send, "分享图片")
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    private fun save() {
        // Captured here so the result toast is posted back to the main thread.
        val main = Handler(Looper.getMainLooper())
        thread {
            val saved = try {
                // The blocking get runs off the main thread; downloadOnly yields Glide's cached
                // file, not a bitmap.
                val cached = Glide.with(context.applicationContext).downloadOnly().load(imageUrl).submit().get()
                // Falls back to internal files when external storage is unavailable and the call
                // returns null.
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
                // An address ending in /a/pic.png?x=1 gives pic.png; one ending in a slash gives
                // an empty name, which is replaced by image.
                val name = imageUrl.substringAfterLast('/').substringBefore('?').ifEmpty { "image" }
                // The millisecond prefix keeps repeated saves of one image apart.
                val target = File(dir, "${System.currentTimeMillis()}_$name")
                cached.copyTo(target, overwrite = true)
                target
            } catch (e: Exception) {
                // Any failure of download or copy ends as null and the failure toast.
                null
            }
            main.post { ToastUtils.showShort(if (saved != null) "图片已保存：${saved.absolutePath}" else "图片保存失败") }
        }
    }
}
