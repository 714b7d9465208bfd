package app.support;

/**
 * Writes DNS questions and records to a buffer in wire format (netty's DnsRecordEncoder).
 * MessageEncoder is the standard implementation.
 */
public interface ResponseHandler {
    /**
     * Writes a question: name, type and class.
     */
    void handle(TimestampSource question, ReferenceCountedBuffer2 out) throws Exception;

    /**
     * Writes a record: name, type, class, time to live and data.
     */
    void handle(TimeRecord record, ReferenceCountedBuffer2 out) throws Exception;
}
