/*
 * Reads cellular connection details: the network name is the TelephonyManager operator name, and
 * the connection type is always mobile carrier.
 */
package com.peltara.networksecurity.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.peltara.bluffdale.enums.NetworkConnectionType;

public final class MobileCarrierNetworkReader extends NetworkInfoReader {

	public final TelephonyManager telephonyManager;


	public MobileCarrierNetworkReader(TelephonyManager telephonyManager, Context context) {
		super(context);
		this.telephonyManager = telephonyManager;
	}


	@Override
	public String getNetworkName() {
		return telephonyManager.getNetworkOperatorName();
	}

	@Override
	public NetworkConnectionType getConnectionType() {
		return NetworkConnectionType.NETWORK_CONNECTION_TYPE_MOBILE_CARRIER;
	}
}
