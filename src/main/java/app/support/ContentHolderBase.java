/*
 * Wraps a reference-counted buffer and adds two settings fixed at construction: an auto-release
 * flag and a size hint. Its retain and touch overrides call the wrapper's versions and then return
 * this. Its copy and duplicate overrides cast the wrapper's results back to this type, so chained
 * calls keep the subclass type. Building a holder around new content is left to subclasses through
 * replace.
 */
package app.support;

public abstract class ContentHolderBase extends BufferHolderWrapper {

    private final int sizeHint;

    private final boolean autoRelease;

    public ContentHolderBase(ReferenceCountedBuffer2 delegate) {
        // The one-argument form turns auto-release on and uses a size hint of zero.
        this(true, 0, delegate);
    }
    public ContentHolderBase(boolean autoRelease, int sizeHint, ReferenceCountedBuffer2 delegate) {
        super(delegate);
        this.autoRelease = autoRelease;
        this.sizeHint = sizeHint;
    }

    @Override
    public abstract ContentHolderBase replace(ReferenceCountedBuffer2 content);

    @Override
    public ContentHolderBase touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public ContentHolderBase retain(int increment) {
        super.retain(increment);
        return this;
    }

    public boolean getAutoRelease() {
        return autoRelease;
    }

    @Override
    public ContentHolderBase touch() {
        super.touch();
        return this;
    }

    @Override
    public ContentHolderBase copy() {
        return (ContentHolderBase) super.copy();
    }

    @Override
    public ContentHolderBase retain() {
        super.retain();
        return this;
    }

    public int getSizeHint() {
        return sizeHint;
    }

    @Override
    public ContentHolderBase retainedDuplicate() {
        return (ContentHolderBase) super.retainedDuplicate();
    }

    @Override
    public ContentHolderBase duplicate() {
        return (ContentHolderBase) super.duplicate();
    }

    @Override
    public String toString() {
        // Builds the simple class name, then a string-table value, then the wrapped content's
        // string, then a closing parenthesis.
        return TypeNames.simpleClassName(this) + StringTable.decode(74157) + contentString() + ")";
    }

}
