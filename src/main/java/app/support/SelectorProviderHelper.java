/*
 * Opens NIO channels for a given protocol family through SelectorProvider methods looked up by
 * reflection. getProtocolFamilyMethod finds a method that takes a ProtocolFamily, but only on Java
 * 15 or later, and returns null otherwise or when the lookup fails. The open helpers then invoke
 * that Method on a provider. A null method or family yields null rather than an exception, so
 * callers must handle null.
 */
package app.support;

import io.netty.channel.socket.InternetProtocolFamily;
import io.netty.util.internal.SuppressJava6Requirement;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolFamily;
import java.net.StandardProtocolFamily;
import java.nio.channels.Channel;
import java.nio.channels.spi.SelectorProvider;

public final class SelectorProviderHelper {
    private static final InternalLogger logger = LoggerFactory2.getLogger(SelectorProviderHelper.class);

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    static Method getProtocolFamilyMethod(String selectorProviderMethod) {
        if (UnsafeAccess.javaVersion() >= 15) {
            try {
                return SelectorProvider.class.getMethod(selectorProviderMethod, ProtocolFamily.class);
            } catch (Throwable cause) {
                // A failed lookup is logged at debug level and falls through to return null.
                logger.debug(StringTable.decode(61650), selectorProviderMethod, cause);
            }
        }
        return null;
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    static <C extends Channel> C openChannel(Method openMethod, SelectorProvider provider) throws IOException {
        // Uses the StandardProtocolFamily constant named by the StringTable entry; valueOf throws
        // IllegalArgumentException if no constant has that name.
        return invokeOpenChannel(openMethod, provider, StandardProtocolFamily.valueOf(StringTable.decode(61651)));
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    static <C extends Channel> C openChannelForFamily(Method openMethod, SelectorProvider provider, InternetProtocolFamily family) throws IOException {
        if (family != null) {
            return invokeOpenChannel(openMethod, provider, ProtocolFamilyConverter.convert(family));
        }
        return null;
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    private static <C extends Channel> C invokeOpenChannel(Method openMethod, SelectorProvider provider, Object family) throws IOException {
        if (family == null || openMethod == null) {
            return null;
        }

        try {
            // The cast is unchecked, so a channel of an unexpected type shows up as a
            // ClassCastException at the call site, not here.
            return (C) openMethod.invoke(provider, family);
        } catch (InvocationTargetException e) {
            throw new IOException(e);
        } catch (IllegalAccessException e) {
            throw new IOException(e);
        }
    }

    /**
     * Private constructor, since the class holds only static helpers.
     */
    private SelectorProviderHelper() { }
}
