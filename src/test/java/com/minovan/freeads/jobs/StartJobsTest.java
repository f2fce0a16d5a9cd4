/*
 * Starts the app through Host in two states and checks where the start ends. With no stored
 * first-start flag it must reach the register fragment; with the flag stored as false, the splash
 * image must stop being VISIBLE, no register fragment may appear and the view pager must rest on
 * its first page.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash; a cold first start ends on the register screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /** Ends the dashboards a test started: they observe the app's static application events (FrameJobsTest's restarts). */
    @After
    public void leaveTheApp() {
        Host.end();
    }

    /**
     * Casts the launched activity so the tests can look up fragments in it.
     */
    private FragmentActivity start() throws Exception {
        return (FragmentActivity) Host.start().get();
    }

    @Test
    public void coldFirstStartEndsOnTheRegisterScreen() throws Exception {
        FragmentActivity activity = start();
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) != null);
    }

    @Test
    public void laterStartPlaysTheSplashAndShowsTheHomePage() throws Exception {
        // commit writes the flag synchronously before the start, so the launcher reads the
        // returning state from the first moment.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        FragmentActivity activity = start();
        // The wait passes once the splash image is INVISIBLE or GONE.
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        assertNull(Host.fragment(activity, Launch_4Fragment_Register.class));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
