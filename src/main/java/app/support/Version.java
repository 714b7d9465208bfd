/*
 * Immutable major, minor and patch triple with package-private getters. toString joins the class
 * name and the three numbers using separators decoded from the string table. newBuilder returns a
 * new BackoffConfigBuilder.
 */
package app.support;

public final class Version {

    private final int major;
    private final int minor;
    private final int patch;

    Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    static BackoffConfigBuilder newBuilder() { return new BackoffConfigBuilder(); }

    int getMinor() { return minor; }
    int getPatch() { return patch; }
    int getMajor() { return major; }

    @Override
    public String toString() {
        return Version.class.getSimpleName() + StringTable.decode(50545) + major + StringTable.decode(50546) + minor + StringTable.decode(50547) + patch + "}";
    }
}
