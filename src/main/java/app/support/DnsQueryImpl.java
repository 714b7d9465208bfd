/*
 * Represents a DNS query message. Each fluent setter and record operation delegates to
 * AbstractDnsMessage and casts the result back to DnsMessageBuilder. Chained calls such as
 * setId(1).setRecursionDesired(true) therefore keep the builder type rather than the superclass
 * type. The retain and touch overrides follow the same pattern.
 */
package app.support;

import io.netty.handler.codec.dns.DnsSection;

/**
 * Provides a representation of a DNS query.
 */
public class DnsQueryImpl extends AbstractDnsMessage implements DnsMessageBuilder {

    /**
     * Creates a query with the given message id; the second constructor also sets the operation
     * code.
     */
    public DnsQueryImpl(int id) {
        super(id);
    }

    public DnsQueryImpl(int id, NumberedCode opCode) {
        super(id, opCode);
    }

    @Override
    public DnsMessageBuilder retain(int increment) {
        // The cast succeeds only when the superclass call returns a DnsMessageBuilder, such as
        // this instance; any other returned type would raise ClassCastException.
        return (DnsMessageBuilder) super.retain(increment);
    }

    @Override
    public DnsMessageBuilder insertRecord(DnsSection section, int index, TimeRecord record) {
        return (DnsMessageBuilder) super.insertRecord(section, index, record);
    }

    @Override
    public DnsMessageBuilder touch(Object hint) {
        return (DnsMessageBuilder) super.touch(hint);
    }

    @Override
    public DnsMessageBuilder setRecursionDesired(boolean recursionDesired) {
        return (DnsMessageBuilder) super.setRecursionDesired(recursionDesired);
    }

    @Override
    public DnsMessageBuilder setHeader(NumberedCode code) {
        return (DnsMessageBuilder) super.setHeader(code);
    }

    @Override
    public DnsMessageBuilder setId(int id) {
        return (DnsMessageBuilder) super.setId(id);
    }

    @Override
    public DnsMessageBuilder replaceRecord(DnsSection section, TimeRecord record) {
        return (DnsMessageBuilder) super.replaceRecord(section, record);
    }

    @Override
    public DnsMessageBuilder addRecord(DnsSection section, TimeRecord record) {
        return (DnsMessageBuilder) super.addRecord(section, record);
    }

    @Override
    public DnsMessageBuilder clearSection(DnsSection section) {
        return (DnsMessageBuilder) super.clearSection(section);
    }

    @Override
    public DnsMessageBuilder clearAll() {
        return (DnsMessageBuilder) super.clearAll();
    }

    @Override
    public DnsMessageBuilder setOpCode(int opCode) {
        return (DnsMessageBuilder) super.setOpCode(opCode);
    }

    @Override
    public String toString() {
        // Formats the message through DnsMessageCodec.appendResponse into a builder presized to
        // 128 characters, which grows if the text is longer.
        return DnsMessageCodec.appendResponse(new StringBuilder(128), this).toString();
    }

    @Override
    public DnsMessageBuilder retain() {
        return (DnsMessageBuilder) super.retain();
    }

    @Override
    public DnsMessageBuilder touch() {
        return (DnsMessageBuilder) super.touch();
    }
}
