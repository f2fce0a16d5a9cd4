package com.minovan.freeads.jobs;

import static com.minovan.freeads.jobs.InsertJobsTest.found;
import static com.minovan.freeads.jobs.InsertJobsTest.grid;
import static com.minovan.freeads.jobs.InsertJobsTest.holder;
import static com.minovan.freeads.jobs.InsertJobsTest.openInsert;
import static com.minovan.freeads.jobs.InsertJobsTest.picture;
import static com.minovan.freeads.jobs.InsertJobsTest.pickFromGallery;
import static com.minovan.freeads.jobs.InsertJobsTest.publish;
import static com.minovan.freeads.jobs.InsertJobsTest.signedIn;
import static com.minovan.freeads.jobs.InsertJobsTest.sorted;
import static com.minovan.freeads.jobs.InsertJobsTest.startedForResult;
import static com.minovan.freeads.jobs.InsertJobsTest.tapSlot;
import static com.minovan.freeads.jobs.InsertJobsTest.choose;
import static com.minovan.freeads.jobs.InsertJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.pojoPhoto.Photo;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.iOSDialog.DialogFragmentGetPhoto;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Adding, reordering and removing the photos of an ad being inserted, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoJobsTest.MediaBitmaps.class)
public class PhotoJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }

    /**
     * MediaStore.Images.Media.getBitmap as the platform has it (the stream the resolver opens, decoded);
     * Robolectric's own answer under native graphics is a blank 100×100 bitmap whatever the Uri.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    static final int RED = 0xffcc0000, GREEN = 0xff00aa00, BLUE = 0xff0000cc;

    @Test
    public void addMoveAndRemovePhotosOfAnAd() throws Exception {
        FragmentActivity a = signedIn("petra", 2);
        InsertFragment_new f = openInsert(a);
        choose(holder(f, "Property type"), "House");
        type(holder(f, "Living area"), "95");
        type(holder(f, "Price"), "380000");
        RecyclerView grid = grid(f);
        pickFromGallery(a, grid, 0, picture(a, RED), picture(a, GREEN));
        shoot(a, grid, 2, BLUE);                                  // the camera's shot goes first: blue, red, green
        Host.await(() -> loaded(grid, 3));
        drag(grid, 1, 0);                                         // red, blue, green
        remove(a, grid, 1);                                       // red, green
        int before = Host.SERVER.requestBodies("JCExecPut/11").size();
        publish(f, InsertJobsTest.DESCRIPTION);
        List<String> uploaded = new ArrayList<>(), checked = new ArrayList<>(), kept = new ArrayList<>();
        List<JsonObject> puts = Host.SERVER.requestBodies("JCExecPut/11");
        for (JsonObject put : puts.subList(before, puts.size())) uploaded.add(put.get("name").getAsString());
        for (JsonObject c : Host.SERVER.requestBodies("ClassifiedsFileCheck")) checked.add(c.get("azFileId").getAsString());
        List<Integer> colours = new ArrayList<>();
        for (JsonElement image : found(22, "petra").getAsJsonArray("astImages")) {
            colours.add(colourOf(image.getAsJsonObject().get("azFile").getAsString()));
            for (JsonElement file : image.getAsJsonObject().getAsJsonArray("astFiles")) {
                String url = file.getAsJsonObject().get("azUrl").getAsString();
                kept.add(url.substring(url.lastIndexOf('/') + 1));
            }
        }
        assertEquals(List.of(RED, GREEN), colours);        // the order left, without the removed photo
        assertEquals(sorted(uploaded), sorted(kept));      // main and thumbnail of each, each uploaded once
        assertTrue(checked.containsAll(uploaded));
    }

    /** The grid grows in blocks of six (a full block gets a new empty one) and keeps the 18 newest photos of a pick. */
    @Test
    public void photoGridGrowsInBlocksAndKeepsEighteen() throws Exception {
        FragmentActivity a = signedIn("quentin", 2);
        RecyclerView grid = grid(openInsert(a));
        Uri[] first = new Uri[7], more = new Uri[13];
        for (int i = 0; i < first.length; i++) first[i] = picture(a, RED);
        for (int i = 0; i < more.length; i++) more[i] = picture(a, GREEN);
        pickFromGallery(a, grid, 0, first);
        assertEquals(List.of(7, 12), shown(grid));
        remove(a, grid, 0);
        assertEquals(List.of(6, 12), shown(grid));
        pickFromGallery(a, grid, 6, more);
        assertEquals(List.of(18, 18), shown(grid));
        assertEquals(first[2], ((InsertPhotoRecyclerViewAdapter) grid.getAdapter()).getmData().get(0).getUri());
    }

    /** A finger held on a photo until the long press and lifted in place picks it up for a move only: no photo sheet opens. */
    @Test
    public void aLongPressOnAPhotoOpensNoPhotoSheet() throws Exception {
        FragmentActivity a = signedIn("rita", 2);
        RecyclerView grid = grid(openInsert(a));
        pickFromGallery(a, grid, 0, picture(a, RED));
        Host.await(() -> loaded(grid, 1));
        View s = grid.findViewHolderForAdapterPosition(0).itemView;
        float x = s.getLeft() + s.getWidth() / 2f, y = s.getTop() + s.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
        assertNull(Host.fragment(a, DialogFragmentGetPhoto.class));
        assertEquals(List.of(1, 6), shown(grid));
    }

    /** A shot taken while the grid holds eighteen photos is kept, first, in place of the oldest. */
    @Test
    public void aShotIntoAFullGridIsKept() throws Exception {
        FragmentActivity a = signedIn("ruth", 2);
        RecyclerView grid = grid(openInsert(a));
        Uri[] reds = new Uri[18];
        for (int i = 0; i < reds.length; i++) reds[i] = picture(a, RED);
        pickFromGallery(a, grid, 0, reds);
        shoot(a, grid, 0, BLUE);
        assertEquals(List.of(18, 18), shown(grid));
        List<Photo> photos = ((InsertPhotoRecyclerViewAdapter) grid.getAdapter()).getmData();
        assertFalse(List.of(reds).contains(photos.get(0).getUri()));
        assertEquals(reds[1], photos.get(1).getUri());
    }

    /** The photos the grid holds and its slots. */
    static List<Integer> shown(RecyclerView grid) {
        int photos = 0;
        for (Photo p : ((InsertPhotoRecyclerViewAdapter) grid.getAdapter()).getmData()) if (p.getUri().toString().length() > 0) photos++;
        return List.of(photos, grid.getAdapter().getItemCount());
    }

    // ---- steps through the app's own photo sheet and grid ----

    /** Slot tap → the photo sheet's camera button → the camera writes a picture to the file the app gave it. */
    static void shoot(FragmentActivity a, RecyclerView grid, int slot, int colour) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapSlot(grid, slot);
        Host.await(() -> Host.fragment(a, DialogFragmentGetPhoto.class) != null);
        Host.fragment(a, DialogFragmentGetPhoto.class).getView().findViewById(R.id.btnPhoto).performClick();
        Host.settle();
        ShadowActivity.IntentForResult shot = startedForResult(a, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (OutputStream s = a.getContentResolver().openOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, s);
        }
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        Host.await(() -> Host.fragment(a, DialogFragmentGetPhoto.class) == null);
        Host.settle();
    }

    /** Tap on a filled slot → the photo sheet's delete button. */
    static void remove(FragmentActivity a, RecyclerView grid, int slot) {
        tapSlot(grid, slot);
        Host.await(() -> Host.fragment(a, DialogFragmentGetPhoto.class) != null);
        Host.fragment(a, DialogFragmentGetPhoto.class).getView().findViewById(R.id.btnDelete).performClick();
        Host.await(() -> Host.fragment(a, DialogFragmentGetPhoto.class) == null);
        Host.settle();
    }

    /** The first n slots show their picture (the grid lets only shown pictures be dragged). */
    static boolean loaded(RecyclerView grid, int n) {
        for (int i = 0; i < n; i++) {
            RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(i);
            if (h == null || h.itemView.getTag() != null) return false;
        }
        return true;
    }

    /** A finger held on one slot until the long press, then moved sideways past the neighbouring slot's middle, and lifted. */
    static void drag(RecyclerView grid, int from, int to) {
        View s = grid.findViewHolderForAdapterPosition(from).itemView, t = grid.findViewHolderForAdapterPosition(to).itemView;
        float x = s.getLeft() + s.getWidth() / 2f, y = s.getTop() + s.getHeight() / 2f;
        float dx = t.getLeft() - s.getLeft() + Math.signum(t.getLeft() - s.getLeft()) * s.getWidth() / 4f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 4; i++) {
            long now = SystemClock.uptimeMillis();
            grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0));
        Host.settle();
    }

    /** The colour of a picture the stand-in serves, to the nearest of the three used here. */
    static int colourOf(String url) throws Exception {
        byte[] jpeg;
        try (InputStream in = new URL(url).openStream()) {
            jpeg = in.readAllBytes();
        }
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        int r = Color.red(p), g = Color.green(p), bl = Color.blue(p);
        return r > g && r > bl ? RED : g > bl ? GREEN : BLUE;
    }
}
