/*
 * Declares a fluent builder over an Item value. The setters and lifecycle steps return
 * OptionsBuilder2 for chaining, and getValue is overridden to return Item.
 */
package app.support;

public interface OptionsBuilder2 extends ConfigurableValue,RetainableContentHolder {
    OptionsBuilder2 withLimit(int limit);

    OptionsBuilder2 withOptions(Item options);

    @Override
    Item getValue();

    OptionsBuilder2 withHeaders(ReferenceCountedBuffer2 headers);

    OptionsBuilder2 withValue(Object paramV);

    OptionsBuilder2 reset();

    OptionsBuilder2 build();

    byte getFlag();

    OptionsBuilder2 clear();

    BitFlags getHandler();

    OptionsBuilder2 prepare();

    OptionsBuilder2 finish();
}
