/*
 * Asks the connectivity service for the active network's capabilities and reports whether they
 * include the VPN transport; a missing service, network or capabilities answers false.
 */
package mirono.easibookbustickets.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Facts about the device's network.
 */
public class NetworkUtil {

    /**
     * True when the active network runs through a VPN.
     */
    public static boolean isUsingVPN(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        Network network = cm.getActiveNetwork();
        if (network == null)
            return false;
        // Can be null when the network is gone by the time of this call, which the next line
        // checks.
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
