package app.support;

import io.netty.handler.codec.mqtt.MqttProperties;
import io.netty.handler.codec.mqtt.MqttProperties.StringPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of {@link UserProperty} values for {@code MqttPropertyType.USER_PROPERTY}.
 */
@SuppressWarnings("serial")
public final class UserPropertyList
    extends KeyedValue<List<StringPair>> {

    /**
     * Default no-arg constructor. Creates and sets the value to a new empty list
     * for the {@code USER_PROPERTY} key.
     */
    public UserPropertyList() {
        // Keyed by the USER_PROPERTY type value and backed by a mutable ArrayList.
        super(
            MqttProperties.MqttPropertyType.USER_PROPERTY.value(),
            new ArrayList<>()
        );
    }

    /**
     * Creates an instance and copies over all the elements from the supplied collection.
     *
     * @param userProperties The initial {@link UserProperty} elements.
     */
    public UserPropertyList(final Collection<StringPair> userProperties) {
        this();
        // Keeps source order and duplicates. A null collection throws NullPointerException.
        value.addAll(userProperties);
    }

    /**
     * Converts the supplied {@code UserProperty2} entries to a {@code UserPropertyList}.
     *
     * @param properties The {@code UserProperty2} entries.
     * @return The converted {@code UserPropertyList}.
     */
    static UserPropertyList fromPropertyEntries(final Collection<UserProperty2> properties) {
        final UserPropertyList converted = new UserPropertyList();

        for (final UserProperty2 next : properties) {
            // Each entry is rebuilt from its property's name and value, preserving iteration
            // order.
            converted.addProperty(new StringPair(next.value.key, next.value.value));
        }

        return converted;
    }

    /**
     * Adds the supplied {@link UserProperty} to this {@code UserPropertyList} (mutable).
     *
     * @param prop The {@code UserProperty} to add.
     */
    public void addProperty(final StringPair prop) {
        // No de-duplication: several entries may share a name.
        value.add(prop);
    }

    /**
     * Creates a {@link UserProperty} with the supplied {@code String} arguments and adds it to this
     * {@code UserPropertyList} (mutable).
     *
     * @param name          The {@code UserProperty} name.
     * @param propertyValue The {@code UserProperty} value.
     */
    public void addPropertyPair(final String name, final String propertyValue) {
        value.add(new StringPair(name, propertyValue));
    }

    /**
     * @return a {@link String} representation of this {@code UserPropertyList}.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(StringTable.decode(63686));

        boolean first = true;
        for (final StringPair next : value) {
            // The separator goes only between entries, so an empty list yields just the prefix and
            // suffix.
            if (!first) {
                builder.append(StringTable.decode(63687));
            }

            builder.append(next.key + StringTable.decode(63688) + next.value);

            first = false;
        }

        return builder.append(StringTable.decode(63689)).toString();
    }
}
