package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;

/**
 * Holds a label along with its size and options.
 */
public final class LabelledSize {
    private final MqttProperties options;

    private final String label;

    private final int size;

    /**
     * Uses MqttProperties.NO_PROPERTIES as the options.
     */
    public LabelledSize(String label, int size) {
        this(label, size, MqttProperties.NO_PROPERTIES);
    }

    public LabelledSize(String sectionLabel, int sectionSize, MqttProperties mqttProperties) {
        this.label = sectionLabel;
        this.size = sectionSize;
        // No properties stand as the shared empty set.
        this.options = mqttProperties == null ? MqttProperties.NO_PROPERTIES : mqttProperties;
    }

    /**
     * @deprecated use {@link #getSize()}
     */
    @Deprecated
    public int getSizeLegacy() {
        return size;
    }

    /**
     * Returns the label for this instance.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Returns the size for this instance of {@link LabelledSize}
     */
    public int getSize() {
        return size;
    }

    public MqttProperties getOptions() {
        return options;
    }

    /**
     * Shows the label and size only; options are left out.
     */
    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + '[' +
                StringTable.decode(23082) + label + StringTable.decode(23083) + size +
                ']';
    }
}
