package com.peltara.security.threatnet.policy.v3.portscan;

import com.peltara.scan.SecurityPolicy;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helper to populate a SecurityPolicy with PortScanBindings.
 */
public final class PortScanBindingsLoader {

    static {
        LoggerFactory.getLogger(PortScanBindingsLoader.class);
    }

    /**
     * Load the defined PortScanBindings from Policy by parsing out <param> from the current node.
     *
     * @param parser
     *   XML pull-parser
     * @param securityPolicy
     *   Security policy to populate the PortScanBindings suite into
     */
    public static void load(XmlPullParser parser, SecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        // Only a "param" element as the very next tag is read. Any other tag is consumed and the
        // policy's bindings are left as they were.
        if ((parser.nextTag() == XmlPullParser.START_TAG) && ("param".equals(parser.getName()))) {
            String data = parser.nextText();
            // Empty text is skipped without a log entry, unlike the other policy loaders.
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data and load it into the bindings
                byte[] rawData = Base64.decode(data.getBytes(), Base64.DEFAULT);
                PortScanBindings pbar = new PortScanBindings();
                pbar.load(new ByteArrayInputStream(rawData));

                // Set only after the whole stream has loaded. If load throws, the policy keeps its
                // earlier bindings.
                securityPolicy.setPortScanBindings(pbar);
            }
        }
    }
}
