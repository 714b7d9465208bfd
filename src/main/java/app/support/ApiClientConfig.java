package app.support;

/**
 * The settings ApiClientManager builds its HTTP clients from: the gateway address and the trust,
 * production, Chucker and test flags.
 */
public class ApiClientConfig {

    /**
     * The system property that names the wallet gateway. The address the code carries is hidden,
     * so the setting supplies the real one.
     */
    static final String BASE_URL_PROPERTY = "program.baseUrl";

    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final String baseUrl;
    private final boolean trustAllHosts;
    private final boolean production;
    private final boolean chuckerEnabled;
    private final boolean testMode;

    public ApiClientConfig(String baseUrl, boolean trustAllHosts, boolean production, boolean chuckerEnabled,
            boolean testMode) {
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        this.trustAllHosts = trustAllHosts;
        this.production = production;
        this.chuckerEnabled = chuckerEnabled;
        this.testMode = testMode;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isTrustAllHosts() {
        return trustAllHosts;
    }

    public boolean isProduction() {
        return production;
    }

    public boolean isChuckerEnabled() {
        return chuckerEnabled;
    }

    public boolean isTestMode() {
        return testMode;
    }
}
