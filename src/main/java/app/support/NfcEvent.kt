package app.support

/**
 * Posted sticky when the card success screen is left, so a screen that registers afterwards still
 * learns that the card flow ended.
 */
class NfcEvent
