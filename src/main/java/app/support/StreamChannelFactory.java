/*
 * Factory that builds a DnsMessageBuilderImpl for each id and message, taking recipient and sender
 * from the stored config at each call.
 */
package app.support;

public class StreamChannelFactory implements IndexedFactory {
	final ContentEncoder channel;
	final AddressedPacket3 config;
	
	StreamChannelFactory(ContentEncoder channel, AddressedPacket3 config) {
		this.channel = channel;
		this.config = config;
	}

	@Override
	public DnsMessageBuilder createEntry(int id, NumberedCode message) {		
		return new DnsMessageBuilderImpl(
			this.config.recipient(),
			this.config.sender(),
			id,
			message
		);
	}
}
