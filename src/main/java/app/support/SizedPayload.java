/*
 * Exposes a byte array along with an int length and an int offset.
 */
package app.support;

public interface SizedPayload extends RangeInfo {
    byte[] getBytes();

    int getLength();

    int getOffset();

}
