/*
 * Gathers a text and a flag into a map and passes that map, with null as the second argument, to
 * MyMoneyRequestListFragmentArgs.
 */
package app.support;

import java.util.HashMap;

import sa.com.brasafen.ui.wallet.request.box.MyMoneyRequestListFragmentArgs;

public final class MoneyRequestListArgsBuilder {
    private final HashMap arguments = new HashMap();

    public MoneyRequestListArgsBuilder(String text, boolean flag) {
        this.arguments.put(StringTable.decode(53415), text);
        this.arguments.put(StringTable.decode(53416), flag);
    }

    public MyMoneyRequestListFragmentArgs build() {
        return new MyMoneyRequestListFragmentArgs(this.arguments, null);
    }
}
