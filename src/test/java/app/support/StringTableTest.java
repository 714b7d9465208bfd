package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J01: the start's static init loads the native layer, and hidden strings give distinct, stable keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // loads MainApplication2 itself; MainApplication is not in the build yet
public class StringTableTest {

    @Test
    public void startInitRunsAndHiddenStringsStayDistinctAndStable() throws Exception {
        Class.forName(MainApplication2.class.getName(), true, MainApplication2.class.getClassLoader());
        assertFalse(NativeLoader.isInitPending());

        String first = StringTable.decode(29167);
        assertNotNull(first);
        assertEquals(first, StringTable.get(29167));
        assertNotEquals(first, StringTable.decode(29168));

        // After init the table is read through the cache; the keys must not change.
        StringTable.init();
        assertEquals(first, StringTable.decode(29167));
        assertEquals(first, StringTable.decode(29167));
        assertNotEquals(first, StringTable.decode(29168));
    }
}
