package com.peltara.security.threatnet.policy.v3.telemetry;

import com.peltara.scan.SecurityPolicy;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loads the telemetry data from the policy into a {@link TelemetryExclusionTable} class.
 */
public final class TelemetryExclusionTableLoader {

    public static final Logger logger = LoggerFactory.getLogger(TelemetryExclusionTableLoader.class);

    /**
     * Loads the telemetry exclusion policy into the security policy.
     *
     * @param xpp - XML pull parser able to extract information from the policy data.
     * @param securityPolicy - SecurityPolicy populated with the data derived from the policy data.
     * @throws IOException - In case of issues reading the policy data.
     * @throws XmlPullParserException - In case the XML policy is not properly formatted.
     */
    public static void load(XmlPullParser xpp, SecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        // Only a "param" element as the next tag is read. Any other tag leaves the telemetry
        // exclusion table unset without logging.
        if ((xpp.nextTag() == XmlPullParser.START_TAG)
                && ("param".equals(xpp.getName())))
        {
            String data = xpp.nextText();
            // Empty text logs an error and keeps whatever table the policy already held.
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data
                byte[] data2 = Base64.decode(data.getBytes(), Base64.DEFAULT);
                TelemetryExclusionTable p = new TelemetryExclusionTable();
                // The decoded bytes are parsed by TelemetryExclusionTable.load.
                p.load(new ByteArrayInputStream(data2));

                // Called only after that load returns, so a failed parse never installs a partial
                // table.
                securityPolicy.setTelemetryExclusionTable(p);
            }
            else {
                logger.error("Null data when loading telemetry policy");
            }
        }
    }
}
