package com.peltara.android.apk.manifest;

import com.peltara.android.apk.manifest.properties.DocumentLaunchMode;
import com.peltara.android.apk.manifest.properties.LaunchMode;
import com.peltara.android.apk.manifest.properties.PersistableMode;
import com.peltara.android.apk.manifest.properties.ScreenOrientation;
import com.peltara.android.apk.manifest.properties.SoftInputMode;
import com.peltara.android.apk.manifest.properties.SoftInputState;
import com.peltara.android.apk.manifest.properties.UiOptions;
import com.peltara.android.apk.manifest.properties.WhitelistMode;
import com.peltara.android.xml.ManifestAttribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Optional;

public final class ActivityInfo extends ManifestComponent2 {
    public ActivityInfo(ApplicationElement application) {
        super(application);
    }

    public static ActivityInfo parseActivity(ResourceResolver parser, ApplicationElement application) {
        ActivityInfo activity = new ActivityInfo(application);

        boolean allowEmbedded = (boolean) parser.getBooleanAttribute(ManifestAttribute.ALLOW_EMBEDDED)
                .orElse(false);
        boolean allowTaskReparenting = (boolean) parser.getBooleanAttribute(ManifestAttribute.ALLOW_TASK_REPARENTING)
                .orElse(false);
        boolean alwaysRetainTaskState = (boolean) parser.getBooleanAttribute(ManifestAttribute.ALWAYS_RETAIN_TASK_STATE)
                .orElse(false);
        parser.getBooleanAttribute(ManifestAttribute.AUTO_REMOVE_FROM_RECENTS);
        parser.getStringAttribute(ManifestAttribute.BANNER);

        boolean clearTaskOnLaunch = (boolean) parser.getBooleanAttribute(ManifestAttribute.CLEAR_TASK_ON_LAUNCH)
                .orElse(false);
        parser.getStringAttribute(ManifestAttribute.COLOR_MODE);

        parser.getSplitAttribute(ManifestAttribute.CONFIG_CHANGES, "\\|");

        boolean gotDirectBootAware = (boolean) parser.getBooleanAttribute(ManifestAttribute.DIRECT_BOOT_AWARE)
                .orElse(false);
        Optional docLaunchModeValue = parser.getStringAttribute(ManifestAttribute.DOCUMENT_LAUNCH_MODE);
        HashMap documentLaunchModes = DocumentLaunchMode.BY_NAME;
        String docLaunchMode = (String) docLaunchModeValue.orElse("none");

        boolean exludeFromRecents = (boolean) parser.getBooleanAttribute(ManifestAttribute.EXCLUDE_FROM_RECENTS)
                .orElse(false);

        boolean finishOnTaskLaunch = (boolean) parser.getBooleanAttribute(ManifestAttribute.FINISH_ON_TASK_LAUNCH)
                .orElse(false);

        boolean hardwareAccelerated = (boolean) parser.getBooleanAttribute(ManifestAttribute.HARDWARE_ACCELERATED)
                .orElse(false);
        boolean immersive = (boolean) parser.getBooleanAttribute(ManifestAttribute.IMMERSIVE).orElse(false);

        Optional launchModeValue = parser.getStringAttribute(ManifestAttribute.LAUNCH_MODE);
        HashMap launchModes = LaunchMode.BY_NAME;
        String launchMode = (String) launchModeValue.orElse("standard");

        Optional lockTaskModeValue = parser.getStringAttribute(ManifestAttribute.LOCK_TASK_MODE);
        HashMap lockTaskModes = WhitelistMode.BY_NAME;
        String lockTaskMode = (String) lockTaskModeValue.orElse("normal");

        int maxRecents = (Integer) parser.getIntegerAttribute(true, ManifestAttribute.MAX_RECENTS)
                .orElse(16);
        parser.consumeAttribute();

        boolean multiprocess = ((Boolean) parser.getBooleanAttribute(ManifestAttribute.MULTIPROCESS).orElse(false)).booleanValue();
        boolean noHistory = ((Boolean) parser.getBooleanAttribute(ManifestAttribute.NO_HISTORY).orElse(false)).booleanValue();

        parser.getStringAttribute(ManifestAttribute.PARENT_ACTIVITY_NAME);

        Optional persistableModeValue = parser.getStringAttribute(ManifestAttribute.PERSISTABLE_MODE);
        HashMap persistableModes = PersistableMode.BY_NAME;
        String persistableMode = (String) persistableModeValue.orElse("persistRootOnly");
        String process = (String) parser.getStringAttribute(ManifestAttribute.PROCESS)
                .orElse((String) application.process.orElse(application.manifest.packageName));
        boolean relinquishTaskIdentity = ((Boolean) parser.getBooleanAttribute(ManifestAttribute.RELINQUISH_TASK_IDENTITY).orElse(false)).booleanValue();

        parser.getBooleanAttribute(ManifestAttribute.RESIZEABLE_ACTIVITY);
        Optional screenOrientationValue = parser.getStringAttribute(ManifestAttribute.SCREEN_ORIENTATION);
        HashMap screenOrientations = ScreenOrientation.BY_NAME;
        String screenOrientation = (String) screenOrientationValue.orElse("unspecified");
        parser.getBooleanAttribute(ManifestAttribute.SHOW_FOR_ALL_USERS);
        boolean stateNotNeeded = ((Boolean) parser.getBooleanAttribute(ManifestAttribute.STATE_NOT_NEEDED).orElse(false)).booleanValue();

        parser.getBooleanAttribute(ManifestAttribute.SUPPORTS_PICTURE_IN_PICTURE);
        parser.getStringAttribute(ManifestAttribute.TASK_AFFINITY);
        parser.getStringAttribute(ManifestAttribute.THEME);
        activity.parseCommon(parser);

        if (parser.getSplitAttribute(ManifestAttribute.WINDOW_SOFT_INPUT_MODE, "\\|").isEmpty()) {
            HashMap softInputModes = SoftInputMode.BY_NAME;
            HashMap softInputStates = SoftInputState.BY_NAME;
            Arrays.asList(new String[]{"adjustUnspecified", "stateUnspecified"});
        }

        if (parser.getSplitAttribute(ManifestAttribute.UI_OPTIONS, "\\|").isEmpty()) {
            HashMap uiOptions = UiOptions.BY_NAME;
            Arrays.asList(new String[]{"none"});
        }
        return activity;
    }
}
