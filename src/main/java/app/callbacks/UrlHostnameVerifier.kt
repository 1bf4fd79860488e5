package app.callbacks

import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class UrlHostnameVerifier(val url: URL): HostnameVerifier {
    /**
     * Only a hostname exactly equal to the host of url is accepted. The comparison is
     * case-sensitive, and the session must also pass the default hostname verifier.
     */
    override fun verify(hostname: String, session: SSLSession) =
        hostname == url.host && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
