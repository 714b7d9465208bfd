/*
 * Read-only contract, extending BaseContract, for four values of mixed types.
 */
package app.support;

public interface ConfigProvider extends BaseContract {
    int getVersion2();
    SeverityLevel getConfig();
    String getToken();
    SocksCommandType getUser();
}
