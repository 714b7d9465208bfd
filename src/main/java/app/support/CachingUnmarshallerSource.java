package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import org.jboss.marshalling.MarshallerFactory;
import org.jboss.marshalling.MarshallingConfiguration;
import org.jboss.marshalling.Unmarshaller;

/**
 * Hands out an unmarshaller held in a ValueSlot, so one is reused instead of being built per call.
 */
public class CachingUnmarshallerSource implements UnmarshallerFactory {

    private final MarshallerFactory marshallerFactory;
    private final MarshallingConfiguration configuration;
    private final FastThreadLocal<Unmarshaller> unmarshallerCache = new FastThreadLocal<Unmarshaller>();


    /**
     * Create a new instance using the given {@link MarshallerFactory} and {@link MarshallingConfiguration}.
     *
     * @param factory the {@link MarshallerFactory} to use
     * @param configuration the {@link MarshallingConfiguration} for the {@link Unmarshaller} 
     */
    public CachingUnmarshallerSource(MarshallerFactory factory, MarshallingConfiguration configuration) {
        this.marshallerFactory = factory;
        this.configuration = configuration;
    }

    @Override
    public Unmarshaller createUnmarshaller(ChannelContext3 channelHandlerContext) throws Exception {
        // Created lazily on the first call and stored; later calls that find it in the slot return
        // the same instance.
        Unmarshaller unmarshaller = unmarshallerCache.get();
        if (unmarshaller == null) {
            unmarshaller = marshallerFactory.createUnmarshaller(configuration);
            unmarshallerCache.set(unmarshaller);
        }
        return unmarshaller;
    }
}
