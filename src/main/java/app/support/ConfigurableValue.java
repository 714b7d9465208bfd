/*
 * Screen data source whose Item can be read and replaced; setValue returns a ConfigurableValue,
 * which lets calls chain.
 */
package app.support;

public interface ConfigurableValue extends ScreenDataSource {
    Item getValue();

    ConfigurableValue setValue(Item value);
}
