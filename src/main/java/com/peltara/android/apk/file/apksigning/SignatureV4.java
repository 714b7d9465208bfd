package com.peltara.android.apk.file.apksigning;

/**
 * Base class for v4 APK signature content.
 */
public abstract class SignatureV4 extends BlockReader {

	protected SignatureV4() {
		super(null);
	}
}
