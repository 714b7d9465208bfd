package com.peltara.security.threatnet.policy.v3;

import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import com.peltara.security.threatnet.kb.KnowledgeBase;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.kb.ThreatClassification;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads the knowledgebase element: one assessment element per assessment, its fields as
 * attributes (id, type, severity, response, classification with classification-id, name,
 * platform, tag, variant). Each is stamped with the policy's version.
 */
public final class KnowledgeBaseLoader {

    public static void load(XmlPullParser parser, KnowledgeBase knowledgeBase, long policyVersion) throws IOException, XmlPullParserException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            int depth = parser.getDepth();
            if ("assessment".equals(parser.getName())) {
                knowledgeBase.addAssessment(readAssessment(parser, policyVersion));
            }
            PolicyLoader.skipToEnd(parser, depth);
        }
    }

    private static Assessment readAssessment(XmlPullParser parser, long policyVersion) throws XmlPullParserException {
        Assessment assessment = new Assessment();
        try {
            assessment.setId(Integer.valueOf(parser.getAttributeValue("", "id")));
            assessment.setType(AssessmentType.create(parser.getAttributeValue("", "type")));
            String severity = parser.getAttributeValue("", "severity");
            assessment.setSeverity(new Assessment.Severity(severity == null ? null : Integer.valueOf(severity)));
            String response = parser.getAttributeValue("", "response");
            if (response != null) {
                assessment.setResponse(ResponseKind.create(Integer.parseInt(response)));
            }
            String classification = parser.getAttributeValue("", "classification");
            if (classification != null) {
                String classificationId = parser.getAttributeValue("", "classification-id");
                assessment.setClassification(ThreatClassification.create(classification,
                        classificationId == null ? 0 : Integer.parseInt(classificationId)));
            }
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Bad assessment: " + e.getMessage());
        }
        assessment.setName(parser.getAttributeValue("", "name"));
        assessment.setPlatform(parser.getAttributeValue("", "platform"));
        assessment.setTag(parser.getAttributeValue("", "tag"));
        assessment.setVariant(parser.getAttributeValue("", "variant"));
        assessment.setPolicyVersion(policyVersion);
        return assessment;
    }
}
