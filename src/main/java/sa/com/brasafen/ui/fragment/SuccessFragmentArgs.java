/*
 * Reads six navigation arguments, four strings followed by two ints, from a Bundle into a private
 * map. fromBundle is the only factory; it checks the keys in declaration order and throws
 * IllegalArgumentException at the first absent one. None of the strings is null-checked, so a
 * stored null passes through to its getter. The getters, equals, hashCode and toString all read
 * from that one map under keys returned by StringTable.decode.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SuccessFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key to value; the two ints are stored boxed and cast back by their
     * getters.
     */
    private final HashMap arguments = new HashMap();

    private SuccessFragmentArgs() {
    }

    /**
     * Because keys are checked one after another, the message thrown names only the first missing
     * key and later keys are never read.
     */
    public static SuccessFragmentArgs fromBundle(Bundle bundle) {
        SuccessFragmentArgs __result = new SuccessFragmentArgs();
        // Set before any read so bundled values unmarshal with this app's classes.
        bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(15647);
        if (bundle.containsKey(__key)) {
            String pageTitle;
            pageTitle = bundle.getString(__key);
            // Bundle.getString returns null for a stored null or a value of another type, and that
            // null is stored as is; the same applies to the next three strings.
            __result.arguments.put(__key, pageTitle);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15658));
        }
        __key = StringTable.decode(15648);
        if (bundle.containsKey(__key)) {
            String title;
            title = bundle.getString(__key);
            __result.arguments.put(__key, title);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15657));
        }
        __key = StringTable.decode(15649);
        if (bundle.containsKey(__key)) {
            String description;
            description = bundle.getString(__key);
            __result.arguments.put(__key, description);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15656));
        }
        __key = StringTable.decode(15650);
        if (bundle.containsKey(__key)) {
            String mainButtonText;
            mainButtonText = bundle.getString(__key);
            __result.arguments.put(__key, mainButtonText);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15655));
        }
        __key = StringTable.decode(15651);
        int icon;
        if (bundle.containsKey(__key)) {
            // Bundle.getInt returns 0 for an entry of another type, so that value is stored as 0;
            // the target key below behaves the same.
            icon = bundle.getInt(__key);
            __result.arguments.put(__key, icon);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15654));
        }
        __key = StringTable.decode(15652);
        int target;
        if (bundle.containsKey(__key)) {
            target = bundle.getInt(__key);
            __result.arguments.put(__key, target);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15653));
        }
        return __result;
    }

    public String getPageTitle() {
        return (String) arguments.get(StringTable.decode(15668));
    }

    public String getTitle() {
        return (String) arguments.get(StringTable.decode(15670));
    }

    public String getDescription() {
        return (String) arguments.get(StringTable.decode(15665));
    }

    public String getMainButtonText() {
        return (String) arguments.get(StringTable.decode(15667));
    }

    public int getIcon() {
        // Unboxing throws NullPointerException if the map has no entry under this decoded key, and
        // getTarget does the same.
        return (int) arguments.get(StringTable.decode(15666));
    }

    public int getTarget() {
        return (int) arguments.get(StringTable.decode(15669));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SuccessFragmentArgs that = (SuccessFragmentArgs) object;
        // The six fields are checked in the order they were parsed, each first on presence of its
        // decoded key in both maps and then on value. Strings treat null as equal only to null,
        // and ints compare with !=.
        if (arguments.containsKey(StringTable.decode(15659)) != that.arguments.containsKey(StringTable.decode(15659))) {
            return false;
        }
        if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(15660)) != that.arguments.containsKey(StringTable.decode(15660))) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(15661)) != that.arguments.containsKey(StringTable.decode(15661))) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(15662)) != that.arguments.containsKey(StringTable.decode(15662))) {
            return false;
        }
        if (getMainButtonText() != null ? !getMainButtonText().equals(that.getMainButtonText()) : that.getMainButtonText() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(15663)) != that.arguments.containsKey(StringTable.decode(15663))) {
            return false;
        }
        if (getIcon() != that.getIcon()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(15664)) != that.arguments.containsKey(StringTable.decode(15664))) {
            return false;
        }
        if (getTarget() != that.getTarget()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fold with multiplier 31 from 1, with null counting as 0: four null strings give 923521,
        // then an icon of 2 gives 923521*31+2 = 28629153, and a target of 3 gives 28629153*31+3 =
        // 887503746.
        result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getMainButtonText() != null ? getMainButtonText().hashCode() : 0);
        result = 31 * result + getIcon();
        result = 31 * result + getTarget();
        return result;
    }

    @Override
    public String toString() {
        // Alternates decoded text pieces with the six values, printing null strings as null.
        return StringTable.decode(15671) + getPageTitle() + StringTable.decode(15672) + getTitle() + StringTable.decode(15673) + getDescription() + StringTable.decode(15674) + getMainButtonText() + StringTable.decode(15675) + getIcon() + StringTable.decode(15676) + getTarget() + StringTable.decode(15677);
    }
}
