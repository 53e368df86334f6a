/*
 * Background thread that fires one HTTP GET. run starts from a fixed endpoint, appends every map
 * entry as a query parameter, opens the connection, reads only the status code and disconnects.
 * Nothing is reported back to the caller, and caught failures end the thread quietly.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

/**
 * Background thread. Kind 0 drains a decoder buffer; kind 1 sends a single GET with the map
 * entries as query parameters.
 * Kind 0, which no caller builds, is held in PingSenderThreadCases.java.
 */
public final class PingSenderThread extends Thread {
    public final Object data;
    public final int kind;

    public PingSenderThread(HashMap hashMap) {
        super();
        this.kind = 1;
        this.data = hashMap;
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so run takes this path whatever the kind.
        switch (kind) {
            default:
                HashMap hashMap2 = (HashMap) data;
                Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Values are cast to String, and the order of the parameters follows HashMap
                // iteration, which is not fixed.
                for (String str : (Set<String>) hashMap2.keySet()) {
                    buildUpon.appendQueryParameter(str, (String) hashMap2.get(str));
                }
                String uri = buildUpon.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        // getResponseCode sends the request and blocks until the status line
                        // arrives.
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            StringBuilder sb = new StringBuilder(String.valueOf(uri).length() + 65);
                        }
                    } finally {
                        // disconnect runs in finally, so the connection is released even when
                        // getResponseCode throws.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    StringBuilder sb3 = new StringBuilder(String.valueOf(uri).length() + 32 + String.valueOf(message).length());
                } catch (IOException | RuntimeException e2) {
                    String message2 = e2.getMessage();
                    StringBuilder sb5 = new StringBuilder(String.valueOf(uri).length() + 27 + String.valueOf(message2).length());
                }
        }
    }
}
