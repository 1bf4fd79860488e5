/*
 * Android memory callback that asks the SDK's SystemMemoryManager to reduce memory usage only when
 * the trim level is TRIM_MEMORY_COMPLETE. Other trim levels, low-memory events and configuration
 * changes do nothing. The manager is fetched from DGis.context() when the trim event arrives, not
 * from the context passed to register.
 */
package ru.alneria.sdk.platform

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import ru.alneria.sdk.DGis
import ru.alneria.sdk.SystemMemoryManager
import ru.alneria.sdk.getSystemMemoryManager

class LowMemoryHandler : ComponentCallbacks2 {

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            val context = DGis.context()
            val systemMemoryManager: SystemMemoryManager = getSystemMemoryManager(context)

            systemMemoryManager.reduceMemoryUsage()
        }
    }

    /**
     * Once set, later register calls on this instance do not add the callback again.
     */
    private var registered = false

    fun register(context: Context) {
        if (!registered) {
            context.registerComponentCallbacks(this)
            registered = true
        }
    }
}
