/*
 * Chat event types; with no SerializedName, Gson matches these constant names exactly.
 */
package io.swagger.client.model

enum class MessageTypeEnum {
        ParticipantJoined, ParticipantLeft, Message, TypingStarted, TypingStopped
}
