package app.support;

import io.swagger.client.model.TransactionInfo;

/**
 * Holds the TransactionInfo it was constructed with; the field is never reassigned here.
 */
public class TransactionInfoHolder2 {
	private TransactionInfo info;
	
	public TransactionInfoHolder2(TransactionInfo info) {
		this.info = info;
	}
	
	public TransactionInfo getInfo() {
		return info;
	}
}
