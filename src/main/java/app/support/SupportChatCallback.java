/*
 * Callback that receives a SupportChatFragment through its single accept method.
 */
package app.support;

import sa.com.brasafen.ui.support.SupportChatFragment;

public interface SupportChatCallback {
    void accept(
            SupportChatFragment supportChatFragment);
}
