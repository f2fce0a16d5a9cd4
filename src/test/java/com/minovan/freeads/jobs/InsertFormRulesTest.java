/*
 * Robolectric tests that fill the insert form with input it must refuse and check that Publish
 * then sends nothing. Each test signs in and opens the insert tab through the InsertJobsTest
 * helpers. It records the server's upload and create request count with sent() before filling the
 * form, and taps Publish through publishClick. It then checks either the animation left on the
 * rejected field or the latest toast, and that the count has not moved.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The checks the insert form makes before anything is uploaded or sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsertFormRulesTest {

    @After
    public void endTheDashboards() {
        // Resets Host after every test, including one that failed midway, so the next test starts
        // its own app.
        Host.end();
    }

    private static void publishClick(InsertFragment_new f) {
        // Moves the Robolectric clock two seconds forward before every Publish tap, so two taps in
        // one test are never at the same clock time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        f.getView().findViewById(R.id.sendInsertNew).performClick();
    }

    /** Uploads and creates the stand-in has received (it serves every test of the run). */
    private static int sent() {
        // Settles first, so a request the tap started is counted before the comparison.
        Host.settle();
        // The counts grow over the whole run, so tests compare with a value read earlier rather
        // than with zero.
        return Host.SERVER.requestBodies("JCExecPut/11").size() + Host.SERVER.requestBodies("ClassifiedsV2ItemCreate").size();
    }

    /** A BAZAR ad without a title, then with a description too short, stops on the form. */
    @Test
    public void emptyTitleAndShortDescriptionStopThePublish() throws Exception {
        // Site 0 selects the BAZAR button in chooseSite, so the form shows the BAZAR title field.
        FragmentActivity a = InsertJobsTest.signedIn("gina", 0);
        InsertFragment_new f = InsertJobsTest.openInsert(a);
        int before = sent();
        InsertJobsTest.choose(InsertJobsTest.holder(f, "Category"), "Electronics");
        InsertJobsTest.pickFromGallery(a, InsertJobsTest.grid(f), 0, InsertJobsTest.picture(a, 0xff888888));
        ((EditText) f.getView().findViewById(R.id.edTextDescriptionInsert)).setText(InsertJobsTest.DESCRIPTION);
        publishClick(f);
        // A non-null animation on the field is the sign that the form rejected it.
        assertNotNull("the empty title shakes", f.getView().findViewById(R.id.tvTitleBazar).getAnimation());
        assertEquals(before, sent());

        ((EditText) f.getView().findViewById(R.id.tvTitleBazar)).setText("Radio");
        ((EditText) f.getView().findViewById(R.id.edTextDescriptionInsert)).setText("Works well.");
        publishClick(f);
        // The second tap passes the title check and fails on the 11-character description, so the
        // latest toast must be the resource's hint text.
        assertEquals(a.getString(R.string.min_50_characters_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent());
    }

    /** Without a photo the photo grid shakes; a price of 0 counts as no price. */
    @Test
    public void missingPhotoAndZeroPriceStopThePublish() throws Exception {
        // Site 2 is IMMO, the first start's site, so signedIn makes no site pick.
        FragmentActivity a = InsertJobsTest.signedIn("hugo", 2);
        InsertFragment_new f = InsertJobsTest.openInsert(a);
        int before = sent();
        InsertJobsTest.choose(InsertJobsTest.holder(f, "Property type"), "Apartment");
        InsertJobsTest.type(InsertJobsTest.holder(f, "Price"), "0");
        ((EditText) f.getView().findViewById(R.id.edTextDescriptionInsert)).setText(InsertJobsTest.DESCRIPTION);
        publishClick(f);
        // The price is checked before the photo: with price 0 the price field shakes, and only
        // after 199000 is typed does the photo grid shake.
        assertNotNull("price 0 shakes the price", InsertJobsTest.holder(f, "Price").getAnimation());
        InsertJobsTest.type(InsertJobsTest.holder(f, "Price"), "199000");
        publishClick(f);
        assertNotNull("no photo shakes the grid", f.getView().findViewById(R.id.layout_recyclerPhoto).getAnimation());
        assertEquals(before, sent());
    }
}
