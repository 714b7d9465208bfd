package app.support;

/**
 * The SOCKS5 password authentication response (netty's DefaultSocks5PasswordAuthResponse): its
 * status is a ByteCode, ZERO for success.
 */
public class PasswordAuthResponse extends AbstractSocks5Message implements SessionProvider {
    private final ByteCode status;

    public PasswordAuthResponse(ByteCode status) {
        this.status = Preconditions2.checkNotNull(status, "status");
    }

    @Override
    public ByteCode getSession() {
        return status;
    }
}
