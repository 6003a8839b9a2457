/*
 * Pins down how SharedPreferenceUtil's named instances share state. After a write through the
 * "first" instance, asking for "second" makes the first instance read from the second file. The
 * written value stays in the first file.
 */
package com.telvatia.platform.gamebox.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilTest {

    @Test
    public void valuesLandInTheFileOfTheLastNamedInstance() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil first = SharedPreferenceUtil.Companion.getInstance(context, "first");
        first.setBoolean(SharedPreferenceUtil.Companion.getPRIVACY_POLICY(), false);
        assertFalse(first.getBoolean(SharedPreferenceUtil.Companion.getPRIVACY_POLICY(), true));

        SharedPreferenceUtil.Companion.getInstance(context, "second");
        // every instance reads the file the last getInstance call opened
        assertTrue(first.getBoolean(SharedPreferenceUtil.Companion.getPRIVACY_POLICY(), true));
        // hasKey on the companion also reads the second file, which has no such key.
        assertFalse(SharedPreferenceUtil.Companion.hasKey(SharedPreferenceUtil.Companion.getPRIVACY_POLICY()));
        // Reading the first file directly shows that the false was stored there.
        assertEquals(false, context.getSharedPreferences("first", Context.MODE_PRIVATE)
                .getBoolean(SharedPreferenceUtil.Companion.getPRIVACY_POLICY(), true));
    }
}
