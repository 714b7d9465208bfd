package com.peltara.networksecurity;

import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;

/** Component that gives network security and the MITM config it runs with. */
public interface NetworkSecurityComponent {
    NetworkSecurity networkSecurity();

    MitmConfigProvider mitmConfigProvider();
}
