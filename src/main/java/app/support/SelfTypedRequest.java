/*
 * Netty constant type identified by an int id and a name.
 */
package app.support;

import io.netty.util.AbstractConstant;

public final class SelfTypedRequest extends AbstractConstant<SelfTypedRequest> {
    public SelfTypedRequest(int i, String s) {
        super(i, s);
    }
}
