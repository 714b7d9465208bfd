/*
 * Maps SocksVersion ordinals to small case numbers that switch statements over SOCKS versions use.
 * SOCKS4a's slot holds 1, SOCKS5's slot holds 2, and any other constant's slot stays 0.
 */
package app.support;

import io.netty.handler.codec.socksx.SocksVersion;

public class SocksVersionMap {

    // Maps each SOCKS version to its switch case label
    static final int[] $SwitchMap$io$netty$handler$codec$socksx$SocksVersion = new int[SocksVersion.values().length];

    static {
        // Each assignment is guarded by NoSuchFieldError, so if the runtime enum lacks that
        // constant, its slot stays unset and class setup does not fail.
        try {
            $SwitchMap$io$netty$handler$codec$socksx$SocksVersion[SocksVersion.SOCKS4a.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$socksx$SocksVersion[SocksVersion.SOCKS5.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
