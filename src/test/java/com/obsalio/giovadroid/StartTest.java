/*
 * Robolectric tests of the two launch screens: the splash waits on the main looper before opening
 * the main menu, and WindowControl opens it during creation.
 */
package com.obsalio.giovadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher shows the splash and opens the main menu after 3.6 s; WindowControl at once. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainMenuAfterItsDelay() {
        StartLogo logo = Robolectric.buildActivity(StartLogo.class).setup().get();
        // At 3400 ms no screen has been started yet and the splash still shows its title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertNull(shadowOf(logo).getNextStartedActivity());
        ViewGroup content = logo.findViewById(android.R.id.content);
        assertEquals("Giovadroid", ((TextView) content.getChildAt(0)).getText().toString());

        // Another 300 ms makes 3700 ms, which passes the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Host.started(logo, MainMenu.class);
    }

    @Test
    public void windowControlOpensMainMenuAtOnce() {
        // Only create() is run, which is enough for WindowControl to start the main menu.
        WindowControl control = Robolectric.buildActivity(WindowControl.class).create().get();
        Host.started(control, MainMenu.class);
    }
}
