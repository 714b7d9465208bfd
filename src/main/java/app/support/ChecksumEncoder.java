/*
 * Splits a readable buffer into blocks of at most 65535 input bytes. Each block holds a marker, an
 * optional 4-byte checksum of the uncompressed input, length fields and then the data. Inputs
 * under 32 bytes are stored raw. Larger ones are compressed with Lz77Codec and stored raw if
 * compression does not shrink them.
 */
package app.support;

import java.util.zip.Adler32;
import java.util.zip.Checksum;

public class ChecksumEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {

  private final int level;

  private final ChecksumBase checksum;

  /**
   * Constructor for ChecksumEncoder.
   */
  public ChecksumEncoder() {
    this(0, null);
  }

  /**
   * Constructor for ChecksumEncoder.
   *
   * @param level int
   */
  public ChecksumEncoder(int level) {
    this(level, null);
  }

  /**
   * Constructor for ChecksumEncoder.
   *
   * @param level    int
   * @param checksum Checksum
   */
  public ChecksumEncoder(int level, Checksum checksum) {
    // Only levels 0, 1 and 2 are accepted; any other level throws IllegalArgumentException. A null
    // checksum turns checksums off.
    if (level != 0 && level != 1 && level != 2) {
      throw new IllegalArgumentException(String.format(StringTable.decode(28837), new Object[]{Integer.valueOf(
          level), Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)}));
    } else {
      this.level = level;
      this.checksum = checksum == null ? null : ChecksumBase.wrap(checksum);
    }
  }

  public ChecksumEncoder(boolean useAdler32) {
    this(0, useAdler32 ? new Adler32() : null);
  }

  @Override
  protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 out) throws Exception {
    ChecksumBase cs = this.checksum;

    while (buf.isReadable()) {
      int pos = buf.writableOffset();
      // Caps a block at 65535 bytes; for example, a writer index of 100000 gives a 65535-byte
      // block.
      int length = Math.min(buf.writerIndex(), 65535);
      int outputIndex = out.capacityLimit();
      // block marker; the type byte follows at outputIndex + 3
      out.fillRange(outputIndex, 4607066);
      int checksumIndex = outputIndex + 4;
      int checksumFlag = 0;
      // With a checksum, the length fields start at marker+8; without one, they start at marker+4.
      int lengthIndex = checksumIndex + (cs != null ? 4 : 0);
      int chunkLength;
      int blockType;
      if (length < 32) {
        int dataIndex = lengthIndex + 2;
        out.shrink(dataIndex + length);
        if (cs != null) {
          cs.reset();
          cs.updateFrom(buf, pos, length);
          out.setInt(checksumIndex, (int) cs.getValue());
        }

        out.setBufferSpan(dataIndex, buf, pos, length);
        chunkLength = length;
        blockType = 0;
      } else {
        if (cs != null) {
          cs.reset();
          cs.updateFrom(buf, pos, length);
          out.setInt(checksumIndex, (int) cs.getValue());
        }

        int maxOutputLength = Lz77Codec.estimateCompressedSize(length);
        // Compressed blocks get two 2-byte fields before the data and raw blocks get one. The
        // output is first grown to the worst-case compressed size.
        int dataIndex = lengthIndex + 4;
        out.shrink(maxOutputLength + dataIndex);
        chunkLength = Lz77Codec.compress(buf, buf.writableOffset(), length, out, dataIndex, level);
        if (chunkLength < length) {
          out.fillZeros(lengthIndex, chunkLength);
          lengthIndex += 2;
          blockType = 1;
        } else {
          out.setBufferSpan(lengthIndex + 2, buf, pos, length);
          chunkLength = length;
          blockType = 0;
        }
      }

      out.fillZeros(lengthIndex, length);
      outputIndex += 3;
      if (cs != null) {
        checksumFlag = 16;
      }
      // blockType is OR'd with the flag: 0 for raw, 1 for compressed, plus 16 with a checksum, so
      // a compressed block with a checksum gets 17.
      out.setLength(outputIndex, blockType | checksumFlag);
      lengthIndex += 2;
      out.setWriterIndex(lengthIndex + chunkLength);
      buf.slice(length);
    }

  }
}
