package com.peltara.sdkcoresecurity.internal;

import com.peltara.micropushcommandcore.MicropushCommandConfig;

/** The SDK's push-command fetcher settings. */
public final class MicropushCommandConfigImpl implements MicropushCommandConfig {
}
