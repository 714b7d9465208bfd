/*
 * Collects a string and a boxed boolean in a map under two keys. build then passes that map, with
 * null as the second argument, to IncomingMoneyRequestListFragmentArgs.
 */
package app.support;

import java.util.HashMap;

import sa.com.brasafen.ui.wallet.request.box.IncomingMoneyRequestListFragmentArgs;

public final class IncomingMoneyRequestArgsHolder {
    private final HashMap arguments = new HashMap();

    public IncomingMoneyRequestArgsHolder(String str, boolean z) {
        this.arguments.put(aHf.a(79895), str);
        this.arguments.put(aHf.a(79896), Boolean.valueOf(z));
    }

    public IncomingMoneyRequestListFragmentArgs build() {
        return new IncomingMoneyRequestListFragmentArgs(this.arguments, null);
    }
}
