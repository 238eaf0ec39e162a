package com.rallebex.lib.app_proxy.storage

/**
 * In the MMKV implementation, read* returns null, false or 0 for a missing key, and save* simply
 * delegates to put*.
 */
interface KeyValueStore {
    // String helpers
    fun getString(key: String, default: String?): String?
    fun readString(key: String): String?
    fun putString(key: String, value: String?)
    fun saveString(key: String, value: String?)

    // Boolean helpers
    fun readBoolean(key: String): Boolean
    fun saveBoolean(key: String, value: Boolean)

    // Int helpers
    fun getInt(key: String, default: Int): Int
    fun readInt(key: String): Int
    fun putInt(key: String, value: Int)
    fun saveInt(key: String, value: Int)

    // Long helpers
    fun getLong(key: String, default: Long): Long
    fun readLong(key: String): Long
    fun putLong(key: String, value: Long)
    fun saveLong(key: String, value: Long)

    // Utils
    fun contains(key: String): Boolean
}
