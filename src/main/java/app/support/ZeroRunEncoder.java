/*
 * Performs the move-to-front and zero-run stage of a bzip2-style block coder. encodeBlock renames
 * the byte values marked in inUse to consecutive indexes and passes each block byte through a
 * move-to-front list. It writes every run of zero positions as digits A and B, writes other
 * positions shifted up by one, and closes with an end-of-block symbol. The symbols go into output
 * and their counts into freq. The getters return output, freq, alphaSize and outputLength, which
 * hold results only after encodeBlock has run.
 */
package app.support;

public final class ZeroRunEncoder
{
    private final int[] block;
    private final boolean[] inUse;
    private final int blockSize;
    /**
     * 258 slots: with all 256 values in use, the end-of-block value is 257, the largest index
     * counted.
     */
    private final int[] freq = new int[0x102];
    private final char[] output;
    private int alphaSize;
    private int outputLength;

    ZeroRunEncoder(int[] block, int blockSize, boolean[] inUse) {
        this.block = block;
        this.blockSize = blockSize;
        this.inUse = inUse;
        // One slot beyond blockSize is needed because every byte yields at most one symbol, plus
        // the end-of-block symbol.
        this.output = new char[blockSize + 1];
    }

    int[] getFreq() {
        return freq;
    }

    int getAlphaSize() {
        return alphaSize;
    }

    int getOutputLength() {
        return outputLength;
    }

    void encodeBlock()
    {
        final int total = this.blockSize;
        final boolean[] symbolMap = this.inUse;
        final int[] data = this.block;
        final char[] outputBuffer = this.output;
        final int[] freq = this.freq;

        final byte[] seqToUnseq = new byte[256];
        final MoveToFrontList mtf = new MoveToFrontList();
        int inUse = 0;

        // Map each used symbol to a consecutive index:
        for (int i = 0; i < 256; i++) {
            if (symbolMap[i]) {
                // Marked values get indexes in ascending byte order; for example, if only bytes 97
                // and 99 are marked, they become 0 and 1, and unmarked entries stay 0.
                seqToUnseq[i] = (byte) inUse++;
            }
        }
        // The end value lies just past the largest shifted symbol: with 3 used values, positions 1
        // and 2 become symbols 2 and 3, and the end value is 4.
        final int eobValue = inUse + 1;

        int zeroRun = 0;
        int zeroRunCountA = 0;
        int zeroRunCountB = 0;
        int outputCount = 0;

        // Apply move-to-front:
        for (int i = 0; i < total; i++)
        {
            final int index = data[i] & 0xFF;
            final int rawMTF = mtf.moveToFront(seqToUnseq[index]);

            /*
             * Encode each run of zero MTF indexes as a bijective base-2 number
             * using only the symbols A and B as digits; other indexes are shifted up by one.
             */
            if (rawMTF == 0)
                zeroRun++;
            else {
                // A pending zero run is written before this symbol so the output keeps the input
                // order.
                if (zeroRun > 0) {
                    // The run length is written in bijective base 2, lowest digit first, with A
                    // worth 1 and B worth 2 at each place. For a run of 5, zeroRun becomes 4,
                    // which gives A; then (4 - 2) >>> 1 = 1 gives B, and 1 + 2 * 2 = 5.
                    zeroRun--;
                    while (true) {
                        if ((zeroRun & 1) == 0) {
                            outputBuffer[outputCount++] = 0; // A
                            zeroRunCountA++;
                        }
                        else {
                            outputBuffer[outputCount++] = 1; // B
                            zeroRunCountB++;
                        }
                        if (zeroRun > 1) {
                            zeroRun = (zeroRun - 2) >>> 1;
                        }
                        else {
                            zeroRun = 0;
                            break;
                        }
                    }
                }
                // Only nonzero positions reach here, so symbols start at 2, leaving 0 and 1 to A
                // and B; as a result, freq[0] and freq[1] are not incremented in this loop.
                final int sym = rawMTF + 1;
                outputBuffer[outputCount++] = (char) sym;
                freq[sym]++;
            }
        }

        // A run still open when the block ends is flushed the same way, before the end-of-block
        // symbol.
        if (zeroRun > 0) {
            zeroRun--;
            while (true) {
                if ((zeroRun & 1) == 0) {
                    outputBuffer[outputCount++] = 0; // A
                    zeroRunCountA++;
                }
                else {
                    outputBuffer[outputCount++] = 1;
                    zeroRunCountB++;
                }
                if (zeroRun >= 2) {
                    zeroRun = (zeroRun - 2) >>> 1;
                }
                else {
                    break;
                }
            }
        }

        outputBuffer[outputCount] = (char) eobValue;
        freq[eobValue]++;
        // freq[0] and freq[1] become the A and B counts added to whatever those slots already
        // held; freq is not cleared in this method, so a second encodeBlock call adds to the first
        // call's counts.
        zeroRunCountA += freq[0];
        freq[0] = zeroRunCountA;
        zeroRunCountB += freq[1];
        freq[1] = zeroRunCountB;
        // The length includes the end-of-block symbol, and alphaSize is one past the end value, so
        // 3 used values give 5.
        outputLength = outputCount + 1;
        alphaSize = eobValue + 1;
    }

    char[] getOutput() {
        return output;
    }
}
