/*
 * Lazily builds two process-wide stores on first access; both are MmkvKeyValueStore instances with
 * an empty name, and the ad store logs once when created.
 */
package com.rallebex.lib.app_proxy.storage

import com.rallebex.lib.app_proxy.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap

object KvStorage {

    private val stores = ConcurrentHashMap<String, KeyValueStore>()

    @JvmStatic
    val defaultStore: KeyValueStore by lazy { MmkvKeyValueStore("") }

    @JvmStatic
    val defaultAdStore: KeyValueStore by lazy {
        LogUtil.d("kitt","clean release")
        MmkvKeyValueStore("")
    }
}
