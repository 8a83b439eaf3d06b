/*
 * Reports network availability to BrowserApp.networkState after the framework's default handling,
 * posting true when a network becomes available and false when one is lost.
 */
package com.almetor.vionapp

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        BrowserApp.networkState.postValue(true)
    }

    /**
     * Losing any single network posts false, even while another network may still be available.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        BrowserApp.networkState.postValue(false)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    }
}
