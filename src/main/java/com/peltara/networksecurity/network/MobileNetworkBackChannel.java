/*
 * Requests a cellular network with internet capability, binds the process to it once it becomes
 * available, and later unbinds it and unregisters the request. The backChannelling flag records
 * whether a request is outstanding, and every method that reads or changes it is synchronized on
 * this instance. Start and stop only act when the flag shows work to do, and both return true in
 * every case.
 */
package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MobileNetworkBackChannel extends ConnectivityManager.NetworkCallback implements NetworkController  {

	public static final Logger logger = LoggerFactory.getLogger(MobileNetworkBackChannel.class);

	public final ConnectivityManager connectivityManager;
	/**
	 * True from a successful requestNetwork until unregisterNetworkCallback; it prevents a second
	 * request and prevents unregistering a callback that was never registered.
	 */
	public boolean backChannelling = false;

	public MobileNetworkBackChannel(ConnectivityManager connectivityManager) {
		this.connectivityManager =  connectivityManager;
	}

	@Override
	public synchronized boolean isBackChannelling() {
		return this.backChannelling;
	}


	@Override
	public synchronized boolean startBackChannelling() {
		if (isBackChannelling()) {
			return true;
		}

		startUsingMobileNetwork();

		return true;
	}

	public synchronized void startUsingMobileNetwork() {
		logger.trace("Request to use mobile network");

		NetworkRequest request = new NetworkRequest.Builder()
				.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
				.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
				.build();

		// This object is the callback, so the granted network arrives in onAvailable below.
		this.connectivityManager.requestNetwork(request, this);

		// The flag is set only after requestNetwork returns, so if that call throws the flag stays
		// false.
		this.backChannelling = true;
	}

	@Override
	public synchronized boolean stopBackChannelling() {
		if (!isBackChannelling()) {
			return true;
		}

		stopUsingMobileNetwork();

		return true;
	}

	public synchronized void stopUsingMobileNetwork() {
		if (!backChannelling) {
			return;
		}

		// End current use of mobile channel.
		this.connectivityManager.bindProcessToNetwork(null);
		// Unbinding comes first so that the process stops routing over the cellular network, and
		// then the request made in startUsingMobileNetwork is released.
		this.connectivityManager.unregisterNetworkCallback(this);

		this.backChannelling = false;

		logger.trace("Stop using mobile network");
	}

	@Override
	public synchronized void onAvailable(Network network)
	{
		NetworkInfo info = this.connectivityManager.getNetworkInfo(network);
		if (info != null) {
			// Only a network whose info resolves gets bound; the process then stays bound to it
			// until stopUsingMobileNetwork unbinds it.
			this.connectivityManager.bindProcessToNetwork(network);
			logger.trace("Bound process to network {}", info.getType() + " " + info.getTypeName());
		}
	}
}
