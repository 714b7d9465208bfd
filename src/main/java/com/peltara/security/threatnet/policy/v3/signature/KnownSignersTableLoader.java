package com.peltara.security.threatnet.policy.v3.signature;

import com.peltara.definition.v3.SignatureTable;
import com.peltara.detection.AssertionDefinition;
import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.utils.ByteUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loads the policy's known signers (the hashes of app signing certificates) into the
 * known-signers {@link SignatureTable} of the security policy, which the app scan matches the
 * apps' signers against. The payload uses the varint layout of the other policy tables: a varint
 * count, then per entry a varint hash length, the hash bytes and the varint id of the assessment
 * the signer carries (the format is given nowhere: a guess).
 */
public final class KnownSignersTableLoader {

    public static final Logger logger = LoggerFactory.getLogger(KnownSignersTableLoader.class);

    /**
     * Load the known signers from the heuristic's param into the security policy.
     *
     * @param xpp - XML pull parser standing on the known-signers heuristic.
     * @param securityPolicy - security policy the known-signers table is set in.
     * @throws IOException - In case the table data is cut short.
     * @throws XmlPullParserException - In case the XML policy is not properly formatted.
     */
    public static void load(XmlPullParser xpp, InMemorySecurityPolicy securityPolicy) throws IOException, XmlPullParserException {
        if ((xpp.nextTag() == XmlPullParser.START_TAG)
                && ("param".equals(xpp.getName())))
        {
            String data = xpp.nextText();
            if ((data != null) && (!data.isEmpty())) {
                // decode the base64 data
                ByteArrayInputStream in = new ByteArrayInputStream(Base64.decode(data.getBytes(), Base64.DEFAULT));
                SignatureTable table = new SignatureTable();
                int count = (int) ByteUtils.readVarint(in);
                for (int i = 0; i < count; i++) {
                    byte[] hash = new byte[(int) ByteUtils.readVarint(in)];
                    if (in.read(hash, 0, hash.length) != hash.length) {
                        throw new EOFException("Known signer hash cut short");
                    }
                    table.add(hash, new AssertionDefinition((int) ByteUtils.readVarint(in)));
                }

                // Set only after every entry has parsed, so a failed load never installs a
                // partial table.
                securityPolicy.setKnownSignersSignatureTable(table);
            }
            else {
                logger.error("Null data when loading known signers");
            }
        }
    }
}
