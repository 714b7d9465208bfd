/*
 * Static helpers that turn numbers and amount strings into display text and back, all with English
 * locale symbols, '.' for decimals and ',' for grouping. String inputs usually pass through
 * cleanAmountString, then Double parsing, then a DecimalFormat builder. formatCurrencyAmount is
 * the shared end point for the currency variants, and formatAmountWithSeparators for the plain
 * ones. Patterns, fallback values and joining text come from StringTable entries, and currency
 * text comes from Context resources.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.swagger.client.model.TransactionInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Formatting and parsing of money amounts.
 */
public abstract class  CurrencyFormatter {
	// PRIVATE METHODS

	private static int[] toIntArray(List list){
	  // Each element must be an Integer, or the cast below throws ClassCastException; the result
	  // has exactly list.size() slots.
	  int[] ret = new int[list.size()];
	  int i = 0;
	  for (Iterator e = list.iterator(); e.hasNext(); i++) {
	    ret[i] = ((Integer)e.next()).intValue();
	  }
	  return ret;
	}

	// Builds a string from a list of character codes.
	public static String charCodesToString(List list) {
		int[] codes = toIntArray(list);
		// The buffer starts with a string-table entry, and each code is then appended as one char
		// keeping only its low 16 bits, so 65 gives 'A'.
		StringBuffer buffer = new StringBuffer(StringTable.decode(47911));
		if (codes != null) {
			for (int i = 0; i < codes.length; i++) {
				buffer.append(Character.toString((char) codes[i]));
			}
		}
		return buffer.toString();
	}

	public static String formatCurrencySymbol(String pCurrCd) {
		String symbol = StringTable.decode(47919);
		if ( TextUtils.isEmpty(pCurrCd) ) {
			return symbol;
		}
		// The argument is read as a number, not as a code; text that is not numeric throws
		// NumberFormatException here.
		double displayAmount = Double.valueOf(pCurrCd).doubleValue();

		Format formatter;
		formatter = java.text.NumberFormat.getCurrencyInstance(Locale.ENGLISH);
		DecimalFormat df = (DecimalFormat) formatter;
		DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		// The same table entry that is returned for empty input replaces the locale's currency
		// sign, so both paths show the same symbol.
		dfs.setCurrencySymbol(symbol);
		df.setDecimalFormatSymbols(dfs);
		return formatter.format(displayAmount); 
		
	}
	
	
	

	public static String formatAmount(double amount, String decimalSeparator, boolean force_comma_decimal) {
		return formatAmountWithSeparators(amount, decimalSeparator, force_comma_decimal, '.', ',');
	}
	
	private static String formatAmountWithSeparators(double value, String separator, boolean force_comma_decimal, char decimalSeparatorChar, char groupingSeparatorChar) {
		Locale loc = Locale.ENGLISH;
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(loc);
		symbols.setDecimalSeparator(decimalSeparatorChar);
		symbols.setGroupingSeparator(groupingSeparatorChar);
		DecimalFormat formatter = new DecimalFormat(StringTable.decode(47913), symbols);
		String amount = formatter.format(value);
		
		// Only with this flag is the separator text used, appended after another table entry, so
		// the currency code that formatCleanAmount passes in lands at the end of the string.
		if (force_comma_decimal)  {
			amount+=(StringTable.decode(47914)+separator);
		}		 		
		return amount;
	}

	public static String formatCurrencyAmount(double value, boolean force_comma_decimal, char decimalSeparatorChar, char groupingSeparatorChar, Context ctx, boolean sign) {
		Locale loc = Locale.ENGLISH;
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(loc);
		symbols.setDecimalSeparator(decimalSeparatorChar);
		symbols.setGroupingSeparator(groupingSeparatorChar);
		// With force_comma_decimal false, ctx and sign are never read, so ctx may be null on that
		// path.
		DecimalFormat formatter = new DecimalFormat(StringTable.decode(47915), symbols);
		String amount = formatter.format(value);
		
		if (force_comma_decimal)  {
		    String sep = StringTable.decode(47916);
		    if (sign) {
		        // The sign is moved out of the digits into its own prefix: for -5 the text is the
		        // negative entry, sep, the formatting of 5, sep, then the currency string.
		        String decStr = formatter.format(Math.abs(value));
		        amount = (((value < 0) ? StringTable.decode(47917) : StringTable.decode(47918)) + sep + decStr + sep + ctx.getString(StringRes.CURRENCY));
		    } else {
		        amount += (sep + ctx.getString(StringRes.CURRENCY));
		    }
		}		 		
		return amount;
	}
	
	public static String formatCurrency(double value, boolean force_comma_decimal, Context appCtx) {
		return formatCurrencyAmount(value, force_comma_decimal, '.', ',', appCtx, false);
	}

	public static String formatCurrencyWithFlag(double value, boolean fractionOnly, Context appCtx, boolean b) {
        return formatCurrencyAmount(value, fractionOnly, '.', ',', appCtx, b);
    }

	public static String multiplyAmount(String pAmount, int pQty) {
		
		// Parsing into BigDecimal keeps the decimal digits exact, so "12.5" times 3 returns "37.5"
		// with no binary rounding; a ParseException returns a fixed table entry instead.
		DecimalFormat amtFormatter = (DecimalFormat)NumberFormat.getInstance(Locale.ENGLISH);
		amtFormatter.setParseBigDecimal(true);
		try {
			BigDecimal amt = (BigDecimal)amtFormatter.parseObject(pAmount);		
			return amt.multiply(new BigDecimal(pQty)).toString();
		} catch(ParseException pe) {
            return StringTable.decode(47912);
		}		
	}

	public static String formatCleanAmount(String pAmount, String pCurrCd, boolean pForceDecimal) {
		pAmount = cleanAmountString(pAmount);
		if ( TextUtils.isEmpty(pAmount)) {
			// Text with nothing left after cleaning falls back to a table default; other text that
			// Double.parseDouble rejects throws NumberFormatException out of this method.
			pAmount = StringTable.decode(47920);
		}		
		double bal = Double.parseDouble(pAmount);
		return formatAmount(bal, pCurrCd, pForceDecimal);
	}
	
	public static String formatCurrencyString(String pAmount, boolean fractionOnly, Context appCtx) {
	    try {
	        pAmount = cleanAmountString(pAmount);
	        if ( TextUtils.isEmpty(pAmount)) {
	            pAmount = StringTable.decode(47921);
	        }		
	        double bal = Double.parseDouble(pAmount);
	        return formatCurrency(bal, fractionOnly, appCtx);
	    } catch (Exception e) {
	        // pAmount already holds its cleaned form, so a failure returns the cleaned text rather
	        // than the caller's original string.
	        return pAmount;
	    }
	}

    /** The amount text in the currency format: callers name formatCurrencyString this way. */
    public static String formatAmount(String pAmount, boolean fractionOnly, Context appCtx) {
        return formatCurrencyString(pAmount, fractionOnly, appCtx);
    }

    /** The amount in the currency format: callers name formatCurrency this way. */
    public static String formatAmount(double value, boolean force_comma_decimal, Context appCtx) {
        return formatCurrency(value, force_comma_decimal, appCtx);
    }

    /** The amount text with its currency code: callers name formatCleanAmount this way. */
    public static String formatAmount(String pAmount, String pCurrCd, boolean pForceDecimal) {
        return formatCleanAmount(pAmount, pCurrCd, pForceDecimal);
    }

    public static String formatCurrencyStringWithFlag(String pAmount, boolean b, Context appCtx, boolean sign) {
        try {
            pAmount = cleanAmountString(pAmount);
            if ( TextUtils.isEmpty(pAmount)) {
                pAmount = StringTable.decode(47922);
            }		
            double bal = Double.parseDouble(pAmount);
            return formatCurrencyWithFlag(bal, b, appCtx, sign);
        } catch (Exception e) {
            return pAmount;
        }
    }

	public static void setAmountViews(String pAmtStr, TextView pDollarTxtView, TextView pCentsTxtView, TextView pAmtCurrencyTxtView) { 
		if ( TextUtils.isEmpty(pAmtStr) ) {
			return;
		}
		// The text is parsed without cleanAmountString, so non-numeric input throws here; the
		// format call passes false, so no currency suffix is added before the split.
		double balDbl = Double.parseDouble(pAmtStr);
		// split treats the table entry as a regular expression, and the code below needs at least
		// two pieces or balTokens[1] throws ArrayIndexOutOfBoundsException.
		String [] balTokens = CurrencyFormatter.formatCurrencyAmount(balDbl, false, '.', ',', pDollarTxtView.getContext(), false).split(StringTable.decode(47929));
		
		// break out amount into amt and cents
		pDollarTxtView.setText(balTokens[0]);
		pCentsTxtView.setText(StringTable.decode(47930) + balTokens[1]);
		pAmtCurrencyTxtView.setText(pAmtCurrencyTxtView.getContext().getString(StringRes.CURRENCY));			
	}	

	public static String cleanAmountString(String pAmtStr) {
		// Null, empty, or text that hasDigits rejects returns a table entry without touching
		// pAmtStr; other text is trimmed and has one table entry replaced by that same fallback
		// entry.
		return !hasDigits(pAmtStr) ? StringTable.decode(47923) : pAmtStr.trim().replace(StringTable.decode(47924), StringTable.decode(47923));		
	}
	
	private static boolean hasDigits(String pAmtStr) {
		if( TextUtils.isEmpty(pAmtStr) ) {
			return false;
		}		
		pAmtStr = pAmtStr.trim();
		// Both replacements map table entries onto a third entry before the emptiness check; this
		// trimmed copy is only tested, never returned.
		pAmtStr = pAmtStr.replace(StringTable.decode(47925), StringTable.decode(47926));
		pAmtStr = pAmtStr.replace(StringTable.decode(47927), StringTable.decode(47926));			
		return !TextUtils.isEmpty(pAmtStr);
	}	
	
	public static double absoluteAmount(TransactionInfo pTxn) {
	    return absoluteValue(pTxn.getAmount());
	}	    
	
    public static double absoluteValue(String pStr) {
        // Double.valueOf throws NumberFormatException for non-numeric text; -12.5 becomes 12.5,
        // while -0.0 stays as it is because it is not less than 0.0.
        double pAmt = Double.valueOf(pStr).doubleValue();
        if (pAmt < 0.0d) {
            pAmt *= -1.0d;
        }
        return pAmt;
    }    

    public static double parseAmount(String pStr) {
        if (TextUtils.isEmpty(pStr)) {
            return 0.0d;
        }
        Locale loc = Locale.ENGLISH;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(loc);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
		NumberFormat formatter = new DecimalFormat(StringTable.decode(47928), symbols);
		double amount = 0.0d;
		try {
		  amount = formatter.parse(pStr).doubleValue();
		} catch (ParseException e) {
			// The exception is logged to Crashlytics and 0.0 is still returned, so callers cannot
			// tell a failed parse from an input of zero.
			FirebaseCrashlytics.getInstance().recordException(e);
		}
        return amount;
    }

    public static double parseCleanAmount(String pStr) {
        // After cleaning, any remaining non-numeric text makes Double.valueOf throw
        // NumberFormatException; empty text gives 0.0.
        pStr = cleanAmountString(pStr);
        if (TextUtils.isEmpty(pStr)) {
            return 0.0d;
        }
        return Double.valueOf(pStr).doubleValue();
    }
}
