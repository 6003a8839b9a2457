/*
 * Sends messages to Android's Log, but only after setDebug(true) has been called. The one-argument
 * methods build their tag by walking the current stack trace to find the calling class. The
 * two-argument methods skip that walk and put PREFIX in front of the tag the caller passes in.
 */
package com.telvatia.platform.gamebox.download.utils

import android.util.Log

object LogUtils {
    /**
     * Starts false, so every logging method returns without output until setDebug(true) is called.
     */
    private var debug: Boolean = false

    const val PREFIX = "jdoe "

    fun setDebug(debug: Boolean) {
        LogUtils.debug = debug
    }

    // Builds a tag from the first caller in the download package outside this class
    private val TAG: String
        get() {
            val sb = StringBuilder()
            // The stack comes from a fresh Throwable, so it holds the frames of this getter and of
            // the calling LogUtils method, which the loop below skips.
            val stes = Throwable().stackTrace
            sb.append(PREFIX).append(" ")

            val chapter = StringBuilder()
            for (ste in stes) {
                chapter.delete(0, chapter.length)
                chapter.append(ste.className)
                if (chapter.indexOf("com.telvatia.platform.gamebox.download") >= 0 && !chapter.toString().contains("LogUtils")) {
                    sb.append(chapter.subSequence(chapter.lastIndexOf(".") + 1, chapter.length)).append(" ")
                    sb.append(ste.methodName + "()")
                    sb.append(" " + ste.lineNumber + " ")
                    break
                }
            }

            // If no frame matches, the tag is only PREFIX plus one space.
            return sb.toString()
        }

    @Deprecated("")
    fun d(msg: String?) {
        if (!debug) {
            return
        }
        // orEmpty turns a null msg into an empty message instead of passing null on.
        Log.d(LogUtils.TAG, msg.orEmpty())
    }

    fun e(msg: String?) {
        if (!debug) {
            return
        }
        Log.e(LogUtils.TAG, msg.orEmpty())
    }

    fun i(msg: String?) {
        if (!debug) {
            return
        }
        Log.i(LogUtils.TAG, msg.orEmpty())
    }

    @Deprecated("")
    fun v(msg: String?) {
        if (!debug) {
            return
        }
        Log.v(LogUtils.TAG, msg.orEmpty())
    }

    fun w(msg: String?) {
        if (!debug) {
            return
        }
        Log.w(LogUtils.TAG, msg.orEmpty())
    }

    fun wtf(msg: String?) {
        if (!debug) {
            return
        }
        Log.wtf(LogUtils.TAG, msg.orEmpty())
    }

    @Deprecated("")
    fun d(TAG: String, msg: String?) {
        if (!debug) {
            return
        }
        // The caller's tag is used as given after PREFIX, so no stack walk happens here.
        Log.d(PREFIX + TAG, msg.orEmpty())
    }

    fun e(TAG: String, msg: String?) {
        if (!debug) {
            return
        }
        Log.e(PREFIX + TAG, msg.orEmpty())
    }

    fun i(TAG: String, msg: String?) {
        if (!debug) {
            return
        }
        Log.i(PREFIX + TAG, msg.orEmpty())
    }

    @Deprecated("")
    fun v(TAG: String, msg: String?) {
        if (!debug) {
            return
        }
        Log.v(PREFIX + TAG, msg.orEmpty())
    }

    fun w(TAG: String, msg: String?) {
        if (!debug) {
            return
        }
        Log.w(PREFIX + TAG, msg.orEmpty())
    }

    fun wtf(TAG: String, msg: String?) {
        if (!debug) {
            return
        }
        Log.wtf(PREFIX + TAG, msg.orEmpty())
    }

}
