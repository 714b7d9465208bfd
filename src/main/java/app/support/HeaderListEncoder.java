/*
 * Outbound encoder for line-based commands followed by optional body content. A CharSequenceSource
 * becomes one line: its trailer text, its segments joined by spaces, then CR LF. The inBody flag
 * tracks whether a command has opened a body. While a body is open, RetainableContentHolder
 * content is passed through. A RefCountedBuffer ends the body with the shared terminator and
 * clears the flag. A new command is allowed during a body only when its trailer is
 * ConditionType.RESET.
 */
package app.support;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class HeaderListEncoder extends MessageEncoder7<Object> {

    private static final int ZERO_LENGTH = 0;
    private static final byte ZERO_BYTE = 0;
    // Shared '.' CR LF sequence written after the last content
    private static final ReferenceCountedBuffer2 crlf;

    static {
        ClassRegistry.register(HeaderListEncoder.class, 432);
        // Built once and wrapped as unreleasable and read-only, so every message can share it
        // without consuming or freeing it.
        crlf = BufferFactory6.unreleasableBuffer(BufferFactory6.buffer(3).ensureMin(46)
            .ensureMin(13).ensureMin(10)).toReadOnly();
    }

    /**
     * Writes the values separated by single spaces (ensureMin(32) places byte 32), preceded by one
     * space when the flag is true. An empty list writes nothing, not even the leading space. For
     * ["a","b","c"] with the flag set the output is " a b c".
     */
    private static void joinHeaderValues(List<CharSequence> $elements,
                                         ReferenceCountedBuffer2 $writtenCount,
                                         boolean $countDelimitingBytes) {
        boolean $numberRef0;
        if ($elements.isEmpty()) {
            return;
        }
        if ($countDelimitingBytes) {
            $numberRef0 = true;
        } else {
            $numberRef0 = false;
        }
        if ($numberRef0) {
            $writtenCount.ensureMin(32);
        }
        boolean $numberRef1;
        // Lists without RandomAccess are walked with an iterator to avoid costly get(i) calls;
        // both branches write a space between values but never after the last one.
        if (!($elements instanceof RandomAccess)) {
            Iterator<CharSequence> $imgDataList = $elements.iterator();
            do {
                AsciiUtil.write($writtenCount, $imgDataList.next());
                if ($imgDataList.hasNext()) {
                    $numberRef1 = true;
                } else {
                    $numberRef1 = false;
                }
                if ($numberRef1) {
                    $writtenCount.ensureMin(32);
                } else {
                    return;
                }
            } while ($numberRef1);
            return;
        }
        // The last index is handled outside the loop so no trailing space follows the final value.
        int $numberRef2 = $elements.size() - 1;
        for (int $imgType = 0; $imgType < $numberRef2; $imgType++) {
            AsciiUtil.write($writtenCount, $elements.get($imgType));
            $writtenCount.ensureMin(32);
        }
        AsciiUtil.write($writtenCount, $elements.get($numberRef2));
    }

    /**
     * Shared across encode calls on this encoder: set when a command opens a body, cleared by
     * RESET or by the final content message.
     */
    private boolean inBody;

    @Override
    public void encode(ChannelContext3 ctx, Object msg, List<Object> out)
        throws Exception {
        // Marks failure so the buffer is released only when an exception escapes; on success its
        // ownership passes to out.
        boolean $fieldRef = false;
        if (msg instanceof CharSequenceSource) {
            CharSequenceSource $fieldListObj = (CharSequenceSource) msg;

            if (inBody) {
                // A command that arrives while a body is open must be a RESET; any other trailer
                // throws, and the body state is dropped only after that check passes.
                if (!$fieldListObj.getTrailer().equals(ConditionType.RESET)) {
                    throw new IllegalStateException(StringTable.decode(40632));
                }
                inBody = false;
            }

            ReferenceCountedBuffer2 $prevDholder = ctx.alloc().buffer();
            try {
                $fieldListObj.getTrailer().appendTo($prevDholder);

                // Continuation trailers get no space between the trailer text and the first value.
                boolean $fieldRef0 = $fieldListObj.getTrailer() != ConditionType.CONTINUATION;
                joinHeaderValues($fieldListObj.getSegments(), $prevDholder, $fieldRef0);
                // 0x0d0a is CR (13) followed by LF (10), which ends the line.
                AsciiUtil.writeShort($prevDholder, 0x0d0a);
                out.add($prevDholder);
            } catch (Throwable $allWorkBuilder$iv) {
                $fieldRef = true;
                throw $allWorkBuilder$iv;
            } finally {
                if ($fieldRef) {
                    $prevDholder.release();
                }
            }

            if ($fieldListObj.getTrailer().opensBody()) {
                inBody = true;
            }
        }

        // This is a separate if rather than an else, so a message that is both a command and
        // content is handled by both steps in order.
        if (msg instanceof RetainableContentHolder) {
            if (!inBody) {
                throw new IllegalStateException(StringTable.decode(40633));
            }

            // The content is retained before it is added, so the entry in out holds its own
            // reference apart from the caller's.
            out.add(((RetainableContentHolder) msg).content().retain());
            if (msg instanceof RefCountedBuffer) {
                // Each final message gets a fresh retained duplicate of the shared terminator, and
                // the body closes.
                out.add(crlf.retainedDuplicate());
                inBody = false;
            }
        }
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        return (msg instanceof CharSequenceSource) || msg instanceof RetainableContentHolder;
    }


}
