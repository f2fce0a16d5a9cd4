/*
 * Shows and edits the signed-in client's profile settings: account type, names, company and VAT
 * number, country and address, web links, phone, two visibility switches, logo and app language,
 * plus a switch between two server addresses. onCreate wires the views, reads color, clientId and
 * token from the launching Intent, and asks SettingsModel for the client record. onClientGetLoaded
 * copies that record into the shared pojoRequestClassifiedsClientUpdate and into the form; radio
 * listeners and saveLanguage then write user choices back into that same object. Saving either
 * sends one update without a photo, or uploads the logo, runs fileCheck from the upload observer,
 * and sends clientUpdate from the fileCheck observer. Both save paths end by recreating the
 * dashboard and closing this screen.
 */
package com.minovan.freeads.activities;


import com.bumptech.glide.load.engine.GlideException;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.LayoutParams;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.AccessToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.VatEdit;
import com.minovan.freeads.fragmentsSetting.ChangePasswordFragment;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.iOSDialog.DialogFragmentGetPhoto;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.model.SettingsModel;
import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoRequestClassifiedsClientUpdate;
import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoResponseClassifiedsClientUpdate;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoPhoto.Photo;
import com.minovan.freeads.pojoSessionDataGet.PojoRequestSessionDataGet;
import com.minovan.freeads.room.AppDatabase;
import com.minovan.freeads.room.ChatMessagesDao;
import com.minovan.freeads.room.ChatsRoomsDao;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.RequestListener;

/**
 * Also acts as the click listener for the logo, change-password row, username row, city field and
 * phone field; onClick tells them apart by view id.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Scoped to this activity by initViewModel; its photo list feeds loadPhotoFromList and it
     * refreshes session data after phone verification.
     */
    private ItemViewModel itemViewModel;
    /**
     * Runs every server call of this screen; its LiveData results come back through the observers
     * registered in observable().
     */
    private SettingsModel settingsModel;
    /**
     * Session token from the Intent extra "token"; null if the extra is absent. It is passed to
     * clientGet, languageSet, fileCheck, ChangePasswordFragment and VerifyNumberActivity.
     */
    private String token;
    private Toolbar toolbarSettings;
    /**
     * Intent extra "clientId", defaulting to 0; a value of 0 skips loading the client record in
     * setColdStartFeatures.
     */
    private Integer clientId;
    private TextView tvTitle, tvHeader, tvTitleAdditional;
    private RadioGroup radioGroupLanguage;
    private RadioGroup radioGroupCountry;
    private RadioGroup radioPrivateProfessional;
    private RadioButton radioBe, radioFr, radioDe, radioLu, radioOther;
    private LinearLayout company_name_holder, vat_number_holder;
    private EditText first_name;
    private EditText last_name;
    private EditText company_name;
    private VatEdit vat_number;
    private TextViewLocality city_autocomplete;
    private EditText street_number;
    private EditText zip_code;
    private EditText homepage_address;
    private EditText facebook_address;
    private TextView phone;
    private SwitchCompat switchCompatShowAddress;
    private SwitchCompat switchCompatShowDetails;
    private SwitchCompat switchCompatSetServer;
    private ImageView logoUserSettings;
    private SharedPreferences sPref;
    /**
     * The one update request built over the screen's lifetime: setSettingsModel fills it from the
     * server record, the radio listeners adjust language, country and type, and saveLanguage
     * copies in the form before it is sent.
     */
    private final PojoRequestClassifiedsClientUpdate pojoRequestClassifiedsClientUpdate = new PojoRequestClassifiedsClientUpdate();
    /**
     * appLanguage holds the chosen language code and stays null until a language radio is handled.
     * nameRandom and name hold the file name and Base64 payload of the last logo upload, so the
     * fileCheck observers and the retry in onClientUpdateWithPhotoDone reuse the same pair.
     */
    private String appLanguage, nameRandom, name;
    /**
     * Intent extra "color" with middle_grey as the default; it tints the logo when a picked photo
     * fails to load and is handed to ChangePasswordFragment.
     */
    private Integer color;
    ConstraintLayout constraintChangePassword, constraintProgressBarSettings;
    private TextView mail_user, user_email, textChangePassword;
    private TextView type_of_advertiser, first_name_header, last_name_header, language_header, add_logo_header, company_name_header,
            vat_number_header, country_header, street_and_number_header, ZIP_code_header, city_header, show_address_in_ad_header,
            homepage_address_header, facebook_address_header, phone_header, show_contact_details_in_you_ads_header;
    private LinearLayout layout_mail_user, linearLayoutSetServer;
    private RadioButton radioPrivate, radioProfessional, en, fr, li, de, pt;
    /**
     * 36 symbols, ten digits and 26 lowercase letters, from which getRandomString draws.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    /**
     * Starts true and becomes false once the server record has a non-empty logo or the user picks
     * a photo; saveLanguage reads it to choose between uploading the logo and clearing it.
     */
    private boolean isPhotoEmpty = true;

    /**
     * Holds the stored server address and the phone verification flag read in this screen.
     */
    private final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();

    /**
     * The Handler is created on the UI thread, so the focus request is queued and runs after the
     * current click handling and the shake animation start have returned.
     */
    private void focusOnView(final View view) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                requestChildFocus(view);
            }
        });
    }

    private static void requestChildFocus(View view) {
        // Asks the view's direct parent to treat it as the focused child; the view must already be
        // attached, since getParent() is used without a check.
        view.getParent().requestChildFocus(view, view);
    }

    /**
     * Builds 20 random symbols from ALLOWED_CHARACTERS and appends "va", giving a 22-character
     * name such as "k3x0...qva". saveLanguage uses it as the uploaded logo's file name.
     */
    private static String getRandomString() {
        final Random random = new Random();
        final StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString() + "va";
    }

    /**
     * Each radio is checked on its own rather than switching on checkedId; since a RadioGroup
     * keeps one button checked, one branch runs. The mapping is en 1, fr 2, de 3, pt 5, li 6 into
     * ILanguage. The locale change affects only the displayed labels until saveLanguage stores
     * appLanguage and sends languageSet.
     */
    void onLanguageChanged(RadioGroup group, int checkedId) {
        if (en.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setILanguage(1);
            appLanguage = "en";
            Locale locale = new Locale("en");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            // Applying the locale to this activity's Resources makes later getString and
            // setText(resId) calls return the new language.
            resources.updateConfiguration(config, dm);
            // Called directly so every header label is re-read in the new locale at once, without
            // recreating the activity.
            onConfigurationChanged(config);
        }
        if (fr.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setILanguage(2);
            appLanguage = "fr";
            Locale locale = new Locale("fr");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            onConfigurationChanged(config);
        }
        if (de.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setILanguage(3);
            appLanguage = "de";
            Locale locale = new Locale("de");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            onConfigurationChanged(config);
        }
        if (pt.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setILanguage(5);
            appLanguage = "pt";
            Locale locale = new Locale("pt");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            onConfigurationChanged(config);
        }
        if (li.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setILanguage(6);
            appLanguage = "li";
            Locale locale = new Locale("li");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            onConfigurationChanged(config);
        }
    }

    /**
     * Registered only after the client record has filled the form, so setting the country from
     * server data does not trigger this. Clearing city, ZIP and street drops an address that
     * belongs to the previous country.
     */
    void onCountryChanged(RadioGroup group, int checkedId) {
        city_autocomplete.setText(null);
        zip_code.setText(null);
        street_number.setText(null);
        // Country ids are BE 1, DE 2, FR 3, LU 4 and Other 0. The prefix set on the VAT field is
        // prepended to its text in saveLanguage, and the typed number is cleared since it was
        // entered for the old prefix.
        if (radioBe.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setICountryId(1);
            vat_number.setAzPrefix("BE0");
            vat_number.setText("");
        }
        if (radioDe.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setICountryId(2);
            vat_number.setAzPrefix("DE");
            vat_number.setText("");
        }
        if (radioFr.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setICountryId(3);
            vat_number.setAzPrefix("FR");
            vat_number.setText("");
        }
        if (radioLu.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setICountryId(4);
            vat_number.setAzPrefix("LU");
            vat_number.setText("");
        }
        if (radioOther.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setICountryId(0);
            vat_number.setAzPrefix("");
            vat_number.setText("");
        }

        // When the VAT field reports a nonzero length, e.g. 10, the header becomes the starred VAT
        // label followed by " min 10 " and the localized word for characters; with 0 only the
        // label is shown.
        if (vat_number.getMaxLengthOfEditText() != 0) {
            String headerText = vatHeaderText + " min " + vat_number.getMaxLengthOfEditText() + " " + getString(R.string.characters);
            vat_number_header.setText(headerText);
        } else {
            vat_number_header.setText(vatHeaderText);
        }
    }

    /**
     * Type 1 hides the company and VAT inputs and type 2 shows them. openDialogSettings validates
     * those inputs only while company_name is visible, so this choice decides whether they are
     * required.
     */
    void onAccountTypeChanged(RadioGroup group, int checkedId) {
        if (radioPrivate.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setIType(1);
            company_name.setVisibility(View.GONE);
            company_name_holder.setVisibility(View.GONE);
            vat_number.setVisibility(View.GONE);
            vat_number_holder.setVisibility(View.GONE);
        }
        if (radioProfessional.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setIType(2);
            company_name.setVisibility(View.VISIBLE);
            company_name_holder.setVisibility(View.VISIBLE);
            vat_number.setVisibility(View.VISIBLE);
            vat_number_holder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starred, localized VAT label written by onConfigurationChanged. In the load path it is set
     * through setLanguageRadio before setPrivateCountryRadio and onClientGetLoaded read it.
     */
    private String vatHeaderText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The call order matters: views must exist before listeners are set, the toolbar views
        // must exist before onConfigurationChanged and setSettingsModel write to them, and the
        // Intent extras and view models must be ready before setColdStartFeatures calls clientGet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initView();
        checkFacebookLogin();
        setDisplayMetrics();
        setListeners();
        initViewModel();
        getDataSetColor();
        setToolBarFeatures();
        setColdStartFeatures();
        // LiveData hands its latest value to a new observer, so a client record that arrives
        // before this line is still delivered to onClientGetLoaded.
        observable();
        sendDataToFirebaseAnalytics();
    }

    private void sendDataToFirebaseAnalytics() {
        analytics.AnalyticsEventLogger.logEvent("Settings", "Settings", FirebaseAnalytics.getInstance(this), "Settings");
    }

    private void setColdStartFeatures() {
        // The "setLanguage" preferences file is the one read in setSettingsFields and written in
        // saveLanguage.
        sPref = getSharedPreferences("setLanguage", MODE_PRIVATE);
        // With clientId 0 no request is made, onClientGetLoaded never runs, and the form and the
        // update request keep their defaults.
        if (clientId != 0) {
            settingsModel.clientGet(token, clientId);
        }
        logoUserSettings.setScaleType(ImageView.ScaleType.FIT_XY);
        logoUserSettings.setOnClickListener(this);
        layout_mail_user.setOnClickListener(this);
        radioPrivateProfessional.setOnCheckedChangeListener(this::onAccountTypeChanged);
        // Registered before the data arrives, so when setLanguageRadio checks a different radio
        // this listener runs and overwrites the server's ILanguage with the displayed language.
        radioGroupLanguage.setOnCheckedChangeListener(this::onLanguageChanged);
    }

    private void setListeners() {
        en.setOnClickListener(this);
        fr.setOnClickListener(this);
        li.setOnClickListener(this);
        de.setOnClickListener(this);
        pt.setOnClickListener(this);
        phone.setOnClickListener(this);
        city_autocomplete.setOnClickListener(this);
        constraintChangePassword.setOnClickListener(this);
        // Programmatic setChecked calls also reach this listener; onServerSwitchChanged filters
        // them out with isPressed.
        switchCompatSetServer.setOnCheckedChangeListener(this::onServerSwitchChanged);
    }

    /**
     * Also sets the status bar to main_white for this screen.
     */
    private void getDataSetColor() {
        Intent intent = getIntent();
        // Falls back to middle_grey when the launcher passed no "color" extra.
        color = intent.getIntExtra("color", androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.middle_grey));
        clientId = intent.getIntExtra("clientId", 0);
        token = intent.getStringExtra("token");
        SettingsActivity.this.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.main_white));
    }

    private void initViewModel() {
        // ViewModelProvider bound to this activity returns the same instances across configuration
        // changes and repeated get calls.
        settingsModel = new androidx.lifecycle.ViewModelProvider(this).get(SettingsModel.class);
        itemViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ItemViewModel.class);
    }

    private void initView() {
        type_of_advertiser = findViewById(R.id.type_of_advertiser);
        toolbarSettings = findViewById(R.id.toolbarSettings);
        radioGroupLanguage = findViewById(R.id.radioGroupLanguage);
        radioGroupCountry = findViewById(R.id.radioGroupCountry);
        radioPrivateProfessional = findViewById(R.id.radioPrivateProfessional);
        radioPrivate = findViewById(R.id.radioPrivate);
        radioProfessional = findViewById(R.id.radioProfessional);
        first_name_header = findViewById(R.id.first_name_header);
        last_name_header = findViewById(R.id.last_name_header);
        language_header = findViewById(R.id.language_header);
        add_logo_header = findViewById(R.id.add_logo_header);
        company_name_header = findViewById(R.id.company_name_header);
        vat_number_header = findViewById(R.id.vat_number_header);
        country_header = findViewById(R.id.country_header);
        street_and_number_header = findViewById(R.id.street_and_number_header);
        ZIP_code_header = findViewById(R.id.ZIP_code_header);
        city_header = findViewById(R.id.city_header);
        show_address_in_ad_header = findViewById(R.id.show_address_in_ad_header);
        homepage_address_header = findViewById(R.id.homepage_address_header);
        facebook_address_header = findViewById(R.id.facebook_address_header);
        phone_header = findViewById(R.id.phone_header);
        show_contact_details_in_you_ads_header = findViewById(R.id.show_contact_details_in_you_ads_header);
        textChangePassword = findViewById(R.id.textChangePassword);

        radioBe = findViewById(R.id.radioBe);
        radioDe = findViewById(R.id.radioDe);
        radioFr = findViewById(R.id.radioFr);
        radioLu = findViewById(R.id.radioLu);
        radioOther = findViewById(R.id.radioOther);
        company_name_holder = findViewById(R.id.company_name_holder);
        vat_number_holder = findViewById(R.id.vat_number_holder);
        first_name = findViewById(R.id.first_name);
        last_name = findViewById(R.id.last_name);
        company_name = findViewById(R.id.company_name);
        vat_number = findViewById(R.id.vat_number);
        city_autocomplete = findViewById(R.id.city_autocomplete);
        street_number = findViewById(R.id.street_number);
        zip_code = findViewById(R.id.zip_code);
        homepage_address = findViewById(R.id.homepage_address);
        facebook_address = findViewById(R.id.facebook_address);
        phone = findViewById(R.id.phone);
        switchCompatShowAddress = findViewById(R.id.switchCompatShowAddress);
        switchCompatShowDetails = findViewById(R.id.switchCompatShowDetails);
        switchCompatSetServer = findViewById(R.id.switchCompatSetServer);
        logoUserSettings = findViewById(R.id.logoUserSettings);
        constraintChangePassword = findViewById(R.id.constraintChangePassword);
        constraintProgressBarSettings = findViewById(R.id.consrtainProgresBarSettings);
        mail_user = findViewById(R.id.mail_user);
        en = findViewById(R.id.en);
        fr = findViewById(R.id.fr);
        li = findViewById(R.id.li);
        de = findViewById(R.id.de);
        pt = findViewById(R.id.pt);
        layout_mail_user = findViewById(R.id.layout_mail_user);
        linearLayoutSetServer = findViewById(R.id.linearLayoutSetServer);
        user_email = findViewById(R.id.user_email);

        // Links the city field to the ZIP and street inputs, with null in the other slots.
        city_autocomplete.setDependView(null, zip_code, street_number, null, null, null);
    }

    /**
     * When a Facebook access token exists the change-password row is hidden.
     */
    private void checkFacebookLogin() {
        if (isLoggedInFB()) {
            constraintChangePassword.setVisibility(View.GONE);
        }
    }

    private void setDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * True while the Facebook SDK holds a current access token; it gates the password row and the
     * logo picker.
     */
    public boolean isLoggedInFB() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * The photo list drives the logo preview. The client record fills the form. An update without
     * a photo, or a completed update with a photo, closes the screen. The upload flag triggers
     * fileCheck, and the fileCheck result triggers the full update.
     */
    private void observable() {
        itemViewModel.getPhotoInsertFragmentNew().observe(this, this::loadPhotoFromList);
        settingsModel.getSettingClientGet().observe(this, this::onClientGetLoaded);
        settingsModel.getClassifiedsClientUpdateWithoutPhoto().observe(this, this::onClientUpdateRecreate);
        settingsModel.getClassifiedsClientUpdate().observe(this, this::onClientUpdateWithPhotoDone);
        settingsModel.getFileCheckSettings().observe(this, this::onFileCheckResult);
        settingsModel.getIsPhotoUploadInServer().observe(this, this::onFileCheckRequest);
    }

    void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * Loads the server's logo string with a center crop and 12dp rounded corners, showing
     * camera_sell on failure. On success the tint is replaced by color_trans so the photo keeps
     * its colours. Both callbacks return false, so Glide still sets the image itself.
     */
    private void setUserPhoto(String uri) {
        Glide.with(this).load(uri).transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12))).error(R.drawable.camera_sell).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                logoUserSettings.setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.color_trans));
                return false;
            }
        }).into(logoUserSettings);
    }

    /**
     * Gives the view a rectangle background with a 40px radius on every corner; the eight values
     * are the x and y radii of the four corners. The stroke is 4dp converted to pixels in
     * darkColor.
     */
    public static void customView(View view, int lightColor, int darkColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        float radius = 40;
        int strokeWidth = 4;
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});

        gradientDrawable.setColor(lightColor);
        gradientDrawable.setStroke(Dashboard_Activity.dpToPx(strokeWidth), darkColor);
        view.setBackground(gradientDrawable);
    }

    /**
     * Copies the server record into the update request, so fields the form does not edit, such as
     * social links, colour, status and contract type, are sent back unchanged on save.
     */
    private void setSettingsModel(PojoResponseClientGet pojoResponseClientGet) {
        tvTitle.setText(pojoResponseClientGet.getStClient().getAzUsername());
        pojoRequestClassifiedsClientUpdate.setAzToken(pojoResponseClientGet.getAzToken());
        // A stored type of 0 is sent as 1, the private type.
        if (pojoResponseClientGet.getStClient().getIType() == 0)
            pojoRequestClassifiedsClientUpdate.setIType(1);
        else
            pojoRequestClassifiedsClientUpdate.setIType(pojoResponseClientGet.getStClient().getIType());
        if (pojoResponseClientGet.getStClient() != null) {
            pojoRequestClassifiedsClientUpdate.setAzTVA(pojoResponseClientGet.getStClient().getAzTVA());
            pojoRequestClassifiedsClientUpdate.setAzCountry(pojoResponseClientGet.getStClient().getAzCountry());
            pojoRequestClassifiedsClientUpdate.setICountryId(pojoResponseClientGet.getStClient().getICountryId());
            pojoRequestClassifiedsClientUpdate.setIContractType(pojoResponseClientGet.getStClient().getIContractType());
            pojoRequestClassifiedsClientUpdate.setAzPinterest(pojoResponseClientGet.getStClient().getAzPinterest());
            pojoRequestClassifiedsClientUpdate.setAzGooglePlus(pojoResponseClientGet.getStClient().getAzGooglePlus());
            pojoRequestClassifiedsClientUpdate.setAzTwitter(pojoResponseClientGet.getStClient().getAzTwitter());
            pojoRequestClassifiedsClientUpdate.setAzFacebook(pojoResponseClientGet.getStClient().getAzFacebook());
            pojoRequestClassifiedsClientUpdate.setAzHomepage(pojoResponseClientGet.getStClient().getAzHomepage());
            // Copied only when present, so a null show-address value leaves the request's current
            // value.
            if (pojoResponseClientGet.getStClient().getBShowAddress() != null) {
                pojoRequestClassifiedsClientUpdate.setBShowAddress(pojoResponseClientGet.getStClient().getBShowAddress());
            }
            pojoRequestClassifiedsClientUpdate.setBShowPhone(pojoResponseClientGet.getStClient().getBShowPhone());
            pojoRequestClassifiedsClientUpdate.setAzColor(pojoResponseClientGet.getStClient().getAzColor());
            // A non-empty stored logo marks the photo as present, so saving re-encodes whatever
            // bitmap the logo view shows.
            if (!pojoResponseClientGet.getStClient().getAzLogo().equals("")) {
                isPhotoEmpty = false;
            }
            pojoRequestClassifiedsClientUpdate.setAzAlias(pojoResponseClientGet.getStClient().getAzAlias());
            pojoRequestClassifiedsClientUpdate.setIStatus(pojoResponseClientGet.getStClient().getIStatus());
            pojoRequestClassifiedsClientUpdate.setAzUsername(pojoResponseClientGet.getStClient().getAzUsername());
            pojoRequestClassifiedsClientUpdate.setILanguage(pojoResponseClientGet.getStClient().getILanguage());
            pojoRequestClassifiedsClientUpdate.setAzFax(pojoResponseClientGet.getStClient().getAzFax());
            pojoRequestClassifiedsClientUpdate.setAzPhone(pojoResponseClientGet.getStClient().getAzPhone());
            pojoRequestClassifiedsClientUpdate.setAzEmail(pojoResponseClientGet.getStClient().getAzEmail());
            pojoRequestClassifiedsClientUpdate.setAzCity(pojoResponseClientGet.getStClient().getAzCity());
            pojoRequestClassifiedsClientUpdate.setAzZipCode(pojoResponseClientGet.getStClient().getAzZipCode());
            pojoRequestClassifiedsClientUpdate.setAzAddress(pojoResponseClientGet.getStClient().getAzAddress());
            pojoRequestClassifiedsClientUpdate.setAzFirstname(pojoResponseClientGet.getStClient().getAzFirstname());
            pojoRequestClassifiedsClientUpdate.setAzName(pojoResponseClientGet.getStClient().getAzName());
            pojoRequestClassifiedsClientUpdate.setIClientId(pojoResponseClientGet.getStClient().getIClientId());
        }
    }

    /**
     * Fills the form from the server record, then sets the language, type and country radios,
     * whose listeners may run as a result.
     */
    private void setSettingsFields(PojoResponseClientGet pojoResponseClientGet) {
        first_name.setText(pojoResponseClientGet.getStClient().getAzFirstname());
        last_name.setText(pojoResponseClientGet.getStClient().getAzName());
        company_name.setText(pojoResponseClientGet.getStClient().getAzAlias());
        if (pojoResponseClientGet.getStClient().getAzTVA() != null) {
            // The stored VAT includes its country prefix. For country 1 the three-character "BE0"
            // is removed, and for other nonzero countries two characters are removed, e.g.
            // "FR12345678901" shows as "12345678901". StringBuilder.delete clamps its end to the
            // length, so a shorter value becomes empty. Country 0 or null shows the value
            // unchanged.
            if (pojoResponseClientGet.getStClient().getICountryId() != null && pojoResponseClientGet.getStClient().getICountryId() != 0) {
                StringBuilder vatSb = new StringBuilder(pojoResponseClientGet.getStClient().getAzTVA());
                if (pojoResponseClientGet.getStClient().getICountryId() == 1) {
                    vatSb.delete(0, 3);
                } else {
                    vatSb.delete(0, 2);
                }
                vat_number.setText(vatSb.toString());
            } else
                vat_number.setText(pojoResponseClientGet.getStClient().getAzTVA());

        }
        street_number.setText(pojoResponseClientGet.getStClient().getAzAddress());
        zip_code.setText(pojoResponseClientGet.getStClient().getAzZipCode());
        city_autocomplete.setText(pojoResponseClientGet.getStClient().getAzCity());
        mail_user.setText(pojoResponseClientGet.getStClient().getAzUsername());
        setUserPhoto(pojoResponseClientGet.getStClient().getAzLogo());
        String langRes;
        // The locally stored language wins over the server's. Because the lookup defaults to "fr",
        // the server's language is used only when an unknown code is stored.
        langRes = getSharedPreferences("setLanguage", MODE_PRIVATE).getString("language", "fr");

        switch (langRes) {
            case "fr":
                setLanguageRadio(2);
                break;
            case "en":
                setLanguageRadio(1);
                break;
            case "de":
                setLanguageRadio(3);
                break;
            case "pt":
                setLanguageRadio(5);
                break;
            case "li":
                setLanguageRadio(6);
                break;
            default:
                setLanguageRadio(pojoResponseClientGet.getStClient().getILanguage());
                break;
        }
        // The country listener is not registered yet, so checking a country here does not clear
        // the address just filled in. The account type listener is registered, so
        // onAccountTypeChanged also runs.
        setPrivateProfessionalRadio(pojoResponseClientGet.getStClient().getIType());
        setPrivateCountryRadio(pojoResponseClientGet.getStClient().getICountryId());
        // A type other than 1 or 2 leaves visibility to onAccountTypeChanged, which runs from the
        // private radio that setPrivateProfessionalRadio checks.
        if (pojoResponseClientGet.getStClient().getIType().equals(1)) {
            company_name.setVisibility(View.GONE);
            company_name_holder.setVisibility(View.GONE);
            vat_number.setVisibility(View.GONE);
            vat_number_holder.setVisibility(View.GONE);
        } else if (pojoResponseClientGet.getStClient().getIType().equals(2)) {
            company_name.setVisibility(View.VISIBLE);
            company_name_holder.setVisibility(View.VISIBLE);
            vat_number.setVisibility(View.VISIBLE);
            vat_number_holder.setVisibility(View.VISIBLE);
        }
        // Only 0 and 1 change the show-address switch; a null or other value leaves it as the
        // layout set it.
        if (pojoResponseClientGet.getStClient() != null && pojoResponseClientGet.getStClient().getBShowAddress() != null && pojoResponseClientGet.getStClient().getBShowAddress().equals(0)) {
            switchCompatShowAddress.setChecked(false);
        } else if (pojoResponseClientGet.getStClient() != null && pojoResponseClientGet.getStClient().getBShowAddress() != null && pojoResponseClientGet.getStClient().getBShowAddress().equals(1)) {
            switchCompatShowAddress.setChecked(true);
        }

        // The server switch row is shown only for a style user type of 49.
        if (pojoResponseClientGet.getStClient() != null && pojoResponseClientGet.getStClient().getStStyle() != null && pojoResponseClientGet.getStClient().getStStyle().getiUserType().equals(49)) {
            linearLayoutSetServer.setVisibility(View.VISIBLE);
        }

        // The switch shows checked whenever the stored server differs from the address in the
        // freeads.serverUrl system property or its fallback. This setChecked reaches
        // onServerSwitchChanged but opens no dialog, because the button is not pressed.
        switchCompatSetServer.setChecked(!sharedPreferencesHelper.getServer(this).equals(System.getProperty("freeads.serverUrl", "http://classifieds.example:9090/JCExec/")));

        homepage_address.setText(pojoResponseClientGet.getStClient().getAzHomepage());
        facebook_address.setText(pojoResponseClientGet.getStClient().getAzFacebook());
        phone.setText(pojoResponseClientGet.getStClient().getAzPhone());
        if (pojoResponseClientGet.getStClient() != null && pojoResponseClientGet.getStClient().getAzEmail() != null) {
            user_email.setText(pojoResponseClientGet.getStClient().getAzEmail());
        }

        // Only 0 and 1 change the contact-details switch.
        if (pojoResponseClientGet.getStClient() != null) {
            if (pojoResponseClientGet.getStClient().getBShowPhone().equals(0)) {
                switchCompatShowDetails.setChecked(false);
            } else if (pojoResponseClientGet.getStClient().getBShowPhone().equals(1)) {
                switchCompatShowDetails.setChecked(true);
            }
        }
    }

    /**
     * Maps 1 en, 2 fr, 3 de, 5 pt, 6 li, and any other value to en. Checking the radio may run
     * onLanguageChanged, but the locale is applied here as well, which covers the case where the
     * radio was already checked and no listener ran.
     */
    private void setLanguageRadio(Integer integer) {
        Locale locale;
        switch (integer) {
            case 1:
                appLanguage = "en";
                en.setChecked(true);
                locale = new Locale("en");
                break;
            case 2:
                appLanguage = "fr";
                fr.setChecked(true);
                locale = new Locale("fr");
                break;
            case 3:
                appLanguage = "de";
                de.setChecked(true);
                locale = new Locale("de");
                break;
            case 5:
                appLanguage = "pt";
                pt.setChecked(true);
                locale = new Locale("pt");
                break;
            case 6:
                appLanguage = "li";
                li.setChecked(true);
                locale = new Locale("li");
                break;
            default:
                appLanguage = "en";
                en.setChecked(true);
                locale = new Locale("en");
                break;
        }
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        onConfigurationChanged(config);
    }

    /**
     * Only 2 selects the professional radio; 1, 0 and any other value select private.
     */
    private void setPrivateProfessionalRadio(Integer integer) {
        (integer == 2 ? radioProfessional : radioPrivate).setChecked(true);
    }

    /**
     * A null id becomes -1 and falls to the default, which checks Other and refreshes the VAT
     * header. Cases 0 to 4 leave the header to onClientGetLoaded.
     */
    private void setPrivateCountryRadio(Integer integer) {
        switch (integer != null ? integer : -1) {
            case 1:
                radioBe.setChecked(true);
                vat_number.setAzPrefix("BE0");
                break;
            case 2:
                radioDe.setChecked(true);
                vat_number.setAzPrefix("DE");
                break;
            case 3:
                radioFr.setChecked(true);
                vat_number.setAzPrefix("FR");
                break;
            case 4:
                radioLu.setChecked(true);
                vat_number.setAzPrefix("LU");
                break;
            case 0:
                radioOther.setChecked(true);
                vat_number.setAzPrefix("");
                break;
            default:
                radioOther.setChecked(true);
                if (vat_number.getMaxLengthOfEditText() != 0) {
                    String headerText = vatHeaderText + " min " + vat_number.getMaxLengthOfEditText() + " " + getString(R.string.characters);
                    vat_number_header.setText(headerText);
                } else {
                    vat_number_header.setText(vatHeaderText);
                }
                break;
        }
    }

    /**
     * Save entry point from the confirmation dialog; all the work is in saveLanguage.
     */
    void saveSettings() {
        saveLanguage();
    }

    private void saveLanguage() {
        // apply writes the preference in the background; the stored code is what setSettingsFields
        // prefers on the next load.
        SharedPreferences.Editor edt = sPref.edit();
        if (appLanguage != null) {
            edt.putString("language", appLanguage);
        }
        edt.apply();
        pojoRequestClassifiedsClientUpdate.setAzName(last_name.getText().toString());
        pojoRequestClassifiedsClientUpdate.setAzFirstname(first_name.getText().toString());
        pojoRequestClassifiedsClientUpdate.setAzAlias(company_name.getText().toString());
        pojoRequestClassifiedsClientUpdate.setAzAddress(street_number.getText().toString());
        // Prefix plus typed digits, e.g. "BE0" and "123456789" give "BE0123456789"; this is built
        // even when the VAT input is hidden.
        pojoRequestClassifiedsClientUpdate.setAzTVA(vat_number.getAzPrefix() + vat_number.getText());
        pojoRequestClassifiedsClientUpdate.setAzZipCode(zip_code.getText().toString());
        pojoRequestClassifiedsClientUpdate.setAzCity(city_autocomplete.getText().toString());

        // Switch states are sent as 1 for on and 0 for off.
        if (switchCompatShowAddress.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setBShowAddress(1);
        } else if (!switchCompatShowAddress.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setBShowAddress(0);
        }

        try {
            pojoRequestClassifiedsClientUpdate.setAzHomepage(homepage_address.getText().toString());
            pojoRequestClassifiedsClientUpdate.setAzFacebook(facebook_address.getText().toString());
            pojoRequestClassifiedsClientUpdate.setAzPhone(phone.getText().toString());
        } catch (Exception e) {
        }

        if (switchCompatShowDetails.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setBShowPhone(1);
        } else if (!switchCompatShowDetails.isChecked()) {
            pojoRequestClassifiedsClientUpdate.setBShowPhone(0);
        }

        Drawable logoDrawable = logoUserSettings.getDrawable();
        // With a photo present and a bitmap in the view, the update request is not sent here. It
        // goes out only after the upload, fileCheck and onFileCheckResult steps, under the random
        // name set there.
        if (!isPhotoEmpty && logoDrawable instanceof BitmapDrawable) {
            BitmapDrawable drawable = (BitmapDrawable) logoDrawable;
            Bitmap bitmap = drawable.getBitmap();
            nameRandom = getRandomString();
            name = getEncoded64ImageStringFromBitmap(bitmap);
            Log.d("uploadImage1", "observable: 2  " + name + " ----- " + nameRandom);
            settingsModel.uploadImage(name, nameRandom);
        } else {
            // Without a photo the logo is cleared to empty; a photo flag with a non-bitmap
            // drawable leaves azLogo as the request already holds it.
            if (isPhotoEmpty) {
                pojoRequestClassifiedsClientUpdate.setAzLogo("");
            }
            settingsModel.clientUpdateWithoutPhoto(pojoRequestClassifiedsClientUpdate);
        }
        // The language is sent on its own call alongside the profile update, using the same 1, 2,
        // 3, 5, 6 numbering; a null code sends nothing.
        if (appLanguage != null) switch (appLanguage) {
            case "en":
                settingsModel.languageSet(token, 1);
                break;
            case "fr":
                settingsModel.languageSet(token, 2);
                break;
            case "de":
                settingsModel.languageSet(token, 3);
                break;
            case "pt":
                settingsModel.languageSet(token, 5);
                break;
            case "li":
                settingsModel.languageSet(token, 6);
                break;
        }
    }

    void onSettingsEditClick(View view) {
        openDialogSettings();
    }

    /**
     * Validation applies only while the company input is visible, i.e. for professional accounts.
     * A failure shakes the field, scrolls focus to its holder and returns without opening the
     * dialog.
     */
    private void openDialogSettings() {
        if (company_name.getVisibility() == View.VISIBLE) {
            if (company_name.getText() == null) {
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                company_name.startAnimation(shake);
                focusOnView(company_name_holder);
                return;
            }
            if (company_name.getText().toString().equals("")) {
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                company_name.startAnimation(shake);
                focusOnView(company_name_holder);
                return;
            }
            if (vat_number.getVisibility() == View.VISIBLE) {
                if (vat_number.getText() == null) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    vat_number.startAnimation(shake);
                    focusOnView(vat_number_holder);
                    return;
                }
                if (vat_number.getText().toString().equals("")) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    vat_number.startAnimation(shake);
                    focusOnView(vat_number_holder);
                    return;
                }

                // The check is for an exact length: with a reported length of 10, both 9 and 11
                // characters show "min 10" and stop the save. A reported length of 0 skips the
                // check.
                if (vat_number.getMaxLengthOfEditText() != 0 && vat_number.getText().length() != vat_number.getMaxLengthOfEditText()) {
                    Toast.makeText(this, "min " + vat_number.getMaxLengthOfEditText(), Toast.LENGTH_SHORT).show();
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    vat_number.startAnimation(shake);
                    focusOnView(vat_number_holder);
                    return;
                }
            }
        }

        iOSDialog iOSDialog = new iOSDialogBuilder(this)
                .setTitle(getResources().getString(R.string.save_settings))
                .setSubtitle(getResources().getString(R.string.after_saving_app_will_restart))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(true)
                .setPositiveListener(getResources().getString(R.string.yes), dialog -> {
                    // The progress overlay stays visible until one of the update observers hides
                    // it and closes the screen.
                    dialog.dismiss();
                    saveSettings();
                    if (constraintProgressBarSettings != null) {
                        constraintProgressBarSettings.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeListener(getResources().getString(R.string.no), dialog -> {
                    dialog.dismiss();
                    // Declining the save leaves the screen without sending anything.
                    onBackPressed();
                })
                .build();
        iOSDialog.show();
    }

    /**
     * Null responses or a missing client are ignored, leaving the form empty.
     */
    void onClientGetLoaded(PojoResponseClientGet pojoResponseClientGet) {
        if (pojoResponseClientGet != null && pojoResponseClientGet.getStClient() != null) {
            setSettingsModel(pojoResponseClientGet);
            setSettingsFields(pojoResponseClientGet);
            // Registered only after the fields are filled, so the initial country selection does
            // not clear the loaded address.
            radioGroupCountry.setOnCheckedChangeListener(this::onCountryChanged);
            if (vat_number.getMaxLengthOfEditText() != 0) {
                String headerText = vatHeaderText + " min " + vat_number.getMaxLengthOfEditText() + " " + getString(R.string.characters);
                vat_number_header.setText(headerText);
            } else {
                vat_number_header.setText(vatHeaderText);
            }
            // Turns the VAT text red while shorter than the reported length and dark grey
            // otherwise; with a length of 0 it always stays dark grey.
            vat_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() < vat_number.getMaxLengthOfEditText()) {
                        vat_number.setTextColor(getColor(R.color.main_red));
                    } else {
                        vat_number.setTextColor(getColor(R.color.dark_grey));
                    }
                }
            });
        }
    }

    /**
     * The response body is not read. Any exception from reaching the dashboard is caught, so the
     * overlay is still hidden and the screen still closes.
     */
    void onClientUpdateRecreate(PojoResponseClassifiedsClientUpdate pojoResponseClassifiedsClientUpdate) {
        try {
            Dashboard_Activity.getMainActivity().activityRecreate();
        } catch (Exception e) {
        }
        constraintProgressBarSettings.setVisibility(View.GONE);
        onBackPressed();
    }

    /**
     * If the server returns the client with an empty logo, the same name and payload are uploaded
     * again, which restarts upload, fileCheck and update. A null client or a non-empty logo ends
     * the save like the update without a photo.
     */
    void onClientUpdateWithPhotoDone(PojoResponseClassifiedsClientUpdate pojoResponseClassifiedsClientUpdate) {
        if (pojoResponseClassifiedsClientUpdate.getStClient() != null
                && pojoResponseClassifiedsClientUpdate.getStClient().getAzLogo().equals("")) {
            settingsModel.uploadImage(name, nameRandom);
        } else {
            try {
                Dashboard_Activity.getMainActivity().activityRecreate();
            } catch (Exception e) {
            }
            constraintProgressBarSettings.setVisibility(View.GONE);
            onBackPressed();
        }
    }

    /**
     * Reverts the toggle the user just flipped. The programmatic change does not reopen the
     * dialog, because onServerSwitchChanged ignores unpressed changes.
     */
    void onTesterServerCancel(iOSDialog dialog) {
        dialog.dismiss();
        switchCompatSetServer.setChecked(!switchCompatSetServer.isChecked());
    }

    /**
     * Checked stores the tester address from freeads.testerServerUrl, unchecked the address from
     * freeads.serverUrl; each property falls back to a built-in value.
     */
    void onTesterServerConfirm(iOSDialog dialog) {
        dialog.dismiss();
        if (switchCompatSetServer.isChecked()) {
            sharedPreferencesHelper.setServer(getApplicationContext(), System.getProperty("freeads.testerServerUrl", "http://203.0.113.13:8080/JCExec/"));
        } else {
            sharedPreferencesHelper.setServer(getApplicationContext(), System.getProperty("freeads.serverUrl", "http://classifieds.example:9090/JCExec/"));
        }

        AppDatabase appDatabase = App.getDatabase();
        LastSeenAdsDao lastSeenAdsDao = appDatabase.lastSeenAdsDao();
        ChatsRoomsDao chatRoomsDao = appDatabase.chatRoomsDao();
        ChatMessagesDao chatMessagesDao = appDatabase.chatMessagesDao();

        // Room refuses queries on the main thread by default, so the three table wipes run on a
        // single background thread. shutdown lets the queued task finish and then frees the
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                chatRoomsDao.deleteAll();
                chatMessagesDao.deleteAll();
                lastSeenAdsDao.deleteAll();
            }
        });
        executor.shutdown();

        // The Retrofit client is rebuilt from the address just stored, so later requests go to the
        // chosen server before the dashboard is recreated.
        App.setRetrofitClient(sharedPreferencesHelper.getServer(this));
        try {
            Dashboard_Activity.getMainActivity().activityRecreate();
        } catch (Exception e) {
        }
    }

    /**
     * JPEG at quality 70, then Base64 with NO_WRAP so the payload is one line without breaks.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return android.util.Base64.encodeToString(stream.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * The fileCheck response content is not read; any emission stores the random name as the logo
     * and sends the full update, whose result reaches onClientUpdateWithPhotoDone.
     */
    void onFileCheckResult(PojoResponsFileCheck pojoResponsFileCheck) {
        pojoRequestClassifiedsClientUpdate.setAzLogo(nameRandom);
        settingsModel.clientUpdate(pojoRequestClassifiedsClientUpdate);
    }

    /**
     * The flag's value is ignored; any emission asks the server to check the file under the name
     * just uploaded.
     */
    void onFileCheckRequest(Boolean aBoolean) {
        settingsModel.fileCheck(token, nameRandom);
    }

    private void onServerSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed is true only for a user touch, so the setChecked calls in setSettingsFields
        // and onTesterServerCancel open no dialog.
        if (!buttonView.isPressed()) return;
        openDialogSettingsForTesterServer();
    }

    /**
     * Yes applies the server change and restarts the dashboard; No flips the switch back.
     */
    private void openDialogSettingsForTesterServer() {
        iOSDialog iOSDialog = new iOSDialogBuilder(this)
                .setTitle(getResources().getString(R.string.save_settings))
                .setSubtitle(getResources().getString(R.string.after_saving_app_will_restart))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setPositiveListener(getResources().getString(R.string.yes), dialog -> {
                    onTesterServerConfirm(dialog);
                })
                .setNegativeListener(getResources().getString(R.string.no), dialog -> {
                    onTesterServerCancel(dialog);
                })
                .build();
        iOSDialog.show();
    }

    /**
     * Builds the toolbar contents in code: a 25dp back arrow tinted dark grey with a 16dp start
     * margin, a centred header and an end-aligned save label. tvTitle is created here too and
     * receives the username in setSettingsModel. These views must exist before
     * onConfigurationChanged and setSettingsModel write to them.
     */
    private void setToolBarFeatures() {
        ImageView backArrow = new ImageView(this);
        backArrow.setId(R.id.aditional_str_back);
        backArrow.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable backIcon = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.arrow_new_design);
        if (backIcon != null) {
            backIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        }
        backArrow.setBackground(backIcon);
        int backSize = 25;
        int backLateral = 16;
        LayoutParams arrowParams = new LayoutParams(Dashboard_Activity.dpToPx(backSize), Dashboard_Activity.dpToPx(backSize));
        arrowParams.gravity = Gravity.START;
        arrowParams.setMargins(Dashboard_Activity.dpToPx(backLateral), 0, 0, 0);
        backArrow.setLayoutParams(arrowParams);
        backArrow.setOnClickListener(this::onBackClick);
        toolbarSettings.addView(backArrow);

        tvTitle = new TextView(this);
        tvTitle.setId(R.id.adittional_text);
        tvTitle.setTextColor(getColor(R.color.dark_grey));
        tvTitle.setTextSize(18);
        Typeface font = ResourcesCompat.getFont(this, R.font.roboto_regular);
        tvTitle.setTypeface(font);
        LayoutParams txtLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtLP.gravity = Gravity.START;
        // setMargins takes pixels, so the 7 here and the 15 at the save label are raw pixels,
        // while the arrow's margins go through dpToPx.
        txtLP.setMargins(0, 0, 7, 0);
        tvTitle.setLayoutParams(txtLP);

        tvHeader = new TextView(new ContextThemeWrapper(this, R.style.textViewHeaderH1), null, 0);

        tvHeader.setId(R.id.adittional_share);
        tvHeader.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        tvHeader.setText(getResources().getString(R.string.settings));
        LayoutParams headerLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLP.gravity = Gravity.CENTER;
        int headersMargin = 25;
        headerLP.setMargins(headersMargin, 0, headersMargin, 0);
        tvHeader.setLayoutParams(headerLP);

        toolbarSettings.addView(tvHeader);

        tvTitleAdditional = new TextView(this);
        tvTitleAdditional.setId(R.id.adittional_text);
        String title = getResources().getString(R.string.save);
        tvTitleAdditional.setText(title);
        tvTitleAdditional.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.main_blue));
        tvTitleAdditional.setTextSize(18);
        Typeface font1 = ResourcesCompat.getFont(this, R.font.roboto_regular);
        tvTitleAdditional.setTypeface(font1);
        LayoutParams txtLPTitle = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtLPTitle.gravity = Gravity.END;
        txtLPTitle.setMargins(15, 0, Dashboard_Activity.dpToPx(backLateral), 0);
        tvTitleAdditional.setLayoutParams(txtLPTitle);
        // Tapping the save label validates the form and opens the confirmation dialog.
        tvTitleAdditional.setOnClickListener(this::onSettingsEditClick);
        toolbarSettings.addView(tvTitleAdditional);
    }

    /**
     * Re-reads every label from resources so a locale applied in this activity shows without
     * recreating it. The company and VAT headers get a " *" required marker.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        type_of_advertiser.setText(R.string.type_of_advertiser);
        radioPrivate.setText(R.string.private_radio);
        radioProfessional.setText(R.string.private_professional);
        tvHeader.setText(R.string.settings);
        tvTitleAdditional.setText(R.string.save);
        first_name_header.setText(R.string.first_name);
        last_name_header.setText(R.string.last_name);
        language_header.setText(R.string.language);
        add_logo_header.setText(R.string.add_logo);
        company_name_header.setText(R.string.company_name);
        company_name_header.setText(company_name_header.getText() + " *");
        vat_number_header.setText(R.string.vat_number);
        vat_number_header.setText(vat_number_header.getText() + " *");

        // Caches the starred VAT label so the " min N characters" suffix can be added to it here
        // and in the country handlers.
        vatHeaderText = vat_number_header.getText().toString();

        if (vat_number.getMaxLengthOfEditText() != 0) {
            String headerText = vatHeaderText + " min " + vat_number.getMaxLengthOfEditText() + " " + getString(R.string.characters);
            vat_number_header.setText(headerText);
        } else {
            vat_number_header.setText(vatHeaderText);
        }
        country_header.setText(R.string.country);
        street_and_number_header.setText(R.string.street_and_number);
        ZIP_code_header.setText(R.string.zip_code);
        city_header.setText(R.string.city);
        show_address_in_ad_header.setText(R.string.show_address_in_ad);
        homepage_address_header.setText(R.string.homepage_address);
        facebook_address_header.setText(R.string.facebook_address);
        phone_header.setText(R.string.phone);
        show_contact_details_in_you_ads_header.setText(R.string.show_contact_details_in_you_ads);
        textChangePassword.setText(R.string.change_password);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fragments opened here go into frameSettings and on the back stack, so Back removes them
     * before leaving the screen.
     */
    @Override
    public void onClick(View v) {
        BaseFragment baseFragment;
        int id = v.getId();
        // Facebook logins get a toast instead of the photo picker. Photos that reach
        // itemViewModel's photo list are shown by loadPhotoFromList.
        if (id == R.id.logoUserSettings) {
            if (!isLoggedInFB()) {
                baseFragment = DialogFragmentGetPhoto.newInstance(-1, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // 1: add operation
                transaction.add(R.id.frameSettings, baseFragment, "setting");
                transaction.addToBackStack("setting");
                transaction.commit();
            } else {
                Toast.makeText(this, "Profile photo change is not available for Facebook login", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.constraintChangePassword) {
            baseFragment = ChangePasswordFragment.newInstance(color, token);
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.frameSettings, baseFragment, "passwordFragment");
            transaction.addToBackStack("passwordFragment");
            transaction.commit();
        } else if (id == R.id.layout_mail_user) {
            iOSDialog iOSDialog = new iOSDialogBuilder(this)
                    .setSubtitle(getResources().getString(R.string.text_userName_setting))
                    .setBoldPositiveLabel(true)
                    .setCancelable(true)
                    .setDialogStrategy("Settings")
                    .setNegativeListener("GOT IT", dialog -> {
                        dialog.dismiss();
                    }).build();
            iOSDialog.show();
        } else if (id == R.id.city_autocomplete) {
            // Passes country 1 to 4 from the checked radio, or 0 for Other or none, to the city
            // search.
            int city = 0;
            int checkedId = radioGroupCountry.getCheckedRadioButtonId();
            if (checkedId == R.id.radioBe) {
                city = 1;
            } else if (checkedId == R.id.radioDe) {
                city = 2;
            } else if (checkedId == R.id.radioFr) {
                city = 3;
            } else if (checkedId == R.id.radioLu) {
                city = 4;
            }
            Fragment_autocompile_locality_places_new field = Fragment_autocompile_locality_places_new.newInstance(city, "");
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.frameSettings, field, "city_autocomplete");
            transaction.addToBackStack("city_autocomplete");
            transaction.commit();
            // commit is asynchronous, so the target views are handed over before the fragment's
            // view is created.
            field.setViews(city_autocomplete, null, zip_code, street_number, null, null);
        } else if (id == R.id.phone) {
            // The stored flag is compared with the character code of '1'; any other value opens
            // phone verification.
            if (sharedPreferencesHelper.getVerify(this) == (int) '1') {
                Toast.makeText(this, "Your account has been verified", Toast.LENGTH_SHORT).show();
            } else {
                openVerifyNumberActivity(token);
            }
        }
    }

    /**
     * Request code 505; the result is handled in onActivityResult.
     */
    private void openVerifyNumberActivity(String token) {
        Log.d("resSettings", "openVerifyNumberActivity: ");
        Intent intent = new Intent(this, VerifyNumberActivity.class);
        intent.putExtra("token", token);
        startActivityForResult(intent, 505);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code and a non-null Intent are checked, not the request code. The
        // verified phone is shown in the field and reaches the update request on the next save.
        if (resultCode == Const.RESULT_CODE_VERIFY_OK && data != null) {
            String verifiedPhone = data.getStringExtra("phone");
            String token = data.getStringExtra("token");
            Log.d("resSettings", "onActivityResult: " + requestCode + " " + resultCode + " " + verifiedPhone);
            phone.setText(verifiedPhone);
            PojoRequestSessionDataGet pojoRequestSessionDataGet = new PojoRequestSessionDataGet();
            pojoRequestSessionDataGet.setAzToken(token);
            // Session data is refreshed with the token returned by the verification screen.
            itemViewModel.sessionDataGetVerify(pojoRequestSessionDataGet, this);
        }
    }

    /**
     * A null or empty list is ignored; only the first photo is loaded, and the photo flag is set
     * so the next save uploads it.
     */
    void loadPhotoFromList(List<Photo> list) {
        if (list != null && list.size() != 0) {
            isPhotoEmpty = false;
            logoUserSettings.setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.color_trans));
            // Glide bound to the application context ties this load to the app rather than to this
            // activity.
            RequestManager requestManager = Glide.with(getApplicationContext());
            Uri uri = list.get(0).getUri();
            requestManager.asDrawable()
                    .load(uri)
                    .transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)))
                    .error(R.drawable.camera_sell)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            // On failure the logo is tinted with the screen colour, padded by 15px
                            // and given the rounded border from customView, while Glide shows
                            // camera_sell.
                            logoUserSettings.setColorFilter(color);
                            logoUserSettings.setScaleType(ImageView.ScaleType.FIT_XY);
                            logoUserSettings.setPadding(15, 15, 15, 15);
                            customView(logoUserSettings, androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.color_trans), color);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(logoUserSettings);
        }
    }
}
