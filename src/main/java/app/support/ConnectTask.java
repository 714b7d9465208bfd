package app.support;

import java.net.InetAddress;

public class ConnectTask implements Runnable {

	final ChannelEndpoint owner;
	final InetAddress address;
	final ChannelPromise promise;

	ConnectTask(ChannelEndpoint owner, InetAddress a, ChannelPromise promise) {
		this.owner = owner;
		this.address = a;
		this.promise = promise;
	}

	/**
	 * Calls join (the SCTP bind of one more local address) on the owner with the captured address and promise, on whichever thread runs
	 * this task.
	 */
	@Override
	public void run() {
		owner.join(address, promise);
	}
}
