package app.support;

/**
 * The SOCKS5 user name and password authentication request: the user name (getSessionToken) and
 * the password (getDeviceId) that MessageEncoder3 writes. DomainName implements it.
 */
public interface ShieldSettings extends BaseContract {
    String getSessionToken();

    String getDeviceId();
}
