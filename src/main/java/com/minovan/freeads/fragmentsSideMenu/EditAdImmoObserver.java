/*
 * Acts as the Observer for five result streams of EditAdFragmentNewIMMO. The kind picks which
 * handler receives the value and which type the value is cast to.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoResponseAttributesGetV2_Edit;
import com.minovan.freeads.pojoCategoryGet.PojoResponseCategoryGet;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoItemUpdateV2.PojoResponseItemUpdateV2;

public final class EditAdImmoObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final EditAdFragmentNewIMMO target;

    public EditAdImmoObserver(EditAdFragmentNewIMMO editAdFragmentNewIMMO, int i) {
        this.kind = i;
        this.target = editAdFragmentNewIMMO;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        EditAdFragmentNewIMMO editAdFragmentNewIMMO = this.target;
        // Kind 0 takes edit attributes, 1 a photo list, 2 a category result and 3 a file-check
        // result. Any other kind treats the value as an item-update response. A kind registered on
        // a stream of a different type fails with a ClassCastException.
        switch (i) {
            case 0:
                editAdFragmentNewIMMO.applyAttributes((PojoResponseAttributesGetV2_Edit) obj);
                return;
            case 1:
                editAdFragmentNewIMMO.handlePhotoList((java.util.List) obj);
                return;
            case 2:
                editAdFragmentNewIMMO.handleCategoryResult((PojoResponseCategoryGet) obj);
                return;
            case 3:
                editAdFragmentNewIMMO.handleFileCheck((PojoResponsFileCheck) obj);
                return;
            default:
                editAdFragmentNewIMMO.handleItemUpdate((PojoResponseItemUpdateV2) obj);
                return;
        }
    }
}
