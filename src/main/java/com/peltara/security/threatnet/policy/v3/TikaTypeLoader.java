package com.peltara.security.threatnet.policy.v3;

import android.util.Base64;

import com.peltara.policymanager.InMemorySecurityPolicy;

import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypeException;
import org.apache.tika.mime.MimeTypesFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the filetypes element: a param holding Tika's mime-info XML (base64), which becomes the
 * policy's type detector, and a scannable element per scanned type, marked iso-media="true" for
 * the ISO media types.
 */
public final class TikaTypeLoader {

    public static void load(XmlPullParser parser, InMemorySecurityPolicy policy) throws IOException, MimeTypeException, XmlPullParserException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            int depth = parser.getDepth();
            if ("param".equals(parser.getName())) {
                byte[] mimeInfo = Base64.decode(parser.nextText(), Base64.DEFAULT);
                policy.setTikaDetector(MimeTypesFactory.create(new ByteArrayInputStream(mimeInfo)));
            } else if ("scannable".equals(parser.getName())) {
                MediaType type = MediaType.parse(parser.getAttributeValue("", "type"));
                if (type == null) {
                    throw new XmlPullParserException("Bad scannable type " + parser.getAttributeValue("", "type"));
                }
                if ("true".equals(parser.getAttributeValue("", "iso-media"))) {
                    policy.getIsoMediaScannableTypes().add(type);
                } else {
                    policy.getScannableTypes().add(type);
                }
            }
            PolicyLoader.skipToEnd(parser, depth);
        }
    }
}
