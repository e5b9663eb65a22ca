/*
 * Inflates each layout file of the app under Robolectric and gathers every failure into one
 * assertion error, so a single run reports all broken layouts. Layouts whose XML starts a named
 * fragment in fragmentContainer are skipped by both tests. The second test asks the generated data
 * binding mapper which layouts it knows, inflates each through DataBindingUtil, and uses
 * reflection to require that every view or nested binding field of the result is non-null.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that the data binding mapper names inflates to its binding, with each view field
 * bound; every other layout of the app inflates too.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** A host activity's inflater. */
    private static LayoutInflater inflater() {
        // setup() takes the activity through create, start and resume, so the inflater carries the
        // activity's themed context rather than the bare application's.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
    }

    /** A layout that starts a fragment by name inflates only inside its screen, which its job's test opens. */
    private static boolean hostsFragment(String name) throws Exception {
        // The path is relative to the directory the tests run in; a name with no file there gives
        // false, not an error.
        java.nio.file.Path file = java.nio.file.Paths.get("src/main/res/layout", name + ".xml");
        return java.nio.file.Files.exists(file) && java.nio.file.Files.readString(file).contains("FragmentContainerView android:id=\"@+id/fragmentContainer\" android:name=");
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = inflater();
        List<String> failures = new ArrayList<>();
        for (String file : new java.io.File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            if (hostsFragment(name)) continue;
            try {
                // A name with no R.layout field throws here and is recorded like any inflate
                // error; the FrameLayout parent lets the root's layout params resolve, while
                // attachToRoot false keeps the view unattached.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new android.widget.FrameLayout(inflater.getContext()), false);
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        if (!failures.isEmpty()) throw new AssertionError(failures.size() + " failures:\n" + String.join("\n", failures));
    }

    @Test
    public void everyMappedLayoutInflatesWithItsViewsBound() throws Exception {
        LayoutInflater inflater = inflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A zero id means the mapper knows no binding tagged for this layout's root, so it is
            // not a data binding layout.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            mapped++;
            // Counted before this skip, so fragment-hosting layouts still count toward the floor
            // of 379 checked at the end.
            if (hostsFragment(layout.getName())) continue;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                assertNotNull(binding);
                // Walks from the generated class up to, but not into, ViewDataBinding, so fields
                // of the generated classes are checked and the base class's are not; static fields
                // are left out, and a null field means a view the binding expects was not found.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
                    for (Field f : c.getDeclaredFields())
                        if (!Modifier.isStatic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                            f.setAccessible(true);
                            if (f.get(binding) == null) failures.add(layout.getName() + "." + f.getName() + " is null");
                        }
            } catch (Throwable e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        if (mapped < 379 || !failures.isEmpty())
            throw new AssertionError(mapped + " mapped layouts; " + failures.size() + " failures:\n" + String.join("\n", failures));
    }
}
