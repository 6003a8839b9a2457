/*
 * Shows toasts with the application context, so no activity is held. A toast runs at once on the
 * main thread and is posted to a lazily made main-looper Handler from any other thread.
 */
package com.telvatia.platform.gamebox.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.telvatia.platform.gamebox.app.MyApplication

class ToastUtils {
    companion object {
        /**
         * Even when first used from a background thread it is bound to the main looper.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Shows msg briefly, from any thread. */
        @JvmStatic
        fun showShort(msg: String?) {
            show(msg, Toast.LENGTH_SHORT)
        }

        @JvmStatic
        fun showLong(msg: String?) {
            show(msg, Toast.LENGTH_LONG)
        }

        private fun show(msg: String?, duration: Int) {
            if (msg.isNullOrEmpty()) return
            val action = Runnable { Toast.makeText(MyApplication.getInstance().context, msg, duration).show() }
            if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
        }
    }
}
