/*
 * Maps platform network descriptions to the integer connection and restriction codes of
 * NetworkConnectionStatus, in two overloads each. One pair reads NetworkCapabilities; the other
 * reads the deprecated NetworkInfo together with a separate metered flag. The companion factories
 * of NetworkConnectionStatus call the matching pair.
 */
@file:JvmName("NetworkConnectionStatusKt")

package ru.alneria.sdk.platform

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.CONNECTION_TYPE_CELLULAR
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.CONNECTION_TYPE_UNKNOWN
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.CONNECTION_TYPE_WIFI
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.CONNECTION_TYPE_WIRED
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.RESTRICTION_TYPE_EXPENSIVE
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.RESTRICTION_TYPE_RESTRICTED
import ru.alneria.sdk.platform.NetworkConnectionStatus.Companion.RESTRICTION_TYPE_UNLIMITED

/**
 * When a network has several transports, Ethernet wins over Wi-Fi and Wi-Fi over cellular; for
 * example, Wi-Fi plus cellular gives CONNECTION_TYPE_WIFI.
 */
internal fun getConnectionType(capabilities: NetworkCapabilities): Int {
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> CONNECTION_TYPE_WIRED
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> CONNECTION_TYPE_WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CONNECTION_TYPE_CELLULAR
        else -> CONNECTION_TYPE_UNKNOWN
    }
}

/**
 * Checks run in order. A restricted network gives RESTRICTED, and so does a roaming one on API 28
 * and up. A not-metered network, or on API 30 and up a temporarily not-metered one, gives
 * UNLIMITED, and anything else is EXPENSIVE. For example, a metered, non-roaming cellular network
 * on API 29 gives EXPENSIVE.
 */
internal fun getRestrictionType(capabilities: NetworkCapabilities): Int {
    return when {
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED) ->
            RESTRICTION_TYPE_RESTRICTED


        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) ->
            RESTRICTION_TYPE_RESTRICTED


        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ||
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
                else
                    false
        -> RESTRICTION_TYPE_UNLIMITED
        else -> RESTRICTION_TYPE_EXPENSIVE
    }
}

/**
 * Any type other than mobile, Wi-Fi or Ethernet gives CONNECTION_TYPE_UNKNOWN.
 */
@Suppress("DEPRECATION")
internal fun getConnectionType(
    it: NetworkInfo
): Int {
    return when (it.type) {
        ConnectivityManager.TYPE_MOBILE -> CONNECTION_TYPE_CELLULAR
        ConnectivityManager.TYPE_WIFI -> CONNECTION_TYPE_WIFI
        ConnectivityManager.TYPE_ETHERNET -> CONNECTION_TYPE_WIRED
        else -> CONNECTION_TYPE_UNKNOWN
    }
}

/**
 * A disconnected or roaming network counts as RESTRICTED before the metered flag is looked at, so
 * a metered roaming link gives RESTRICTED, not EXPENSIVE.
 */
@Suppress("DEPRECATION")
internal fun getRestrictionType(
    it: NetworkInfo, isActiveNetworkMetered: Boolean
): Int {
    return when {
        !it.isConnected -> RESTRICTION_TYPE_RESTRICTED
        it.isRoaming -> RESTRICTION_TYPE_RESTRICTED
        isActiveNetworkMetered -> RESTRICTION_TYPE_EXPENSIVE
        else -> RESTRICTION_TYPE_UNLIMITED
    }
}
