/*
 * Each request runs on a pooled thread. execute builds the body, posts it and checks the HTTP
 * code, and parse unwraps data into the requested type. The outcome is handed to ResultHandler,
 * which decides whether to deliver it. buildBody adds uid, token, uuid, imei, oaid, agent and a
 * time in seconds, but never overwrites a key the params already contain. Every throwable on the
 * way, whether IOException, JsonParseException, ApiException or another one, reaches onFailure.
 */
package com.telvatia.platform.gamebox.net.request

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.net.ApiException
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.telvatia.platform.gamebox.utils.UtilForOaid
import com.telvatia.platform.gamebox.utils.Utils
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The backend client: POST of a JSON body to AppConstants.API_BASE + api on a background thread,
 * reply {"status", "msg", "data"}; status 1 hands data, parsed as the given type, to onSuccess,
 * anything else an ApiException to onFailure. Callbacks run on the main thread.
 */
object HttpRequestClient {

    private const val TAG = "HttpRequestClient"
    private const val TIMEOUT_MS = 15_000

    /**
     * A cached pool starts a new thread whenever no idle one is free, so concurrent requests do
     * not queue behind each other.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun <T> sendPostRequest(api: String, params: Any, dataType: Type, handler: ResultHandler<T>) {
        executor.execute {
            // Catching Throwable rather than Exception means even an Error in execute or parse is
            // posted as a failure instead of escaping the worker thread.
            try {
                val data = execute(api, params, dataType)
                mainHandler.post { handler.deliverSuccess(data) }
            } catch (t: Throwable) {
                Log.w(TAG, "$api failed: $t")
                mainHandler.post { handler.deliverFailure(t) }
            }
        }
    }

    /**
     * Shows why a request failed: the server's message, else errorMsg, else a generic text.
     */
    @JvmStatic
    fun checkThrowable(throwable: Throwable, errorMsg: String?) {
        // Example: an ApiException with an empty message and errorMsg "" gives an empty msg, so no
        // toast appears. An IOException with the same empty errorMsg falls back to the network
        // text instead.
        val msg = when (throwable) {
            is ApiException -> throwable.message.takeUnless { it.isNullOrEmpty() } ?: errorMsg
            is IOException -> errorMsg.takeUnless { it.isNullOrEmpty() } ?: "网络异常，请检查网络后重试"
            is JsonParseException -> errorMsg.takeUnless { it.isNullOrEmpty() } ?: "数据解析失败"
            else -> errorMsg.takeUnless { it.isNullOrEmpty() } ?: throwable.message
        }
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    private fun execute(api: String, params: Any, dataType: Type): Any? {
        val body = buildBody(params).toString().toByteArray(Charsets.UTF_8)
        val connection = URL(AppConstants.API_BASE + api).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Accept", "application/json")
            // Fixed-length mode sends a Content-Length header and streams without buffering, so
            // the bytes written must match body.size exactly.
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }
            val code = connection.responseCode
            // Only 200 counts as success. Any other code, even another 2xx, becomes an IOException
            // and is treated like a network failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP $code for $api")
            }
            val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return parse(text, dataType)
        } finally {
            connection.disconnect()
        }
    }

    private fun parse(text: String, dataType: Type): Any? {
        val root = JsonParser.parseString(text)
        if (!root.isJsonObject) throw JsonParseException("reply is not a JSON object")
        val obj = root.asJsonObject
        // A missing, null or non-primitive status is a parse error. A non-numeric string makes
        // asInt throw NumberFormatException, which also reaches onFailure.
        val status = obj.get("status")?.takeIf { it.isJsonPrimitive }?.asInt
            ?: throw JsonParseException("reply has no status")
        // Example: {"status":0,"msg":"x"} throws ApiException(0, "x") before data is read, so an
        // error reply is never parsed as dataType.
        if (status != ApiException.SUCCESS) {
            val msg = obj.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
            throw ApiException(status, msg)
        }
        val data: JsonElement? = obj.get("data")
        // A missing or JSON-null data becomes null, so onSuccess may receive null.
        if (data == null || data.isJsonNull) return null
        // A primitive data with a String target is returned as its text without Gson, so 5 arrives
        // as "5".
        if (dataType == String::class.java && data.isJsonPrimitive) return data.asString
        return GsonUtils.getInstance().fromJson<Any>(data, dataType)
    }

    /**
     * The params object as JSON plus the common fields it does not set itself.
     */
    private fun buildBody(params: Any): JsonObject {
        // If params does not serialize to a JSON object, for example a plain string or a list, it
        // is dropped and only the common fields are sent.
        val tree = GsonUtils.getInstance().toJsonTree(params)
        val body = if (tree.isJsonObject) tree.asJsonObject else JsonObject()
        val user = currentUser()
        // uid and token are added only for a cached user with a non-empty uid. addIfAbsent skips a
        // null token.
        if (user != null && !user.uid.isNullOrEmpty()) {
            addIfAbsent(body, "uid", user.uid)
            addIfAbsent(body, "token", user.token)
        }
        try {
            // A new DeviceData is built for every request. If building it throws, the request
            // still goes out, only without uuid and imei.
            val device = DeviceData()
            addIfAbsent(body, "uuid", device.uuid)
            addIfAbsent(body, "imei", device.imei ?: "")
        } catch (e: Exception) {
            Log.w(TAG, "no device data: $e")
        }
        addIfAbsent(body, "oaid", UtilForOaid.getOaid())
        try {
            addIfAbsent(body, "agent", Utils.getAgent(MyApplication.getInstance().context) ?: "")
        } catch (e: Exception) {
            addIfAbsent(body, "agent", "")
        }
        // time is in whole seconds, so for example 12345 ms becomes 12.
        if (!body.has("time")) body.addProperty("time", System.currentTimeMillis() / 1000)
        return body
    }

    private fun addIfAbsent(body: JsonObject, key: String, value: String?) {
        // A value already set by params wins, and a null value leaves the key out entirely.
        if (!body.has(key) && value != null) body.addProperty(key, value)
    }

    /** The signed-in user as AccountManager keeps it in the user cache. */
    private fun currentUser(): LoginBean? {
        return try {
            // An empty cache, or any read or parse error, gives null, so the request is sent
            // without uid and token.
            val json = SharedPreferenceUtil.getInstance().getString(SharedPreferenceUtil.USER_CACHE, "")
            if (json.isNullOrEmpty()) null else GsonUtils.getInstance().fromJson(json, LoginBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Receives one reply on the main thread. Built with isCleared = true (the owner is gone) it
     * delivers nothing; built with an Activity it delivers only while that activity is alive.
     */
    abstract class ResultHandler<T> {
        private val isCleared: Boolean
        private val activity: WeakReference<Activity>?

        constructor(isCleared: Boolean) {
            this.isCleared = isCleared
            this.activity = null
        }

        constructor(context: Activity) {
            this.isCleared = false
            this.activity = WeakReference(context)
        }

        abstract fun onSuccess(resultData: T)

        open fun onFailure(t: Throwable) {
            // The default passes an empty errorMsg. The toast then shows the server's message, a
            // built-in network or parse text, or the throwable's own message.
            checkThrowable(t, "")
        }

        private fun canDeliver(): Boolean {
            if (isCleared) return false
            if (activity != null) {
                val a = activity.get()
                // A collected, finishing or destroyed activity drops the reply, so no callback
                // reaches a closed screen.
                if (a == null || a.isFinishing || a.isDestroyed) return false
            }
            return true
        }

        @Suppress("UNCHECKED_CAST")
        internal fun deliverSuccess(data: Any?) {
            // The cast is unchecked, so a dataType that does not match T fails only where the
            // value is first used as T.
            if (canDeliver()) onSuccess(data as T)
        }

        internal fun deliverFailure(t: Throwable) {
            if (canDeliver()) onFailure(t)
        }
    }
}
