/*
 * Implements NetworkInfoSource on top of ConnectivityManager, choosing API calls by the Android
 * version that AndroidVersionUtils reports. It lists the connected networks, and it picks either
 * the process-bound network or the system's active network as the active one.
 */
package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.peltara.androidcommons.util.AndroidVersionUtils;

import java.util.ArrayList;

public final class ConnectivityNetworkSource implements NetworkInfoSource {

	public final ConnectivityManager connectivityManager;
	public final AndroidVersionUtils versionUtils;

	public ConnectivityNetworkSource(ConnectivityManager connectivityManager, AndroidVersionUtils versionUtils) {
		this.connectivityManager = connectivityManager;
		this.versionUtils = versionUtils;
	}

	@Override
	public ArrayList<NetworkInfo> getConnectedNetworks() {
		ArrayList<NetworkInfo> connectedNetworks = new ArrayList<>();

		// Below Lollipop no enumeration happens and the list comes back empty, so callers on those
		// versions see no connected networks.
		if (versionUtils.isLollipopAndAbove()) {
			Network[] allNetworks = connectivityManager.getAllNetworks();
			// A null array still yields an empty list; this method never returns null.
			if (allNetworks == null) {
				return connectedNetworks;
			}

			for (Network network : allNetworks) {
				NetworkInfo info = this.connectivityManager.getNetworkInfo(network);
				// Networks whose info is missing or not connected are skipped.
				if (info != null && info.isConnected()) {
					connectedNetworks.add(info);
				}
			}
			return connectedNetworks;
		}

		return connectedNetworks;
	}

	/**
	 * Returns the info of the network bound to this process, or {@link ConnectivityManager#getActiveNetworkInfo}
	 * if no network is bound.
	 */
	@Override
	public NetworkInfo getActiveNetworkInfo() {

		Network vpnAwareProcessNetwork;
		// From M onward the bound network comes from getBoundNetworkForProcess; older versions use
		// the static getProcessDefaultNetwork.
		if (this.versionUtils.isVersionAndAbove(Build.VERSION_CODES.M)) {
			vpnAwareProcessNetwork = this.connectivityManager.getBoundNetworkForProcess();
		} else {
			vpnAwareProcessNetwork = ConnectivityManager.getProcessDefaultNetwork();
		}

		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

		// A process-bound network, such as one bound by MobileNetworkBackChannel, takes precedence
		// over the system's active network.
		return vpnAwareProcessNetwork != null ? this.connectivityManager.getNetworkInfo(vpnAwareProcessNetwork) : activeNetwork;
	}

}
