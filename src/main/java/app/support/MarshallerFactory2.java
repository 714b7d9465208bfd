/*
 * Factory interface creating a JBoss Marshaller for a given channel context.
 */
package app.support;

import org.jboss.marshalling.Marshaller;

public interface MarshallerFactory2 {
	Marshaller createMarshaller(ChannelContext3 context) throws Exception;
}
