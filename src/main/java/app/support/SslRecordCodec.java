/*
 * A contract for converting a byte array in each direction against a given SSLEngine and for
 * reporting an integer protocol version.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public interface SslRecordCodec {
    byte[] decryptRecord(SSLEngine engine, byte[] data) throws Exception;

    byte[] encryptRecord(SSLEngine engine, int size, byte[] data) throws Exception;

    int getProtocolVersion();
}
