/*
 * Declares native top-level functions that compile into the Java class Global: one builds a
 * Context from the Android context, app info, platform adapters and options, and the other gets
 * its SystemMemoryManager.
 */
@file:JvmName("Global")

package ru.alneria.sdk

import ru.alneria.sdk.map.GlobalMapOptions
import ru.alneria.sdk.platform.AudioDriver
import ru.alneria.sdk.platform.HttpClient
import ru.alneria.sdk.platform.HttpOptions
import ru.alneria.sdk.platform.KeySource
import ru.alneria.sdk.platform.LogOptions
import ru.alneria.sdk.platform.VendorConfig

/**
 * Its JVM name becomes $createContext, which is the name its JNI symbol must match.
 */
@JvmName("\$createContext")
public external fun createContext(
    androidContext: Any?,
    appInfo: ru.alneria.sdk.VendorAppInfo,
    httpClient: HttpClient?,
    audioDriver: AudioDriver?,
    httpOptions: HttpOptions,
    logOptions: LogOptions,
    vendorConfig: VendorConfig,
    keySource: KeySource,
    personalCollectionConsent: PersonalDataCollectionConsent,
    globalMapOptions: GlobalMapOptions,
): Context

public external fun getSystemMemoryManager(context: Context): SystemMemoryManager
