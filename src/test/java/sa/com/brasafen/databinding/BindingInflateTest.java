package sa.com.brasafen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.support.StringTable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every view binding inflates its own layout: the layout holds each view the binding looks up, under the view
 * class the binding casts it to, and the nested bindings of its includes bind too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {

    private static final String[] PACKAGES = {"sa.com.brasafen.databinding", "sa.com.brasafen.core.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // a phone with a camera: the scanner view asks for the feature under the name its own table gives
        shadowOf(context.getPackageManager()).setSystemFeature(StringTable.decode(58938), true);
        List<Class<?>> bindings = bindingClasses();
        assertTrue("no binding classes found", bindings.size() > 0);
        List<String> failures = new ArrayList<>();
        for (Class<?> binding : bindings) {
            try {
                ViewBinding result = inflate(binding, inflater, context);
                if (result.getRoot() == null) {
                    failures.add(binding.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + e.getCause().getMessage() + " <- " + cause);
            }
        }
        assertEquals(bindings.size() + " bindings; failed:\n" + String.join("\n", failures), 0, failures.size());
    }

    private static ViewBinding inflate(Class<?> binding, LayoutInflater inflater, Context context) throws Exception {
        try {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, null, false);
        } catch (NoSuchMethodException mergeLayout) {
            // A <merge> layout inflates into its parent, whose type the binding's root names.
            Class<?> rootType = binding.getMethod("getRoot").getReturnType();
            ViewGroup parent = rootType.isAssignableFrom(FrameLayout.class)
                    ? new FrameLayout(context)
                    : (ViewGroup) rootType.getConstructor(Context.class).newInstance(context);
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        Map<String, Class<?>> result = new TreeMap<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            // The test classes and the app classes are two folders that both hold the package.
            for (URL dir : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
                String[] names = new File(dir.toURI()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith("Binding.class")) {
                        Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                        if (ViewBinding.class.isAssignableFrom(c)) {
                            result.put(c.getName(), c);
                        }
                    }
                }
            }
        }
        return new ArrayList<>(result.values());
    }
}
