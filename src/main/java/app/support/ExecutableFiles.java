/*
 * Makes a file executable by adding the owner, group and others execute bits to its POSIX
 * permissions. It reports whether the file can be executed afterwards.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

public final class ExecutableFiles {
  @SuppressJava6Requirement(reason = "Usage guarded by java version check")
  static boolean ensureExecutable(File f) throws IOException {
    // Below version 7 it returns true without touching the file, because the java.nio.file calls
    // below need Java 7.
    if (UnsafeAccess.getSdkVersion() < 7) {
      return true;
    } else if (f.canExecute()) {
      return true;
    }

    // Files.getPosixFilePermissions throws UnsupportedOperationException on file systems without
    // POSIX attributes.
    Set<PosixFilePermission> currentPermissions = Files.getPosixFilePermissions(f.toPath());
    Set<PosixFilePermission> requiredPermissions = EnumSet.of(
        PosixFilePermission.OWNER_EXECUTE,
        PosixFilePermission.GROUP_EXECUTE,
        PosixFilePermission.OTHERS_EXECUTE
    );

    // Execute bits are already set but the file is still not executable
    if (currentPermissions.containsAll(requiredPermissions)) {
      return false;
    }

    // The copy keeps the existing read and write bits and only adds the three execute bits.
    Set<PosixFilePermission> permissions = EnumSet.copyOf(currentPermissions);
    permissions.addAll(requiredPermissions);

    Files.setPosixFilePermissions(f.toPath(), permissions);

    // Re-checks the file after the change rather than assuming the new bits took effect.
    return f.canExecute();
  }


  private ExecutableFiles() {
  }
}
