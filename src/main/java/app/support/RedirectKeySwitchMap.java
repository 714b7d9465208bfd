/*
 * Maps RedirectKey ordinals to switch case numbers: BETA_FORCE_DOWNLOAD to 1,
 * BLOCK_NEW_REGISTRATION_WALLET to 2, and all others to 0.
 */
package app.support;

import io.swagger.client.model.RedirectKey;

public abstract class RedirectKeySwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RedirectKey.values().length];
        // Catching NoSuchFieldError lets a RedirectKey without this constant leave its slot at 0
        // instead of failing class setup.
        try {
            mapping[RedirectKey.BETA_FORCE_DOWNLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RedirectKey.BLOCK_NEW_REGISTRATION_WALLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
