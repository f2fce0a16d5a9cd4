/*
 * Shows the About screen. onCreate fills the text views from string resources, swapping fixed
 * numbers in them for values computed from the current year. It also bolds the start of one line,
 * colours the status bar and adds a back arrow to the toolbar. A tap on linkAbout reaches onClick,
 * which opens a web page through an ACTION_VIEW intent.
 */
package com.minovan.freeads.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.typefaceHelper.CustomTypefaceSpan;

import java.util.Calendar;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbarAbout;
    TextView tvAbout,textView1,textView2,textView3,tvCopyright,linkAbout;

    /**
     * Builds the back arrow in code and adds it to the toolbar. It must run after toolbarAbout is
     * found in onCreate, or addView hits a null reference.
     */
    private void setToolBarFeatures() {
        ImageView backButton = new ImageView(AboutActivity.this);
        backButton.setId(R.id.aditional_str_back);
        backButton.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable drawable = ContextCompat.getDrawable(AboutActivity.this, R.drawable.arrow_new_design);
        // If the drawable cannot be loaded, the tint is skipped and setBackground receives null,
        // leaving the button without an image.
        if (null != drawable) {
            drawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.const_dark_grey), PorterDuff.Mode.SRC_ATOP);
        }
        backButton.setBackground(drawable);
        // The size of 25 and the left margin of 16 both pass through Dashboard_Activity.dpToPx
        // before use.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        layoutParams.gravity = Gravity.START;
        layoutParams.setMargins(Dashboard_Activity.dpToPx(16), 0, 0, 0);
        backButton.setLayoutParams(layoutParams);
        // Routes the tap through the back dispatcher, so it acts like the system back action.
        backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        toolbarAbout.addView(backButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        toolbarAbout = findViewById(R.id.toolbarAbout);
        tvAbout = findViewById(R.id.tvAbout);
        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        tvCopyright = findViewById(R.id.tvCopyright);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Every occurrence of the literal "29" in these strings becomes year minus 1995. In 2030,
        // savedYears is 35 and the text changes; in 2024 it is 29 and the text stays the same.
        int savedYears = year - 1995;
        String aboutStr = getString(R.string.discover_Lux);
        aboutStr = aboutStr.replace("29", String.valueOf(savedYears));
        tvAbout.setText(aboutStr);

        String text1Str = getString(R.string.text1);
        text1Str = text1Str.replace("29", String.valueOf(savedYears));
        textView1.setText(text1Str);

        String text3Str = getString(R.string.text3);
        text3Str = text3Str.replace("29", String.valueOf(savedYears));
        // The text3 string goes into textView2, while the years string further down goes into
        // textView3.
        textView2.setText(text3Str);

        String copyRightStr = getString(R.string.about_us_copyright);
        copyRightStr = copyRightStr.replace("2025", String.valueOf(year));
        tvCopyright.setText(copyRightStr);

        String yearsStr = getString(R.string.years);
        yearsStr = yearsStr.replace("29", String.valueOf(savedYears));

        SpannableStringBuilder first = new SpannableStringBuilder();
        Typeface font = ResourcesCompat.getFont(this, R.font.roboto_bold);

        SpannableStringBuilder firstSpannable = new SpannableStringBuilder(yearsStr);
        // Bolds characters 0 and 1 only, so yearsStr must have at least two characters or setSpan
        // throws IndexOutOfBoundsException.
        firstSpannable.setSpan(new CustomTypefaceSpan("", font), 0, 2,0);
        first.append(firstSpannable);

        textView3.setText(first);

        linkAbout = findViewById(R.id.linkAbout);


        int colorPrimary = ContextCompat.getColor(this, R.color.main_white);
        getWindow().setStatusBarColor(colorPrimary);

        setToolBarFeatures();

        linkAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only linkAbout is registered, but the id check stops any other view from opening the
        // page.
        if(id == R.id.linkAbout) {
            String url = "https://www.classifieds-portal.example/en/divers/propos.html";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }
}
