/*
 * Static helper that creates a new Builder2 from its three strings on each call.
 */
package app.support;

public abstract class CopFactory {
    public static Builder2 create(String str, String str2, String str3) {
        return new Builder2(str, str2, str3);
    }
}
