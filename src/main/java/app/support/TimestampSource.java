package app.support;

import io.netty.handler.codec.dns.DnsQuestion;

/**
 * A DNS question: redeclares getTimestamp() from TimeRecord, and is netty's DnsQuestion too, so
 * the resolver's exceptions can name it.
 */
public interface TimestampSource extends TimeRecord, DnsQuestion {
   @Override
   long getTimestamp();
}
