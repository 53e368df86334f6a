/*
 * Turns on TLS session tickets for one SSL socket through Android's SSLSockets API.
 */
package app.core;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class TlsSessionHelper {
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
