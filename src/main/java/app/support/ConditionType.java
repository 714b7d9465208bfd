package app.support;

/**
 * The kind of a text condition that {@link Conditions} builds; a {@link CharSequenceSource} names
 * its kind as its trailer. The kinds are SMTP commands (netty's SmtpCommand, {@link Conditions}
 * being its SmtpRequests): {@link HeaderListEncoder} writes a kind by its command name, and only
 * the data command opens a body. Which name each kind carries follows the shared instances of
 * {@link Conditions} (data, noop, reset, help, quit in netty's order); the pairs that take the same
 * arguments (the two greetings, EXPN/VRFY, the continuation/AUTH) are a guess.
 */
public enum ConditionType {
    EMPTY("DATA"),
    TRUE("NOOP"),
    FALSE("RSET"),
    BLANK("QUIT"),
    EQUALS_TEXT("HELP"),
    CONTAINS_TEXT("EXPN"),
    NOT_CONTAINS_TEXT("EHLO"),
    CONTAINS_ANY("RCPT"),
    STARTS_WITH_TEXT("VRFY"),
    STARTS_WITH_ANY("MAIL"),
    ENDS_WITH_TEXT("HELO"),
    MATCHES_ALL(""),
    MATCHES_ANY("AUTH");

    /** The reset command, the only one allowed while a body is open. */
    public static final ConditionType RESET = FALSE;
    /** The nameless command that continues a command (an AUTH exchange); no separator follows it. */
    public static final ConditionType CONTINUATION = MATCHES_ALL;

    private final String commandName;

    ConditionType(String commandName) {
        this.commandName = commandName;
    }

    /** Writes the command name in ASCII. */
    public void appendTo(ReferenceCountedBuffer2 buffer) {
        AsciiUtil.write(buffer, commandName);
    }

    /** Whether content follows this command (the data command). */
    public boolean opensBody() {
        return this == EMPTY;
    }
}
