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
 * FSM Path Table loader.
 * This class will load the FSM data provided from the policy and will populate the corresponding
 * part of the Security Policy.
 */
public final class FsmPathTableLoader {

    public static final Logger logger = LoggerFactory.getLogger(FsmPathTableLoader.class);

    /**
     * Load the defined FSM policy.
     * The loader reads the FSM node from the policy definition and loads the FSM according to the structure
     * defined in the node.
     *
     * @param xpp - XML pull parser
     * @param securityPolicy - SecurityPolicy to populate the FSM in.
     * @throws IOException - IOException exception thrown in case of issues.
     * @throws XmlPullParserException - Exception thrown in case there is a format error in the parsed message.
     */
    public static void load(XmlPullParser xpp, SecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        // Only a "param" element as the next tag is read. Any other tag leaves the FSM path table
        // unset, with nothing logged.
        if ((xpp.nextTag() == XmlPullParser.START_TAG)
                && ("param".equals(xpp.getName())))
        {
            String data = xpp.nextText();
            // On empty text an error is logged and whatever table the policy already held is kept.
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data
                byte[] data2 = Base64.decode(data.getBytes(), Base64.DEFAULT);
                // The payload uses FileManifestTable's format: a varint count, then
                // length-prefixed UTF-8 paths.
                FileManifestTable p = new FileManifestTable();
                p.load(new ByteArrayInputStream(data2));

                // Set only after the whole manifest has parsed. A decode or parse exception leaves
                // the policy unchanged.
                securityPolicy.setFsmPathTable(p);
            }
            else {
                logger.error("Null data when loading FSM");
            }
        }
    }
}
