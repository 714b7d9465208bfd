package app.support;

/**
 * Redeclares getTimestamp() from TimeRecord and adds nothing else.
 */
public interface TimestampSource extends TimeRecord {
   @Override
   long getTimestamp();
}
