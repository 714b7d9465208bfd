package app.support;

import com.jcraft.jzlib.Deflater;
import com.jcraft.jzlib.Inflater;
import com.jcraft.jzlib.JZlib;
import io.netty.handler.codec.compression.CompressionException;
import io.netty.handler.codec.compression.DecompressionException;
import io.netty.handler.codec.compression.ZlibWrapper;

/**
 * What the JZlib encoder and decompressor share: the JZlib wrapper for a ZlibWrapper, the header
 * length each wrapper adds, and the exceptions for a failed JZlib call, which carry the result code
 * and the stream's own message when it has one.
 */
final class ZlibUtil {

    private ZlibUtil() {
    }

    static JZlib.WrapperType toJzlibWrapper(ZlibWrapper wrapper) {
        switch (wrapper) {
            case NONE:
                return JZlib.W_NONE;
            case ZLIB:
                return JZlib.W_ZLIB;
            case GZIP:
                return JZlib.W_GZIP;
            case ZLIB_OR_NONE:
                return JZlib.W_ANY;
            default:
                throw new IllegalArgumentException(String.valueOf(wrapper));
        }
    }

    static int headerLength(ZlibWrapper wrapper) {
        switch (wrapper) {
            case NONE:
                return 0;
            case ZLIB:
            case ZLIB_OR_NONE:
                return 2;
            case GZIP:
                return 10;
            default:
                throw new IllegalArgumentException(String.valueOf(wrapper));
        }
    }

    static CompressionException buildException(Deflater deflater, String message, int resultCode) {
        return new CompressionException(withCode(message, resultCode, deflater.msg));
    }

    static void throwDeflateError(Deflater deflater, String message, int resultCode) {
        throw buildException(deflater, message, resultCode);
    }

    static void fail(Inflater inflater, String message, int resultCode) {
        throw new DecompressionException(withCode(message, resultCode, inflater.msg));
    }

    private static String withCode(String message, int resultCode, String streamMessage) {
        return message + " (" + resultCode + ')' + (streamMessage != null ? ": " + streamMessage : "");
    }
}
