/*
 * Object deserialization stream that expects a one-byte header value of 5 and a one-byte tag
 * before each class descriptor. Tag 0 reads a standard descriptor, and tag 1 reads a class name
 * and resolves it through the supplied ClassResolver. resolveClass also tries that resolver first
 * and falls back to the default ObjectInputStream lookup.
 */
package app.support;

import io.netty.handler.codec.serialization.ClassResolver;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;

public class ClassRemapInputStream extends ObjectInputStream {
    private final ClassResolver classMapper;

    ClassRemapInputStream(InputStream input, ClassResolver classMappings) throws IOException {
        // The ObjectInputStream constructor calls readStreamHeader, before classMapper is
        // assigned, so the header check must not use the mapper.
        super(input);

        this.classMapper = classMappings;
    }

    @Override
    protected void readStreamHeader() throws IOException {
        // Masking with 0xFF turns the signed byte into 0..255, so a bad header is reported as its
        // unsigned value.
        int version = readByte() & 0xFF;

        if (version != 5) {
            throw new StreamCorruptedException(StringTable.decode(66254) + version);
        }
    }

    @Override
    protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        int type = read();

        // read() returns -1 at end of stream, so a negative tag means no descriptor follows.
        if (type < 0) {
            throw new EOFException();
        } else {
            switch (type) {
                case 0:
                    return super.readClassDescriptor();
                case 1:
                    String remapName = readUTF();

                    // lookupAny returns a descriptor even for a class that does not implement
                    // Serializable.
                    return ObjectStreamClass.lookupAny(classMapper.resolve(remapName));

                default:
                    throw new StreamCorruptedException(StringTable.decode(66253) + type);
            }
        }
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass streamClass) throws IOException, ClassNotFoundException {
        try {
            return classMapper.resolve(streamClass.getName());
        } catch (ClassNotFoundException exception) {
            // Only ClassNotFoundException from the resolver triggers the fallback; other
            // exceptions propagate.
            return super.resolveClass(streamClass);
        }
    }
}
