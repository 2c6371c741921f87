/*
 * Checks every generated view binding by reflection. It lists the compiled *Binding classes in the
 * build output, calls each class's static inflate into a new FrameLayout inside a themed activity,
 * and collects every inflation error so that it fails once with all of them. A final count catches
 * a directory that is empty or wrong.
 */
package com.galdarix.iclass;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every compiled binding class inflates its layout: a layout that lacks a bound view fails here. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied so that theme attributes used in the layouts resolve while
        // inflating.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Relative to the working directory, so the test must run from the module root after the
        // main classes are compiled; a missing directory makes dir.list() return null.
        File dir = new File("target/classes/com/galdarix/iclass/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // FooBinding.class becomes com.galdarix.iclass.databinding.FooBinding.
            Class<?> binding = Class.forName("com.galdarix.iclass.databinding." + name.replace(".class", ""));
            try {
                ViewBinding b;
                try {
                    // Ordinary layouts have the three-argument inflate; false keeps the view out
                    // of the throwaway parent.
                    b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout's binding inflates into the parent it is given
                    b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                // Reaching this line means inflation did not throw.
                assertTrue(b.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // invoke wraps the layout's exception, so the cause is what names the broken or
                // missing view.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        if (!failures.isEmpty()) {
            fail(String.join("\n", failures));
        }
        // More than 100 bindings must have inflated, so an empty or stale directory can't pass
        // silently.
        assertTrue(inflated > 100);
    }
}
