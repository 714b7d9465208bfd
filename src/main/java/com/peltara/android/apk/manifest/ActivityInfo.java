/*
 * Parses an activity element of the manifest into an ActivityInfo. parseActivity reads each
 * attribute through the ResourceResolver and substitutes a default when the attribute is absent.
 * It then calls parseCommon for the enabled and permission attributes and the child elements, and
 * reads the soft input mode and UI options last.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.apk.manifest.properties.DocumentLaunchMode;
import com.peltara.android.apk.manifest.properties.LaunchMode;
import com.peltara.android.apk.manifest.properties.PersistableMode;
import com.peltara.android.apk.manifest.properties.ScreenOrientation;
import com.peltara.android.apk.manifest.properties.SoftInputMode;
import com.peltara.android.apk.manifest.properties.SoftInputState;
import com.peltara.android.apk.manifest.properties.UiOptions;
import com.peltara.android.apk.manifest.properties.WhitelistMode;
import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Optional;

public final class ActivityInfo extends ApplicationComponentInfo {
    public ActivityInfo(ApplicationElement application) {
        super(application);
    }

    public static ActivityInfo parseActivity(ResourceResolver parser, ApplicationElement application) {
        ActivityInfo activity = new ActivityInfo(application);

        // Each boolean attribute defaults to false when absent; the cast unboxes the Boolean taken
        // from the Optional.
        boolean allowEmbedded = (boolean) parser.getBooleanAttribute(Attribute.ALLOW_EMBEDDED)
                .orElse(false);
        boolean allowTaskReparenting = (boolean) parser.getBooleanAttribute(Attribute.ALLOW_TASK_REPARENTING)
                .orElse(false);
        boolean alwaysRetainTaskState = (boolean) parser.getBooleanAttribute(Attribute.ALWAYS_RETAIN_TASK_STATE)
                .orElse(false);
        parser.getBooleanAttribute(Attribute.AUTO_REMOVE_FROM_RECENTS);
        parser.getStringAttribute(Attribute.BANNER);

        boolean clearTaskOnLaunch = (boolean) parser.getBooleanAttribute(Attribute.CLEAR_TASK_ON_LAUNCH)
                .orElse(false);
        parser.getStringAttribute(Attribute.COLOR_MODE);

        // The pipe is escaped because a bare | means alternation in a regex; a value such as a|b
        // splits into a and b.
        parser.getSplitAttribute(Attribute.CONFIG_CHANGES, "\\|");

        boolean gotDirectBootAware = (boolean) parser.getBooleanAttribute(Attribute.DIRECT_BOOT_AWARE)
                .orElse(false);
        Optional docLaunchModeValue = parser.getStringAttribute(Attribute.DOCUMENT_LAUNCH_MODE);
        HashMap documentLaunchModes = DocumentLaunchMode.byLabel;
        // An absent document launch mode defaults to none.
        String docLaunchMode = (String) docLaunchModeValue.orElse("none");

        boolean exludeFromRecents = (boolean) parser.getBooleanAttribute(Attribute.EXCLUDE_FROM_RECENTS)
                .orElse(false);

        boolean finishOnTaskLaunch = (boolean) parser.getBooleanAttribute(Attribute.FINISH_ON_TASK_LAUNCH)
                .orElse(false);

        boolean hardwareAccelerated = (boolean) parser.getBooleanAttribute(Attribute.HARDWARE_ACCELERATED)
                .orElse(false);
        boolean immersive = (boolean) parser.getBooleanAttribute(Attribute.IMMERSIVE).orElse(false);

        Optional launchModeValue = parser.getStringAttribute(Attribute.LAUNCH_MODE);
        HashMap launchModes = LaunchMode.byLabel;
        // An absent launch mode defaults to standard, and the lock task mode below defaults to
        // normal.
        String launchMode = (String) launchModeValue.orElse("standard");

        Optional lockTaskModeValue = parser.getStringAttribute(Attribute.LOCK_TASK_MODE);
        HashMap lockTaskModes = WhitelistMode.byLabel;
        String lockTaskMode = (String) lockTaskModeValue.orElse("normal");

        // An absent value defaults to 16.
        int maxRecents = parser.getIntegerAttribute(true, Attribute.MAX_RECENTS)
                .orElse(16);
        parser.consumeAttribute();

        boolean multiprocess = parser.getBooleanAttribute(Attribute.MULTIPROCESS).orElse(false).booleanValue();
        boolean noHistory = parser.getBooleanAttribute(Attribute.NO_HISTORY).orElse(false).booleanValue();

        parser.getStringAttribute(Attribute.PARENT_ACTIVITY_NAME);

        Optional persistableModeValue = parser.getStringAttribute(Attribute.PERSISTABLE_MODE);
        HashMap persistableModes = PersistableMode.byLabel;
        // An absent persistable mode defaults to persistRootOnly.
        String persistableMode = (String) persistableModeValue.orElse("persistRootOnly");
        // Falls back to the application's process and then to the manifest's package name, as
        // ActivityAliasInfo does.
        String process = parser.getStringAttribute(Attribute.PROCESS)
                .orElse((String) application.process.orElse(application.manifest.packageName));
        boolean relinquishTaskIdentity = parser.getBooleanAttribute(Attribute.RELINQUISH_TASK_IDENTITY).orElse(false).booleanValue();

        parser.getBooleanAttribute(Attribute.RESIZEABLE_ACTIVITY);
        Optional screenOrientationValue = parser.getStringAttribute(Attribute.SCREEN_ORIENTATION);
        HashMap screenOrientations = ScreenOrientation.byLabel;
        // An absent orientation defaults to unspecified.
        String screenOrientation = (String) screenOrientationValue.orElse("unspecified");
        parser.getBooleanAttribute(Attribute.SHOW_FOR_ALL_USERS);
        boolean stateNotNeeded = parser.getBooleanAttribute(Attribute.STATE_NOT_NEEDED).orElse(false).booleanValue();

        parser.getBooleanAttribute(Attribute.SUPPORTS_PICTURE_IN_PICTURE);
        parser.getStringAttribute(Attribute.TASK_AFFINITY);
        parser.getStringAttribute(Attribute.THEME);
        // Reads enabled and permission, then walks the child elements up to this element's end
        // tag.
        activity.parseCommon(parser);

        // The soft input mode is pipe-separated like the config changes; when it yields no values,
        // the defaults are adjustUnspecified and stateUnspecified.
        if (parser.getSplitAttribute(Attribute.WINDOW_SOFT_INPUT_MODE, "\\|").isEmpty()) {
            HashMap softInputModes = SoftInputMode.byLabel;
            HashMap softInputStates = SoftInputState.byLabel;
            Arrays.asList(new String[]{"adjustUnspecified", "stateUnspecified"});
        }

        // The UI options default to none when the attribute yields no values.
        if (parser.getSplitAttribute(Attribute.UI_OPTIONS, "\\|").isEmpty()) {
            HashMap uiOptions = UiOptions.byLabel;
            Arrays.asList(new String[]{"none"});
        }
        return activity;
    }
}
