package com.peltara.sdkcoresecurity.internal;

import com.peltara.safebrowsingcore.UnsafeUrlListener;

/** The SDK's listener for unsafe URLs that safe browsing finds. */
public final class UnsafeUrlListenerImpl implements UnsafeUrlListener {
}
