/*
 * A fragment for choosing a site and ticking that site's favourite categories, driven by the
 * shared ItemViewModel. onCreateView wires the site radio group, the save and back buttons and the
 * key listener, observes three LiveData streams, then load() asks for the category list and the
 * favourites. The two responses may arrive in either order: onCategoriesLoaded rebuilds the check
 * boxes from favoriteIds, and onFavoritesLoaded re-ticks the boxes already built, so both orders
 * end in the same state. A site change goes out through the view model and comes back through
 * onSiteSet, which rebuilds the list and reloads.
 */
package com.minovan.freeads.fragmentFavCategories;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoCategoriesGet.AstCategories;
import com.minovan.freeads.pojoCategoriesGet.PojoResponceCategory;
import com.minovan.freeads.pojoRequestCategoryFavoritesGet.PojoRequestCategoryFavoritesGet;
import com.minovan.freeads.pojoRequestCategoryFavoritesGet.PojoResponseCategoryFavoritesGet;
import com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet.PojoRequestClassifiedsCategoryFavoritesSet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose the site (BAZAR = 0, AUTO = 1, IMMO = 2) and the favourite categories of that site.
 * Picking another site switches the session's site at once (ItemViewModel.getSiteSet, which also
 * reloads the home feed); the category list is the site's top-level categories, the ones already
 * favoured checked. Save stores the checked ids on the server (ClassifiedsCategoryFavoritesSet)
 * and in CategoriesFavManager, marks the banner as seen and closes it; back closes it as well.
 */
public class BannerFavCategories extends BaseFragment {
    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;
    private RadioGroup radioGroupSite;
    private LinearLayout categoriesHolder;
    /**
     * One box per category on screen. Each box's tag holds its category id as an Integer, which
     * checkedCategoryIds and onFavoritesLoaded read back.
     */
    private final List<CheckBox> categoryBoxes = new ArrayList<>();
    /**
     * Kept apart from the boxes so that boxes built later in showCategories can still be ticked.
     * Each favourites response replaces this list rather than merging into it.
     */
    private List<Integer> favoriteIds = new ArrayList<>();
    private PojoResponceCategory categories;
    /**
     * The site whose categories are on screen. onSiteSet compares against it to ignore responses
     * for the site already shown.
     */
    private int shownSite;

    public BannerFavCategories() {
    }

    /** Site shown for a radio button id, -1 for an unknown id. */
    static int siteForButton(int checkedId) {
        // An unknown id gives -1. showCategories then passes -1 to belongsToSite, which falls
        // through to the bBazar flag.
        if (checkedId == R.id.radioBazarFavCategories) return 0;
        if (checkedId == R.id.radioAutoFavCategories) return 1;
        if (checkedId == R.id.radioImmoFavCategories) return 2;
        return -1;
    }

    /**
     * Any site other than 1 or 2 maps to the bazar button, including 0, -1 and out-of-range
     * values.
     */
    static int buttonForSite(int site) {
        if (site == 1) return R.id.radioAutoFavCategories;
        if (site == 2) return R.id.radioImmoFavCategories;
        return R.id.radioBazarFavCategories;
    }

    /** Whether a category belongs to the site (its bBazar/bAuto/bImmo flag is 1). */
    static boolean belongsToSite(AstCategories category, int site) {
        Integer flag = site == 1 ? category.getBAuto() : site == 2 ? category.getBImmo() : category.getBBazar();
        // A null flag counts as not belonging. The comparison with 1 unboxes only after the null
        // check.
        return flag != null && flag == 1;
    }

    /**
     * Back key on the banner's view: marks the banner as seen and closes it. Returns whether the
     * key was consumed; other keys and the key-down half of back are left to the system.
     */
    public static boolean handleKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The key-down half is consumed too, since the method still returns true, but only the
        // key-up acts, so one press closes the banner once.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && view.getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) view.getContext();
            SharedPreferencesHelper.getInstance().setIsShowDashboard(activity, 1);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Unlike close(), this pops only when there is a back stack entry. Otherwise the flag
            // is set and nothing is removed.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_fav_categories, container, false);
        dashboard_activity = (Dashboard_Activity) requireActivity();
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);

        radioGroupSite = view.findViewById(R.id.radioGroupSiteFavCategories);
        categoriesHolder = view.findViewById(R.id.llCategoriesFavCategories);
        Button save = view.findViewById(R.id.btnSaveFavCategories);
        ImageView back = view.findViewById(R.id.imBackFavCategories);

        shownSite = dashboard_activity.getSiteNumber();
        // The button is checked before the listener is attached, so the initial check does not
        // reach onSiteChecked and send a site request.
        radioGroupSite.check(buttonForSite(shownSite));
        radioGroupSite.setOnCheckedChangeListener(this::onSiteChecked);
        save.setOnClickListener(v -> saveAndClose());
        back.setOnClickListener(v -> close());

        // The key listener only receives keys while the view has focus, hence the
        // focusable-in-touch-mode setting and the focus request first.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new FavCategoriesKeyListener());

        itemViewModel.getCategoryGet().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
        itemViewModel.getCategoryFavoritesGet().observe(getViewLifecycleOwner(), this::onFavoritesLoaded);
        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), this::onSiteSet);
        // Requests go out after the observers are registered, so their results reach the handlers
        // above.
        load();
        return view;
    }

    private void load() {
        itemViewModel.getCategories(dashboard_activity.getToken());
        PojoRequestCategoryFavoritesGet request = new PojoRequestCategoryFavoritesGet();
        request.setAzToken(dashboard_activity.getToken());
        itemViewModel.categoryFavoritesGet(request);
    }

    private void onSiteChecked(RadioGroup group, int checkedId) {
        int site = siteForButton(checkedId);
        // This avoids a site request for the site the activity already reports, e.g. when the user
        // re-taps the current site.
        if (site >= 0 && site != dashboard_activity.getSiteNumber()) {
            itemViewModel.getSiteSet(site, dashboard_activity, dashboard_activity.getToken(), 0);
        }
    }

    /** The session now runs on another site: show that site's categories and favourites. */
    private void onSiteSet(PojoResponseSiteSet siteSet) {
        // LiveData hands a new observer its last value. Without this check, an old response for
        // the shown site would trigger another rebuild and reload.
        if (siteSet == null || siteSet.getISite() == null || siteSet.getISite() == shownSite) return;
        shownSite = siteSet.getISite();
        // The radio group is checked only when it disagrees with the site that was set, e.g. when
        // the site was set elsewhere.
        if (siteForButton(radioGroupSite.getCheckedRadioButtonId()) != siteSet.getISite()) {
            radioGroupSite.check(buttonForSite(siteSet.getISite()));
        }
        // This rebuilds at once from the current category list, filtered by the new site with the
        // old favourites. load() then refreshes both the categories and the favourites.
        showCategories();
        load();
    }

    private void onCategoriesLoaded(PojoResponceCategory response) {
        categories = response;
        showCategories();
    }

    private void onFavoritesLoaded(PojoResponseCategoryFavoritesGet response) {
        // A null response or null list yields an empty list, so every box is unticked. The copy
        // keeps the response's list separate from this one.
        favoriteIds = response != null && response.getAFavCategory() != null ? new ArrayList<>(response.getAFavCategory()) : new ArrayList<>();
        // The manager gets its own copy, so later replacement of favoriteIds does not touch it.
        CategoriesFavManager.getInstance().setaFavCategory(new ArrayList<>(favoriteIds));
        for (CheckBox box : categoryBoxes) {
            // contains compares boxed Integers with equals, so ids match by value rather than by
            // identity.
            box.setChecked(favoriteIds.contains((Integer) box.getTag()));
        }
    }

    private void showCategories() {
        // The views and categoryBoxes are cleared together so the two always describe the same
        // boxes.
        categoriesHolder.removeAllViews();
        categoryBoxes.clear();
        if (categories == null || categories.getAstCategories() == null) return;
        // The site is read from the radio group, not from shownSite.
        int site = siteForButton(radioGroupSite.getCheckedRadioButtonId());
        for (AstCategories category : categories.getAstCategories()) {
            if (!belongsToSite(category, site)) continue;
            CheckBox box = new CheckBox(requireContext());
            box.setText(category.getAzName());
            box.setTag(category.getICategoryId());
            box.setChecked(favoriteIds.contains(category.getICategoryId()));
            categoriesHolder.addView(box);
            categoryBoxes.add(box);
        }
    }

    /** Ids of the checked categories, in list order. */
    List<Integer> checkedCategoryIds() {
        List<Integer> ids = new ArrayList<>();
        for (CheckBox box : categoryBoxes) {
            if (box.isChecked()) ids.add((Integer) box.getTag());
        }
        return ids;
    }

    private void saveAndClose() {
        List<Integer> ids = checkedCategoryIds();
        // The manager and the request share the same list instance.
        CategoriesFavManager.getInstance().setaFavCategory(ids);
        PojoRequestClassifiedsCategoryFavoritesSet request = new PojoRequestClassifiedsCategoryFavoritesSet();
        request.setAzToken(dashboard_activity.getToken());
        request.setAFavCategory(ids);
        itemViewModel.categoryFavoritesSet(request);
        // The banner closes without waiting for the server's answer to the save.
        close();
    }

    private void close() {
        SharedPreferencesHelper.getInstance().setIsShowDashboard(dashboard_activity, 1);
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            // This fallback removes the fragment directly when it was never added to the back
            // stack.
            fragmentManager.beginTransaction().remove(this).commit();
        }
    }
}
