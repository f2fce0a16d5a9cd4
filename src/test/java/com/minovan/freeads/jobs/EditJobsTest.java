/*
 * Drives the edit flow for an ad on each of the three sites: the program starts signed in, and the
 * edit form is reached through the first row of the user's own ads. Each test first creates the ad
 * on Host.SERVER, then changes fields through the form's attribute rows and taps Save. It waits
 * for the success dialog and reads the stored item back from Host.SERVER to check that the change
 * arrived. The shared steps are package-level statics so other job tests can reuse them, and
 * Host.end() after each test closes what Host started.
 */
package com.minovan.freeads.jobs;

import static com.minovan.freeads.jobs.InsertJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.fragmentsSideMenu.AllMyAddFavoriteAdditional_FragmentNew;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewAUTO;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewBAZAR;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewIMMO;
import com.minovan.freeads.iOSDialog.DialogFragmentChangeItem;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Editing my ad (IMMO, BAZAR, AUTO); each from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }

    @Test
    public void editMyImmoAd() throws Exception {
        FragmentActivity a = signedIn("gina", 2);
        int id = standInAd("gina", 22, 480000, "Old farmhouse with a large barn, an orchard and a view over the valley.");
        Fragment edit = openEdit(a, EditAdFragmentNewIMMO.class);
        type(field(edit, "Price"), "455000");
        pickFromGallery(a, edit.getView().findViewById(R.id.recyclerPhotoEdit), 0, picture(a, 0xff886600));
        save(edit);
        // The check reads iPrice from the item as Host.SERVER returns it, so it proves that the
        // update reached the server and not only the form.
        assertEquals(455000, item(id).get("iPrice").getAsInt());
    }

    @Test
    public void editMyBazarAd() throws Exception {
        FragmentActivity a = signedIn("hugo", 0);
        // Attribute 1001 holds the title text, 1003 the price (60) and 1004 the description. The
        // test later changes the title and the price but asserts only the stored title.
        int id = ad("hugo", 8, value(1000, "iValue", 8), value(1001, "azValue", "Pine bookshelf"), value(1003, "iValue", 60),
                value(1004, "azValue", "Five shelves, light scratches on the side, easy to take apart for transport."));
        Fragment edit = openEdit(a, EditAdFragmentNewBAZAR.class);
        ((EditText) edit.getView().findViewById(R.id.tvTitleBazarEdit)).setText("Pine bookshelf, five shelves");
        type(field(edit, "Price"), "45");
        pickFromGallery(a, edit.getView().findViewById(R.id.recyclerPhotoEdit), 0, picture(a, 0xff008866));
        save(edit);
        assertEquals("Pine bookshelf, five shelves", item(id).get("azTitle").getAsString());
    }

    @Test
    public void editMyAutoAd() throws Exception {
        FragmentActivity a = signedIn("ines", 1);
        int id = ad("ines", 2, value(2000, "iValue", 2), value(2001, "iValue", 1), value(2002, "iValue", 12), value(2004, "iValue", 12500),
                value(2007, "azValue", "First owner, full service history, new tyres last winter, no accidents."));
        Fragment edit = openEdit(a, EditAdFragmentNewAUTO.class);
        // The brand row's texts are its title followed by the current brand's name, so this shows
        // that the form was filled from the stored ad's values before anything is changed.
        assertEquals(List.of("Brand", "Alpha"), Host.texts(field(edit, "Brand")));
        // The model row is cleared first, so that a different model can be picked from its list.
        field(edit, "Model").getImageViewClearBrand().performClick();
        pickListed(a, field(edit, "Model"), "A1");
        type(field(edit, "Price"), "11900");
        pickFromGallery(a, edit.getView().findViewById(R.id.recyclerPhotoEdit), 0, picture(a, 0xff660088));
        save(edit);
        // The update request must still carry attribute 2001 in section 201 with its original
        // value 1, untouched by clearing and re-picking the model row.
        assertTrue(Host.SERVER.requestBodies("ClassifiedsV2ItemUpdate").toString().contains("{\"iAttributeId\":2001,\"iSectionId\":201,\"astValues\":[{\"iType\":0,\"iValue\":1}]}"));
        assertEquals(11900, item(id).get("iPrice").getAsInt());
        // The stored title is the brand name and the newly picked model name joined by a space:
        // "Alpha" plus "A1".
        assertEquals("Alpha A1", item(id).get("azTitle").getAsString());
    }

    // ---- shared steps ----

    /** An ad of a user made through the stand-in's own create endpoint with the values given; returns its id. */
    static int ad(String user, int category, JsonObject... values) {
        // The create request carries the user's token, the category and every given value in order
        // under astAttributes. The returned id is the iItemId of the answer.
        JsonObject q = new JsonObject();
        q.addProperty("azToken", tokenOf(user));
        q.addProperty("iCategoryId", category);
        JsonArray attrs = new JsonArray();
        for (JsonObject v : values) attrs.add(v);
        q.add("astAttributes", attrs);
        return Host.SERVER.call("ClassifiedsV2ItemCreate", q).get("iItemId").getAsInt();
    }

    /** My ads → the first row → its edit/delete button → Edit; waits for the edit form. */
    static <T extends Fragment> T openEdit(FragmentActivity a, Class<T> screen) {
        AllMyAddFavoriteAdditional_FragmentNew ad = openFirstOfMyAds(a);
        // Moves the Robolectric clock two seconds forward, so that this tap does not come right
        // after the previous one in clock time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ad.getView().findViewById(R.id.adittional_like).performClick();
        Host.await(() -> Host.fragment(a, DialogFragmentChangeItem.class) != null);
        Host.fragment(a, DialogFragmentChangeItem.class).getView().findViewById(R.id.btnArchiveEdit).performClick();
        Host.await(() -> Host.fragment(a, screen) != null);
        T edit = Host.fragment(a, screen);
        // The edit fragment can exist before its attribute rows are added. Waiting until fields()
        // is non-empty keeps field() from failing on a half-built form.
        Host.await(() -> !fields(edit).isEmpty());
        Host.settle();
        return edit;
    }

    /**
     * Only direct children of the edit form's holder that are LinearLayoutMainHolder rows are
     * collected, in layout order; any other child is skipped.
     */
    static List<LinearLayoutMainHolder> fields(Fragment edit) {
        List<LinearLayoutMainHolder> out = new ArrayList<>();
        ViewGroup form = edit.getView().findViewById(R.id.linear_layoutEdit_attribute_holder);
        for (int i = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i) instanceof LinearLayoutMainHolder) out.add((LinearLayoutMainHolder) form.getChildAt(i));
        return out;
    }

    static LinearLayoutMainHolder field(Fragment edit, String title) {
        // The first row whose title equals the given text wins; if none matches, an AssertionError
        // names the missing title.
        for (LinearLayoutMainHolder h : fields(edit)) if (title.equals(h.getTitle())) return h;
        throw new AssertionError("no field " + title);
    }

    /** Taps Save and waits for the app's answer dialog. */
    static void save(Fragment edit) {
        // The same two-second clock step as in openEdit, taken before the Save tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        edit.getView().findViewById(R.id.sendInsertEdit).performClick();
        // Waits until the newest dialog exists and is showing, then requires its subtitle to read
        // the success text. Any other answer fails the test here.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Ad successfully posted", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());
    }

    static JsonObject item(int id) {
        JsonObject q = new JsonObject();
        q.addProperty("iItemId", id);
        // ClassifiedsItemGet answers with the item under stItem; the tests read iPrice and azTitle
        // from it.
        return Host.SERVER.call("ClassifiedsItemGet", q).getAsJsonObject("stItem");
    }
}
