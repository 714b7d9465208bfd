package app.support;

public abstract class BufferFactory4 implements BufferFactory {
    /** Создаёт составной буфер из нескольких байтовых фрагментов. */
    public static CompositeBuffer wrapBuffers(byte[]... components) {
        // The varargs array itself goes to CompositeBuffer; a call with no fragments passes a
        // zero-length array.
        return new CompositeBuffer(components);
    }
}
