package com.peltara.androidcommons;

import com.peltara.androidcommons.network.NetworkInfoProvider;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.PackageUtils;
import com.peltara.androidcommons.wrappers.BuildWrapper;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.BuildConfigWrapper;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.BackgroundActivityChecker;
import com.peltara.androidcommons.util.DeviceGuidUtils;
import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.androidcommons.util.WifiUtils;

/**
 * Component providing the common Android helpers the SDK's modules share.
 */
public interface AndroidCommonsComponent extends AndroidComponent {
    BuildInfo buildInfo();

    BuildConfigWrapper buildConfigWrapper();

    BuildWrapper buildWrapper();

    SystemWrapper systemWrapper();

    AndroidVersionUtils androidVersionUtils();

    LogUtils logUtils();

    PackageUtils packageUtils();

    NetworkInfoProvider networkInfoProvider();

    DeviceGuidUtils deviceGuidUtils();

    UuidUtils uuidUtils();

    AndroidDeviceInfoUtils androidDeviceInfoUtils();

    WifiUtils wifiUtils();

    PackageManager packageManager();

    PowerManager powerManager();

    BackgroundActivityChecker backgroundActivityChecker();
}
