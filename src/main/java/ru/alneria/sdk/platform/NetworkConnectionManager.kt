/*
 * Tracks the device's current network and pushes a NetworkConnectionStatus to a single
 * NetworkConnectionStatusListener. activate stores the listener, registers networkCallback through
 * subscribe, and sends a first status at once. Every later callback goes through
 * postNetworkUpdate, which rebuilds the status on the main thread. getStatus uses the
 * NetworkCapabilities path on API 24 and above and the NetworkInfo path below it, and adds the
 * cellular generation from getCellularGeneration. All these methods share the listener field and
 * the networkCallbackRegistered flag; deactivate clears both, so updates still queued after it
 * find no listener and do nothing.
 */
package ru.alneria.sdk.platform

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import ru.alneria.sdk.Logger

/**
 * Holds the application context only to look up system services and check permissions; both
 * managers are fetched once, at construction.
 */
internal class NetworkConnectionManager(private val applicationContext: Context) {
    private val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephonyManager =
        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * The one receiver of status updates; it is null before activate and after deactivate, and
     * postNetworkUpdate drops updates while it is null.
     */
    private var listener: NetworkConnectionStatusListener? = null
    /**
     * Only subscribe sets this, after a register call, and only deactivate clears it. So the same
     * callback object is not registered twice, and unregister runs only on a registered callback.
     */
    private var networkCallbackRegistered = false
    /**
     * Each override only forwards the affected network; the status is recomputed later on the main
     * thread, so the capabilities handed to onCapabilitiesChanged are not used directly.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postNetworkUpdate(network)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                postNetworkUpdate(network)
            }

            override fun onLost(network: Network) {
                postNetworkUpdate(network)
            }

            // Sends a status computed for no network, then calls subscribe, which returns without
            // registering again while networkCallbackRegistered is still true.
            override fun onUnavailable() {
                postNetworkUpdate(null)
                subscribe()
            }
        }

    companion object {
        /**
         * Evaluated once per process; API 24 gates both registerDefaultNetworkCallback and the
         * capabilities-based status path.
         */
        private val hasDefaultNetworkCallbackAPI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * A second activate replaces the first listener: deactivate unregisters the callback first, so
     * subscribe registers it again for the new one. The first status reaches the listener
     * synchronously on the calling thread, while later ones arrive on the main thread. Below API
     * 24 the network here is null, so this first status carries no cellular generation.
     */
    private fun activate(listener: NetworkConnectionStatusListener) {
        this.listener?.let {
            deactivate()
        }
        this.listener = listener
        subscribe()
        val network = if (hasDefaultNetworkCallbackAPI && hasAccessNetworkStatePermission()) {
            connectivityManager.activeNetwork
        } else {
            null
        }
        listener.onStatusChanged(getStatus(network))
    }

    /**
     * Repeated calls are harmless: after the first, the flag check skips unregistering and only
     * the listener is cleared again.
     */
    private fun deactivate() {
        if (networkCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
        listener = null
    }

    /**
     * Returns the [Int] representing the cellular network generation.
     *
     * @param network the current network for getting cellular generation. May be `null`.
     *
     * @return the [Int] representing the cellular network generation, or `null` if generation unknown.
     *
     * The returned value is one of the following:
     * <ul>
     * <li>`2` for 2G connection</li>
     * <li>`3` for 3G and 3.5G connections</li>
     * <li>`4` for 4G connection</li>
     * <li>`5` for 5G connection</li>
     * </ul>
     */
    @SuppressLint("MissingPermission")
    private fun getCellularGeneration(network: Network?): Int? {
        // The 5G check comes first, so its answer wins over the type table. For example, a
        // cellular network reporting NETWORK_TYPE_LTE gives 4 unless is5GConnected matched, and a
        // Wi-Fi or null network gives null with no telephony call.
        return when {
            network != null && isUsingCellularNetwork(network) -> {
                if (is5GConnected()) {
                    5
                } else if (
                    ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    when (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // dataNetworkType is read from API 24 on and networkType below it; any
                            // type not listed here, including NR, maps to null.
                            telephonyManager.dataNetworkType
                        } else {
                            telephonyManager.networkType
                        }
                    ) {
                        // 2G
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_GSM -> 2

                        // 3G and 3.5G
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                        TelephonyManager.NETWORK_TYPE_UMTS -> 3

                        // 4G
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_IWLAN -> 4

                        else -> null
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * When ACCESS_NETWORK_STATE is missing, the result is never null: it reports an unknown,
     * restricted connection. With the permission, it is null when the platform gives no
     * capabilities or no NetworkInfo, and the listener turns that into a reset. Below API 24 the
     * active network's NetworkInfo is read, and the passed network only feeds the cellular
     * generation.
     */
    private fun getStatus(network: Network?): NetworkConnectionStatus? {
        return if (!hasAccessNetworkStatePermission()) {
            NetworkConnectionStatus(
                NetworkConnectionStatus.CONNECTION_TYPE_UNKNOWN,
                NetworkConnectionStatus.RESTRICTION_TYPE_RESTRICTED,
                null
            )
        } else {
            if (hasDefaultNetworkCallbackAPI) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                val cellularGeneration = getCellularGeneration(network)
                NetworkConnectionStatus.fromNetworkCapabilities(
                    networkCapabilities,
                    cellularGeneration
                )
            } else {
                @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
                val isMetered = connectivityManager.isActiveNetworkMetered
                val cellularGeneration = getCellularGeneration(network)
                NetworkConnectionStatus.fromNetworkInfo(
                    networkInfo,
                    isMetered,
                    cellularGeneration
                )
            }
        }
    }

    private fun hasAccessNetworkStatePermission(): Boolean {
        val networkStatePermissionResult = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.ACCESS_NETWORK_STATE
        )
        return networkStatePermissionResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the Boolean representing is the current network 5G connected or not.
     *
     * @return the Boolean representing is 5G connected or not.
     */
    @SuppressLint("MissingPermission")
    private fun is5GConnected(): Boolean {
        // Reads the ServiceState text, which here needs both ACCESS_COARSE_LOCATION and
        // READ_PHONE_STATE. Because && binds tighter than ||, the EnDc and 5G Allocated markers
        // must both appear, while either of the first two markers is enough on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val netState = ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            val readState = ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.READ_PHONE_STATE
            )
            if (netState == PackageManager.PERMISSION_GRANTED &&
                readState == PackageManager.PERMISSION_GRANTED
            ) {
                val serviceState = telephonyManager.serviceState
                if (serviceState != null) {
                    val serviceStateString = serviceState.toString()
                    if (serviceStateString != null && (
                                serviceStateString.contains("nrState=CONNECTED") ||
                                        serviceStateString.contains("nsaState=5") ||
                                        serviceStateString.contains("EnDc=true") &&
                                        serviceStateString.contains("5G Allocated=true")
                                )
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Wi-Fi and Ethernet are checked before cellular, so a network carrying Wi-Fi as well as
     * cellular counts as not cellular, and missing capabilities also give false. Below API 24 the
     * argument is ignored and the active network's type decides.
     */
    private fun isUsingCellularNetwork(network: Network): Boolean {
        return if (hasDefaultNetworkCallbackAPI) {
            connectivityManager.getNetworkCapabilities(network)?.let {
                when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> false
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> false
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } ?: false
        } else {
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.let { it.type == ConnectivityManager.TYPE_MOBILE } ?: false
        }
    }

    /**
     * A new main-looper Handler is made for each update. The listener is read and getStatus runs
     * when the message executes, not when the callback fires.
     */
    private fun postNetworkUpdate(network: Network?) {
        Handler(Looper.getMainLooper()).post {
            listener?.let {
                val status = getStatus(network)
                it.onStatusChanged(status)
            }
        }
    }

    /**
     * Does nothing without ACCESS_NETWORK_STATE (it only logs a warning and leaves the flag
     * false), and nothing when already registered. From API 24 it follows the system default
     * network; below that it watches every network with the internet capability.
     */
    private fun subscribe() {
        if (!hasAccessNetworkStatePermission()) {
            Logger.w("Cannot subscribe to network connection status: no access network state permission")
            return
        }
        if (networkCallbackRegistered) {
            return
        }
        if (hasDefaultNetworkCallbackAPI) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
        networkCallbackRegistered = true
    }
}
