/*
 * A reference-count body that forwards deallocate and touch to a PeerConnection and its optional
 * listener.
 */
package app.support;

public class ReleasableBuffer extends AbstractRefCounted
{

    final PeerConnection holder;
    ReleasableBuffer(PeerConnection holder)
    {
        this.holder = holder;
    }

    @Override
    public void deallocate() {
        holder.releaseResources();
        if (holder.listener != null) {
            holder.listener.onReleased(holder);
        }
        holder.refCount.release();
    }

    @Override
    public ReferenceCounted touch(Object o) {
        if (holder.listener != null) {
            holder.listener.onTouch(o);
        }
        // Returns the holder, not this object.
        return holder;
    }
}
