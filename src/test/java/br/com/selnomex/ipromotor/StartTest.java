/*
 * Clears the preferences that setUpDevice stored, so the device looks new, then launches the
 * splash screen. It polls the activities started from the splash until an intent for
 * ActivateDeviceActivity appears. It then checks the lock preference and builds the activation
 * screen from that same intent to check what it shows.
 */
package br.com.selnomex.ipromotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import br.com.selnomex.ipromotor.activity.ActivateDeviceActivity;
import br.com.selnomex.ipromotor.activity.SplashScreenActivity;

/**
 * The launcher on a new device. The licence hosts can't be reached, so the check refuses and the
 * app ends on the activation screen. Also the README's start command: it prints what that screen
 * shows.
 */
public class StartTest extends AppTestBase {

    @Test
    public void launcherEndsOnActivationScreenWhenLicenceRefuses() {
        // This wipes what licensedDevice stored, including locked "N".
        prefs.edit().clear().commit();

        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent[] activation = new Intent[1];
        // Each pass takes the next started intent from the queue. Intents for other activities are
        // skipped, and polling continues until the activation intent shows up or the timeout in
        // waitUntil ends it.
        waitUntil("the activation screen", () -> {
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(ActivateDeviceActivity.class.getName())) {
                activation[0] = next;
            }
            return activation[0] != null;
        });
        // Because the default is "S", this passes both when the check stored "S" and when it
        // stored nothing.
        assertEquals("S", prefs.getString("locked", "S"));

        // The screen is built from the captured intent, so it receives any extras the splash put
        // on it.
        ActivateDeviceActivity screen = Robolectric.buildActivity(ActivateDeviceActivity.class, activation[0]).setup().get();
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        System.out.println("First screen (" + screen.getTitle() + "): " + texts);
        // DEVICE_ID is the ANDROID_ID that setUpDevice wrote into secure settings.
        assertEquals("ID do dispositivo: " + DEVICE_ID,
                ((TextView) screen.findViewById(R.id.imei)).getText().toString());
        assertTrue(texts.contains("Verificar ativação"));
    }
}
