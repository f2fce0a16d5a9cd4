/*
 * Adapts one Observer type to three VerifyNumberActivity handlers, picked by label and reached
 * through the activity's static dispatch methods, with value cast to match the handler.
 */
package com.minovan.freeads.activities;

import androidx.lifecycle.Observer;

import com.minovan.freeads.PojoCountryCodeGet.PojoResponseClassifiedsCountryCodeGet;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoResponseClassifiedsClientActivationCodeSend;

public final class VerifyNumberObserver implements Observer {
    public final int label;
    public final VerifyNumberActivity activity;

    public VerifyNumberObserver(VerifyNumberActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Label 0 expects a Long countdown value, 1 a country-code response and any other label an
        // activation-code response; a non-null value of another type throws ClassCastException.
        switch (this.label) {
            case 0:
                VerifyNumberActivity.dispatchTimerTick(this.activity, (Long) value);
                return;
            case 1:
                VerifyNumberActivity.dispatchCountryCodes(this.activity, (PojoResponseClassifiedsCountryCodeGet) value);
                return;
            default:
                VerifyNumberActivity.dispatchActivationCodeSend(this.activity, (PojoResponseClassifiedsClientActivationCodeSend) value);
                return;
        }
    }
}
