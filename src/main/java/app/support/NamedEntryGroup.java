/*
 * Abstract group with a title, a subtitle, a tag and a list of KeyValuePair2 items. getItems
 * returns the live list, so callers fill the group in place. equals, hashCode and toString cover
 * all four fields.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public abstract class NamedEntryGroup {
    private final String title;
    private final String subtitle;
    private final String tag;
    /**
     * Starts empty and has no setter; items are added through the list that getItems returns.
     */
    private final List<KeyValuePair2> items = new ArrayList<>();

    public NamedEntryGroup (String title, String subtitle, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
    }

    public List<KeyValuePair2> getItems () {
        return items;
    }

    public String getSubtitle () {
        return subtitle;
    }

    public String getTag () {
        return tag;
    }

    public String getTitle () {
        return title;
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamedEntryGroup that = (NamedEntryGroup) o;

        // title is dereferenced without a null check, so it must be non-null for equals and
        // hashCode; subtitle and tag may be null.
        if (!title.equals(that.title)) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (!items.equals(that.items)) return false;
        return tag != null ? tag.equals(that.tag) : that.tag == null;
    }

    @Override
    public int hashCode () {
        int result = title.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        // The hash includes the items, so it changes whenever the list is changed.
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public String toString () {
        return StringTable.decode(44906) + title + '\'' +
               StringTable.decode(44907) + subtitle + '\'' +
               StringTable.decode(44908) + tag + '\'' +
               StringTable.decode(44909) + items;
    }
}
