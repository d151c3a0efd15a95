package imaging

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * The image loader's system callbacks (Coil's SystemCallbacks): once [register]ed, it follows the
 * device's network, and [isOnline] says whether a network with internet access is up. Before that,
 * or where the network can't be watched, the device counts as online.
 */
class ImageOptions(private val context: Context) {
    @Volatile
    var isOnline: Boolean = true
        private set

    private var registered = false

    /** Starts following the network, once. */
    @Synchronized
    fun register() {
        if (registered) return
        registered = true
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        try {
            update(manager)
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = update(manager)
                override fun onLost(network: Network) {
                    isOnline = false
                }
            })
        } catch (e: SecurityException) {
            // Without ACCESS_NETWORK_STATE the network can't be watched: count the device as online.
            isOnline = true
        }
    }

    private fun update(manager: ConnectivityManager) {
        val network = manager.activeNetwork
        isOnline = network != null &&
            manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
