package app.support;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Parser of hosts files into a HostAddressMap. The quiet forms report no IOException and give the
 * empty map instead.
 */
public interface TextSource {
    /**
     * Parses the system's default hosts file.
     */
    HostAddressMap parse() throws IOException;

    HostAddressMap parse(File file, Charset... charsets) throws IOException;

    HostAddressMap parse(Reader reader) throws IOException;

    HostAddressMap parseQuietly();

    HostAddressMap parseQuietly(Charset... charsets);
}
