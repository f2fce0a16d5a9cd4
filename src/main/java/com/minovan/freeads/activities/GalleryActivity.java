/*
 * Shows a swipeable pager of images parsed from a JSON list in the launching intent, opening at
 * the passed position and keeping an "n / total" counter in step with the page. Left and right
 * buttons move one page at a time. Close and back both finish with the current page index as
 * "last_position". Share takes the bitmap of the current page, writes it as a JPEG under the
 * public Pictures folder, scans it into the media store and opens a share chooser with the scanned
 * URI. Every file written is remembered in ImagePaths so onDestroy can remove it.
 */
package com.minovan.freeads.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.ImageAdapter;
import com.minovan.freeads.pojoItems.AstImage;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class GalleryActivity extends AppCompatActivity implements View.OnClickListener {

    ViewPager viewPager;
    ImageView ivCancelGallery, buttonLeftGallery, buttonRightGallery, ivShereGallery;
    TextView tvGallery;
    ImageAdapter adapter;
    /**
     * Absolute paths of JPEGs written by SaveImageAndOpenIntent, in write order; only onDestroy
     * reads it.
     */
    private final List<String> ImagePaths = new ArrayList<>();
    /**
     * Images decoded from the "result" extra; stays null when parsing throws, and then the pager
     * gets no adapter.
     */
    List<AstImage> listGSON;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        getWindow().setStatusBarColor(getColor(R.color.dark_grey));
        Intent intent = getIntent();
        String jsonString = intent.getStringExtra("result");
        // Zero-based page to open first; it defaults to 0 when the extra is absent.
        int iCounter = intent.getIntExtra("position", 0);
        try {
            // Any parse exception is swallowed, so a malformed extra leaves an empty gallery
            // instead of a crash.
            listGSON = new Gson().fromJson(jsonString, new TypeToken<List<AstImage>>() {
            }.getType());
        } catch (Exception ignored) {
        }


        ivCancelGallery = findViewById(R.id.ivCancelGallery);
        buttonLeftGallery = findViewById(R.id.buttonLeftGallery);
        buttonRightGallery = findViewById(R.id.buttonRightGallery);
        ivShereGallery = findViewById(R.id.ivShereGallery);
        tvGallery = findViewById(R.id.tvGallery);
        ivCancelGallery.setOnClickListener(this);
        buttonLeftGallery.setOnClickListener(this);
        buttonRightGallery.setOnClickListener(this);
        ivShereGallery.setOnClickListener(this);

        viewPager = findViewById(R.id.GalleryViewPager);
        if (listGSON != null) {
            adapter = new ImageAdapter(this, listGSON, 1);
            // The label is one-based, so opening at position 0 with five images shows "1 / 5".
            tvGallery.setText((iCounter + 1) + " / " + adapter.getCount());
            viewPager.setAdapter(adapter);
            // Using the list size as the limit keeps every page instantiated instead of recreating
            // pages while swiping.
            viewPager.setOffscreenPageLimit(listGSON.size());
            viewPager.setClipToPadding(false);
            viewPager.setPadding(0, 0, 0, 0);
            viewPager.setCurrentItem(iCounter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Refreshes the counter whether the page changed by swipe or by the arrow
                    // buttons.
                    tvGallery.setText((position + 1) + " / " + adapter.getCount());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancelGallery:
                Intent viewImageIntent = new Intent();
                // Lets the launching activity resync to the page the user last viewed.
                viewImageIntent.putExtra("last_position", viewPager.getCurrentItem());
                setResult(RESULT_OK, viewImageIntent);
                finish();
                break;

            case R.id.buttonLeftGallery:
                // The guard keeps the index from going below 0 on the first page.
                if (viewPager.getCurrentItem() != 0) viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.buttonRightGallery:
                if (viewPager.getCurrentItem() != Objects.requireNonNull(viewPager.getAdapter()).getCount())
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.ivShereGallery:
                try {
                    // Looks up the adapter's entry for the current page and casts its drawable to
                    // BitmapDrawable. A missing entry or another drawable type throws, and the
                    // catch shows the exception message as a toast.
                    Bitmap b = ((BitmapDrawable) (adapter.getBitmapMap().get(viewPager.getCurrentItem())).getDrawable()).getBitmap();
                    SaveImageAndOpenIntent(b);
                } catch (Exception e) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Saves the bitmap as a JPEG under Pictures/saved_images, records its path, and starts sharing
     * only after the media scan returns a URI. If writing fails, the path is not recorded and no
     * share is started.
     */
    private void SaveImageAndOpenIntent(Bitmap bitmap) {
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(AdapterViewUtils.concat(root, "/saved_images"));
        // Creates the folder and any missing parents; the result is not checked, so a failure
        // appears later as an exception on the output stream.
        myDir.mkdirs();

        // The timestamp has one-second resolution, so two shares within the same second produce
        // the same name.
        String fileName = AdapterViewUtils.concatThree("Image-", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), ".jpg");
        File file = new File(myDir, fileName);
        // Removes a file with that name, so such a second share replaces the first.
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality is 90 on the 0–100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept so onDestroy can delete every shared file once the activity goes away.
        ImagePaths.add(file.toString());
        // The scan runs asynchronously; the chooser opens from the callback because the content
        // URI exists only after scanning.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String filePath, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + filePath + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpeg");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Request code 1 identifies the share chooser.
                        startActivityForResult(Intent.createChooser(intent, "Share Image"), 1);//here 1 unique number for identifying your intent

                    }
                });
    }

    /**
     * Returns false at the first permission not granted. It returns true when the context or the
     * array is null, or when the array is empty.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chooser result is passed to the superclass only; nothing here acts on it.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Deletion happens only here, so shared files stay on disk while the gallery is open.
        for (String ImagePath : ImagePaths) {
            // Removes each shared image, then broadcasts a scan of the path so the media store
            // drops the entry.
            File file = new File(ImagePath);
            file.delete();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ImagePath))));
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent viewImageIntent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the same extra that the close button sends.
        viewImageIntent.putExtra("last_position", viewPager.getCurrentItem());
        setResult(RESULT_OK, viewImageIntent);
        super.onBackPressed();
    }
}
