/*
 * Gives each thread its own MessageDigest, since MessageDigest instances are not thread-safe; a
 * thread's instance is created by initialValue the first time that thread asks for it.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import androidx.annotation.NonNull;
import io.netty.handler.ssl.util.FingerprintTrustManagerFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * FastThreadLocal subclass that creates MessageDigest instances for one algorithm name.
 */
public class DigestProvider extends FastThreadLocal<MessageDigest> {
  DigestProvider(FingerprintTrustManagerFactory owner, String algorithm) {
    super();
    this.owner = owner;
    this.algorithm = algorithm;
  }

   @Override
  protected MessageDigest initialValue() {
    try {
      // An unknown algorithm surfaces as IllegalArgumentException wrapping the original exception.
      // It is raised on the first get in each thread, not at construction.
      return MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalArgumentException(
          String.format(StringTable.decode(34626), algorithm), e);
    }
  }

  /**
   * Stored for the owning factory; initialValue does not read it.
   */
  final FingerprintTrustManagerFactory owner;

  @NonNull
  final String algorithm;
}
