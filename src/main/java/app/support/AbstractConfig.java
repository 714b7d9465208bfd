/*
 * Keeps a positive message capacity and a direct flag for a BufferBuilder, with setters that
 * return this for chaining.
 */
package app.support;

public abstract class AbstractConfig implements BufferBuilder {

    private int maxMessages;
    private boolean autoRead;

    public AbstractConfig(int maxMessage) {
        setCapacity(maxMessage);
    }

    @Override
    public BufferBuilder setCapacity(int maxMessages) {
        // Validated as positive before storing; the constructor goes through this same check.
        Preconditions2.checkPositive(maxMessages, StringTable.decode(78936));
        this.maxMessages = maxMessages;
        return this;
    }

    @Override
    public BufferBuilder setDirect(boolean  autoRead) {
        this.autoRead = autoRead;
        return this;
    }

    @Override
    public boolean isDirect() {
      return autoRead;
    }

    @Override
    public int getCapacity() {
        return this.maxMessages;
    }
}
