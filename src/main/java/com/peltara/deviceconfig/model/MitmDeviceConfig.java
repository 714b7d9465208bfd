/*
 * Builds the man-in-the-middle detection settings stored under active_mitm from server JSON into a
 * MitmConfig. Jackson creates MitmConfigWrapper, whose constructor turns the nested endpoint,
 * cipher suite and whitelist wrappers into plain endpoint objects and SPKI hash strings, and
 * leaves the rogue wifi part empty. getMitmConfig reads the cached wrapper through
 * BaseDeviceConfig.getConfig and joins it with the current settings of the RogueWifiLesConfig held
 * by this instance. Two endpoint formats are accepted: separate http, tls and targeted tls lists,
 * and a legacy mixed list used only as a fallback.
 */
package com.peltara.deviceconfig.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import com.peltara.networksecurity.deviceconfig.HttpEndpoint;
import com.peltara.networksecurity.deviceconfig.HttpsEndpoint;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.deviceconfig.TargetedHttpsEndpoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MITM config
 */
public class MitmDeviceConfig extends BaseDeviceConfig<MitmDeviceConfig.MitmConfigWrapper> {
    public static final String KEY = "active_mitm";
    /**
     * With every list null, the default yields a disabled MitmConfig with empty endpoint and
     * whitelist lists and null detection actions.
     */
    public static final MitmConfigWrapper DEFAULT_CONFIG = new MitmConfigWrapper(false, null, null, null, null, null, null);

    /**
     * Read on every getMitmConfig call, so rogue wifi updates show up without this config being
     * saved again.
     */
    public final RogueWifiLesConfig rogueWifiConfig;

    public MitmDeviceConfig() {
        this(Components.from(AndroidComponent.class).context(), new RogueWifiLesConfig());
    }

    public MitmDeviceConfig(Context appContext, RogueWifiLesConfig rogueWifiConfig) {
        this(new DeviceConfigDataStore(KEY, MitmDeviceConfig.MitmConfigWrapper.class, appContext), rogueWifiConfig);
    }

    /**
     * Both configs share the static cache and lock of BaseDeviceConfig, but under different keys:
     * active_mitm and rogue_wifi.
     */
    public MitmDeviceConfig(DeviceConfigDataStore dataStore, RogueWifiLesConfig rogueWifiConfig) {
        super(dataStore, KEY, DEFAULT_CONFIG);
        this.rogueWifiConfig = rogueWifiConfig;
    }

    /**
     * Get the MitmConfig,
     * This is built from the Mitm and RogueWifiLes configs.
     * @return MitmConfig settings
     */
    public MitmConfig getMitmConfig() {
        // getConfig returns the cached wrapper, or DEFAULT_CONFIG if nothing loads; its lock is
        // released before the rogue wifi config is read, so the two parts are loaded separately.
        MitmConfigWrapper configWrapper = getConfig();
        return configWrapper.getMitmConfig(rogueWifiConfig);
    }

    /**
     * Mitm Config wrapper 
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MitmConfigWrapper {
        /**
         * getMitmConfig passes this object's fields into a new MitmConfig rather than returning it
         * as it is.
         */
        public final MitmConfig mMitmConfig;

        /**
         * Each new-format list is unwrapped in JSON order; a null list, which is what an omitted
         * JSON field gives, just leaves the matching output list empty.
         */
        @JsonCreator
        public MitmConfigWrapper(@JsonProperty("enabled") boolean enabled,
                @JsonProperty("endpoints") List<MitmEndpointWrapperV1> mitmEndpointWrappers,
                @JsonProperty("http_endpoints") List<HttpEndpointWrapper> httpEndpointWrappers,
                @JsonProperty("tls_endpoints") List<HttpsEndpointWrapper> httpsEndpointWrappers,
                @JsonProperty("targeted_tls_endpoints") List<TargetedHttpsEndpointWrapper> targetedHttpsEndpointWrappers,
                @JsonProperty("detection_actions") List<Integer> detectionActions,
                @JsonProperty("whitelist_certificates") List<WhitelistCertificate> whitelistCertificates) {

            List<HttpEndpoint> httpEndpoints = new ArrayList<>();
            List<HttpsEndpoint> httpsEndpoints = new ArrayList<>();
            List<TargetedHttpsEndpoint> targetedHttpsEndpoints = new ArrayList<TargetedHttpsEndpoint>();

            // new endpoint list
            if (httpEndpointWrappers != null) {
                for (HttpEndpointWrapper httpEndpointWrapper : httpEndpointWrappers) {
                    httpEndpoints.add(httpEndpointWrapper.getHttpEndpoint());
                }
            }
            if (httpsEndpointWrappers != null) {
                for (HttpsEndpointWrapper httpsEndpointWrapper : httpsEndpointWrappers) {
                    httpsEndpoints.add(httpsEndpointWrapper.getHttpsEndpoint());
                }
            }
            if (targetedHttpsEndpointWrappers != null) {
                for (TargetedHttpsEndpointWrapper targetedHttpsEndpointWrapper : targetedHttpsEndpointWrappers) {
                    targetedHttpsEndpoints.add(targetedHttpsEndpointWrapper.getHttpsEndpoint());
                }
            }

            // legacy endpoint list
            if (httpEndpoints.isEmpty() && httpsEndpoints.isEmpty() && mitmEndpointWrappers != null) {
                for (MitmEndpointWrapperV1 mitmEndpointWrapper : mitmEndpointWrappers) {
                    MitmEndpoint mitmEndpoint = mitmEndpointWrapper.getMitmEndpoint();
                    // Each legacy entry goes to the http or the https list according to the type
                    // MitmEndpointWrapperV1 built for it.
                    if (mitmEndpoint instanceof HttpEndpoint) {
                        httpEndpoints.add((HttpEndpoint) mitmEndpoint);
                    } else if (mitmEndpoint instanceof HttpsEndpoint) {
                        httpsEndpoints.add((HttpsEndpoint) mitmEndpoint);
                    }
                }
            }

            // Only the spki_hash of each whitelisted certificate is kept; an entry without that
            // field adds a null hash.
            ArrayList<String> whitelistHashes = new ArrayList<>();
            if (whitelistCertificates != null) {
                for (WhitelistCertificate whitelistCertificate : whitelistCertificates) {
                    whitelistHashes.add(whitelistCertificate.getSpkiHash());
                }
            }

            // The rogue wifi config is left null here; getMitmConfig supplies the current one.
            mMitmConfig = new MitmConfig(enabled,
                    httpEndpoints,
                    httpsEndpoints,
                    targetedHttpsEndpoints,
                    null,
                    detectionActions,
                    whitelistHashes);
        }

        /**
         * The argument is consulted on each call, so the result pairs these endpoints with
         * whatever rogue wifi settings that config currently loads; the endpoint lists are passed
         * on as the getters return them.
         */
        public MitmConfig getMitmConfig(RogueWifiLesConfig rogueWifiConfig) {
            // create a copy of our cached mMitmConfig with the rogueWifiConfig taken from the input value
            return new MitmConfig(
                    mMitmConfig.isEnabled(),
                    mMitmConfig.getHttpEndpoints(),
                    mMitmConfig.getHttpsEndpoints(),
                    mMitmConfig.getTargetedHttpsEndpoints(),
                    rogueWifiConfig.getRogueWifiConfiguration(),
                    mMitmConfig.getDetectionActions(),
                    mMitmConfig.getWhitelistCertificateSpkiHashes());
        }

        @Override
        public String toString() {
            return "MitmConfigWrapper{" +
                    "mMitmConfig=" + mMitmConfig +
                    "}";
        }
    }

    /**
     * Reads one entry of the legacy endpoints list, where a single object describes either an http
     * or an https endpoint and the url carries no scheme prefix.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MitmEndpointWrapperV1 {
        public final MitmEndpoint mitmEndpoint;

        @JsonCreator
        public MitmEndpointWrapperV1(@JsonProperty("url") String url,
                @JsonProperty("hashes") List<String> hashes,
                @JsonProperty("scheme") String msa,
                @JsonProperty("tls_version") List<String> tls,
                @JsonProperty("https_links") Integer httpsLinks,
                @JsonProperty("tls_cipher_suite") TlsCipherSuite tlsCipherSuite,
                @JsonProperty("content_hash") String contentHash) {
            // A missing tls_cipher_suite object becomes an empty list, while a present object
            // without android_cipher_suite passes a null list through; the two newer wrappers
            // below resolve cipher suites the same way.
            List<String> cipherSuites =
                    (tlsCipherSuite == null) ? Collections.emptyList() : tlsCipherSuite.getAndroidCipherSuites();
            if ("http".equals(msa)) {
                mitmEndpoint = new HttpEndpoint("http://" + url, contentHash, httpsLinks, null);
            } else {
                mitmEndpoint = new HttpsEndpoint("https://" + url, hashes, tls, cipherSuites);
            }
        }

        public MitmEndpoint getMitmEndpoint() {
            return mitmEndpoint;
        }
    }

    /**
     * Reads one http_endpoints entry; unlike the legacy format, the url is used as given and the
     * HTTPS links arrive as a list of URLs, with the count argument left null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HttpEndpointWrapper {
        public final HttpEndpoint httpEndpoint;

        @JsonCreator
        public HttpEndpointWrapper(@JsonProperty("url")String url,
                                   @JsonProperty("content_hash")String contentHash,
                                   @JsonProperty("https_link_urls")List<String> httpsLinkUrls) {
            this.httpEndpoint = new HttpEndpoint(url, contentHash, null, httpsLinkUrls);
        }

        public HttpEndpoint getHttpEndpoint() {
            return httpEndpoint;
        }
    }

    /**
     * Reads one tls_endpoints entry, with the url used as given and the cipher suites resolved as
     * in the legacy wrapper.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HttpsEndpointWrapper {
        public final HttpsEndpoint httpsEndpoint;

        @JsonCreator
        public HttpsEndpointWrapper(@JsonProperty("url")String url,
                                    @JsonProperty("certificate_hashes") List<String> certificateHashes,
                                    @JsonProperty("tls_version")List<String> tlsVersions,
                                    @JsonProperty("tls_cipher_suite") TlsCipherSuite tlsCipherSuite) {

            List<String> cipherSuites =
                    (tlsCipherSuite == null) ? Collections.emptyList() : tlsCipherSuite.getAndroidCipherSuites();
            this.httpsEndpoint = new HttpsEndpoint(url, certificateHashes, tlsVersions, cipherSuites);

        }

        public HttpsEndpoint getHttpsEndpoint() {
            return httpsEndpoint;
        }
    }

    /**
     * Takes the same fields as HttpsEndpointWrapper but builds a TargetedHttpsEndpoint, which the
     * config keeps in its own list and which does not count toward the legacy fallback check.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TargetedHttpsEndpointWrapper {
        public final TargetedHttpsEndpoint httpsEndpoint;

        @JsonCreator
        public TargetedHttpsEndpointWrapper(@JsonProperty("url")String url,
                                            @JsonProperty("certificate_hashes") List<String> certificateHashes,
                                            @JsonProperty("tls_version")List<String> tlsVersions,
                                            @JsonProperty("tls_cipher_suite") TlsCipherSuite tlsCipherSuite) {

            List<String> cipherSuites =
                    (tlsCipherSuite == null) ? Collections.emptyList() : tlsCipherSuite.getAndroidCipherSuites();
            this.httpsEndpoint = new TargetedHttpsEndpoint(url, certificateHashes, tlsVersions, cipherSuites);

        }

        public TargetedHttpsEndpoint getHttpsEndpoint() {
            return httpsEndpoint;
        }
    }

    /**
     * Holds the android_cipher_suite list of a tls_cipher_suite object; other keys in that object
     * are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TlsCipherSuite {
        public final List<String> androidCipherSuites;

        @JsonCreator
        public TlsCipherSuite(@JsonProperty("android_cipher_suite") List<String> androidCipherSuites) {
            this.androidCipherSuites = androidCipherSuites;
        }

        /**
         * Get Android cipher suites
         * 
         * @return list of android cipher suite
         */
        public List<String> getAndroidCipherSuites() {
            return androidCipherSuites;
        }
    }

    /**
     * Wraps one whitelist_certificates entry so that only its spki_hash string is read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WhitelistCertificate {
        public final String spkiHash;

        @JsonCreator
        public WhitelistCertificate(@JsonProperty("spki_hash") String spkiHash) {
            this.spkiHash = spkiHash;
        }

        public String getSpkiHash() {
            return spkiHash;
        }
    }
}
