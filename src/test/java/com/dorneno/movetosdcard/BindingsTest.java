/*
 * Inflates every generated view binding with AppTheme applied, finding the classes by listing the
 * binding sources on disk and calling each static inflate(LayoutInflater) by reflection. The
 * relative path resolves against the test's working directory, the module root.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /** Each binding's inflate() throws when its layout lacks a view that bind() looks up. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each entry's ".java" name maps to a binding class in the same package.
        String[] sources = new File("src/main/java/com/dorneno/movetosdcard/databinding").list();
        for (String source : sources) {
            Class<?> type = Class.forName("com.dorneno.movetosdcard.databinding." + source.replace(".java", ""));
            // inflate is static, so it is invoked with a null receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(source, binding.getRoot());
        }
        // Fixes the count at 49, so adding or removing a binding source fails here until the
        // number is updated.
        assertEquals(49, sources.length);
    }
}
