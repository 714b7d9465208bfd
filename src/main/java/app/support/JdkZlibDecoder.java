package app.support;

import io.netty.handler.codec.compression.DecompressionException;
import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Inflates buffers with the JDK's inflater (netty's JdkZlibDecoder), the decoder
 * {@link ZlibCodecFactory} picks from Java 7 on. The GZIP header and footer are read here;
 * ZLIB_OR_NONE looks at the first two bytes to tell a zlib header from raw deflate.
 */
public class JdkZlibDecoder extends BoundedDecompressor {
    private static final int FHCRC = 0x02;
    private static final int FEXTRA = 0x04;
    private static final int FNAME = 0x08;
    private static final int FCOMMENT = 0x10;
    private static final int FRESERVED = 0xE0;

    /** Steps of the GZIP header: magic to OS, extra length, extra, name, comment, header CRC, then data. */
    private static final int HEADER_START = 0, FLG_READ = 1, XLEN_READ = 2, SKIP_FNAME = 3, SKIP_COMMENT = 4,
            PROCESS_FHCRC = 5, HEADER_END = 6, FOOTER_START = 7;

    private Inflater inflater;
    private final byte[] dictionary;
    /** Non-null only for GZIP. */
    private final CRC32 crc;
    private final boolean decompressConcatenated;
    private int gzipState = HEADER_START;
    private int flags = -1;
    private int xlen = -1;
    private volatile boolean finished;
    private boolean decideZlibOrNone;

    public JdkZlibDecoder(boolean decompressConcatenated) {
        this(ZlibWrapper.ZLIB, null, decompressConcatenated);
    }

    /** The preset dictionary needs the zlib wrapper, the only one that carries it. */
    public JdkZlibDecoder(byte[] dictionary) {
        this(ZlibWrapper.ZLIB, dictionary, false);
    }

    public JdkZlibDecoder(ZlibWrapper wrapper, boolean decompressConcatenated) {
        this(wrapper, null, decompressConcatenated);
    }

    private JdkZlibDecoder(ZlibWrapper wrapper, byte[] dictionary, boolean decompressConcatenated) {
        Preconditions2.checkNotNull(wrapper, "wrapper");
        this.decompressConcatenated = decompressConcatenated;
        switch (wrapper) {
            case GZIP:
                inflater = new Inflater(true);
                crc = new CRC32();
                break;
            case NONE:
                inflater = new Inflater(true);
                crc = null;
                break;
            case ZLIB:
                inflater = new Inflater();
                crc = null;
                break;
            case ZLIB_OR_NONE:
                // Decided on the first two bytes in decode.
                decideZlibOrNone = true;
                crc = null;
                break;
            default:
                throw new IllegalArgumentException("Only GZIP or ZLIB is supported, but you used " + wrapper);
        }
        this.dictionary = dictionary;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        if (finished) {
            // Skip data received after finished.
            in.skipBytes(in.readableBytes());
            return;
        }
        int readableBytes = in.readableBytes();
        if (readableBytes == 0) {
            return;
        }
        if (decideZlibOrNone) {
            if (readableBytes < 2) {
                return;
            }
            int cmfFlg = (in.byteAt(in.readerIndex()) & 0xFF) << 8 | in.byteAt(in.readerIndex() + 1) & 0xFF;
            inflater = new Inflater(!looksLikeZlib((short) cmfFlg));
            decideZlibOrNone = false;
        }
        if (crc != null) {
            if (gzipState == FOOTER_START) {
                handleGzipFooter(in);
                return;
            }
            if (gzipState != HEADER_END && !readGzipHeader(in)) {
                return;
            }
            // The header took some bytes.
            readableBytes = in.readableBytes();
            if (readableBytes == 0) {
                return;
            }
        }
        byte[] input = new byte[readableBytes];
        in.setBytesAt(in.readerIndex(), input);
        inflater.setInput(input);

        ReferenceCountedBuffer2 decompressed = prepareBuffer(ctx, null, inflater.getRemaining() << 1);
        byte[] chunk = new byte[Math.max(inflater.getRemaining() << 1, 64)];
        try {
            boolean readFooter = false;
            while (!inflater.needsInput()) {
                int outputLength = inflater.inflate(chunk, 0, chunk.length);
                if (outputLength > 0) {
                    decompressed = prepareBuffer(ctx, decompressed, outputLength);
                    decompressed.writeBytesRange(chunk, 0, outputLength);
                    if (crc != null) {
                        crc.update(chunk, 0, outputLength);
                    }
                } else if (inflater.needsDictionary()) {
                    if (dictionary == null) {
                        throw new DecompressionException("decompression failure, unable to set dictionary as non was specified");
                    }
                    inflater.setDictionary(dictionary);
                }
                if (inflater.finished()) {
                    if (crc == null) {
                        finished = true;
                    } else {
                        readFooter = true;
                    }
                    break;
                }
            }
            in.skipBytes(readableBytes - inflater.getRemaining());
            if (readFooter) {
                gzipState = FOOTER_START;
                handleGzipFooter(in);
            }
        } catch (DataFormatException e) {
            throw new DecompressionException("decompression failure", e);
        } finally {
            if (decompressed.isReadable()) {
                out.add(decompressed);
            } else {
                decompressed.release();
            }
        }
    }

    @Override
    public void onBufferReleased(ReferenceCountedBuffer2 buffer) {
        // The output reached maxSize: nothing more is inflated.
        finished = true;
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        super.handlerRemoved(ctx);
        if (inflater != null) {
            inflater.end();
        }
    }

    private int readUnsignedByte(ReferenceCountedBuffer2 in) {
        int b = in.readByte() & 0xFF;
        crc.update(b);
        return b;
    }

    /** Reads as far as the header goes; false while more bytes are needed. */
    private boolean readGzipHeader(ReferenceCountedBuffer2 in) {
        switch (gzipState) {
            case HEADER_START:
                if (in.readableBytes() < 10) {
                    return false;
                }
                if (readUnsignedByte(in) != 31 || readUnsignedByte(in) != 139) {
                    throw new DecompressionException("Input is not in the GZIP format");
                }
                int method = readUnsignedByte(in);
                if (method != Deflater.DEFLATED) {
                    throw new DecompressionException("Unsupported compression method " + method + " in the GZIP header");
                }
                flags = readUnsignedByte(in);
                if ((flags & FRESERVED) != 0) {
                    throw new DecompressionException("Reserved flags are set in the GZIP header");
                }
                // mtime (4 bytes), extra flags, operating system
                for (int i = 0; i < 6; i++) {
                    readUnsignedByte(in);
                }
                gzipState = FLG_READ;
                // fall through
            case FLG_READ:
                if ((flags & FEXTRA) != 0) {
                    if (in.readableBytes() < 2) {
                        return false;
                    }
                    int xlen1 = readUnsignedByte(in);
                    int xlen2 = readUnsignedByte(in);
                    xlen = xlen1 | xlen2 << 8;
                }
                gzipState = XLEN_READ;
                // fall through
            case XLEN_READ:
                if (xlen != -1) {
                    if (in.readableBytes() < xlen) {
                        return false;
                    }
                    for (int i = 0; i < xlen; i++) {
                        readUnsignedByte(in);
                    }
                }
                gzipState = SKIP_FNAME;
                // fall through
            case SKIP_FNAME:
                if ((flags & FNAME) != 0 && !skipZeroTerminated(in)) {
                    return false;
                }
                gzipState = SKIP_COMMENT;
                // fall through
            case SKIP_COMMENT:
                if ((flags & FCOMMENT) != 0 && !skipZeroTerminated(in)) {
                    return false;
                }
                gzipState = PROCESS_FHCRC;
                // fall through
            case PROCESS_FHCRC:
                if ((flags & FHCRC) != 0) {
                    if (in.readableBytes() < 2) {
                        return false;
                    }
                    // The header CRC is the low 16 bits of the CRC-32 of the bytes before it.
                    long expected = crc.getValue() & 0xFFFF;
                    long read = (in.readByte() & 0xFF) | (in.readByte() & 0xFF) << 8;
                    if (read != expected) {
                        throw new DecompressionException("Header CRC value mismatch. Expected: " + expected + ", Got: " + read);
                    }
                }
                crc.reset();
                gzipState = HEADER_END;
                // fall through
            case HEADER_END:
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    /** Skips a zero-terminated field; false when its end has not arrived yet. */
    private boolean skipZeroTerminated(ReferenceCountedBuffer2 in) {
        while (in.isReadable()) {
            if (readUnsignedByte(in) == 0) {
                return true;
            }
        }
        return false;
    }

    /** After the footer, a concatenated stream starts over at its next header. */
    private void handleGzipFooter(ReferenceCountedBuffer2 in) {
        if (readGzipFooter(in)) {
            finished = !decompressConcatenated;
            if (!finished) {
                inflater.reset();
                crc.reset();
                gzipState = HEADER_START;
            }
        }
    }

    /** Reads and checks the CRC-32 and the input size mod 2^32; false while fewer than 8 bytes wait. */
    private boolean readGzipFooter(ReferenceCountedBuffer2 in) {
        if (in.readableBytes() < 8) {
            return false;
        }
        long crcValue = readIntLE(in) & 0xFFFFFFFFL;
        long readCrc = crc.getValue();
        if (crcValue != readCrc) {
            throw new DecompressionException("CRC value mismatch. Expected: " + crcValue + ", Got: " + readCrc);
        }
        int dataLength = readIntLE(in);
        int readLength = inflater.getTotalOut();
        if (dataLength != readLength) {
            throw new DecompressionException("Number of bytes mismatch. Expected: " + dataLength + ", Got: " + readLength);
        }
        return true;
    }

    private static int readIntLE(ReferenceCountedBuffer2 in) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (in.readByte() & 0xFF) << i * 8;
        }
        return value;
    }

    /** RFC 1950: a zlib header has compression method 8 and a check making CMF*256+FLG a multiple of 31. */
    private static boolean looksLikeZlib(short cmfFlg) {
        return (cmfFlg & 0x7800) == 0x7800 && cmfFlg % 31 == 0;
    }
}
