/*
 * Sends each scanned manifest to AppIntel and applies the reply: evaluate builds the request,
 * sends it through the service's REST client and passes the response back to the service to update
 * the manifest. Any other kind of resource is ignored. Failures are logged and never reach the
 * caller.
 */
package com.peltara.appssecurity.security.appintel;

import com.peltara.appssecurity.android.scan.ScannableManifest;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.rate.RateLimitException;
import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;
import org.slf4j.Logger;

/**
 * Sends scanned manifests to AppIntel and applies the results
 */
public final class AppIntelHeuristic extends PrioritizedHeuristic implements IHeuristic {

    public final AppIntelService service;

    public AppIntelHeuristic(AppIntelService service) {
        // The priority value of 1 is passed unchanged to PrioritizedHeuristic.
        super(1);
        this.service = service;
    }

    @Override
    public void evaluate(IScannableResource resource, IScanContext context) {
        if (resource instanceof ScannableManifest) {
            // The manifest is stored on the shared service object, so every evaluation through
            // this service overwrites the same field.
            service.manifest = (ScannableManifest) resource;
            Logger logger = AppIntelService.logger;

            if (service.manifest == null) {
                logger.error("AppIntelService received a null manifest");
                return;
            }

            logger.debug("sendRequest");
            try {
                RestRequest request = AppIntelService.buildRequest(service.manifest);
                RestResponse response = service.restClientFactory.getRestClient().dispatchRequest(request);

                // A false result means one of the listed server error statuses; unknown statuses
                // throw instead and are caught below.
                if (!AppIntelService.handleResponse(service.manifest, response)) {
                    logger.error("Error processing response from AppIntel.");
                }
            } catch (RateLimitException rle) {
                // Caught before RestException so a rate-limit failure gets its own log message.
                logger.error("AppIntel received rate limit exception", rle);
            } catch (RestException lre) {
                logger.error("Lookout REST exception while making a request to AppIntel.", lre);
            } catch (Exception e) {
                // This broad catch also covers JSON errors from building the request or reading
                // the reply, so a failed lookup never stops the scan.
                logger.error("Exception on AppIntel", e);
            }
        }
    }
}
