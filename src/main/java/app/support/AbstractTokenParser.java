/*
 * Checks one name/value span cut from a cookie header and builds a Cookie from it, or logs at
 * debug level and returns null when the span is rejected. Subclasses supply the begin and end
 * indexes. parseSection checks those bounds, strips quotes from the value, and in strict mode
 * rejects a name or value that holds a character the token or value checks flag.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.nio.CharBuffer;

/**
 * Parse a cookie parameter name and value.
 */
public abstract class AbstractTokenParser {

	/**
	 * When true, the characters of the name and value are checked. When false, any value left
	 * after quote stripping is accepted.
	 */
	private final boolean strictMode;

	public AbstractTokenParser(boolean strictMode) {
		this.strictMode = strictMode;
	}

	private final InternalLogger logger = LoggerFactory2
		.getLogger(getClass());

	protected Cookie parseSection(String header, int nameBegin,
		int nameEnd, int valueBegin, int valueEnd) {
		// A begin of -1 marks a missing part, and equal name bounds mean an empty name.
		if (nameBegin == -1 || nameBegin == nameEnd) {
			logger.debug(StringTable.decode(79894));
			return null;
		}
		if (valueBegin == -1) {
			logger.debug(StringTable.decode(79890));
			return null;
		}
		CharBuffer wrapped = CharBuffer.wrap(header, valueBegin, valueEnd);
		CharSequence value = CookieHeaderUtil.stripQuotes(wrapped);
		if (value == null) {
			logger.debug(StringTable.decode(79891), wrapped);
			return null;
		}
		final String name = header.substring(nameBegin, nameEnd);
		if (strictMode) {
			int invalidTokenIndex = CookieHeaderUtil.indexOfInvalidTokenChar(name);
			if (invalidTokenIndex >= 0) {
				if (logger.isDebugEnabled()) {
					logger.debug(StringTable.decode(79892),
						name, name.charAt(invalidTokenIndex));
				}
				return null;
			}
		}
		// True when the stripped value is shorter than its raw span. For example, a 5-character
		// span whose stripped value has 3 characters gives true.
		boolean containsMod = value.length() != valueEnd - valueBegin;
		if (strictMode) {
			int invalidValueIndex = CookieHeaderUtil.indexOfInvalidValueChar(value);
			if (invalidValueIndex >= 0) {
				if (logger.isDebugEnabled()) {
					logger.debug(StringTable.decode(79893),
						value, value.charAt(invalidValueIndex));
				}
				return null;
			}
		}
		Cookie cookie = new Cookie(name, value.toString());
		// The cookie's enabled flag records whether stripping changed the length of the value.
		cookie.setEnabled(containsMod);
		return cookie;
	}

}
