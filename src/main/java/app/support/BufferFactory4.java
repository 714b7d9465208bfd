package app.support;

import io.netty.buffer.search.AbstractMultiSearchProcessorFactory;
import io.netty.buffer.search.AhoCorasicSearchProcessorFactory;
import io.netty.buffer.search.MultiSearchProcessorFactory;

public abstract class BufferFactory4 implements MultiSearchProcessorFactory {
    /** Создаёт составной буфер из нескольких байтовых фрагментов. */
    public static AhoCorasicSearchProcessorFactory wrapBuffers(byte[]... components) {
        // The varargs array itself goes to the Aho-Corasick factory; a call with no fragments passes a
        // zero-length array.
        return AbstractMultiSearchProcessorFactory.newAhoCorasicSearchProcessorFactory(components);
    }
}
