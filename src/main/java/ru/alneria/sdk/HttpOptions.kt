package ru.alneria.sdk

/**
 * HTTP settings.
 *
 */
public data class HttpOptions(
  /**
   * User-defined list of SSL certificates.
   * For example, you can specify your own certificates for proxy server or private api.
   * By default is null.
   *
   * You can use next formats:
   * - [ru.alneria.sdk.CertificateFromAsset]
   * - [ru.alneria.sdk.CertificateFromFile]
   * - [ru.alneria.sdk.SystemCertificate]
   *
   */
  public val certificates: List<Certificate>? = null,
  public val timeout: ru.alneria.sdk.Duration = ru.alneria.sdk.Duration.ofMilliseconds(15_000),
  public val useCache: Boolean = true,
  public val cacheStoragePath: String? = null,
  public val cacheMaxSize: Long? = null,
  public val proxy: HttpProxyOptions? = null,
) {
  /**
   * Defaults: a 15 000 ms (15 s) timeout, caching enabled, and null for certificates, cache path,
   * cache size limit and proxy.
   */
  public companion object
}
