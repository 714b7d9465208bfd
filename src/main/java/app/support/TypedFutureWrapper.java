/*
 * Message envelope whose variable header is typed as Port, narrowing the superclass getter with a
 * cast.
 */
package app.support;

public final class TypedFutureWrapper extends MessageEnvelope {
    public TypedFutureWrapper(MqttFixedHeader fixedHeader, Port variableHeader) {
        super(fixedHeader, variableHeader);
    }

    @Override
    public Port variableHeader() {
        return (Port) super.variableHeader();
    }
}
