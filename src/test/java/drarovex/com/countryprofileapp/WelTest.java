/*
 * Checks that the app's launcher activity is Wel. Once built, Wel must fill its progress bar to
 * 100, start MainActivity and finish. The test waits in real time for Wel to begin finishing, then
 * drains the main looper before checking.
 */
package drarovex.com.countryprofileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WelTest {

    @Test
    public void launcherSplashFillsTheBarThenOpensTheHomeScreen() throws InterruptedException {
        // Registered before the activity is built, as in ProfileActivityTest. Any MediaPlayer data
        // source set during the splash then has media info.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Wel.class.getName(), launch.getComponent().getClassName());

        Wel wel = Robolectric.buildActivity(Wel.class, launch).setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        // After 10 seconds the loop gives up, and the assertions below report the failure.
        while (!wel.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Runs tasks queued on the paused main looper, such as posted UI updates, before the bar
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, ((ProgressBar) wel.findViewById(R.id.progessid)).getProgress());
        assertEquals(MainActivity.class.getName(),
                shadowOf(wel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wel.isFinishing());
    }
}
