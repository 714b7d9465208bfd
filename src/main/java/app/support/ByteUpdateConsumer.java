/*
 * Byte matcher that feeds every byte it is given into the held ChecksumBase through update and
 * answers true each time.
 */
package app.support;

import org.jetbrains.annotations.NotNull;

public class ByteUpdateConsumer implements ByteMatcher2 {
  ByteUpdateConsumer(ChecksumBase digest) {
    super();
    this.digest = digest;
  }

  @Override
  public boolean matches(byte value) throws Exception {
    digest.update(value);
    return true;
  }

  @NotNull
  final ChecksumBase digest;

}
