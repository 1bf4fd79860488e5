/*
 * Turns on TLS session tickets for a given SSLSocket through Android's SSLSockets helper.
 */
package ru.alneria.sdk.positioning.radar.internal;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketUtils {
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
