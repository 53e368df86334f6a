/*
 * Value object for one connection route: an OkHttp Address, a Proxy and the socket address to
 * connect to. Equality uses all three, and toString shows only the socket address.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetSocketAddress;
import okhttp3.Address;
import java.net.Proxy;

public final class Route2 {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route2(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only the socket address is null-checked here; hashCode also calls hashCode on address
        // and proxy.
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final boolean equals(Object other) {
        if (other instanceof Route2) {
            Route2 route2 = (Route2) other;
            if (Intrinsics.areEqual(route2.address, this.address) && Intrinsics.areEqual(route2.proxy, this.proxy) && Intrinsics.areEqual(route2.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Standard 17 and 31 scheme, with 527 being 17 times 31: ((527 + address) * 31 + proxy) *
        // 31 + socket.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
