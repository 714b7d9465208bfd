/*
 * Result holder for a push transaction and success flag, or for a message; the message constructor
 * leaves transaction null and success false.
 */
package app.support;

import io.swagger.client.model.PushTransaction;

public class PushResult extends NamedBase {
	private PushTransaction transaction;
	private boolean success;
	
	public PushResult(PushTransaction transaction, boolean success) {
		super();
		this.transaction = transaction;
		this.success = success;
	}
	
	public PushResult(String message) {
		super(message);
	}
	
	public boolean isSuccess() {
		return success;
	}
	
	public PushTransaction getTransaction() {
		return transaction;
	}
}
