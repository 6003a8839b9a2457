package com.telvatia.platform.gamebox.app

import android.app.Application
import android.content.Context
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class MyApplication : Application() {

    lateinit var context: Context

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        // SharedPreferenceUtil.instance reads the file opened here
        SharedPreferenceUtil.getInstance(this, packageName)
    }
}
