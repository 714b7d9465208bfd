/*
 * Header container interface joining the project's Multimap with Netty's Headers over CharSequence
 * names and values, plus a set of AsciiString header names built from the string table when the
 * interface initializes.
 */
package app.support;

import io.netty.handler.codec.Headers;
import io.netty.util.AsciiString;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Header multimap keyed and valued by CharSequence, while getFirst, getAllAsString and stringIterator expose
 * Strings.
 */
public interface HeaderSet extends Multimap<CharSequence, CharSequence, HeaderSet>, Headers<CharSequence, CharSequence, HeaderSet> {
	
	/**
	 * Interface fields are implicitly public static final, so each name is decoded once when the
	 * interface is initialized and shared by every implementation.
	 */
	AsciiString HEADER_I = AsciiString.of(StringTable.decode(7218));
	
	AsciiString HEADER_B = AsciiString.of(StringTable.decode(7219));
	
	AsciiString HEADER_Q = AsciiString.of(StringTable.decode(7220));
	
	AsciiString HEADER_F = AsciiString.of(StringTable.decode(7221));
	
	AsciiString HEADER_G = AsciiString.of(StringTable.decode(7222));
	
	AsciiString HEADER_L = AsciiString.of(StringTable.decode(7223));
	
	AsciiString HEADER_O = AsciiString.of(StringTable.decode(7224));
	
	AsciiString HEADER_D = AsciiString.of(StringTable.decode(7225));
	
	AsciiString HEADER_H = AsciiString.of(StringTable.decode(7226));
	
	AsciiString HEADER_A = AsciiString.of(StringTable.decode(7227));
	
	AsciiString HEADER_N = AsciiString.of(StringTable.decode(7228));
	
	AsciiString HEADER_E = AsciiString.of(StringTable.decode(7229));
	
	AsciiString HEADER_C = AsciiString.of(StringTable.decode(7230));
	
	AsciiString HEADER_R = AsciiString.of(StringTable.decode(7231));
	
	AsciiString HEADER_J = AsciiString.of(StringTable.decode(7232));
	
	AsciiString HEADER_M = AsciiString.of(StringTable.decode(7233));
	
	AsciiString HEADER_S = AsciiString.of(StringTable.decode(7234));
	
	AsciiString HEADER_P = AsciiString.of(StringTable.decode(7235));
	
	AsciiString HEADER_K = AsciiString.of(StringTable.decode(7236));
	
	List<String> getAllAsString(CharSequence name);
	
	/**
	 * Takes a name, a value and a flag; the meaning of the flag and of the boolean result is left
	 * to implementations.
	 */
	boolean replaceValue(CharSequence name, CharSequence value, boolean add);
	
	String getFirst(CharSequence name);
	
	Iterator<Map.Entry<String, String>> stringIterator();
}
