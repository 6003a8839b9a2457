/*
 * Renders a view into a white-backed bitmap and writes it as PNG: saveViewBitmap calls
 * createViewBitmap, then save, recycles the bitmap whatever the result and toasts the outcome.
 * save goes through MediaStore on Android 10 and later, and into the app's own external pictures
 * directory before that. getInstance makes a new instance around the given activity on every call,
 * and with a null activity every save fails.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Saves what a view shows (the generated account card) as a PNG in the device's pictures, so the user keeps the
 * account and password.
 */
class CreatBitmapUtil private constructor(private val activity: Activity?) {

    /** Draws the view into a bitmap and saves it; toasts whether it was saved. */
    fun saveViewBitmap(view: View) {
        // A view that still has no size after measuring gives no bitmap, and the method returns
        // without any toast.
        val bitmap = createViewBitmap(view) ?: return
        val name = "account_" + System.currentTimeMillis() + ".png"
        val saved = try {
            save(bitmap, name)
        } catch (e: IOException) {
            Log.e(TAG, "save $name failed: ${e.message}")
            false
        } finally {
            bitmap.recycle()
        }
        ToastUtils.showShort(if (saved) "账号信息已保存到相册" else "账号信息保存失败，请截图保存")
    }

    /** The view as laid out, or measured to its wanted size when it has none yet; null for an empty view. */
    fun createViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            // UNSPECIFIED lets the view size itself freely; layout then places it at 0,0 with that
            // size, so draw has bounds.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White first, so transparent parts of the view come out white in the PNG rather than
        // clear.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    private fun save(bitmap: Bitmap, name: String): Boolean {
        val context = activity ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            val out: OutputStream = resolver.openOutputStream(uri) ?: return false
            // PNG ignores the quality value; compress returning false counts as a failed save.
            return out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // getExternalFilesDir is null when shared storage is unavailable, which also counts as a
        // failure.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
        if (!dir.exists()) dir.mkdirs()
        return FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val TAG = "CreatBitmapUtil"

        fun getInstance(activity: Activity?): CreatBitmapUtil = CreatBitmapUtil(activity)
    }
}
