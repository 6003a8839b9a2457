/*
 * Drives the splash screen against the stub backend and checks that it starts the device registrar
 * during setup and, once the init reply has arrived, registers the device under the IMEI that the
 * telephony shadow reports.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.telvatia.platform.gamebox.contants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.DeviceRegistrar;
import testsupport.Backend;

/** S7: the splash starts the analytics registrar and registers the device with its IMEI once the init reply is in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    @Test
    public void splashRegistersTheDeviceWithItsImei() throws Exception {
        Backend.start();
        // The image is cleared so that the wait below can end only after this run's init reply has
        // set it again.
        AppConstants.INSTANCE.setImage(null);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission and the IMEI are both in place before the activity is built, so they
        // already exist when setup starts the registrar.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("861234567890123");

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("the registrar is started with the splash", DeviceRegistrar.getInstance().isInitialized());
        SplashInitTest.waitFor(() -> AppConstants.INSTANCE.getImage() != null);
        assertEquals("861234567890123", DeviceRegistrar.getInstance().getDeviceId());
    }
}
