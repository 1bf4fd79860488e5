/*
 * Keeps one process-wide SDK context, which context() returns and which throws until initialize
 * has run. The first initialize call sets up logging, installs the UI-thread executor as the
 * default and stores the application context. It then loads the native library, builds the context
 * from the app info and options, and finally registers the low-memory handler.
 */
package ru.alneria.sdk

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.map.GlobalMapOptions
import ru.alneria.sdk.platform.AudioDriver
import ru.alneria.sdk.platform.HttpClient
import ru.alneria.sdk.platform.HttpOptions
import ru.alneria.sdk.platform.KeyFromAsset
import ru.alneria.sdk.platform.KeySource
import ru.alneria.sdk.platform.LogLevel
import ru.alneria.sdk.platform.LogOptions
import ru.alneria.sdk.platform.LowMemoryHandler
import ru.alneria.sdk.platform.UiThreadExecutor
import ru.alneria.sdk.platform.VendorConfig

object DGis {
    /**
     * Stays null until the first initialize call completes createContext.
     */
    private var sdkContext: Context? = null
    private var lowMemoryHandler: LowMemoryHandler = LowMemoryHandler()

    @JvmStatic
    fun context(): Context {
        sdkContext?.let {
            return it
        }
        throw RuntimeException("you need initialize DGis SDK first")
    }

    private fun getAppInfo(context: android.content.Context): VendorAppInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionCode is deprecated but still read. For versionName "1.2" and code 12 the result
        // is "1.2(12)", and a null versionName gives "(12)".
        @Suppress("DEPRECATION")
        return VendorAppInfo(
            context.packageName,
            (packageInfo.versionName ?: "") + "(${packageInfo.versionCode})"
        )
    }

    @JvmStatic
    fun initialize(
        appContext: android.content.Context,
        httpOptions: HttpOptions = HttpOptions(),
        logOptions: LogOptions = LogOptions(LogLevel.WARNING),
        vendorConfig: VendorConfig = VendorConfig(),
        keySource: KeySource = KeySource(KeyFromAsset("dgissdk.key")),
        dataCollectConsent: PersonalDataCollectionConsent = PersonalDataCollectionConsent.GRANTED,
        client: HttpClient? = null,
        driver: AudioDriver? = null,
        mapOptions: GlobalMapOptions = GlobalMapOptions()
    ): Context {
        // Only the first call uses its arguments. Later calls ignore them and return the context
        // that already exists.
        if (sdkContext == null) {
            Logger.init(logOptions)

            // Set before anything else runs, since reading the default executor before it is set
            // throws.
            setDefaultExecutor(UiThreadExecutor)
            setGlobalApplicationContext(appContext)
            // Loaded before createContext so the context is built with the native library in
            // place.
            System.loadLibrary("dgismap-12.8.0")
            sdkContext = createContext(
                appContext, getAppInfo(appContext), client, driver, httpOptions, logOptions, vendorConfig,
                keySource, dataCollectConsent, mapOptions
            )

            lowMemoryHandler.register(appContext)
        }
        return sdkContext!!
    }
}
