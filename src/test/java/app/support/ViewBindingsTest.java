package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Every view binding of the screens inflates its layout under the app's theme: each view it binds is found with the
 * type it declares, or its inflate fails (a missing id or a wrong view class throws).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // inflation needs no app start
public class ViewBindingsTest {

    private static Set<Class<?>> bindingsIn(String pkg) throws Exception {
        Set<Class<?>> bindings = new LinkedHashSet<>();
        for (URL folder : Collections.list(ViewBindingsTest.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
            if (!folder.getProtocol().equals("file")) {
                continue;
            }
            for (String name : new File(folder.toURI()).list()) {
                if (name.endsWith("Binding.class")) {
                    bindings.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6)));
                }
            }
        }
        return bindings;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // the host has the camera the QR scanner view asks for (by its hidden feature name's stand-in)
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(StringTable.decode(58938), true);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        Set<Class<?>> bindings = bindingsIn("sa.com.brasafen.databinding");
        bindings.addAll(bindingsIn("sa.com.brasafen.core.databinding"));
        List<String> failed = new ArrayList<>();
        for (Class<?> binding : bindings) {
            try {
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater, parent, false)).getRoot());
            } catch (NoSuchMethodException merge) {
                // a <merge> layout's binding inflates into its parent
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context))).getRoot());
            } catch (ReflectiveOperationException | RuntimeException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(745, bindings.size());
        assertEquals(new ArrayList<String>(), failed);
    }
}
