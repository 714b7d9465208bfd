package app.support;

import io.netty.handler.codec.compression.DecompressionException;

/**
 * Decoder for a bzip2 block containing all its entropy coded data.
 *
 * <p>1) Huffman
 * 2) Run Length Encoding (RLE)
 * 3) Move To Front (MTF)
 * 4) Inverse Burrows Wheeler Transform (BWT)
 * 5) RLE
 * 6) Random Partition if flag set during bzip2 compression.
 */
public final class Bzip2BlockDecoder {

    // RLE compression data
    private int blockLength;
    private int runLength;

    private final BlockCrc crc = new BlockCrc();

    // Current state of coding
    int endOfBlock;

    private int tIndex;
    private int repeatCounter;
    private int pendingRepeats;

    private final int[] byteCounts = new int[256];

    final byte[] mtfAlphabet = new byte[256];

    private int mtfIndex;
    private final MoveToFrontList mtf = new MoveToFrontList();

    private final byte[] output;

    private int randIndex;
    int reserved;

    /**
     * Starts outside 0..255, so the first decoded byte always opens a new run.
     */
    private int lastByte = -1;

    private int runPower = 1;

    /**
     * Countdown to the next randomised byte. It is only consulted when the block is randomised.
     */
    private int randToGo = RandomisationTable.lookup(0) - 1;

    private int[] permutation;
    private final int origPointer;

    private final int expectedCrc;
    private final boolean randomised;

    private final BitReader bitReader;

    private int bytesRead;

    /**
     * Creates a decoder for a block of at most {@code streamBlockSize} bytes.
     * */
    Bzip2BlockDecoder(final int streamBlockSize,
                      final int expectedCrc,
                      final boolean randomised,
                      final int originalIndex,
                      final BitReader bitReader) {
        this.output = new byte[streamBlockSize];
        this.expectedCrc = expectedCrc;
        this.randomised = randomised;
        this.origPointer = originalIndex;
        this.bitReader = bitReader;
    }

    /**
     * Each permutation entry packs the byte value in its low 8 bits and the index of the next
     * entry above them, so one lookup yields both.
     */
    private int nextByteFromBwt() {
        int b = tIndex;
        b = b & 0xff;
        tIndex = permutation[tIndex >>> 8];
        if (randomised) {
            // When the countdown reaches zero, the low bit is flipped and the next countdown is
            // read from the table. randIndex wraps at 512.
            if (--randToGo == 0) {
                b ^= 0x01;
                randToGo = RandomisationTable.lookup(randIndex = (randIndex + 1) % 512);
            }
        }
        bytesRead++;
        return b;
    }

    /**
     * Initializes the BWT permutation based on the byte counts and the
     * decoded output. Throws an exception on a corrupt block.
     * */
    private void initPermutation() {

        // The original pointer must lie within the decoded block
        final int pointer = origPointer;
        final byte[] output = this.output;
        final int blockLength = this.blockLength;
        final int[] tt = new int[blockLength];
        final int[] bwtStartPointers = new int[256];
        // The pointer is checked against the decoded length, not the buffer size.
        if (pointer < 0 || pointer >= blockLength) {
            throw new DecompressionException(StringTable.decode(42319));
        } else {
            // Calculate starting offsets of each character in linear bwt tt
            int d = 0;
            // Shifting by one makes each start equal the total count of all smaller byte values.
            // For example, counts 2, 1, 3 for bytes 0, 1, 2 give starts 0, 2, 3.
            System.arraycopy(byteCounts, 0, bwtStartPointers, 1, 255);
            // Index 1 already holds count[0], so accumulation begins at 2.
            for (int i = 2; i <= 255; i++) {
                bwtStartPointers[i] += bwtStartPointers[i - 1];
            }

            for (; d < this.blockLength; ++d) {
                int mask = output[d] & 0xff;
                // Counting sort: equal bytes keep their output order, which the inverse transform
                // relies on.
                tt[bwtStartPointers[mask]++] = (d << 8) + mask;
            }

            this.permutation = tt;
            // Decoding starts from the entry at the original pointer.
            this.tIndex = tt[pointer];
        }
    }

    /**
     * Decodes symbols while enough bits are available. Returns true once the
     * end-of-block symbol has been read and the block is complete, or false
     * if more input is needed to finish the block.
     */
    @SuppressWarnings({"checkstyle:NestedIfDepth", "checkstyle:MagicNumber"})
    boolean decodeBlock(final SymbolSource bsLiveShadow) {

        // Ensure local variable access
        final BitReader bitReader = this.bitReader;

        final byte[] out = this.output;
        final byte[] huffmanSymbolMap = this.mtfAlphabet;
        final int streamBlockSize = out.length;

        final int e = this.endOfBlock;
        final int[] bwtByteCounts = this.byteCounts;

        // Ensure local variable access
        final MoveToFrontList mtf = this.mtf;

        int nextSym;
        int outIndex = this.blockLength;
        int rleRepeat = this.runLength;
        int rleAccumulator = this.runPower;
        int nextByte = this.mtfIndex;

        // Decoding stops while fewer than 23 bits are buffered. State is saved below, and the next
        // call resumes from it.
        while (bitReader.hasAvailableBits(23)) {
            nextSym = bsLiveShadow.nextSymbol();

            // Symbols 0 and 1 spell a run length in bijective base 2 with digits 1 and 2, least
            // significant first. For example, 0 then 1 gives 1 + 2*2 = 5.
            if (nextSym == 0) {
                // Zero represents a sequence of a single zero
                rleRepeat += rleAccumulator;
                rleAccumulator <<= 1;
                continue;

            } else if (nextSym == 1) {
                // One represents a sequence of two zeroes
                rleAccumulator <<= 1;
                rleRepeat += rleAccumulator;
                continue;
            }

            final String expected = StringTable.decode(42321);

            // Any other symbol ends the run. The run repeats the byte last taken from the MTF
            // list.
            if (rleRepeat > 0) {
                // Checked before writing, so an oversized run never indexes past the buffer.
                if (outIndex + rleRepeat > streamBlockSize) {
                    throw new DecompressionException(expected);
                }
                // Flush the pending run of the last MTF symbol
                final byte nextHuffmanSymbol = huffmanSymbolMap[nextByte];
                // These counts feed initPermutation.
                bwtByteCounts[nextHuffmanSymbol & 0xff] += rleRepeat;

                // Write repeat output
                while (--rleRepeat >= 0) {
                    out[outIndex] = nextHuffmanSymbol;
                    outIndex++;
                }

                rleRepeat = 0;
                rleAccumulator = 1;
            }

            if (nextSym == e) {
                // End of block
                if (outIndex <= 900000) {
                    this.blockLength = outIndex;
                    initPermutation();
                    return true;
                } else {
                    throw new DecompressionException(StringTable.decode(42322)
                            + outIndex
                            + StringTable.decode(42323)
                            + "900000");
                }
            }

            if (outIndex >= streamBlockSize) {
                throw new DecompressionException(expected);
            }

            // Decode recurrent 2+ values as the next mtf byte n
            final int mtfIndex = nextSym - 1;
            nextByte = mtf.valueAt(mtfIndex);
            nextByte = nextByte & 0xff;

            final byte b2 = huffmanSymbolMap[nextByte];
            bwtByteCounts[b2 & 0xff]++;
            out[outIndex] = b2;
            outIndex++;
        }
        // Saved so that a run split across calls continues on the next call.
        this.blockLength = outIndex;
        this.mtfIndex = nextByte;
        this.runLength = rleRepeat;
        this.runPower = rleAccumulator;
        return false;
    }

    /**
     * Decodes a byte from the compressed data. Performs a final step in the
     * decompression of a bzip2 block that consists of undoing the initial
     * run-length encoding.
     *
     * @return  The decompressed byte, or -1 when the block is exhausted.
     */
    @SuppressWarnings({"checkstyle:NestedIfDepth", "checkstyle:MagicNumber"})
    public int read() {
        while (pendingRepeats < 1) {
            // bytesRead also counts run-count bytes, so the block ends once every BWT byte has
            // been consumed.
            if (bytesRead == blockLength) {
                return -1;
            } else {
                int nextByte = nextByteFromBwt();
                if (nextByte != lastByte) {
                    lastByte = nextByte;
                    pendingRepeats = 1;
                    repeatCounter = 1;
                    crc.update(nextByte);
                } else if (++repeatCounter == 4) {
                    int repeatLength = nextByteFromBwt();
                    pendingRepeats = repeatLength + 1;
                    // Reset so that four more equal bytes are needed before another count byte.
                    repeatCounter = 0;
                    crc.updateRun(nextByte, pendingRepeats);
                } else {
                    pendingRepeats = 1;
                    crc.update(nextByte);
                }
            }
        }

        pendingRepeats -= 1;
        return lastByte;
    }

    /**
     * Checks the block's crc matches header crc. Calculated based off the
     * decompressed output, therefore it can only be executed when the output
     * has been fully read or an exception will be thrown.
     */
    int checkCrc() {
        final int currentCrc = crc.value();
        if (expectedCrc != currentCrc) {
            throw new DecompressionException(StringTable.decode(42320));
        }
        return currentCrc;
    }

    public int getBlockLength() {
        return blockLength;
    }
}
