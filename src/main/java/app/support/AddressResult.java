/*
 * Result holder carrying a customer address, or a message via NamedBase, in which case getAddress
 * returns null.
 */
package app.support;

import io.swagger.client.model.CustomerAddress;

public class AddressResult extends NamedBase {
	private CustomerAddress address;
	
	public AddressResult(CustomerAddress address) {
		super();
		this.address = address;
	}
	
	public AddressResult(String message) {
		super(message);
	}
	
	public CustomerAddress getAddress() {
		return address;
	}
}
