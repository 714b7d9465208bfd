/*
 * Immutable event holding one long value, with equals and hashCode based only on that value.
 */
package app.support;

public final class DateSelectedEvent extends RemittanceAdditionalInfoDetailsEvent {

    private final long value;

    public DateSelectedEvent(long value)
    {
        super(null);
        this.value = value;
    }
    
    public final long getValue()
    {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DateSelectedEvent)) return false;

        final DateSelectedEvent x = (DateSelectedEvent)o;

        return this.value == x.value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits; for example, value 5 hashes to 5, and value
        // 2^32 hashes to 1.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return StringTable.decode(38484) + value + StringTable.decode(38485);
    }

}
