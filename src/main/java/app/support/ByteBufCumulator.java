package app.support;

public final class ByteBufCumulator implements CumulationStrategy {
    ByteBufCumulator() { }

    @Override
    public ReferenceCountedBuffer2 merge(Allocator alloc, ReferenceCountedBuffer2 cumulation, ReferenceCountedBuffer2 in) {
        // When both references are the same buffer, one reference is released and that buffer
        // stays the result; nothing is copied.
        if (cumulation == in) {
            // Cumulation and input are the same buffer; we need only release the cumulation once.
            in.release();
            return cumulation;
        } else if (!cumulation.isReadable()) {
            // 'in' becomes the new cumulation.
            cumulation.release();
            return in;
        }
        CompositeBuffer2 composite = null;
        try {
            // An existing composite is extended in place only while this is its sole reference;
            // otherwise a new composite wraps the cumulation.
            if (cumulation instanceof CompositeBuffer2 && cumulation.refCnt() == 1) {
                composite = (CompositeBuffer2) cumulation;
                if (composite.writerIndex() != composite.maxCapacity()) {
                    composite.skipTo(composite.writerIndex());
                }
            } else {
                composite = alloc.compositeBuffer(Integer.MAX_VALUE).addComponents(true, cumulation);
            }
            composite.addComponents(true, in);
            return composite;
        } catch (Throwable e) {
            // Release what was not handed over, so that nothing leaks when appending fails.
            if (in != null) {
                in.release();
                // Only a composite created here is released; the caller's cumulation object itself
                // is never released in this path.
                if (composite != null && composite != cumulation) {
                    composite.release();
                }
            }
            throw e;
        }
    }
}
