/*
 * A network channel that also exposes its underlying Netty file descriptor.
 */
package app.support;

import io.netty.channel.unix.FileDescriptor;

public interface FileDescriptorChannel extends NetworkChannel2 {

    FileDescriptor fileDescriptor();
}
