/*
 * Three level states, each fixed to an int code from 0 to 2 and returned by getValue. A static
 * Companion field exposes a resolver object of its own type.
 */
package sa.com.brasafen.ui.scanme;

import app.support.QrGameLevelResolver;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QrGameLevelState {
    LOCKED(0),
    COMPLETED(1),
    IN_PROGRESS(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final QrGameLevelResolver Companion = new QrGameLevelResolver();
    private final int value;

    private QrGameLevelState(int value2) {
        this.value = value2;
    }

    public final int getValue() {
        return this.value;
    }
}
