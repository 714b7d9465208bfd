package com.peltara.security.threatnet.policy.v3.rootdetection;

import com.peltara.scan.SecurityPolicy;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loader for file monitor policy. This is a helper class to populate a {@link com.peltara.scan.SecurityPolicy} with
 * the data decoded from the policy.
 */
public final class FileMonitorTableLoader {

    public static final Logger logger = LoggerFactory.getLogger(FileMonitorTableLoader.class);

    /**
     * Load the security policy with values derived from the fileMonitor policy.
     * @param xpp - XML pull parser used to read the file-monitor policy node.
     * @param securityPolicy - security policy populated with the values derived from the fileMonitor policy.
     * @throws IOException - Exception thrown in case of errors in the input stream representing the policy.
     * @throws XmlPullParserException - In case the XML pull parser detects errors/malformed files.
     */
    public static void load(XmlPullParser xpp, SecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        // Only a "param" element as the next tag is read. Any other tag leaves the file monitor
        // table unset, and no error is logged.
        if ((xpp.nextTag() == XmlPullParser.START_TAG)
                && ("param".equals(xpp.getName())))
        {
            String data = xpp.nextText();
            // Empty text is logged as an error and the policy's current table stays in place.
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data
                byte[] data2 = Base64.decode(data.getBytes(), Base64.DEFAULT);
                FileMonitorTable p = new FileMonitorTable();
                // The payload uses FileMonitorTable's per-rule layout of path, mask and recursion
                // level.
                p.load(new ByteArrayInputStream(data2));

                // Reached only after every rule has parsed, so a failed load never installs a
                // partial table.
                securityPolicy.setFileMonitorTable(p);
            }
            else {
                logger.error("Null data loading file monitor policy");
            }
        }
    }
}
