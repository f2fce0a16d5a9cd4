package com.minovan.freeads.activities;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoResponseClassifiedsClientUpdate;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;

import java.util.List;

/**
 * One observer type serves several LiveData sources, and the label fixes how value is cast. 0
 * expects a List, 1 PojoResponseClientGet, 2 and 3 PojoResponseClassifiedsClientUpdate, 4
 * PojoResponsFileCheck, and others a Boolean. A mismatched non-null value throws
 * ClassCastException.
 */
public final class SettingsObserver implements Observer {
    public final int label;
    public final SettingsActivity activity;

    public SettingsObserver(SettingsActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.label) {
            case 0:
                this.activity.loadPhotoFromList((List) value);
                return;
            case 1:
                this.activity.onClientGetLoaded((PojoResponseClientGet) value);
                return;
            case 2:
                this.activity.onClientUpdateRecreate((PojoResponseClassifiedsClientUpdate) value);
                return;
            case 3:
                this.activity.onClientUpdateWithPhotoDone((PojoResponseClassifiedsClientUpdate) value);
                return;
            case 4:
                this.activity.onFileCheckResult((PojoResponsFileCheck) value);
                return;
            default:
                this.activity.onFileCheckRequest((Boolean) value);
                return;
        }
    }
}
