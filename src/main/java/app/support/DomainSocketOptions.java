/*
 * Holds two typed socket option constants created against this class, a Boolean flag and a
 * DomainSocketReadMode; the no-argument constructor passes a null name.
 */
package app.support;

import io.netty.channel.unix.DomainSocketReadMode;

public class DomainSocketOptions<T> extends SocketOption2<T> {
  public static final SocketOption2<Boolean> ENABLED_OPTION = create(DomainSocketOptions.class, StringTable.decode(46519));

  public static final SocketOption2<DomainSocketReadMode> READ_MODE = create(DomainSocketOptions.class, StringTable.decode(46520));

  public DomainSocketOptions() {
    super(null);
  }

  public DomainSocketOptions(String name) {
    super(name);
  }
}
