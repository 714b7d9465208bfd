/*
 * Byte-oriented LZ77 compressor and decompressor that work on reference-counted buffers at given
 * offsets. compress hashes each 3-byte window into an 8192-slot table of last-seen positions and
 * emits either literal runs of up to 32 bytes or back-references. It uses one of two formats:
 * level 2 adds run detection, unbounded length chains and far offsets. The level is stored in the
 * top three bits of the first output byte, and decompress reads it back to choose how to parse
 * lengths and offsets. Both methods return the number of bytes written, and decompress returns 0
 * on malformed or oversized input.
 */
package app.support;

import io.netty.handler.codec.compression.DecompressionException;

public final class Lz77Codec {
    static final byte TAG_LONG = 0;
    static final byte TAG_LITERAL = 0;
    static final byte TAG_COPY = 0;
    static final int HEADER_SIZE = 0;
    static final int MIN_MATCH_LENGTH = 0;
    private static final int LITERAL_MARK = 0;
    private static final int COPY_MARK = 0;
    private static final int END_MARK = 0;
    static final int MAX_LITERAL_RUN = 0;
    static final int MIN_OFFSET = 0;
    static final int MAX_OFFSET = 0;
    static final int MAX_MATCH = 0;
    static final int FOOTER_SIZE = 0;
    static final byte FLAG_BYTE = 0;
    private static final int SHORT_DISTANCE_LIMIT = 0;
    static final int LONG_DISTANCE_LIMIT = 0;
    private static final int WINDOW_SIZE = 0;
    private static final int HASH_MASK = 0;
    private static final int HASH_SHIFT = 0;
    private static final int CHUNK_MASK = 0;

    static {
        // Registers the class with the native bridge when the class is first loaded.
        NativeBridge.register(Lz77Codec.class, 128);
    }


    private Lz77Codec() {
    }

    /**
     * Output budget of 6 percent above the input size, never below 66 bytes; for example, 1000
     * gives 1060 and 10 gives 66.
     */
    static int estimateCompressedSize(int size) {
        return Math.max((int) ((double) size * 1.06D), 66);
    }

    /**
     * Mixes the value at idx with the one at idx+1 and keeps 13 bits, so the result always indexes
     * the 8192-slot table used in compress.
     */
    private static int hashAt(ReferenceCountedBuffer2 buf, int idx) {
        int hash = readUnsignedShort(buf, idx);
        hash ^= hash >> 3;
        hash ^= readUnsignedShort(buf, idx + 1);
        hash &= 0x1fff;
        return hash;
    }

    /**
     * Combines the value at idx with the value at idx+1 shifted left 8 bits; when idx+1 is at or
     * past the writer index, only the value at idx is used, so idx+1 is not read.
     */
    private static int readUnsignedShort(ReferenceCountedBuffer2 buf, int idx) {
        return idx + 1 >= buf.writerIndex() ? buf.getShort(idx) : buf.getShort(idx) | buf.getShort(idx + 1) << 8;
    }

    /**
     * Writes the compressed form of origin[iStart, iStart+iLen) to target from oStart and returns
     * the bytes written, with no bounds checks on target. preferredLevel 0 picks level 1 below
     * 65536 bytes and level 2 otherwise; for example, 100000 bytes gives level 2.
     */
    static int compress(ReferenceCountedBuffer2 origin, int iStart, int iLen, ReferenceCountedBuffer2 target, int oStart, int preferredLevel) {
        int level;
        if (preferredLevel == 0) {
            level = iLen < 65536 ? 1 : 2;
        } else {
            level = preferredLevel;
        }

        // iBound stops match extension two bytes before the end, and mInit stops the main loop 12
        // bytes before the end, leaving the tail to the literal loop below.
        int iBound = iLen - 2;
        int mInit = iLen - 12;
        int hashTable[] = new int[8192];
        // Inputs under 4 bytes become one literal run: a header of iLen-1, then the raw bytes. For
        // example, 3 bytes give header 2 and a return of 4; empty input writes nothing and returns
        // 0.
        if (iLen < 4) {
            if (iLen != 0) {
                target.setByte(oStart, (byte) (iLen - 1));
                int oIndex = 1;

                for (int iIndex = 0; iIndex <= iLen - 1; iIndex++) {
                    target.setByte(oStart + oIndex, origin.byteAt(iStart + iIndex));
                    ++oIndex;
                }

                return iLen + 1;
            } else {
                return 0;
            }
        } else {
            for (int i = 0; i < hashTable.length; ++i) {
                hashTable[i] = 0;
            }

            // the first two bytes always start a literal run
            target.setByte(oStart, 31);
            // The 31 written at oStart is a placeholder literal header, patched once the run's
            // real length is known.
            target.setByte(oStart + 1, origin.byteAt(iStart));
            target.setByte(oStart + 2, origin.byteAt(iStart + 1));
            int iIndex = 2;
            int literalCount = 2;
            int oIndex = 3;

            while (iIndex < mInit) {
                int anchor;
                int refIndex;
                boolean runMatch;
                long distance;

                checkRun:
                {
                    // Level 2 first looks for a run. When the current byte equals the previous one
                    // and the two-byte values at pos-1 and pos+1 match, it encodes a distance-1
                    // match without a hash lookup.
                    if (level == 2) {
                        int pos = iStart + iIndex;
                        byte current = origin.byteAt(pos);
                        if (current == origin.byteAt(pos - 1)
                                && readUnsignedShort(origin, pos - 1) == readUnsignedShort(origin, pos + 1)) {
                            anchor = iIndex + 3;
                            refIndex = iIndex + 2;
                            runMatch = true;
                            distance = 1L;
                            break checkRun;
                        }
                    }

                    anchor = iIndex;
                    distance = 0L;
                    refIndex = 0;
                    runMatch = false;
                }

                int mLen;
                foundMatch:
                {
                    shortMatch:
                    {
                        // Otherwise the hash of the 3 bytes at anchor gives the last position seen
                        // with that hash. The table is updated to the current position whether or
                        // not the candidate matches.
                        if (!runMatch) {
                            int anchorPos = iStart + anchor;
                            int hash = hashAt(origin, anchorPos);
                            int refStart = hashTable[hash];
                            distance = iIndex - refStart;
                            hashTable[hash] = iIndex;
                            // A candidate is used only if it lies strictly before the current
                            // position, within range (under 8191 back for level 1, under 73725 for
                            // level 2), and its first three bytes equal the current ones.
                            if (distance != 0L && (level == 1 ? distance < 8191L : distance < 73725L)) {
                                if (origin.byteAt(iStart + refStart) == origin.byteAt(anchorPos)) {
                                    if (origin.byteAt(iStart + refStart + 1) == origin.byteAt(iStart + anchor + 1)) {
                                        refIndex = refStart + 3;
                                        if (origin.byteAt(iStart + refStart + 2) == origin.byteAt(iStart + anchor + 2)) {
                                            // At level 2 a far match (distance 8191 or more) needs
                                            // five equal bytes, because its encoding takes two
                                            // more bytes than a near one. With fewer matching
                                            // bytes, the current byte is emitted as a literal.
                                            if (level == 2 && distance >= 8191L) {
                                                anchor += 4;
                                                if (origin.byteAt(iStart + anchor - 1) == origin.byteAt(iStart + refIndex)) {
                                                    byte next = origin.byteAt(iStart + anchor);
                                                    refIndex = refStart + 5;
                                                    if (next == origin.byteAt(iStart + refStart + 4)) {
                                                        mLen = 5;
                                                        break foundMatch;
                                                    }
                                                }

                                                target.setByte(oStart + oIndex, origin.byteAt(iStart + iIndex));
                                                ++oIndex;
                                                ++iIndex;
                                                // A run is capped at 32 literals, because the full
                                                // header already holds 31; a fresh placeholder then
                                                // starts the next run.
                                                if (++literalCount == 32) {
                                                    target.setByte(oStart + oIndex, 31);
                                                    ++oIndex;
                                                    literalCount = 0;
                                                }
                                                continue;
                                            }

                                            break shortMatch;
                                        }
                                    }
                                }
                            }

                            // No usable match, so copy one literal and move on.
                            target.setByte(oStart + oIndex, origin.byteAt(iStart + iIndex));
                            ++oIndex;
                            ++iIndex;
                            if (++literalCount == 32) {
                                target.setByte(oStart + oIndex, 31);
                                ++oIndex;
                                literalCount = 0;
                            }
                            continue;
                        }
                    }

                    mLen = 3;
                }

                // Extends the match. A distance-1 run compares against the repeated byte.
                // Otherwise up to 8 bytes are checked, then comparison continues until a mismatch
                // or iBound.
                int matchIndex = mLen + iIndex;
                long offset = distance - 1L;
                if (offset == 0L) {
                    byte value = origin.byteAt(iStart + matchIndex - 1);
                    while (matchIndex < iBound) {
                        if (origin.byteAt(iStart + refIndex++) != value) {
                            break;
                        }
                        ++matchIndex;
                    }
                } else {
                    boolean mismatch = false;
                    for (int matched = 0; matched < 8; matched++) {
                        if (origin.byteAt(iStart + refIndex++) != origin.byteAt(iStart + matchIndex++)) {
                            mismatch = true;
                            break;
                        }
                    }

                    if (!mismatch) {
                        while (matchIndex < iBound) {
                            if (origin.byteAt(iStart + refIndex++) != origin.byteAt(iStart + matchIndex++)) {
                                break;
                            }
                        }
                    }
                }

                // Closes the pending literal run by patching its header to count-1; for example, 5
                // literals give 4. With no literals, the placeholder is the last byte written, so
                // stepping oIndex back drops it.
                if (literalCount != 0) {
                    target.setByte(oStart + oIndex - literalCount - 1, (byte) (literalCount - 1));
                } else {
                    --oIndex;
                }

                // A length field L means L+2 copied bytes, which matches resuming at matchIndex-1.
                // For example, iIndex 10 and matchIndex 16 give L=3, five bytes copied, and a next
                // iIndex of 15.
                int matchEnd = matchIndex - 3;
                int length = matchEnd - iIndex;

                // Level 2 near match: lengths under 7 go in the top 3 bits of the first byte
                // beside the offset's high 5 bits. Longer ones set the length field to 7 and
                // append 255-bytes plus a remainder byte; for example, L=300 gives one 255, then
                // 38.
                if (level == 2) {
                    if (offset < 8191L) {
                        if (length < 7) {
                            target.setByte(oStart + oIndex, (byte) ((length << 5) + (offset >>> 8)));
                            target.setByte(oStart + oIndex + 1, (byte) (offset & 255L));
                            oIndex += 2;
                        } else {
                            target.setByte(oStart + oIndex, (byte) ((offset >>> 8) + 224L));
                            ++oIndex;
                            for (length -= 7; length >= 255; length -= 255) {
                                target.setByte(oStart + oIndex, -1);
                                ++oIndex;
                            }

                            target.setByte(oStart + oIndex, (byte) length);
                            target.setByte(oStart + oIndex + 1, (byte) (offset & 255L));
                            oIndex += 2;
                        }
                    } else if (length < 7) {
                        long farOffset = distance - 8192L;
                        target.setByte(oStart + oIndex, (byte) ((length << 5) + 31));
                        target.setByte(oStart + oIndex + 1, -1);
                        target.setByte(oStart + oIndex + 2, (byte) (farOffset >>> 8));
                        target.setByte(oStart + oIndex + 3, (byte) (farOffset & 255L));
                        oIndex += 4;
                    } else {
                        long farOffset = distance - 8192L;
                        target.setByte(oStart + oIndex, -1);
                        ++oIndex;
                        for (length -= 7; length >= 255; length -= 255) {
                            target.setByte(oStart + oIndex, -1);
                            ++oIndex;
                        }

                        target.setByte(oStart + oIndex, (byte) length);
                        target.setByte(oStart + oIndex + 1, -1);
                        target.setByte(oStart + oIndex + 2, (byte) (farOffset >>> 8));
                        target.setByte(oStart + oIndex + 3, (byte) (farOffset & 255L));
                        oIndex += 4;
                    }
                } else {
                    // Level 1 allows only one extra length byte, so long matches are split into
                    // chunks that each copy 262 bytes, encoded as field 7 plus 253. For example,
                    // L=300 gives one chunk, then field 7 plus 31, copying 262+40=302.
                    while (length > 262) {
                        target.setByte(oStart + oIndex, (byte) ((offset >>> 8) + 224L));
                        target.setByte(oStart + oIndex + 1, -3);
                        target.setByte(oStart + oIndex + 2, (byte) (offset & 255L));
                        oIndex += 3;
                        length -= 262;
                    }

                    if (length < 7) {
                        target.setByte(oStart + oIndex, (byte) ((length << 5) + (offset >>> 8)));
                        target.setByte(oStart + oIndex + 1, (byte) (offset & 255L));
                        oIndex += 2;
                    } else {
                        target.setByte(oStart + oIndex, (byte) ((offset >>> 8) + 224L));
                        target.setByte(oStart + oIndex + 1, (byte) (length - 7));
                        target.setByte(oStart + oIndex + 2, (byte) (offset & 255L));
                        oIndex += 3;
                    }
                }

                // Seeds the hash table with two positions near the match end so later input can
                // refer into the matched region.
                hashTable[hashAt(origin, iStart + matchEnd)] = matchEnd;
                hashTable[hashAt(origin, iStart + matchIndex - 2)] = matchIndex - 2;
                iIndex = matchIndex - 1;
                // Every match is followed by a new placeholder literal header.
                target.setByte(oStart + oIndex, 31);
                ++oIndex;
                literalCount = 0;
            }

            // The last bytes, which the main loop leaves unscanned, are copied as literals.
            while (iIndex <= iLen - 1) {
                target.setByte(oStart + oIndex, origin.byteAt(iStart + iIndex));
                ++oIndex;
                ++iIndex;
                if (++literalCount == 32) {
                    target.setByte(oStart + oIndex, 31);
                    ++oIndex;
                    literalCount = 0;
                }
            }

            if (literalCount != 0) {
                target.setByte(oStart + oIndex - literalCount - 1, (byte) (literalCount - 1));
            } else {
                --oIndex;
            }

            // Level 2 is marked by setting bit 5 of the first header byte. That header is at most
            // 31, so the top three bits read back as 1, and decompress adds 1 to get level 2.
            if (level == 2) {
                target.setByte(oStart, target.byteAt(oStart) | 32);
            }

            return oIndex;
        }
    }

    /**
     * Reverses compress by reading instructions from origin[iStart, iStart+iLen) and writing to
     * target from oStart. Returns the bytes produced, or 0 when a match would pass maxLen, its
     * source lies before the output start, or a literal run extends past the input.
     */
    static int decompress(ReferenceCountedBuffer2 origin, int iStart, int iLen, ReferenceCountedBuffer2 target, int oStart, int maxLen) {
        // The level is the top three bits of the first byte plus one, and only 1 and 2 are
        // accepted.
        int level = (origin.byteAt(iStart) >> 5) + 1;

        if (level != 1 && level != 2) {
            throw new DecompressionException(String.format(StringTable.decode(24089), level, 1, 2));
        }

        // The low five bits of the first byte form the first instruction, which is always a
        // literal run.
        long control = origin.byteAt(iStart) & 31;
        int iIndex = 1;
        boolean loop = true;
        int oIndex = 0;

        do {
            // A control value of 32 or more is a match: its top three bits are the length field
            // and its low five are the high offset bits.
            long lengthCode = control >> 5;
            long offsetHigh = (control & 31L) << 8;

            if (control >= 32L) {
                long mLen = lengthCode - 1L;
                int ref = (int) (oIndex - offsetHigh);
                // A length field of 7 means extra length bytes follow: one byte at level 1, or at
                // level 2 a chain that ends at the first byte other than 255.
                if (mLen == 6L) {
                    if (level != 1) {
                        short code;
                        do {
                            code = origin.getShort(iStart + iIndex);
                            ++iIndex;
                            mLen += code;
                        } while (code == 255);
                    } else {
                        mLen += origin.getShort(iStart + iIndex);
                        ++iIndex;
                    }
                }

                int next;
                if (level == 1) {
                    next = iIndex + 1;
                    ref -= origin.getShort(iStart + iIndex);
                } else {
                    next = iIndex + 1;
                    short code = origin.getShort(iStart + iIndex);
                    ref -= code;
                    // At level 2, offset field 31 with a 255 byte marks a far match. Its 16-bit
                    // offset follows and is biased by 8191 here, so that ref-1 lands 8192 further
                    // back, undoing the compressor's subtraction.
                    if (code == 255 && offsetHigh == 7936L) {
                        long high = origin.getShort(iStart + next) << 8;
                        next = iIndex + 3;
                        ref = (int) (oIndex - (high + origin.getShort(iStart + iIndex + 2)) - 8191L);
                    }
                }

                if (oIndex + mLen + 3L > maxLen) {
                    return 0;
                }

                // ref-1 is the copy source, equal to oIndex minus the match distance, so a
                // negative value means the input refers before the output start.
                if (ref - 1 < 0) {
                    return 0;
                }

                // The next control byte is fetched before copying; if the input ends here, the
                // loop stops after this match.
                if (next < iLen) {
                    control = origin.getShort(iStart + next);
                    ++next;
                } else {
                    loop = false;
                }

                // Distance 1 repeats the previous output byte, so a single value is written over
                // and over.
                if (ref == oIndex) {
                    byte v = target.byteAt(oStart + ref - 1);
                    target.setByte(oStart + oIndex, v);
                    target.setByte(oStart + oIndex + 1, v);
                    target.setByte(oStart + oIndex + 2, v);
                    oIndex += 3;

                    while (mLen != 0L) {
                        target.setByte(oStart + oIndex, v);
                        --mLen;
                        ++oIndex;
                    }
                } else {
                    // Copies byte by byte, so a source that overlaps the bytes being written is
                    // read after they are filled.
                    target.setByte(oStart + oIndex, target.byteAt(oStart + ref - 1));
                    target.setByte(oStart + oIndex + 1, target.byteAt(oStart + ref));
                    target.setByte(oStart + oIndex + 2, target.byteAt(oStart + ref + 1));
                    oIndex += 3;
                    ref += 2;

                    while (mLen != 0L) {
                        target.setByte(oStart + oIndex, target.byteAt(oStart + ref));
                        --mLen;
                        ++oIndex;
                        ++ref;
                    }
                }

                iIndex = next;
            } else {
                // Literal run of control+1 bytes, checked against both the output and input limits
                // before copying.
                long count = control + 1L;
                if (oIndex + count > maxLen) {
                    return 0;
                }

                if (iIndex + count > iLen) {
                    return 0;
                }

                target.setByte(oStart + oIndex, origin.byteAt(iStart + iIndex));
                ++oIndex;
                ++iIndex;

                while (control != 0L) {
                    target.setByte(oStart + oIndex, origin.byteAt(iStart + iIndex));
                    --control;
                    ++oIndex;
                    ++iIndex;
                }

                loop = iIndex < iLen;

                if (loop) {
                    control = origin.getShort(iStart + iIndex);
                    ++iIndex;
                }
            }

        } while (loop);

        return oIndex;
    }
}
