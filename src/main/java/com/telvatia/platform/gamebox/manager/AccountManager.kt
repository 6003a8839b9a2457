/*
 * Keeps the signed-in user in a process-wide singleton, mirrored in memory, in a JSON cache in
 * shared preferences and in the user database. setUser stores the user, sets the login token and
 * sets the push alias. logout removes the user and alias, clears the cache and posts a logged-out
 * event. A separate preference string joined with '&&' records every uid that has signed in.
 */
package com.telvatia.platform.gamebox.manager

import android.text.TextUtils

import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.db.UserDbHolder
import com.telvatia.platform.gamebox.helper.TagAliasOperatorHelper
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.bean.TagAliasBean
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class AccountManager private constructor() {

    /**
     * Null means either not yet loaded or logged out; getUser refills it from the cache.
     */
    private var mUserData: LoginBean? = null

    companion object {

        private val instanceDelegate: Lazy<AccountManager> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { AccountManager() }

        fun getInstance(): AccountManager {
            return instanceDelegate.value
        }

        @get:JvmName("instanceValue")
        val instance: AccountManager get() = getInstance()
    }

    fun logout() {
        UserDbHolder(MyApplication.getInstance().context).let {
            // Database and alias cleanup use only the in-memory user, so they are skipped if it
            // was never loaded. The preference cache is cleared either way.
            mUserData?.uid?.let { uid ->
                it.deleteUserInfo(uid)
                TagAliasOperatorHelper.sequence++
                val tagAliasBean = TagAliasBean()
                tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE
                tagAliasBean.alias = uid
                TagAliasOperatorHelper.getInstance()
                    .handleAction(
                        MyApplication.getInstance().context,
                        TagAliasOperatorHelper.sequence, tagAliasBean
                    )
            }
        }
        mUserData = null
        SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.USER_CACHE, "")
        // postValue delivers asynchronously, so observers of both channels see LoginEvent(2) only
        // after this method returns.
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(2))
        LiveDataBus.getInstance().with("web_login_status").postValue(LoginEvent(2))
    }

    fun setUser(user: LoginBean?) {
        // A null user or an empty uid is ignored, leaving any current login unchanged.
        if (user == null || TextUtils.isEmpty(user.uid)) {
            return
        }
        mUserData = user
        AppConstants.loginToken = user.token
        val json = GsonUtils.getGson().toJson(user)
        SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.USER_CACHE, json)
        UserDbHolder(MyApplication.getInstance().context).saveUser(user)
        // The push alias follows the signed-in user (logout deletes it).
        TagAliasOperatorHelper.sequence++
        TagAliasOperatorHelper.getInstance().handleAction(MyApplication.getInstance().context,
            TagAliasOperatorHelper.sequence, TagAliasBean().apply { action = TagAliasOperatorHelper.ACTION_SET; alias = user.uid })

        // The first-login handling runs only while the ACTIVITY flag is false or absent.
        if (!SharedPreferenceUtil.getInstance()
                .getBoolean(SharedPreferenceUtil.ACTIVITY, false)
        ) {
            val list = loadInfoHistory()
            user.uid?.let {
                // A uid is appended only on its first sign-in, and only then can an activity with
                // id 1 open CouponActivity. The history string is rewritten either way.
                if (!hasHistory(it)) {
                    list.add(it)
                    user.activity?.forEach { data ->
                        if (data.id == 1) {
                            CouponActivity.startThisActivity(MyApplication.getInstance().context)
                        }
                    }
                }
            }
            SharedPreferenceUtil.getInstance()
                .setString(SharedPreferenceUtil.HISTORY_CACHE, listToString(list))
        }
    }

    /**
     * The JVM names keep these property accessors from clashing with the same-signature getUser,
     * setUser and isLogin methods.
     */
    var user: LoginBean?
        @JvmName("userValue") get() = getUser()
        @JvmName("userValue") set(value) = setUser(value)

    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun getUser(): LoginBean? {
        if (mUserData == null) {
            val userJson =
                SharedPreferenceUtil.getInstance().getString(SharedPreferenceUtil.USER_CACHE, "")
            mUserData = (if (userJson != null)
                GsonUtils.getInstance().fromJson(userJson, LoginBean::class.java)
            else
                null)
        }
        return mUserData
    }

    fun isLogin(): Boolean {
        // A cached bean whose uid is null or empty counts as logged out.
        if (getUser()?.uid.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 是否有登录历史
     */
    fun hasHistory(uid: String): Boolean {
        return loadInfoHistory().any { TextUtils.equals(it, uid) }
    }

    /**
     * @return 获取登录历史
     */
    fun loadInfoHistory(): MutableList<String> {
        val list = mutableListOf<String>()
        val history =
            SharedPreferenceUtil.getInstance().getString(SharedPreferenceUtil.HISTORY_CACHE, "")
        val array = history?.split("&&")?.toTypedArray()
        // An empty preference splits into one empty string, which this check turns into an empty
        // list. For example, 'a&&b' gives [a, b].
        if (array == null || array.isEmpty() || array[0].isEmpty()) {
            return ArrayList()
        } else {
            for (i in array.indices) {
                list.add(array[i])
            }
        }
        return list
    }

    /**
     * Joins with no trailing separator: [a, b] gives 'a&&b', and an empty list gives ''.
     */
    fun listToString(l: List<String>): String {
        val builder = StringBuilder()
        for (i in 0 until l.size) {
            builder.append(l[i])
            if (i != l.size - 1) {
                builder.append("&&")
            }
        }
        return builder.toString()
    }
}
