/*
 * Connects LiveData streams to InsertFragment_new's static handlers; each instance is fixed to one
 * mode at construction and, on every emitted value, casts it to the type that mode expects and
 * calls the handler with the stored fragment as first argument.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoItemCreate.PojoResponseItemCreate;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;

import java.util.List;

/**
 * Passes observed values to the fragment handler selected by mode.
 */
public final class InsertFragmentObserver implements Observer {

    public final int mode;
    public final InsertFragment_new fragment;

    public InsertFragmentObserver(InsertFragment_new fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Modes 2 through 5 all take PojoResponseAttributesGetV2_Insert yet reach different
        // handlers, so the mode, not the value type, decides which attribute step runs; mode 1 and
        // the default both take PojoResponseItemCreate, and any mode outside 0 to 8 lands on
        // onItemCreated.
        switch (mode) {
            case 0: InsertFragment_new.onSiteSet(fragment, (PojoResponseSiteSet) value); break;
            case 1: InsertFragment_new.onItemCreateResponse(fragment, (PojoResponseItemCreate) value); break;
            case 2: InsertFragment_new.onInsertAttributesLoaded(fragment, (PojoResponseAttributesGetV2_Insert) value); break;
            case 3: InsertFragment_new.onInsertAttributesUpdated(fragment, (PojoResponseAttributesGetV2_Insert) value); break;
            case 4: InsertFragment_new.onAttributesLoaded(fragment, (PojoResponseAttributesGetV2_Insert) value); break;
            case 5: InsertFragment_new.onInsertAttributesFetched(fragment, (PojoResponseAttributesGetV2_Insert) value); break;
            case 6: InsertFragment_new.onPhotosChanged(fragment, (List) value); break;
            case 7: InsertFragment_new.onUriReceived(fragment, (Uri) value); break;
            case 8: InsertFragment_new.onFileChecked(fragment, (PojoResponsFileCheck) value); break;
            default: InsertFragment_new.onItemCreated(fragment, (PojoResponseItemCreate) value); break;
        }
    }
}
