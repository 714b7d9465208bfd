package app.support;

import io.netty.util.internal.PlatformDependent;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Looks up, through the given context, where an SSLContext keeps the JDK's extended trust manager
 * (its contextSpi and, somewhere up the spi's class chain, a trustManager field). Returns an
 * {@link UnsafeTrustManagerDecorator} on those field offsets, or the exception that stopped the
 * search.
 */
final class TrustWrapperLoadAction implements PrivilegedAction<Object> {
    private final SSLContext context;

    TrustWrapperLoadAction(SSLContext context) {
        this.context = context;
    }

    @Override
    public Object run() {
        try {
            Field contextSpiField = SSLContext.class.getDeclaredField("contextSpi");
            long spiOffset = PlatformDependent.objectFieldOffset(contextSpiField);
            Object spi = PlatformDependent.getObject(context, spiOffset);
            if (spi != null) {
                Class<?> clazz = spi.getClass();
                // The field may sit in any superclass of the spi; without it nothing is wrapped.
                do {
                    try {
                        Field trustManagerField = clazz.getDeclaredField("trustManager");
                        long tmOffset = PlatformDependent.objectFieldOffset(trustManagerField);
                        Object trustManager = PlatformDependent.getObject(spi, tmOffset);
                        if (trustManager instanceof X509ExtendedTrustManager) {
                            return new UnsafeTrustManagerDecorator(spiOffset, tmOffset);
                        }
                    } catch (NoSuchFieldException ignore) {
                        // try the superclass
                    }
                    clazz = clazz.getSuperclass();
                } while (clazz != null);
            }
            throw new NoSuchFieldException();
        } catch (NoSuchFieldException e) {
            return e;
        } catch (SecurityException e) {
            return e;
        }
    }
}
