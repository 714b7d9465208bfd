/*
 * Merges an incoming buffer into the accumulated one. When it can, it appends the bytes in place;
 * otherwise FrameDecoderBase.cumulate does the merge. The caller's reference to the incoming
 * buffer is always given up.
 */
package app.support;

public final class BufferMerger2 implements CumulationStrategy {
    BufferMerger2() {
    }

    @Override // app.support.CumulationStrategy
    public ReferenceCountedBuffer2 merge(Allocator alloc, ReferenceCountedBuffer2 cumulation, ReferenceCountedBuffer2 in) {
        // The same buffer passed twice holds two references, so one is released and the buffer is
        // kept.
        if (cumulation == in) {
            in.release();
            return cumulation;
        } else if (!cumulation.isReadable() && in.isPooled()) {
            cumulation.release();
            return in;
        } else {
            try {
                int writerIndex = in.writerIndex();
                // Appends in place only when the input's writerIndex is within
                // cumulation.getInt(), and either within the readable count or the cumulation is
                // unshared (refCnt at most 1). A direct cumulation also falls through to cumulate.
                if (writerIndex <= cumulation.getInt() && (writerIndex <= cumulation.readableCount() || cumulation.refCnt() <= 1)) {
                    if (!cumulation.isDirect()) {
                        cumulation.writeSlice(in, in.writableOffset(), writerIndex);
                        in.asReadOnly(in.capacityLimit());
                        return cumulation;
                    }
                }
                return FrameDecoderBase.cumulate(alloc, cumulation, in);
            } finally {
                in.release();
            }
        }
    }
}
