/*
 * Signals that a required manifest attribute is absent; the message embeds the attribute's
 * toString().
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;

public final class MissingAttributeException extends ManifestException {
    public MissingAttributeException(Attribute attribute) {
        super(String.format("Missing required attribute: %s", attribute));
    }
}
