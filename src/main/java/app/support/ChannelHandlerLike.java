/*
 * A handler lifecycle contract. Each method receives the ChannelContext3 it is called for and may
 * throw any Exception, and exceptionCaught is deprecated.
 */
package app.support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ChannelHandlerLike {

    void handlerAdded(ChannelContext3 ctx) throws Exception;

    void handlerRemoved(ChannelContext3 ctx) throws Exception;

    @Deprecated
    void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception;

    /**
     * Sharable is kept at runtime and inherited by subclasses, so it can be read reflectively from
     * a handler class and its descendants; ProtobufEncoder carries it.
     */
    @Documented
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Sharable {}
}
