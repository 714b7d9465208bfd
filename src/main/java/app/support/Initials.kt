/*
 * Derives a short initials string from text, and maps the text's first character to one of the
 * ColorIds values. Both methods take the trimmed first character and compare it with strings from
 * StringTable.decode, so which characters count and which id each gets depend on that table. The
 * methods share no state and can be called in any order.
 */
package app.support

object Initials {
    /** The object itself, for the callers that ask for its instance. */
    val instance: Initials get() = this

    /**
     * The deep flag only matters when the first character falls outside both ranges. In that case,
     * deep with non-empty text still takes the multi-word path. The emptiness test uses the
     * untrimmed text, so text made only of spaces counts as non-empty.
     */
    fun initials(text : String, deep : Boolean = false) : String {
        // firstChar is a String of length zero or one, so the range tests below compare Strings
        // lexicographically rather than Chars.
        val firstChar = text.trim().take(1)

        // Outside both character ranges and not in deep mode: only the first character is used
        if (((firstChar < StringTable.decode(54361)) || (firstChar > StringTable.decode(54362))) &&
            ((firstChar < StringTable.decode(54363)) || (firstChar > StringTable.decode(54364))) &&
            ((!deep) || (text.isEmpty()))) {
            // This branch keeps the character's original case, while the other branch uppercases
            // its result.
            return text.trim().take(1)
        }
        else {
            // Splitting on single spaces yields empty pieces for runs of spaces. firstOrNull gives
            // null for those pieces, and mapNotNull drops them. Example: "ada  lovelace king"
            // splits into ada, "", lovelace and king, which gives "alk", then "al", returned as
            // "AL".
            return text
                .split(' ')
                .mapNotNull { it.firstOrNull()?.toString() }
                .joinToString("")
                .take(2)
                .uppercase()

        }
    }

    fun classify(text: String) : Int {
        // Only a truly empty string returns here. Text made of spaces passes on and trims to an
        // empty initial.
        if (text.isEmpty())
            return ColorIds.PRIMARY

        val initial = text
            .trim()
            .take(1)

        // Branches are tried top to bottom using string equality, and the first match returns. If
        // two table entries decode to the same string, the earlier one wins, and each call decodes
        // entries until it finds a match.
        when (initial)
        {
            // Many initials share an id, but the ids do not follow one fixed repeating cycle, so a
            // new entry's id cannot be inferred from its neighbours.
            StringTable.decode(54359) -> return ColorIds.PRIMARY
            StringTable.decode(54358) -> return ColorIds.SECONDARY
            StringTable.decode(54357) -> return ColorIds.PRIMARY

            StringTable.decode(54356) -> return ColorIds.PRIMARY
            StringTable.decode(54355) -> return ColorIds.SECONDARY
            StringTable.decode(54354) -> return ColorIds.TERTIARY
            StringTable.decode(54353) -> return ColorIds.QUATERNARY
            StringTable.decode(54352) -> return ColorIds.QUINARY
            StringTable.decode(54351) -> return ColorIds.PRIMARY
            StringTable.decode(54350) -> return ColorIds.SECONDARY
            StringTable.decode(54349) -> return ColorIds.TERTIARY
            StringTable.decode(54348) -> return ColorIds.QUATERNARY
            StringTable.decode(54347) -> return ColorIds.PRIMARY
            StringTable.decode(54346) -> return ColorIds.SECONDARY
            StringTable.decode(54345) -> return ColorIds.TERTIARY
            StringTable.decode(54344) -> return ColorIds.QUATERNARY
            StringTable.decode(54343) -> return ColorIds.QUINARY
            StringTable.decode(54342) -> return ColorIds.PRIMARY
            StringTable.decode(54341) -> return ColorIds.SECONDARY
            StringTable.decode(54340) -> return ColorIds.TERTIARY
            StringTable.decode(54339) -> return ColorIds.QUATERNARY
            StringTable.decode(54338) -> return ColorIds.PRIMARY
            StringTable.decode(54337) -> return ColorIds.SECONDARY
            StringTable.decode(54336) -> return ColorIds.TERTIARY
            StringTable.decode(54335) -> return ColorIds.QUATERNARY
            StringTable.decode(54334) -> return ColorIds.QUINARY
            StringTable.decode(54333) -> return ColorIds.PRIMARY
            StringTable.decode(54332) -> return ColorIds.SECONDARY
            StringTable.decode(54331) -> return ColorIds.TERTIARY

            StringTable.decode(54330) -> return ColorIds.TERTIARY
            StringTable.decode(54329) -> return ColorIds.QUATERNARY
            StringTable.decode(54328) -> return ColorIds.QUINARY
            StringTable.decode(54327) -> return ColorIds.PRIMARY
            StringTable.decode(54326) -> return ColorIds.SECONDARY
            StringTable.decode(54325) -> return ColorIds.TERTIARY
            StringTable.decode(54324) -> return ColorIds.QUATERNARY
            StringTable.decode(54323) -> return ColorIds.PRIMARY
            StringTable.decode(54322) -> return ColorIds.TERTIARY
            StringTable.decode(54321) -> return ColorIds.QUATERNARY
            StringTable.decode(54320) -> return ColorIds.QUINARY
            StringTable.decode(54319) -> return ColorIds.PRIMARY
            StringTable.decode(54318) -> return ColorIds.SECONDARY
            StringTable.decode(54317) -> return ColorIds.TERTIARY
            StringTable.decode(54316) -> return ColorIds.QUATERNARY
            StringTable.decode(54315) -> return ColorIds.PRIMARY
            StringTable.decode(54314) -> return ColorIds.SECONDARY
            StringTable.decode(54313) -> return ColorIds.TERTIARY
            StringTable.decode(54312) -> return ColorIds.QUATERNARY
            StringTable.decode(54311) -> return ColorIds.QUINARY
            StringTable.decode(54310) -> return ColorIds.PRIMARY
            StringTable.decode(54309) -> return ColorIds.SECONDARY
            StringTable.decode(54308) -> return ColorIds.TERTIARY
            // An initial that matches no branch falls to the else below and gets PRIMARY, the same
            // id the empty-text case returns.
            StringTable.decode(54307) -> return ColorIds.QUATERNARY

            else                      -> return ColorIds.PRIMARY
        }
    }

}
