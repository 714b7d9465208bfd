package app.support;

/**
 * Holds localisation keys as static constants only.
 */
public final class LocaleKeys {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private LocaleKeys() {
    }

    /**
     * Fields initialise in the order written when the class is first used. Those built with
     * CharUtils.of get a new key from the string table.
     */
    public static final CharUtils errorTitle = CharUtils.of(StringTable.decode(27479));
    public static final CharUtils errorMessage = CharUtils.of(StringTable.decode(27480));
    /**
     * This reuses the shared instance from ConnectionValues rather than building its own. Changing
     * that field there changes this label too, and the reference is the same object. Reading any
     * field here also triggers initialisation of ConnectionValues.
     */
    public static final CharUtils retryLabel = ConnectionValues.lookupKey12;
    public static final CharUtils cancelLabel = ConnectionValues.cancelKey;
    public static final CharUtils confirmLabel = CharUtils.of(StringTable.decode(27481));
    public static final CharUtils amountLabel = CharUtils.of(StringTable.decode(27482));
    public static final CharUtils currencyLabel = ConnectionValues.lookupKey14;
    public static final CharUtils dateLabel = ConnectionValues.lookupKey15;
    public static final CharUtils statusLabel = ConnectionValues.lookupKey16;
    public static final CharUtils fieldLabel = ConnectionValues.lookupKey17;
    public static final CharUtils referenceLabel = CharUtils.of(StringTable.decode(27483));
    public static final CharUtils feeLabel = ConnectionValues.lookupKey22;
    public static final CharUtils totalLabel = ConnectionValues.lookupKey28;
    public static final CharUtils payeeLabel = CharUtils.of(StringTable.decode(27484));
    public static final CharUtils payerLabel = ConnectionValues.lookupKey29;
    public static final CharUtils noteLabel = CharUtils.of(StringTable.decode(27485));
    public static final CharUtils merchantLabel = ConnectionValues.lookupKey30;
    public static final CharUtils receiptLabel = ConnectionValues.lookupKey31;
    public static final CharUtils timeLabel = ConnectionValues.lookupKey32;
    public static final CharUtils balanceLabel = CharUtils.of(StringTable.decode(27486));
    /**
     * Like the labels, the hint comes straight from the string table with no fallback.
     */
    public static final CharUtils pinHint = CharUtils.of(StringTable.decode(27487));
    public static final CharUtils cardLabel = ConnectionValues.lookupKey35;
    public static final CharUtils phoneLabel = ConnectionValues.lookupKey40;
    public static final CharUtils emailLabel = ConnectionValues.lookupKey37;
    public static final CharUtils nameLabel = ConnectionValues.lookupKey39;
    public static final CharUtils addressLabel = ConnectionValues.lookupKey42;
    public static final CharUtils cityLabel = CharUtils.of(StringTable.decode(27488));
    public static final CharUtils countryLabel = ConnectionValues.lookupKey43;
    public static final CharUtils zipLabel = ConnectionValues.lookupKey44;
    public static final CharUtils regionLabel = ConnectionValues.lookupKey45;
    public static final CharUtils saveLabel = CharUtils.of(StringTable.decode(27489));
    public static final CharUtils deleteLabel = CharUtils.of(StringTable.decode(27490));
    public static final CharUtils shareLabel = CharUtils.of(StringTable.decode(27491));
    public static final CharUtils closeLabel = CharUtils.of(StringTable.decode(27492));
    public static final CharUtils doneLabel = CharUtils.of(StringTable.decode(27493));
    public static final CharUtils nextLabel = CharUtils.of(StringTable.decode(27494));
    public static final CharUtils backLabel = CharUtils.of(StringTable.decode(27495));
    public static final CharUtils skipLabel = CharUtils.of(StringTable.decode(27496));
    public static final CharUtils helpLabel = CharUtils.of(StringTable.decode(27497));
    public static final CharUtils settingsLabel = CharUtils.of(StringTable.decode(27498));
    public static final CharUtils searchLabel = CharUtils.of(StringTable.decode(27499));
    public static final CharUtils submitLabel = CharUtils.of(StringTable.decode(27500));
}
