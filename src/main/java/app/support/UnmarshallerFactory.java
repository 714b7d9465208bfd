/*
 * Creates a JBoss Marshalling Unmarshaller for a given channel context.
 */
package app.support;

import org.jboss.marshalling.Unmarshaller;

public interface UnmarshallerFactory {

    Unmarshaller createUnmarshaller(ChannelContext3 ctx) throws Exception;
}
