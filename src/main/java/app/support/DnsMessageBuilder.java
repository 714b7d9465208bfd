/*
 * A builder contract for a DNS message whose every method returns DnsMessageBuilder, so calls can
 * chain. Records are added, inserted at an index, replaced or cleared per DnsSection, or cleared
 * everywhere. The header, id, opcode and recursion-desired flag are set directly. retain and touch
 * keep the builder type for chaining.
 */
package app.support;

import io.netty.handler.codec.dns.DnsSection;

public interface DnsMessageBuilder extends DnsMessageBase {
    DnsMessageBuilder addRecord(DnsSection dnsSection, TimeRecord record);

    DnsMessageBuilder clearAll();

    DnsMessageBuilder clearSection(DnsSection dnsSection);

    DnsMessageBuilder insertRecord(DnsSection dnsSection, int i, TimeRecord record);

    DnsMessageBuilder replaceRecord(DnsSection dnsSection, TimeRecord record);

    DnsMessageBuilder retain();

    DnsMessageBuilder retain(int i);

    DnsMessageBuilder setHeader(NumberedCode code);

    DnsMessageBuilder setId(int i);

    DnsMessageBuilder setOpCode(int i);

    DnsMessageBuilder setRecursionDesired(boolean z);

    DnsMessageBuilder touch();

    DnsMessageBuilder touch(Object obj);
}
