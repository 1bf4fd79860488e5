/*
 * Reports the device's IPv4 address from the active network's link addresses, keeping the first
 * that is not loopback, link-local or IPv6. It requires no permissions and reports them as
 * granted.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.net.Inet6Address
import java.net.NetworkInterface

class IpAddressDataCollector(
    context: Context,
) : DataCollector<String> {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun requiredPermissions(): List<String> = emptyList()

    override fun hasPermissions(): Boolean = true

    /**
     * Returns null when there is no active network or no address survives filtering.
     */
    override fun collect(): String? {
        return getIpAddress(connectivityManager.activeNetwork)
    }

    private fun getIpAddress(network: Network?): String? {
        network ?: return null
        val linkProperties = connectivityManager.getLinkProperties(network)
        val hostAddresses = linkProperties?.linkAddresses
            ?.mapNotNull { it.address }
            ?.filterNot { it.isLoopbackAddress }
            ?.filterNot { it.isLinkLocalAddress }
            ?.filterNot { it is Inet6Address }
        return hostAddresses?.firstOrNull()?.hostAddress
    }

    /**
     * Scans every network interface, not only the active network, with the same three filters,
     * taking the first match.
     */
    private fun getLegacyIpAddress(): String? {
        try {
            val ipAddress = NetworkInterface.getNetworkInterfaces()?.asSequence()?.flatMap { networkInterface ->
                networkInterface.inetAddresses.asSequence()
            }?.filterNot { it.isLoopbackAddress }
                ?.filterNot { it.isLinkLocalAddress }
                ?.filterNot { it is Inet6Address }?.firstOrNull()?.hostAddress
            return ipAddress
        } catch (ex: Exception) {
            // Interface enumeration failures are treated as "no address".
        }
        return null
    }
}
