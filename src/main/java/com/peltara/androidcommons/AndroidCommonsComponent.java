package com.peltara.androidcommons;

import com.peltara.androidcommons.network.NetworkInfoProvider;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.PackageUtils;
import com.peltara.androidcommons.wrappers.BuildWrapper;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.BuildConfigWrapper;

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
}
