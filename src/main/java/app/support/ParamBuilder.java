/*
 * Builder contract extending MessageBuilder; its mutators return ParamBuilder, so calls can be
 * chained.
 */
package app.support;

public interface ParamBuilder extends MessageBuilder {
    ParamBuilder retainAll();

    ParamBuilder setShortValue(short short0);

    ParamBuilder reserve(int integer);

    ParamBuilder attach(Object object);

    ParamBuilder duplicate();

    short getShortValue();
}
