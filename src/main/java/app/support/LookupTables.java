/*
 * Static lists of integer ids from DrawableRes and StringRes, built once at class load. One list
 * holds four triples, each pairing a drawable with a title string and a text string. The other
 * holds four image drawables. Both lists run in entry order, first to fourth. The getters return
 * the same list instances on every call, so all callers share them.
 */
package app.support;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public abstract class LookupTables {
    private static final List triples = CollectionsKt.listOf(new Triple[]{new Triple(Integer.valueOf(DrawableRes.firstEntryIcon), Integer.valueOf(StringRes.firstEntryTitle), Integer.valueOf(StringRes.firstEntryText)), new Triple(Integer.valueOf(DrawableRes.secondEntryIcon), Integer.valueOf(StringRes.secondEntryTitle), Integer.valueOf(StringRes.secondEntryText)), new Triple(Integer.valueOf(DrawableRes.thirdEntryIcon), Integer.valueOf(StringRes.thirdEntryTitle), Integer.valueOf(StringRes.thirdEntryText)), new Triple(Integer.valueOf(DrawableRes.fourthEntryIcon), Integer.valueOf(StringRes.fourthEntryTitle), Integer.valueOf(StringRes.fourthEntryText))});
    private static final List ids = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.firstImage), Integer.valueOf(DrawableRes.secondImage), Integer.valueOf(DrawableRes.thirdImage), Integer.valueOf(DrawableRes.fourthImage)});

    public static final List getIds() {
        return ids;
    }

    public static final List getTriples() {
        return triples;
    }
}
