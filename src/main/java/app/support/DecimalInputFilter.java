/*
 * Input filter that limits how many characters a field may hold before and after the table string
 * 13728. filter accepts the edit at once when the current text matches the pattern the constructor
 * builds from the two limits. Otherwise it weighs where the marker sits, how long each side is and
 * where the edit ends. It then either accepts by returning null or returns table string 13729 in
 * place of the typed text.
 */
package app.support;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    private Pattern pattern;
    private int integerDigits;
    private int decimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
        this.pattern = Pattern.compile(StringTable.decode(13725) + (integerDigits - 1) + StringTable.decode(13726) + (decimalDigits - 1) + StringTable.decode(13727));
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // The match is run on spanned, the text as it stood before this edit, not on the text the
        // edit would produce.
        Matcher matcher = pattern.matcher(spanned);


        if (!matcher.matches()) {

            if (spanned.toString().contains(StringTable.decode(13728))) {
                int length = spanned.toString().substring(0, spanned.toString().indexOf(StringTable.decode(13728)))
                        .replace(StringTable.decode(13730), StringTable.decode(13729)).length();
                // The suffix counted here begins at the marker itself: in a six-character text
                // whose marker starts at index 3 it is 3 long, which exceeds a decimalDigits of 2.
                if (spanned.toString().substring(spanned.toString().indexOf(StringTable.decode(13728))).length() > decimalDigits) {

                    if (dend > spanned.toString().indexOf(StringTable.decode(13728))) {
                        return StringTable.decode(13729);
                    } else if (length >= integerDigits) {
                        return StringTable.decode(13729);
                    }

                } else {

                    if (dend > spanned.toString().indexOf(StringTable.decode(13728))) {

                    } else if (length >= integerDigits) {
                        return StringTable.decode(13729);
                    }

                }


            } else if (Pattern.compile(StringTable.decode(13731) + (integerDigits - 1) + StringTable.decode(13732)).matcher(spanned).matches()) {

            } else if (!spanned.toString().contains(StringTable.decode(13728)) && charSequence.toString().equalsIgnoreCase(StringTable.decode(13728))) {

            } else {
                return StringTable.decode(13729);
            }
        }
        return null;
    }

}
