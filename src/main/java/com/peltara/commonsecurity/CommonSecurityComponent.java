package com.peltara.commonsecurity;

import com.peltara.commonsecurity.runtime.RuntimeConfig;

/** Component that gives the security modules' runtime settings. */
public interface CommonSecurityComponent {
    RuntimeConfig runtimeConfig();
}
