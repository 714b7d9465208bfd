/*
 * Declares one method that injects into a given MoneyRequestFragment target.
 */
package app.support;

import sa.com.brasafen.ui.wallet.request.create.MoneyRequestFragment;

public interface MoneyRequestFragmentInjector {
    void inject(MoneyRequestFragment target);
}
