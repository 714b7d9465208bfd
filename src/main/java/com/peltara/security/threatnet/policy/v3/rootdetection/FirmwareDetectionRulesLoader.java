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
 * Firmware rules loader class.
 * This class loads the firmware detection rules defined in the policy data.
 * See {@link com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules}
 * for the format of the data.
 */
public final class FirmwareDetectionRulesLoader {

    public static final Logger logger = LoggerFactory.getLogger(FirmwareDetectionRulesLoader.class);

    /**
     * Load the defined firmware rules from the policy into the SecurityPolicy. When the data is valid, the rules
     * will be configured in the Security Policy.
     *
     * @param xpp - XML pull parser used to read the data from the policy node.
     * @param securityPolicy - Security Policy used by the analyzers.
     * @throws IOException - in case of specific errors handling the policy data.
     * @throws XmlPullParserException - In case the format of the file is not valid.
     */
    public static void load(XmlPullParser xpp, SecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        // Only a "param" element as the next tag is read. Otherwise the firmware rules in the
        // policy stay as they were, with nothing logged.
        if ((xpp.nextTag() == XmlPullParser.START_TAG)
                && ("param".equals(xpp.getName())))
        {
            String data = xpp.nextText();
            // Empty text logs an error and keeps the policy's current rules.
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data
                byte[] data2 = Base64.decode(data.getBytes(), Base64.DEFAULT);
                FirmwareDetectionRules p = new FirmwareDetectionRules();
                // The payload is a varint count followed by four varints per rule, in
                // FirmwareDetectionRules' order.
                p.load(new ByteArrayInputStream(data2));

                // Set only after the full rule list has parsed. An exception from decode or load
                // propagates, and the policy is left unchanged.
                securityPolicy.setFirmwareDetectionRules(p);
            }
            else {
                logger.error("Null data loading firmware rules from policy");
            }
        }
    }
}
