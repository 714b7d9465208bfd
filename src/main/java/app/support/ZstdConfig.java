/*
 * Reads zstd-jni's compression level limits once, when the class is initialized, and derives a
 * window size from the default level.
 */
package app.support;

import com.github.luben.zstd.Zstd;

public final class ZstdConfig {
  static final int DEFAULT_LEVEL;
  static final int MAX_LEVEL;
  static final int MIN_LEVEL;
  static final int NONE = 0;
  static final int WINDOW_SIZE;

  private ZstdConfig() {
  }

  static {
    // Registration happens before any Zstd call in the same static block.
    NativeBridge.register(ZstdConfig.class, 2212);
    DEFAULT_LEVEL = Zstd.defaultCompressionLevel();
    MIN_LEVEL = Zstd.minCompressionLevel();
    MAX_LEVEL = Zstd.maxCompressionLevel();
    // With zstd's usual default level of 3, this is 1 << 25, which is 33,554,432.
    WINDOW_SIZE = 1 << (DEFAULT_LEVEL + 22);
  }
}
