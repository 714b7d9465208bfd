package sa.com.brasafen.data.features.crediitcard2fa.data.model;

import app.support.CardIvrCallStatusParser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * NULL is an ordinary constant, distinct from a Java null reference.
 */
public enum CardIvrCallStatus {
    IN_PROGRESS,
    ACCEPTED,
    REJECTED,
    NULL;

    /**
     * The companion is the parser object. Constant declaration order sets the ordinals.
     */
    public static final CardIvrCallStatusParser Companion = CardIvrCallStatusParser.INSTANCE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
