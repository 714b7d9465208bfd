/*
 * Reads the base64 text of a `param` element, decodes it into a varint stream and builds the
 * PortScanThresholds that it sets on the SecurityPolicy. The stream holds a count, one ignored
 * varint, then one threshold varint per entry. Each entry's type comes from its position in the
 * stream, not from the data. If the next tag is not a `param` start tag, the policy is left
 * unchanged.
 */
package com.peltara.security.threatnet.policy.v3.portscan;

import com.peltara.scan.SecurityPolicy;
import android.util.Base64;
import com.peltara.utils.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helper to populate a SecurityPolicy with a PortScanThresholds objects, targeted to
 * the v3 policy objects.
 */
public final class PortScanThresholdsLoader {
    public static final Logger logger = LoggerFactory.getLogger(PortScanThresholdsLoader.class);

    /**
     * Load the defined PortScanThresholds from Policy and add them to the SecurityPolicy.
     *
     * @param xpp
     *   XML pull parser
     * @param securityPolicy
     *   Security policy object where to add the analyzer configuration on
     */
    public static void load(XmlPullParser xpp, SecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        // nextTag is called once, so `param` must be the first child tag after the current node.
        if ((xpp.nextTag() == XmlPullParser.START_TAG)
                && ("param".equals(xpp.getName())))
        {
            String data = xpp.nextText();
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data
                byte[] data2 = Base64.decode(data.getBytes(), Base64.DEFAULT);
                PortScanThresholds portScanThresholds = new PortScanThresholds();
                ByteArrayInputStream bais = new ByteArrayInputStream(data2);

                // The count sizes the list and bounds the loop, and every loop pass reads one
                // varint.
                int count = (int) ByteUtils.readVarint(bais);
                // skip the next value, it is unused.
                ByteUtils.readVarint(bais);

                portScanThresholds.thresholds = new ArrayList<>(count);
                for (int i = 0 ; i < count ; i++) {
                    int threshold = (int) ByteUtils.readVarint(bais);
                    PortScanThreshold.Type type;
                    // Position picks the type: index 0 to 3 map to the four known types in enum
                    // order. With a count of 5, four thresholds are stored and index 4 is read but
                    // ignored with a warning.
                    switch (i) {
                        case 0:
                            type = PortScanThreshold.Type.ICMP_OUT_DEST_UNREACHS;
                            break;
                        case 1:
                            type = PortScanThreshold.Type.ICMP_IN_ECHOS;
                            break;
                        case 2:
                            type = PortScanThreshold.Type.ICMP_IN_REDIRECTS;
                            break;
                        case 3:
                            type = PortScanThreshold.Type.TCP_OUT_RSTS;
                            break;
                        default:
                            type = PortScanThreshold.Type.UNKNOWN;
                            break;
                    }

                    if (type == PortScanThreshold.Type.UNKNOWN) {
                        PortScanThresholds.logger.warn("Unknown port scan index {}. Will be ignored.", i);
                    }
                    else {
                        portScanThresholds.thresholds.add(new PortScanThreshold(type, threshold));
                    }
                }

                // This is reached only after every entry is read, so an IOException partway
                // through leaves the policy's thresholds unset.
                securityPolicy.setPortScanThresholds(portScanThresholds);
            }
            else {
                // This is reached when the `param` text is null or empty.
                logger.error("Null data when loading Port Scan Thresholds");
            }
        }
    }
}
