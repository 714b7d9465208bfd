package com.peltara.security.threatnet.policy.v3;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Base of the policy readers: the policy format's version they understand.
 */
public abstract class PolicyLoader {
    /** The major version of the policy format this package reads. */
    public static final int SUPPORTED_MAJOR_VERSION = 3;

    /**
     * Accepts a policy whose version attribute ("3" or "3.x") has this package's major version.
     */
    public static void validateVersion(String version) throws XmlPullParserException {
        if (version == null) {
            throw new XmlPullParserException("Policy has no version");
        }
        int dot = version.indexOf('.');
        String major = dot < 0 ? version : version.substring(0, dot);
        try {
            if (Integer.parseInt(major.trim()) == SUPPORTED_MAJOR_VERSION) {
                return;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new XmlPullParserException("Unsupported policy version " + version);
    }

    /**
     * Moves the parser to the end tag of the element that opened at depth, wherever inside it the
     * parser stands.
     */
    public static void skipToEnd(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
        while (parser.getEventType() != XmlPullParser.END_TAG || parser.getDepth() != depth) {
            if (parser.next() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Policy ends inside an element");
            }
        }
    }
}
