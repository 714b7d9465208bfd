package app.support;

import java.net.InetAddress;

public class ConnectTask implements Runnable {

	final ConnectingChannel owner;
	final InetAddress address;
	final ChannelPromise promise;

	ConnectTask(ConnectingChannel owner, InetAddress a, ChannelPromise promise) {
		this.owner = owner;
		this.address = a;
		this.promise = promise;
	}

	/**
	 * Calls connect on the owner with the captured address and promise, on whichever thread runs
	 * this task.
	 */
	@Override
	public void run() {
		owner.connect(address, promise);
	}
}
