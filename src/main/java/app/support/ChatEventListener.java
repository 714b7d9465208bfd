/*
 * Callbacks for chat actions: adding a list of local user messages, starting a chat, and sending
 * message text.
 */
package app.support;

import java.util.List;

public interface ChatEventListener {
    void onAddLocalUserMessage(List list);

    void onChatStartClicked();

    void onSendMessageClicked(String str);
}
