/*
 * Holds label constants shared as static fields. Some are built here from StringTable strings with
 * CharUtils.of, and the rest point at AsciiString instances already held by LookupKeys. All values
 * are fixed during class initialisation in declaration order, and callers read them directly.
 */
package app.support;

import io.netty.util.AsciiString;

public final class LocaleKeys {
    /**
     * The private constructor keeps the class from being instantiated from outside, since it only
     * serves static fields.
     */
    private LocaleKeys() {
    }

    /**
     * Each CharUtils.of call runs inside the static initialiser. An exception from it or from
     * StringTable.decode therefore surfaces as ExceptionInInitializerError on first access to any
     * field, and later accesses fail with NoClassDefFoundError.
     */
    public static final CharUtils errorTitle = CharUtils.of(StringTable.decode(27479));
    public static final CharUtils errorMessage = CharUtils.of(StringTable.decode(27480));
    /**
     * This reuses the shared instance from LookupKeys rather than building its own. Changing
     * that field there changes this label too, and the reference is the same object. Reading any
     * field here also triggers initialisation of LookupKeys.
     */
    public static final AsciiString retryLabel = LookupKeys.lookupKey12;
    /**
     * Like retryLabel, this and every later AsciiString field is the very LookupKeys instance, so
     * an identity comparison with the matching lookupKey field is true.
     */
    public static final AsciiString cancelLabel = LookupKeys.lookupKey13;
    /**
     * Field types alternate between CharUtils and AsciiString. Turning one into a LookupKeys
     * reference or a CharUtils.of call changes its declared type and breaks callers that use it as
     * the other type.
     */
    public static final CharUtils confirmLabel = CharUtils.of(StringTable.decode(27481));
    public static final CharUtils amountLabel = CharUtils.of(StringTable.decode(27482));
    public static final AsciiString currencyLabel = LookupKeys.lookupKey14;
    public static final AsciiString dateLabel = LookupKeys.lookupKey15;
    public static final AsciiString statusLabel = LookupKeys.lookupKey16;
    public static final AsciiString fieldLabel = LookupKeys.lookupKey17;
    public static final CharUtils referenceLabel = CharUtils.of(StringTable.decode(27483));
    public static final AsciiString feeLabel = LookupKeys.lookupKey22;
    public static final AsciiString totalLabel = LookupKeys.lookupKey28;
    public static final CharUtils payeeLabel = CharUtils.of(StringTable.decode(27484));
    public static final AsciiString payerLabel = LookupKeys.lookupKey29;
    public static final CharUtils noteLabel = CharUtils.of(StringTable.decode(27485));
    public static final AsciiString merchantLabel = LookupKeys.lookupKey30;
    public static final AsciiString receiptLabel = LookupKeys.lookupKey31;
    public static final AsciiString timeLabel = LookupKeys.lookupKey32;
    public static final CharUtils balanceLabel = CharUtils.of(StringTable.decode(27486));
    public static final CharUtils pinHint = CharUtils.of(StringTable.decode(27487));
    /**
     * The LookupKeys fields are not taken in numeric order here (lookupKey40 comes before
     * lookupKey37), so match each label to its source field by name, not by position.
     */
    public static final AsciiString cardLabel = LookupKeys.lookupKey35;
    public static final AsciiString phoneLabel = LookupKeys.lookupKey40;
    public static final AsciiString emailLabel = LookupKeys.lookupKey37;
    public static final AsciiString nameLabel = LookupKeys.lookupKey39;
    public static final AsciiString addressLabel = LookupKeys.lookupKey42;
    public static final CharUtils cityLabel = CharUtils.of(StringTable.decode(27488));
    public static final AsciiString countryLabel = LookupKeys.lookupKey43;
    public static final AsciiString zipLabel = LookupKeys.lookupKey44;
    public static final AsciiString regionLabel = LookupKeys.lookupKey45;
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
