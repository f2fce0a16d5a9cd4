/*
 * A single LiveData observer class shared by many screens. Each caller passes itself as target
 * together with a fixed index, and onChanged casts the target and the delivered value to the pair
 * that index stands for before calling that screen's handler. BaseActivity, for example, registers
 * with index 0 and receives application events. Because the observer is raw, no type is checked at
 * registration, so the index, target and observed data must agree.
 */
package com.minovan.freeads.base;

import androidx.lifecycle.Observer;

import com.minovan.freeads.Event;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_AUTO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_BAZAR_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_RENT;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_brand_model;
import com.minovan.freeads.fragmentsSetting.ChangePasswordFragment;
import com.minovan.freeads.frgmentsBottomNav.Fragment_favorite_holder;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_name_searsh;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewFilter;
import com.minovan.freeads.iOSDialog.SettingsFragment_language;
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoResponseCallbackValuesGet;
import com.minovan.freeads.pojoClientPasswordChange.PojoResponseClientPasswordChange;
import com.minovan.freeads.pojoFacebookLogin.PojoResponseFacebookLogin;
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet;
import com.minovan.freeads.pojoLocalitiesGet.PojoResponseLocalitiesGet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;

// Routes observed values to the target's handler selected by caseIndex
public final class EventObserverDispatcher implements Observer {

    /**
     * Set once in the constructor; indices 0 to 10 have their own cases, and any other value falls
     * through to the language settings handler.
     */
    public final int caseIndex;
    public final Object target;

    public EventObserverDispatcher(Object target, int caseIndex) {

        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {

        // Each case returns right after its call, so exactly one handler runs per delivered value.
        switch (caseIndex) {

            // Index 0 passes the value as an Event to BaseActivity, which restarts the dashboard
            // for language, theme and TalkBack events.
            case 0:
                BaseActivity.onApplicationEvent((BaseActivity) target, (Event) value);
                return;
            case 1:
                // Some cases call static helpers that take the target as their first argument,
                // others call an instance method on the cast target; either way the target must be
                // the class named in the case.
                Launch_4Fragment_Register.onFacebookLoginResponse((Launch_4Fragment_Register) target,
                        (PojoResponseFacebookLogin) value);
                return;
            case 2:
                ((Fragment_Filter_AUTO_BUY) target).populateAttributes(
                        (PojoResponseAttributesGetV2_Insert) value);
                return;
            case 3:
                ((Fragment_Filter_BAZAR_BUY) target).populateAttributes(
                        (PojoResponseAttributesGetV2_Insert) value);
                return;
            case 4:
                ((Fragment_Filter_IMMO_BUY) target).buildAttributeUi(
                        (PojoResponseAttributesGetV2) value);
                return;
            case 5:
                ((Fragment_Filter_IMMO_RENT) target).handleObservableResponse(
                        (PojoResponseAttributesGetV2) value);
                return;
            case 6:
                Fragment_select_brand_model.onValuesResponseImpl((Fragment_select_brand_model) target,
                        (PojoResponseCallbackValuesGet) value);
                return;
            case 7:
                ChangePasswordFragment.forwardPasswordChange((ChangePasswordFragment) target,
                        (PojoResponseClientPasswordChange) value);
                return;
            case 8:
                ((Fragment_favorite_holder) target).handleSiteSet(
                        (PojoResponseSiteSet) value);
                return;
            case 9:
                ((Fragment_autocompile_name_searsh) target).handleValuesGet(
                        (PojoResponseCallbackValuesGet) value);
                return;
            case 10:
                ((GoogleMapsFragmentNewFilter) target).applyLocalities(
                        (PojoResponseLocalitiesGet) value);
                return;
            // Any index outside 0 to 10 reaches this branch, so a wrong index with a non-language
            // target fails here with a ClassCastException instead of being ignored.
            default:
                ((SettingsFragment_language) target).applyLanguageSet(
                        (PojoResponseLanguageSet) value);
        }
    }
}
