/*
 * Single-method factory building a DnsMessageBuilder from an index and code.
 */
package app.support;

public interface IndexedFactory {
    DnsMessageBuilder createEntry(int index, NumberedCode code);
}
