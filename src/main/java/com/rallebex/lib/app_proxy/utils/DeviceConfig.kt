/*
 * Gathers device and app identity values: build fields, package info, version, Android ID,
 * signature hash, IMEI and OAID. Most values are computed once through lazy delegates and then
 * kept for the life of the process. The IMEI is handled differently: it is looked up through an
 * in-memory field, then the default store, then the telephony service. The only value it persists
 * back is a non-empty IMEI. The OAID is only read from the ad store. md5 is shared by the
 * signature hash and is also public.
 */
package com.rallebex.lib.app_proxy.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.rallebex.lib.app_proxy.app.AppProxy
import com.rallebex.lib.app_proxy.storage.KvStorage
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceConfig {
    private val packageInfoLazy = lazy {
        val context = AppProxy.getClient().applicationContext
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    val manufacturer: String by lazy {
        Build.MANUFACTURER
    }

    val osVersion: Int by lazy {
        Build.VERSION.SDK_INT
    }

    val model: String by lazy {
        Build.MODEL
    }

    @JvmStatic
    fun getPackageInfo(): PackageInfo = packageInfoLazy.value

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getImei(): String? {
        // The memory cache is checked first, then the stored copy, and the telephony service is
        // asked only when both are absent.
        val cached = imei
        if (cached != null) {
            return cached
        }
        // Because the default is "", a missing key and a stored empty string both lead to a fresh
        // readImei call.
        var value = KvStorage.defaultStore.getString("device_imei", "")
        if (value == null || value.isEmpty()) {
            value = readImei()
            // only a non-empty IMEI is stored and cached, so an empty result is retried next time
            if (value != null && !value.isEmpty()) {
                KvStorage.defaultStore.putString("device_imei", value)
                imei = value
            }
        } else {
            imei = value
        }
        return value
    }

    private val versionCodeLazy = lazy {
        val packageInfo = getPackageInfo()
        // From API 28 the long version code is used; older releases widen the int versionCode, so
        // 42 becomes 42L.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }
    @JvmStatic
    fun getVersionCode(): Long = versionCodeLazy.value

    private val versionNameLazy = lazy { getPackageInfo().versionName }
    @JvmStatic
    fun getVersionName(): String? = versionNameLazy.value

    private val androidIdLazy = lazy {
        try {
            val context = AppProxy.getClient().applicationContext
            // Both a null from Settings and any exception become "", and the lazy delegate keeps
            // that result for the process.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    @JvmStatic
    fun getAndroidId(): String = androidIdLazy.value

    private val signLazy = lazy {
        var sign = ""
        try {
            val context = AppProxy.getClient().applicationContext
            val packageManager = context.packageManager
            val packageName = AppProxy.getApp().packageName
            val signatures = packageManager.getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES).signatures
            // A missing or empty signature array leaves the hash as "". A failure is also cached
            // as "" and is not retried.
            if (signatures == null || signatures.size == 0) {
                LogUtil.d("kitt", "没签名?")
            } else {
                sign = md5(signatures[0].toCharsString())
            }
        } catch (e: Exception) {
            LogUtil.e("kitt", "", e)
        }
        sign
    }

    @JvmStatic
    fun getSign(): String = signLazy.value

    /**
     * This field stays null until getImei finds or reads a non-empty IMEI.
     */
    private var imei: String? = null

    @JvmStatic
    fun getOaid(): String {
        val oaid =
            KvStorage.defaultAdStore.readString("device_oaid")
        // Both a missing value and the all-zero identifier come back as an empty string.
        return if (oaid == null || "00000000-0000-0000-0000-000000000000" == oaid) {
            ""
        } else {
            oaid
        }
    }

    @JvmStatic
    fun md5(string: String): String {
        val hash: ByteArray
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            hash = digest.digest(string.toByteArray(Charset.forName("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Huh, MD5 should be supported?", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Huh, UTF-8 should be supported?", e)
        }

        // Each byte is masked to 0..255 and padded to two hex digits, so byte -1 gives "ff" and
        // byte 10 gives "0a". The 16-byte digest yields 32 characters.
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            if ((b.toInt() and 0xFF) < 0x10) hex.append("0")
            hex.append(Integer.toHexString(b.toInt() and 0xFF))
        }
        return hex.toString()
    }

    fun readImei(): String? {
        var result: String? = null
        val context = AppProxy.getApp()
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Below API 21, deviceId is returned directly. Otherwise getImei is called by
            // reflection. Any exception from the lookup or the call leaves result null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return tm.deviceId
            }
            val invoke = tm.javaClass.getMethod("getImei").invoke(tm)
            if (invoke != null) {
                result = invoke.toString()
            }
        } catch (e: Exception) {
        }

        return result
    }
}
