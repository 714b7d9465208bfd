/*
 * Event object wrapping a single TransactionInfo, exposed read-only through getInfo.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionInfoSelectedEvent {
	private TransactionInfo info;
	
	public TransactionInfoSelectedEvent(TransactionInfo info) {
		this.info = info;
	}
	
	public TransactionInfo getInfo() {
		return info;
	}
}
