package app.support;

/**
 * Writes DNS questions and records into a buffer (netty's DnsRecordEncoder): a question as name,
 * type and class, a record with its TTL and data as well.
 */
public interface ResponseHandler {
    /** The default record writer (netty's DnsRecordEncoder.DEFAULT). */
    ResponseHandler DEFAULT_HANDLER = new MessageEncoder();

    void handle(TimestampSource question, ReferenceCountedBuffer2 out) throws Exception;

    void handle(TimeRecord record, ReferenceCountedBuffer2 out) throws Exception;
}
