package com.peltara.scan.file.media.iso;

import com.peltara.androidcommons.util.IOUtils;
import com.peltara.utils.ReusableStreamPool;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * An iterator for reading boxes (or atoms) from an ISO media source.
 */
public final class BoxReader implements Closeable {
    public final BufferedInputStream bufferedStream;
    public final List<Validator> validators;
    public final IsoMediaSource source;
    public final InputStream rawStream;
    /**
     * The top frame is the innermost open container. Its position is where its next child starts.
     */
    public final Stack<Frame> frames = new Stack<Frame>();

    /**
     * Holds a box read by hasNext so that next does not read the stream again.
     */
    public IsoBox pending = null;

    /**
     * Creates and intializes a {@code BoxReader} with a given list of validators.
     *
     * @param source underlying media source
     * @param validators list of validaors for box parsing
     * @throws IOException if media cannot be read
     */
    public BoxReader(final IsoMediaSource source, final List validators) throws IOException {
        super();
        this.source = source;
        this.validators = validators;
        this.rawStream = source.getInputStream();
        BufferedInputStream reusable;
        try {
            // If no pooled stream can be borrowed, this falls back to a private 4096-byte buffer.
            reusable = ReusableStreamPool.getInstance().borrow(rawStream);
        } catch (final Exception e) {
            reusable = new BufferedInputStream(rawStream, 4096);
        }
        bufferedStream = reusable;
        // The root frame lets top-level boxes be read like children.
        frames.push(new Frame(new IsoBox(source))); // Pseudo-frame for root.
    }

    /**
     * @return true if another box can be read
     */
    public final boolean hasNext() {
        if (frames.isEmpty()) {
            return false;
        }
        if (pending == null) {
            final Frame current = frames.peek();
            try {
                // A read failure leaves pending null, so iteration ends quietly instead of
                // throwing.
                pending = IsoBox.read(source, bufferedStream, current.box, current.position);
            } catch (final IOException e) {
                // A box that cannot be read ends the iteration.
            }
        }
        return pending != null;
    }

    /**
     * @return next iso box in ordered sequence
     * @throws IOException if next box cannot be read
     */
    public final IsoBox next() throws IOException {
        // Taken before the frame stack changes below, so the bounds check uses this box's real
        // parent.
        final Frame frame = frames.peek();
        final IsoBox parentBox = frame.box;
        if (pending == null) {
            final Frame current = frames.peek();
            try {
                pending = IsoBox.read(source, bufferedStream, current.box, current.position);
            } catch (final IOException e) {
                // A box that cannot be read ends the iteration.
            }
        }
        final IsoBox box = pending;
        pending = null;
        if (box == null) {
            throw new NoSuchElementException();
        }
        try {
            // A validator anomaly is recorded on the source and the box is still returned. Later
            // validators are skipped for this box.
            for (final Validator validator : validators) {
                validator.validate(box);
            }
        } catch (final IsoAnomalyException e) {
            source.getAnomalies().add(e);
        }
        // Check if box data exceeds frame bounds.
        final long remaining = parentBox.size - (box.offset - parentBox.offset);
        // The root frame is never popped here. A child that reaches or passes its parent's end is
        // the parent's last child, so the frame closes.
        if (parentBox.boxType == BoxType.ROOT || box.size < remaining) {
            frame.position = box.offset + box.size;
        } else {
            frames.pop();
            if (box.size > remaining) {
                // Incorrect box size - adjust.
                box.size = box.parent.size - (box.offset - box.parent.offset);
            }
        }
        // Reading is sequential, so a container's children come from the current stream position,
        // right after its header.
        if (box.isContainer() && box.size > box.getHeaderSize()) {
            frames.push(new Frame(box));
        } else {
            // Skip the payload of non-container boxes.
            skipFully(box.getPayloadSize());
        }
        return box;
    }

    private void skipFully(final long count) throws IOException {
        long left = count;
        while (left > 0) {
            final long skipped = bufferedStream.skip(left);
            if (skipped > 0) {
                left -= skipped;
            } else if (bufferedStream.read() < 0) {
                return;
            } else {
                left--;
            }
        }
    }

    /**
     * Releases reusable resources associated with reading iso boxes from media.
     */
    @Override
    public final void close() {
        // With no frames left, hasNext returns false after close.
        while (!frames.isEmpty()) {
            frames.pop();
        }
        IOUtils.closeQuietly(bufferedStream);
        // The buffer goes back to the pool only after it is closed.
        ReusableStreamPool.getInstance().release(bufferedStream);
        IOUtils.closeQuietly(rawStream);
    }

    public final class Frame {

        public final IsoBox box;
        /**
         * Offset of the next iso box within this box.
         */
        public long position;

        public Frame(final IsoBox box) {
            this.box = box;
            // The first child starts right after this box's header.
            position = box.getOffset() + box.getHeaderSize();
        }
    }

    /**
     * Checks an iso box as it is read.
     */
    public interface Validator {
        /**
         * Validate an Iso box with given expectation.
         *
         * @param box box candidate
         * @throws IsoAnomalyException if the box is anomalous
         */
        public void validate(IsoBox box) throws IsoAnomalyException;
    }
}
