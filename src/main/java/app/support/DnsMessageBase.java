/*
 * Contract for a reference-counted DNS message. Records are addressed by section, and by index
 * within a section. Mutators return the message so calls can be chained. The retain and touch
 * overrides narrow their return type to this interface, so a chain that starts on a DNS message
 * keeps that type.
 */
package app.support;

import io.netty.handler.codec.dns.DnsSection;

public interface DnsMessageBase extends ReferenceCounted {
    boolean isTruncated ();

    <T extends TimeRecord> T getRecord (DnsSection ordinal, int index);

    <T extends TimeRecord> T removeRecord (DnsSection tip, int index);

    <T extends TimeRecord> T setRecord (DnsSection tip, int i, TimeRecord record);

    DnsMessageBase addRecord (DnsSection tip, TimeRecord record);

    DnsMessageBase setHeader (NumberedCode h);

    DnsMessageBase clearSection (DnsSection tip);

    /**
     * Unlike addRecord, this takes a position inside the section.
     */
    DnsMessageBase insertRecord (DnsSection tip, int i, TimeRecord record);

    int countRecords (DnsSection ordinal);

    @Override
    DnsMessageBase touch (Object hint);

    DnsMessageBase clearAll ();

    DnsMessageBase replaceRecord (DnsSection tip, TimeRecord resource);

    <T extends TimeRecord> T firstRecord (DnsSection section);

    DnsMessageBase setId (int id);

    @Override
    DnsMessageBase retain (int increment);

    DnsMessageBase setRecursionDesired (boolean recursionDesired);

    int countSections ();

    int getOpCode ();

    DnsMessageBase setOpCode (int opCode);

    @Override
    DnsMessageBase retain ();

    @Override
    DnsMessageBase touch ();

    NumberedCode getHeader ();

    int getFlags ();
}
