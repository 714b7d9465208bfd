/*
 * Reads the MiTM probe configuration JSON into a SafeWifiMitmConfigResponse. Each entry of the
 * required endpoints array is sorted by its scheme into HTTPS endpoints, HTTP endpoints or rogue
 * Wi-Fi prefix lists, which are then wrapped with the version and ttl. A missing required key or a
 * wrong type throws JSONException, so one malformed entry fails the whole parse.
 */
package com.peltara.safewifi.internal.config;

import com.peltara.networksecurity.deviceconfig.HttpEndpoint;
import com.peltara.networksecurity.deviceconfig.HttpsEndpoint;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.RogueWifiConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the given JSON string into a SafeWifiMitmConfigResponse.
 */
public final class MitmConfigParser {
    public final Logger log = LoggerFactory.getLogger(MitmConfigParser.class);

    /**
     * Parse the given SafeWifiMitmConfig JSON.
     *
     * @param config the config
     * @return the SafeWifiMitmConfigResponse pojo from the JSONObject.
     * @throws JSONException if the JSONObject does not have the correct format.
     */
    public SafeWifiMitmConfigResponse parseConfig(String config) throws JSONException {
        log.debug("Parse and Create Config");

        // Throws JSONException if the text is not a JSON object.
        JSONObject configJson = new JSONObject(config);

        JSONArray endpoints = configJson.getJSONArray("endpoints");
        List<HttpEndpoint> httpEndpoints = new ArrayList<>();
        List<HttpsEndpoint> httpsEndpoints = new ArrayList<>();
        List<String> bssIdPrefixes = new ArrayList<>();
        List<String> ssidPrefixes = new ArrayList<>();
        List<String> hostnamePrefixes = new ArrayList<>();
        for (int i = 0; i < endpoints.length(); i++) {
            JSONObject endpoint = endpoints.getJSONObject(i);
            // The scheme key is required, but entries whose scheme is not https, http or
            // rogue_wifi are skipped without error.
            String scheme = endpoint.getString("scheme");
            if ("https".equals(scheme)) {
                String url = endpoint.getString("url");
                List<String> tlsVersions = parseStringArray(endpoint, "tls_version");
                List<String> hashes = parseStringArray(endpoint, "hashes");
                JSONObject tlsCipherSuites = endpoint.getJSONObject("tls_cipher_suite");
                List<String> androidCipherSuites = parseStringArray(tlsCipherSuites, "android_cipher_suite");

                httpsEndpoints.add(new HttpsEndpoint("https://" + url, hashes, tlsVersions, androidCipherSuites));

            } else if ("http".equals(scheme)) {
                String url = endpoint.getString("url");
                String hash = endpoint.getString("content_hash");
                List<String> httpsUrls = parseStringArray(endpoint, "https_urls");

                // HTTP endpoints carry one expected content hash plus related HTTPS urls.
                httpEndpoints.add(new HttpEndpoint("http://" + url, hash, null, httpsUrls));
            } else if ("rogue_wifi".equals(scheme)) {
                // Prefixes from every rogue_wifi entry are appended to the same three lists, so
                // two such entries combine instead of the later one replacing the earlier.
                bssIdPrefixes.addAll(parseStringArray(endpoint, "bssid_prefixes"));
                ssidPrefixes.addAll(parseStringArray(endpoint, "ssid_prefixes"));
                hostnamePrefixes.addAll(parseStringArray(endpoint, "hostname_prefixes"));
            }
        }

        // version and ttl are optional and default to "0" and 86400.
        String version = configJson.optString("version", "0");
        MitmConfig mitmConfig = new MitmConfig(true,
                httpEndpoints, httpsEndpoints,
                null,
                new RogueWifiConfig(bssIdPrefixes, ssidPrefixes, hostnamePrefixes, true),
                null,
                null);
        int ttl = configJson.optInt("ttl", 86400);
        return SafeWifiMitmConfigResponse.create(version, mitmConfig, ttl);
    }

    public static ArrayList<String> parseStringArray(JSONObject jsonObject, String key) throws JSONException {

        // The key must exist and hold an array; its elements are read in order with getString.
        JSONArray values = jsonObject.getJSONArray(key);
        ArrayList<String> strings = new ArrayList<>(values.length());

        for (int i = 0; i < values.length(); i++) {
            strings.add(values.getString(i));
        }

        return strings;
    }
}
