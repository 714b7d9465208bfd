package app.support;

public interface ResultBuilder extends ConfigurableValue {
    int getCount();

    ConfigurableValue withOptionsView(Item list);

    Item getHeaders();

    int getIndex();

    DataPayload getPayload();

    /**
     * Returns a ResultBuilder, so calls can be chained.
     */
    ResultBuilder setValue(Item list);
}
