/*
 * Declares an SSL socket factory whose companion limits SSL sockets to TLSv1.1 and TLSv1.2.
 */
package ru.jalsania.core.network

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLSSocketFactory : SSLSocketFactory() {
    companion object {
        // Restricts SSL sockets to TLSv1.1 and TLSv1.2
        fun enableTlsProtocols(socket: Socket) {
            // Sockets that are not SSLSocket are left unchanged.
            if (socket is SSLSocket) {
                // This replaces the whole enabled list, so every protocol not named here is turned
                // off. JSSE throws IllegalArgumentException if the platform does not support a
                // named protocol.
                socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
            }
        }
    }

    override fun createSocket(): Socket {
        TODO()
    }

    override fun getDefaultCipherSuites(): Array<String> {
        TODO()
    }

    override fun getSupportedCipherSuites(): Array<String> {
        TODO()
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        TODO()
    }

    override fun createSocket(host: String, port: Int): Socket {
        TODO()
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        TODO()
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        TODO()
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        TODO()
    }
}
