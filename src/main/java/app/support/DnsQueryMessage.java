/*
 * Declares a DNS message type whose setters, record edits, retain and touch all return
 * DnsQueryMessage, so calls chain on this type; header() reads back a TypeCode, withHeader takes
 * one, and setHeader takes a NumberedCode.
 */
package app.support;

import io.netty.handler.codec.dns.DnsSection;

public interface DnsQueryMessage extends DnsMessageBase {
    DnsQueryMessage retain();

    DnsQueryMessage setOpCode(int opCode);

    DnsQueryMessage withHeader(TypeCode decodeHeader);

    DnsQueryMessage setHeader(NumberedCode copy);

    DnsQueryMessage clearSection(DnsSection dnsSection);

    DnsQueryMessage setRecursionDesired(boolean recursionDesired);

    TypeCode header();

    /**
     * Unlike addRecord, this takes an extra int, arCount, alongside the section and record.
     */
    DnsQueryMessage insertRecord(DnsSection dnsSection, int arCount, TimeRecord record);

    DnsQueryMessage replaceRecord(DnsSection dnsSection, TimeRecord newRecord);

    DnsQueryMessage touch(Object hint);

    DnsQueryMessage retain(int increment);

    DnsQueryMessage addRecord(DnsSection section, TimeRecord newRecord);

    DnsQueryMessage setRecursive(boolean recursive);

    boolean isRecursive();

    DnsQueryMessage setAuthoritative(boolean authoritative);

    DnsQueryMessage setTruncated(boolean currentOptPseudoRrLen);

    boolean isTruncated2();

    DnsQueryMessage clearAll();

    DnsQueryMessage setId(int id);

    DnsQueryMessage touch();

    boolean isAuthoritative();
}
