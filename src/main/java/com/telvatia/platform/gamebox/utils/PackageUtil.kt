package com.telvatia.platform.gamebox.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.telvatia.common.utils.Utils

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream

object PackageUtil {

    private const val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private val PERMISSIONS_CAMERA = arrayOf(
        "android.permission.CAMERA"
    )


    /**
     * Always an empty string.
     */
    val channelId: String
        get() = ""

    /**
     * Copies in 1 KB chunks and always closes the input stream. If the file cannot be opened, out
     * stays null and the stream is still read to the end with nothing written. Errors are printed,
     * never thrown; a copy that fails partway deletes the file, so no truncated package is left.
     */
    private fun writeStreamToFile(stream: InputStream, file: File) {
        try {
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            try {
                try {
                    val b = ByteArray(1024)
                    while (true) {
                        val n = stream.read(b)
                        // read returns -1 only at end of stream. Otherwise only the n bytes
                        // actually read are written.
                        if (n == -1) {
                            break
                        }
                        out?.write(b, 0, n)
                    }
                    out?.flush()
                } finally {
                    if (out != null) out.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
            }
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun getHandSetInfo(): String {
        // Example: "手机型号:X,SDK版本:30,系统版本:11,软件版本:1.0.0". The software version is the fixed text
        // "1.0.0", not read from the package.
        return "手机型号:" + Build.MODEL +
                ",SDK版本:" + Build.VERSION.SDK +
                ",系统版本:" + Build.VERSION.RELEASE + ",软件版本:" +
                "1.0.0"
    }

    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            // This is null if the file is empty (readLine at end of file), and also on any error.
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return null
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
    }

    /**
     * 安装应用
     *
     * @param context  上下文
     * @param filePath 应用安装路径
     */
    fun install(context: Context, filePath: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(filePath)
        // A missing, non-regular or empty file returns false and launches nothing.
        if (file.exists() && file.isFile && file.length() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val apkUri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.parse("file://$filePath"), "application/vnd.android.package-archive")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
        return false
    }

    /*** 安装本地安装包 */
    fun installLocalApk(context: Context) {
        // Nothing happens when no asset name is returned.
        val apkName = Utils.getApkName(context)
        if (apkName != null) {
            val assetManager = context.assets
            try {
                // An asset has no file path the installer can read, so it is first copied to
                // externalCacheDir/download.
                val file = File(context.externalCacheDir, "download")
                if (!file.exists()) {
                    file.mkdir()
                }
                val filePath = file.absolutePath + File.separator + apkName
                val apkFile = File(filePath)
                // createNewFile keeps an existing file. FileOutputStream then truncates it before
                // writing.
                apkFile.createNewFile()
                // Opened only once the file exists, so a failure to create it leaves no stream open.
                val inputStream = assetManager.open(apkName)
                writeStreamToFile(inputStream, apkFile)
                // install's result is ignored. If the copy wrote nothing or failed, the empty or
                // deleted file is rejected by install.
                install(context, filePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /*** 卸载 */
    fun uninstall(context: Context) {
        // Always targets this fixed package, not one chosen by the caller.
        val packageURI = Uri.parse("package:com.example.demo")
        val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
        context.startActivity(uninstallIntent)
    }

    /**
     * 卸载普通APP
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true 成功，false 失败
     */
    fun uninstallNormal(context: Context, packageName: String?): Boolean {
        if (packageName == null || packageName.isEmpty()) {
            return false
        }

        // 32 is only the starting capacity. Longer names grow the builder.
        val stringBuilder = StringBuilder(32)
        val packageURI = Uri.parse(
            stringBuilder
                .append("package:")
                .append(packageName)
                .toString()
        )
        val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
        // NEW_TASK lets this start from a non-Activity context.
        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(uninstallIntent)
        // true means the uninstall screen was launched, not that the app was removed.
        return true
    }

    /**
     * 检测相机权限
     */
    fun verifyCameraPermissions(activity: Activity) {
        // Check if we have camera permission
        val permission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )

        // This request uses REQUEST_EXTERNAL_STORAGE (1) as its code, as the storage request does,
        // so both results arrive with code 1.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_CAMERA,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity
     */
    fun verifyStoragePermissions(activity: Activity) {
        // Check if we have write permission
        val permission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Only WRITE is checked, but READ and WRITE are both requested. The answer arrives later
        // in the activity's onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }


}
