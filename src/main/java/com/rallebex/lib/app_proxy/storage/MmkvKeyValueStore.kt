/*
 * Implements KeyValueStore on MMKV's default instance: every read goes to a MMKV getter with a
 * fallback, and every write goes through edit().put…().apply(). The companion's init block runs
 * once, when the class is first loaded and before any instance field is set. So MMKV is
 * initialized with the app before defaultMMKV() is called.
 */
package com.rallebex.lib.app_proxy.storage

import com.rallebex.lib.app_proxy.app.AppProxy
import com.tencent.mmkv.MMKV

class MmkvKeyValueStore(sharedPreName: String) : KeyValueStore {
    companion object {
        init {
            MMKV.initialize(AppProxy.getApp())
        }
    }

    /**
     * Each instance uses MMKV's default instance, whatever name it was built with.
     */
    private val mmkv = MMKV.defaultMMKV()

    override fun getString(key: String, default: String?): String? = mmkv.getString(key, default)
    override fun readString(key: String): String? = getString(key, null)
    override fun putString(key: String, value: String?) {
        mmkv.edit().putString(key, value).apply()
    }
    override fun saveString(key: String, value: String?) {
        putString(key, value)
    }

    /**
     * getBoolean and putBoolean are not in KeyValueStore, so only callers holding this concrete
     * type can use them.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = mmkv.getBoolean(key, default)
    override fun readBoolean(key: String): Boolean = getBoolean(key, false)
    fun putBoolean(key: String, value: Boolean) {
        mmkv.edit().putBoolean(key, value).apply()
    }
    override fun saveBoolean(key: String, value: Boolean) {
        putBoolean(key, value)
    }

    override fun getInt(key: String, default: Int): Int = mmkv.getInt(key, default)
    override fun readInt(key: String): Int = getInt(key, 0)
    override fun putInt(key: String, value: Int) {
        mmkv.edit().putInt(key, value).apply()
    }
    override fun saveInt(key: String, value: Int) {
        putInt(key, value)
    }

    override fun getLong(key: String, default: Long): Long = mmkv.getLong(key, default)
    override fun readLong(key: String): Long = getLong(key, 0L)
    override fun putLong(key: String, value: Long) {
        mmkv.edit().putLong(key, value).apply()
    }
    override fun saveLong(key: String, value: Long) {
        putLong(key, value)
    }

    override fun contains(key: String): Boolean = mmkv.contains(key)
}
