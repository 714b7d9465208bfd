/*
 * Contract for something that supplies a session as a ByteCode value.
 */
package app.support;

public interface SessionProvider extends BaseContract {
    ByteCode getSession();
}
