package com.telvatia.platform.gamebox.app;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The application under Robolectric (which picks "Test" + the manifest's application class): one per test, as on a
 * device one per process. FileProvider keeps each authority's roots in a static cache that would otherwise still
 * point at the first test's temporary folders, so it is emptied for each new application.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
