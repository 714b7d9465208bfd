/*
 * A MessageBuilder whose operations, apart from getShort, return ChainableValue, so calls can be
 * chained.
 */
package app.support;

public interface ChainableValue extends MessageBuilder {
    ChainableValue attach(Object obj);

    ChainableValue duplicate();

    short getShort();

    ChainableValue reserve(int i);

    ChainableValue retainAll();

    ChainableValue setShort(short s);
}
