/*
 * Turns a scanned manifest into one AppIntel profile request and applies the reply to that
 * manifest. buildRequest writes one JSON entry for each resource in the manifest, in list order,
 * with its index as the request id, and closes each resource once its details are read.
 * handleResponse treats 200, 201 and 202 as success and hands the "profiles" array of the reply to
 * the manifest; five known server error statuses return false, and any other status throws. Both
 * methods are static; an instance only holds the REST client factory and the last manifest given
 * to AppIntelHeuristic.
 */
package com.peltara.appssecurity.security.appintel;

import android.content.pm.PackageManager;

import com.peltara.android.apk.manifest.ManifestException;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableManifest;
import com.peltara.appssecurity.android.scan.file.AndroidApkFile;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.commonplatform.Components;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.file.BasicScannableFile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the business logic for sending scannables
 * to App Intel and applying the results to ScannableResourceData
 */
public final class AppIntelService {
    public static final Logger logger = LoggerFactory.getLogger(AppIntelService.class);
    public final RestClientFactory restClientFactory;
    /**
     * Set by AppIntelHeuristic before each request; nothing here reads it.
     */
    public ScannableManifest manifest;

    public AppIntelService() {
        // Looks up the factory through Components; the other constructor takes one directly.
        this.restClientFactory = Components.from(RestClientComponent.class).restClientFactory();
    }

    public AppIntelService(RestClientFactory restClientFactory) {
        this.restClientFactory = restClientFactory;
    }

    /** Builds the request object for sending to ProfileRequests API. */
    public static RestRequest buildRequest(ScannableManifest manifest) throws JSONException {
        JSONObject requests = new JSONObject();
        JSONArray jsonRequests = new JSONArray();
        // With a null manifest no "profile_requests" key is added, so the body is just an empty
        // JSON object.
        if (manifest != null) {
            List<ResourceData> resources = manifest.getResourcesData();

            for (int i = 0, size = resources.size(); i < size; i++) {
                ResourceData resource = resources.get(i);

                JSONObject requestJson = new JSONObject();
                // The request id is the resource's index in the manifest list, for example 0 for
                // the first resource.
                requestJson.put("request_id", i);
                requestJson.put("sha1", resource.getFileHash());
                // Only file resources and installed applications get extra fields; any other
                // resource is sent with just its id and hash.
                final IScannableResource ir = resource.getScannableResource();

                try {
                    if (ir instanceof BasicScannableFile) {
                        BasicScannableFile file = ((BasicScannableFile) ir);
                        requestJson.put("type", file.getType());

                        // AndroidApkFile is checked inside the file branch, so an APK file carries
                        // the general file type plus its signature, version and package details.
                        if (ir instanceof AndroidApkFile) {
                            AndroidApkFile apkFile = (AndroidApkFile) ir;

                            Set<byte[]> chains = apkFile.getVerifiedSignatureHashes();
                            // The verified signature hashes are joined with "," into one
                            // signature-set hash; a set has no fixed order, so the order of the
                            // hashes depends on the set.
                            String sigSetHash = HashUtils.getSignatureSetHash(
                                    chains.toArray(new byte[0][0]),
                                    ",");

                            requestJson.put("signatureSet", sigSetHash);
                            requestJson.put("version", apkFile.getVersionCode());
                            requestJson.put("packageName", apkFile.getPackageName());
                        }
                    } else if (ir instanceof ScannableApplication) {
                        ScannableApplication app = (ScannableApplication) ir;

                        requestJson.put("signatureSet",
                                app.getSignatureSetHash(","));
                        requestJson.put("version", app.getVersion());
                        requestJson.put("source", app.getInstalledSource());
                        requestJson.put("size", app.getApkSize());
                        // Installed applications are always sent with type "APK", while file
                        // resources report their own type.
                        requestJson.put("type", "APK");
                        requestJson.put("packageName", app.getPackageName());
                    }
                } catch (PackageManager.NameNotFoundException | ManifestException | IOException e) {
                    // the request is still sent with the details collected so far
                } finally {
                    // Runs whether or not reading details failed, so every closeable resource is
                    // closed after its entry is built.
                    if (ir instanceof Closeable) {
                        IOUtils.closeQuietly((Closeable) ir);
                    }
                }
                // Added even after a failure in the try block, so the server still gets the fields
                // collected before it.
                jsonRequests.put(requestJson);
            }
            requests.put("profile_requests", jsonRequests);
        }

        AndroidCommonsComponent androidCommonsComponent = Components.from(AndroidCommonsComponent.class);
        if (androidCommonsComponent.buildConfigWrapper().isDebug()) {
            // Debug builds log the whole JSON body; other builds log only the manifest's size.
            logger.debug("AppIntelService sending json size {}", requests.toString());
        } else {
            logger.debug("AppIntelService sending json size {}", manifest != null ? manifest.size() : 0);
        }
        // Encoded as UTF-8 to match the JSON content type; request path logging is turned off
        // below.
        byte[] body = requests.toString().getBytes(Charsets.UTF_8);
        return new RestRequest.Builder("appintel", HttpMethod.POST, ContentType.JSON)
                .path("/api/v1/profile_requests.json")
                .pathLoggingDisabled()
                .retryPolicy(RetryPolicy.RELAX_RETRY)
                .body(body)
                .build();
    }

    public static boolean handleResponse(ScannableManifest manifest,
                                  RestResponse response)
            throws RestException, JSONException {

        // success codes first
        int httpStatusCode = response.getHttpStatusCode();
        switch (httpStatusCode) {
            case HttpURLConnection.HTTP_OK:
            case HttpURLConnection.HTTP_CREATED:
            case HttpURLConnection.HTTP_ACCEPTED:
                // 200, 201 and 202 are all valid success responses
                String responsBody = new String(response.getBody(), Charsets.UTF_8);
                JSONObject profiledResources;
                try {
                    // A body that is not valid JSON is logged and skipped, and the method still
                    // reports success.
                    profiledResources = new JSONObject(responsBody);
                } catch (JSONException je) {
                    logger.error("Error parsing response JSON", je);
                    profiledResources = null;
                }

                if (profiledResources != null) {
                    // getJSONArray throws JSONException if "profiles" is missing, so a valid JSON
                    // reply without that key throws rather than returning true.
                    JSONArray jsonProfiledResources = profiledResources.getJSONArray("profiles");
                    manifest.setResourcesData(jsonProfiledResources);
                }
                return true;

            // these are known non-fatal errors
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
            // These statuses return false instead of throwing, so the caller logs them as an error
            // but carries on.
            case 507:
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                return false;

            default:
                // throw exception for unknown errors
                throw new RestException("Error in processing HTTP response " + httpStatusCode);
        }
    }
}
