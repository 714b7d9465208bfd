/*
 * Lookup contract that returns entities, summaries or errors by numeric id, name or buffer
 * payload, plus raw bytes by id and creation from a payload.
 */
package app.support;

import io.netty.handler.codec.redis.IntegerRedisMessage;

public interface DataSource2 {
    IntegerRedisMessage findEntityById(long arg0);

    ApiErrorException findByPayload(ReferenceCountedBuffer2 arg0);

    ApiErrorException findByName(String arg0);

    IntegerRedisMessage createFromPayload(ReferenceCountedBuffer2 buffer);

    NamedResource findSummaryByName(String arg0);

    byte[] readBytesById(long arg0);

    NamedResource findSummaryByPayload(ReferenceCountedBuffer2 payload);
}
