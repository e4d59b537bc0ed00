/*
 * Checks the splash screen's timing with InterstitialAd as it is built here, where every load
 * fails on the main thread. Back pressed during the wait only shows the loading toast. After the
 * delay, MainActivity opens exactly once and the splash finishes.
 */
package com.melnoren.musicos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void backStaysThenTheFailedAdOpensMainOnceAfterTheDelay() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs the failed-load callback before Back is pressed, so Back is tested after the ad has
        // already failed.
        shadowOf(getMainLooper()).idle();
        splash.onBackPressed();
        assertEquals(splash.getString(R.string.carregando), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 3.5 seconds of real time must cover the delay; idling then runs whatever was posted to
        // the main thread.
        Thread.sleep(3500);
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second null shows that MainActivity was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
