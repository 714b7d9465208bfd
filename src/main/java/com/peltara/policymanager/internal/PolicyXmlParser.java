/*
 * Streams a gzip-compressed XML policy through a pull parser and dispatches each recognised start
 * tag to a loader. The 'policy' tag supplies the version check and the timestamp.
 * 'heuristic-group' and 'filetypes' fill the InMemorySecurityPolicy, and 'knowledgebase' fills the
 * KnowledgeBase. Unrecognised tags and all other events are skipped.
 */
package com.peltara.policymanager.internal;

import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.security.threatnet.kb.KnowledgeBase;
import com.peltara.security.threatnet.policy.v3.HeuristicGroupLoader;
import com.peltara.security.threatnet.policy.v3.KnowledgeBaseLoader;
import com.peltara.security.threatnet.policy.v3.PolicyLoader;
import com.peltara.security.threatnet.policy.v3.TikaTypeLoader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.apache.tika.mime.MimeTypeException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class PolicyXmlParser extends PolicyLoader
{
    /**
     * The policy tag must come before the knowledgebase tag, because KnowledgeBaseLoader receives
     * the timestamp read from it. Otherwise it gets whatever timestamp the policy object already
     * held.
     */
    public static void parsePolicy(GZIPInputStream gzipInputStream, InMemorySecurityPolicy policy, KnowledgeBase knowledgeBase) throws IOException, MimeTypeException, XmlPullParserException
    {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // The reader decodes with the platform default charset.
        parser.setInput(new InputStreamReader(gzipInputStream));

        int eventType;
        while((eventType = parser.next()) != XmlPullParser.END_DOCUMENT)
        {
            switch(eventType)
            {
                case (XmlPullParser.START_TAG):

                    if (parser.getName().equals("policy"))
                    {
                        validateVersion(parser.getAttributeValue("","version"));
                        // A missing timestamp attribute makes Long.parseLong throw
                        // NumberFormatException, which propagates to the caller.
                        long timestamp = Long.parseLong(parser.getAttributeValue("","timestamp"));
                        policy.setTimestamp(timestamp);
                    }
                    else if(parser.getName().equals("heuristic-group"))
                    {
                        HeuristicGroupLoader.load(parser, policy);
                    }
                    else if(parser.getName().equals("knowledgebase"))
                    {
                        KnowledgeBaseLoader.load(parser, knowledgeBase, policy.getTimestamp());
                    }
                    else if(parser.getName().equals("filetypes"))
                    {
                        TikaTypeLoader.load(parser, policy);
                    }

                    break;
            }
        }
    }
}
