/*
 * Parses an activity-alias element into an ActivityAliasInfo tied to its application. The target
 * activity attribute is required, and its absence throws MissingAttributeException. The process
 * falls back to the application's process and then to the manifest package name. parseCommon then
 * reads the shared attributes and the child elements.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class ActivityAliasInfo extends ApplicationComponentInfo {
    public ActivityAliasInfo(ApplicationElement application) {
        super(application);
    }

    public static ActivityAliasInfo parseActivityAlias(ResourceResolver parser, ApplicationElement application) {
        ActivityAliasInfo activityAlias = new ActivityAliasInfo(application);
        String targetActivity = parser.getStringAttribute(Attribute.TARGET_ACTIVITY)
                .orElseThrow(() -> new MissingAttributeException(Attribute.TARGET_ACTIVITY));

        String process = parser.getStringAttribute(Attribute.PROCESS)
                .orElse((String) application.process.orElse(application.manifest.packageName));

        activityAlias.parseCommon(parser);
        return activityAlias;
    }
}
