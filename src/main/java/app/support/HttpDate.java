/*
 * Formats Date values and parses date strings using one calendar-backed HttpDate per thread, which
 * obtain resets before each use. Formatting writes weekday, zero-padded day, month, year and
 * zero-padded time from the calendar. Parsing splits the text into tokens at separator characters
 * and offers each token to the time, day, month and year parsers in that order. It stops as soon
 * as all four are found; range checks and year widening then run before the calendar builds the
 * Date.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import io.netty.util.AsciiString;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class HttpDate {
    /**
     * Indexed by char code: tab plus the four punctuation ranges below count as separators, while
     * digits, letters and ':' do not, so a time such as 08:49:37 stays one token.
     */
    private static final BitSet separators;
    /**
     * Indexed by Calendar.MONTH, which runs 0 to 11.
     */
    private static final String[] shortMonths = {StringTable.decode(5179), StringTable.decode(5180), StringTable.decode(5181), StringTable.decode(5182), StringTable.decode(5183), StringTable.decode(5184), StringTable.decode(5185), StringTable.decode(5186), StringTable.decode(5187), StringTable.decode(5188), StringTable.decode(5177), StringTable.decode(5178)};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since DAY_OF_WEEK runs 1 to 7.
     */
    private static final String[] shortWeekdays = {StringTable.decode(5172), StringTable.decode(5173), StringTable.decode(5174), StringTable.decode(5175), StringTable.decode(5176), StringTable.decode(5170), StringTable.decode(5171)};

    static {
        BitSet bitSet = new BitSet();
        separators = bitSet;
        bitSet.set(9);
        for (char ch = ' '; ch <= '/'; ch = (char) (ch + 1)) {
            separators.set(ch);
        }
        for (char ch = ';'; ch <= '@'; ch = (char) (ch + 1)) {
            separators.set(ch);
        }
        for (char ch = '['; ch <= '`'; ch = (char) (ch + 1)) {
            separators.set(ch);
        }
        for (char ch = '{'; ch <= '~'; ch = (char) (ch + 1)) {
            separators.set(ch);
        }
    }

    private final StringBuilder builder = new StringBuilder(29);
    /**
     * Parsing and formatting both go through this calendar, in a fixed time zone read from the
     * string table.
     */
    private final GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(StringTable.decode(5189)));
    /**
     * Each parsed field starts at -1 with its has-flag false, and parseComponent sets the flag
     * once a token fills the field.
     */
    private int day;
    private boolean hasDay;
    private boolean hasMonth;
    private boolean hasTime;
    private boolean hasYear;
    private int hour;
    private int minute;
    private int month;
    private int second;
    private int year;

    /**
     * Gives each thread its own HttpDate, so the mutable fields, builder and calendar are never
     * shared between threads.
     */
    private static final FastThreadLocal<HttpDate> pool = new ObjectPoolFactory6();

    private static int digitValue(char c) {
        return c - '0';
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isSeparator(char c) {
        // Chars above '~' are never set in the bit set, so they read as non-separators and stay
        // inside tokens.
        return separators.get(c);
    }

    private static HttpDate obtain() {
        HttpDate df = pool.get();
        // Clears fields left by this thread's previous parse or format before handing the instance
        // out.
        df.reset();
        return df;
    }

    public static String format(Date date) {
        // Returns a new String built from the shared builder, so the builder can be emptied and
        // reused by the next call on this thread.
        return obtain().formatToString(Preconditions2.checkNotNull(date, StringTable.decode(5194)));
    }

    public static StringBuilder formatTo(Date date, StringBuilder buf) {
        // Appends to the caller's buffer and returns it; the instance builder is not touched.
        return obtain().appendFormatted(Preconditions2.checkNotNull(date, StringTable.decode(5190)), Preconditions2.checkNotNull(buf, StringTable.decode(5191)));
    }

    public static Date parse(CharSequence txt) {
        return parse(txt, 0, txt.length());
    }

    public static Date parse(CharSequence txt, int start, int end) {
        int length = end - start;
        // An empty range returns null rather than throwing, while a reversed range (end before
        // start) or one longer than 64 chars throws.
        if (length == 0) {
            return null;
        }
        if (length < 0) {
            throw new IllegalArgumentException(StringTable.decode(5197));
        } else if (length <= 64) {
            return obtain().parseRange(Preconditions2.checkNotNull(txt, StringTable.decode(5195)), start, end);
        } else {
            throw new IllegalArgumentException(StringTable.decode(5196));
        }
    }

    HttpDate() {
        reset();
    }

    /**
     * Calendar.clear also zeros the milliseconds and drops any fields left by a previous format's
     * setTime.
     */
    public void reset() {
        this.hasTime = false;
        this.hour = -1;
        this.minute = -1;
        this.second = -1;
        this.hasDay = false;
        this.day = -1;
        this.hasMonth = false;
        this.month = -1;
        this.hasYear = false;
        this.year = -1;
        this.calendar.clear();
        this.builder.setLength(0);
    }

    private Date toDate() {
        // Month is already 0-based. Milliseconds stay 0 because reset() cleared the calendar.
        this.calendar.set(Calendar.DAY_OF_MONTH, this.day);
        this.calendar.set(Calendar.MONTH, this.month);
        this.calendar.set(Calendar.YEAR, this.year);
        this.calendar.set(Calendar.HOUR_OF_DAY, this.hour);
        this.calendar.set(Calendar.MINUTE, this.minute);
        this.calendar.set(Calendar.SECOND, this.second);
        // The calendar keeps its default lenient mode, so a day of 31 in a 30-day month rolls into
        // the next month rather than failing.
        return this.calendar.getTime();
    }

    private String formatToString(Date date) {
        appendFormatted(date, this.builder);
        return this.builder.toString();
    }

    private StringBuilder appendFormatted(Date date, StringBuilder out) {
        this.calendar.setTime(date);
        out.append(shortWeekdays[this.calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        out.append(StringTable.decode(5192));
        appendTwoDigits(this.calendar.get(Calendar.DAY_OF_MONTH), out).append(' ');
        out.append(shortMonths[this.calendar.get(Calendar.MONTH)]);
        out.append(' ');
        out.append(this.calendar.get(Calendar.YEAR));
        out.append(' ');
        appendTwoDigits(this.calendar.get(Calendar.HOUR_OF_DAY), out).append(':');
        appendTwoDigits(this.calendar.get(Calendar.MINUTE), out).append(':');
        return appendTwoDigits(this.calendar.get(Calendar.SECOND), out).append(StringTable.decode(5193));
    }

    private static StringBuilder appendTwoDigits(int n, StringBuilder out) {
        // Pads single digits only: 7 becomes 07 and 42 stays 42.
        if (n < 10) {
            out.append('0');
        }
        out.append(n);
        return out;
    }

    private Date parseRange(CharSequence txt, int start, int end) {
        if (parseTokens(txt, start, end) && validateFields()) {
            return toDate();
        }
        return null;
    }

    private boolean parseTokens(CharSequence txt, int start, int end) {
        // Holds -1 while no token is open; otherwise it holds the index of the token's first char.
        int tokenStart = -1;
        for (int i = start; i < end; i++) {
            if (isSeparator(txt.charAt(i))) {
                if (tokenStart != -1) {
                    // Stops at the first token that completes all four fields, so any text after
                    // it, such as a zone name, is never read.
                    if (parseComponent(txt, tokenStart, i)) {
                        return true;
                    }
                    tokenStart = -1;
                }
            } else if (tokenStart == -1) {
                tokenStart = i;
            }
        }
        // the last token runs to the end of the range
        return tokenStart != -1 && parseComponent(txt, tokenStart, end);
    }

    private boolean parseComponent(CharSequence txt, int start, int end) {
        // The first parser that accepts a token claims it, and a field already found is skipped;
        // so once a day is set, a later two-digit token such as 94 becomes the year.
        if (!this.hasTime && (this.hasTime = parseTime(txt, start, end))) {
            return this.hasDay && this.hasMonth && this.hasYear;
        }
        if (!this.hasDay && (this.hasDay = parseDay(txt, start, end))) {
            return this.hasTime && this.hasMonth && this.hasYear;
        }
        if (!this.hasMonth && (this.hasMonth = parseMonth(txt, start, end))) {
            return this.hasTime && this.hasDay && this.hasYear;
        }
        // The year is tried last and does not return early, so the shared check below decides
        // whether parsing is complete.
        if (!this.hasYear) {
            this.hasYear = parseYear(txt, start, end);
        }
        if (!this.hasTime || !this.hasDay || !this.hasMonth || !this.hasYear) {
            return false;
        }
        return true;
    }

    private boolean parseDay(CharSequence txt, int start, int end) {
        // Accepts one or two digits only; the 1 to 31 range is checked later in validateFields, so
        // 00 or 45 passes here.
        int length = end - start;
        if (length == 1) {
            char c1 = txt.charAt(start);
            if (isDigit(c1)) {
                this.day = digitValue(c1);
                return true;
            }
        } else if (length == 2) {
            char c1 = txt.charAt(start);
            char c2 = txt.charAt(start + 1);
            if (isDigit(c1) && isDigit(c2)) {
                this.day = (digitValue(c1) * 10) + digitValue(c2);
                return true;
            }
        }
        return false;
    }

    private boolean parseMonth(CharSequence txt, int start, int end) {
        // Exactly three letters, compared case-insensitively, so JAN, Jan and jan all give 0.
        if (end - start != 3) {
            return false;
        }
        char c1 = AsciiString.toLowerCase(txt.charAt(start));
        char c2 = AsciiString.toLowerCase(txt.charAt(start + 1));
        char c3 = AsciiString.toLowerCase(txt.charAt(start + 2));
        if (c1 == 'j' && c2 == 'a' && c3 == 'n') {
            this.month = 0;
        } else if (c1 == 'f' && c2 == 'e' && c3 == 'b') {
            this.month = 1;
        } else if (c1 == 'm' && c2 == 'a' && c3 == 'r') {
            this.month = 2;
        } else if (c1 == 'a' && c2 == 'p' && c3 == 'r') {
            this.month = 3;
        } else if (c1 == 'm' && c2 == 'a' && c3 == 'y') {
            this.month = 4;
        } else if (c1 == 'j' && c2 == 'u' && c3 == 'n') {
            this.month = 5;
        } else if (c1 == 'j' && c2 == 'u' && c3 == 'l') {
            this.month = 6;
        } else if (c1 == 'a' && c2 == 'u' && c3 == 'g') {
            this.month = 7;
        } else if (c1 == 's' && c2 == 'e' && c3 == 'p') {
            this.month = 8;
        } else if (c1 == 'o' && c2 == 'c' && c3 == 't') {
            this.month = 9;
        } else if (c1 == 'n' && c2 == 'o' && c3 == 'v') {
            this.month = 10;
        } else if (c1 != 'd' || c2 != 'e' || c3 != 'c') {
            return false;
        } else {
            this.month = 11;
        }
        return true;
    }

    private boolean parseTime(CharSequence txt, int start, int end) {
        int length = end - start;
        if (length < 5 || length > 8) {
            return false;
        }
        int localHour = -1;
        int localMinute = -1;
        int localSecond = -1;
        int digits = 0;
        int number = 0;
        int colons = 0;
        for (int i = start; i < end; i++) {
            char c = txt.charAt(i);
            if (isDigit(c)) {
                number = (number * 10) + digitValue(c);
                // A group of more than two digits, as in 123:00:00, rejects the token.
                if (++digits > 2) {
                    return false;
                }
            } else if (c != ':') {
                return false;
            } else {
                // An empty group, as in 08::37, rejects the token.
                if (digits == 0) {
                    return false;
                }
                if (colons == 0) {
                    localHour = number;
                } else if (colons == 1) {
                    localMinute = number;
                } else {
                    return false;
                }
                colons++;
                digits = 0;
                number = 0;
            }
        }
        // The digits after the last colon are the seconds; a trailing colon leaves digits at 0 and
        // the seconds at -1.
        if (digits > 0) {
            localSecond = number;
        }
        // All three parts are required, so 08:49 fails with hour 8, seconds 49 and no minute; the
        // fields are copied only on success, so a rejected token leaves earlier values alone.
        if (localHour < 0 || localMinute < 0 || localSecond < 0) {
            return false;
        }
        this.hour = localHour;
        this.minute = localMinute;
        this.second = localSecond;
        return true;
    }

    private boolean parseYear(CharSequence txt, int start, int end) {
        int length = end - start;
        // Two digits keep their face value here, and validateFields later widens them to a full
        // year.
        if (length == 2) {
            char c1 = txt.charAt(start);
            char c2 = txt.charAt(start + 1);
            if (isDigit(c1) && isDigit(c2)) {
                this.year = (digitValue(c1) * 10) + digitValue(c2);
                return true;
            }
        } else if (length != 4) {
            return false;
        } else {
            char c1 = txt.charAt(start);
            char c2 = txt.charAt(start + 1);
            char c3 = txt.charAt(start + 2);
            char c4 = txt.charAt(start + 3);
            if (isDigit(c1) && isDigit(c2) && isDigit(c3) && isDigit(c4)) {
                this.year = (digitValue(c1) * 1000) + (digitValue(c2) * 100) + (digitValue(c3) * 10) + digitValue(c4);
                return true;
            }
        }
        return false;
    }

    private boolean validateFields() {
        int day = this.day;
        // Only the day needs a lower bound, because hour, minute and second are never negative
        // after parseTime succeeds, and parseMonth only sets 0 to 11.
        if (day < 1 || day > 31 || this.hour > 23 || this.minute > 59 || this.second > 59) {
            return false;
        }
        int year = this.year;
        // Two-digit years pivot at 70: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to
        // 2069, so 0050 is treated like 50; 100 to 1600 are rejected, and 1601 or later is kept.
        if (year >= 70 && year <= 99) {
            this.year = year + 1900;
        } else if (year >= 0 && year < 70) {
            this.year = year + 2000;
        } else if (year < 1601) {
            return false;
        }
        return true;
    }
}
