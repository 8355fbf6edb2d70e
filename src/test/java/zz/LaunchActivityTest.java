/*
 * Robolectric test of the launch path: LaunchActivity starts MainActivity and finishes itself,
 * MainActivity inflates its four custom views, and a click on the sports button starts
 * XplaySports.
 */
package zz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onetv.vu.R;
import com.xplay.vupro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void startOpensMainActivityWhichOpensSports() {
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        // The shadow records started intents instead of running them, so this pops the intent that
        // LaunchActivity sent during setup.
        Intent main = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // Passing the recorded intent builds MainActivity just as the launch would have started
        // it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The instanceof checks prove the layout inflates these custom classes rather than plain
        // framework views.
        assertTrue(activity.findViewById(R.id.background) instanceof XplayViewBG);
        assertTrue(activity.findViewById(R.id.logo) instanceof XplayView);
        assertTrue(activity.findViewById(R.id.ads) instanceof XplayAdsView);
        assertTrue(activity.findViewById(R.id.qr) instanceof XplayQrView);
        // performClick runs the listener set in onCreate at once, so the next started activity can
        // be read straight after.
        activity.findViewById(R.id.sports).performClick();
        assertEquals(XplaySports.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
