/*
 * Proxy host and port; the port is 0 when it is omitted.
 */
package ru.alneria.sdk

public data class HttpProxyOptions(val host: String, val port: Int = 0) {
  public companion object
}
