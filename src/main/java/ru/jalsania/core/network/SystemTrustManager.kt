/*
 * Checks client and server certificate chains with the platform's default X509 trust manager,
 * which is created lazily on the first check.
 */
package ru.jalsania.core.network

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Checks certificate chains against the platform's default trust store.
 */
private class SystemTrustManager : javax.net.ssl.X509TrustManager {
  private val platformTrustManager: X509TrustManager by lazy {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the system's default trusted certificates.
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory yields no X509 manager.
    factory.trustManagers.filterIsInstance<X509TrustManager>().first()
  }

  override fun getAcceptedIssuers(): Array<out X509Certificate>? {
    // Reports an empty issuer list, whatever the platform trusts.
    return arrayOf()
  }

  override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
    platformTrustManager.checkClientTrusted(chain, authType)
  }

  override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
    platformTrustManager.checkServerTrusted(chain, authType)
  }
}
