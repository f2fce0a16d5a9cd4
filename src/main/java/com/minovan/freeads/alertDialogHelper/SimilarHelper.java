/*
 * Builds a "similar ads" search request from one loaded item and the attribute trees cached in the
 * ItemViewModel, then passes it to the model. getSimilarAds picks a branch from the dashboard's
 * site number. Each branch walks its attribute tree and turns selected attribute types into search
 * filters: exact category values, a price range widened around the item price, or a location
 * circle. Price ranges snap the item price onto a step ladder, either one generated in code or one
 * parsed from the two JSON string fields. Unless the item data is missing, the request is always
 * sent with the same paging fields, to one of two model methods chosen by the isfavorite flag.
 */
package com.minovan.freeads.alertDialogHelper;

import android.util.Log;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstCondition;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps no per-call state. The two ladder strings are parsed again on every use, so one instance
 * can serve any number of items without carrying values from one call to the next.
 */
public class SimilarHelper {

    /**
     * Sale price ladder for the IMMO branch with sub-category 20. The JSON is parsed into
     * DoubleValuesHelper entries, and only their value is read here. Steps rise by 50000 up to
     * 1000000, then by 100000 up to 3000000, then by 250000 up to 10000000. The range code divides
     * by the gap between neighbouring steps, so the values must stay strictly increasing. The
     * isClicked and isShow flags are not read by this class.
     */
    String priseList = " [{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":50000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":100000}, {\"isClicked\":false,\"isShow\":true,\"value\":150000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":200000}, {\"isClicked\":false,\"isShow\":true,\"value\":250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":300000}, {\"isClicked\":false,\"isShow\":true,\"value\":350000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":400000}, {\"isClicked\":false,\"isShow\":true,\"value\":450000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":500000}, {\"isClicked\":false,\"isShow\":true,\"value\":550000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":600000}, {\"isClicked\":false,\"isShow\":true,\"value\":650000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":700000}, {\"isClicked\":false,\"isShow\":true,\"value\":750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":800000}, {\"isClicked\":false,\"isShow\":true,\"value\":850000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":900000}, {\"isClicked\":false,\"isShow\":true,\"value\":950000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1000000}, {\"isClicked\":false,\"isShow\":true,\"value\":1100000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1200000}, {\"isClicked\":false,\"isShow\":true,\"value\":1300000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1400000}, {\"isClicked\":false,\"isShow\":true,\"value\":1500000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1600000}, {\"isClicked\":false,\"isShow\":true,\"value\":1700000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1800000}, {\"isClicked\":false,\"isShow\":true,\"value\":1900000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2000000}, {\"isClicked\":false,\"isShow\":true,\"value\":2100000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2200000}, {\"isClicked\":false,\"isShow\":true,\"value\":2300000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2400000}, {\"isClicked\":false,\"isShow\":true,\"value\":2500000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2600000}, {\"isClicked\":false,\"isShow\":true,\"value\":2700000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2800000}, {\"isClicked\":false,\"isShow\":true,\"value\":2900000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3000000}, {\"isClicked\":false,\"isShow\":true,\"value\":3250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3500000}, {\"isClicked\":false,\"isShow\":true,\"value\":3750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4000000}, {\"isClicked\":false,\"isShow\":true,\"value\":4250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4500000}, {\"isClicked\":false,\"isShow\":true,\"value\":4750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5000000}, {\"isClicked\":false,\"isShow\":true,\"value\":5250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5500000}, {\"isClicked\":false,\"isShow\":true,\"value\":5750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6000000}, {\"isClicked\":false,\"isShow\":true,\"value\":6250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6500000}, {\"isClicked\":false,\"isShow\":true,\"value\":6750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7000000}, {\"isClicked\":false,\"isShow\":true,\"value\":7250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7500000}, {\"isClicked\":false,\"isShow\":true,\"value\":7750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8000000}, {\"isClicked\":false,\"isShow\":true,\"value\":8250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8500000}, {\"isClicked\":false,\"isShow\":true,\"value\":8750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9000000}, {\"isClicked\":false,\"isShow\":true,\"value\":9250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9500000}, {\"isClicked\":false,\"isShow\":true,\"value\":9750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":10000000}]";
    /**
     * Rent ladder for the IMMO branch when the sub-category is not 20. It has the same JSON shape
     * as priseList, with steps of 500 up to 10000 and then 2500 up to 50000. A rent above 50000
     * gets no lower bound, and its upper bound is replaced by 500000 further down.
     */
    String priseRentList = "[{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1000}, {\"isClicked\":false,\"isShow\":true,\"value\":1500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2000}, {\"isClicked\":false,\"isShow\":true,\"value\":2500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3000}, {\"isClicked\":false,\"isShow\":true,\"value\":3500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4000}, {\"isClicked\":false,\"isShow\":true,\"value\":4500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5000}, {\"isClicked\":false,\"isShow\":true,\"value\":5500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6000}, {\"isClicked\":false,\"isShow\":true,\"value\":6500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7000}, {\"isClicked\":false,\"isShow\":true,\"value\":7500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8000}, {\"isClicked\":false,\"isShow\":true,\"value\":8500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9000}, {\"isClicked\":false,\"isShow\":true,\"value\":9500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":10000}, {\"isClicked\":false,\"isShow\":true,\"value\":12500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":15000}, {\"isClicked\":false,\"isShow\":true,\"value\":17500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":20000}, {\"isClicked\":false,\"isShow\":true,\"value\":22500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":25000}, {\"isClicked\":false,\"isShow\":true,\"value\":27500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":30000}, {\"isClicked\":false,\"isShow\":true,\"value\":32500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":35000}, {\"isClicked\":false,\"isShow\":true,\"value\":37500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":40000}, {\"isClicked\":false,\"isShow\":true,\"value\":42500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":45000}, {\"isClicked\":false,\"isShow\":true,\"value\":47500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":50000}]";


    /**
     * v supplies the item's server structure (category ids and sections), astItem supplies price,
     * category and coordinates, and model supplies the per-site attribute trees and receives the
     * finished request. A null v, item or section list returns before anything is sent. Every
     * other path still sends the request with whatever filters were collected, including a branch
     * that breaks early and a site number that matches no case.
     */
    public void getSimilarAds(PojoResponseItemGetV2 v, ItemViewModel model, Dashboard_Activity dashboard_activity, AstItem astItem, boolean isfavorite) {
        List<Integer> insertedAttributeTypeList = new LinkedList();
        insertedAttributeTypeList.add(22);
        insertedAttributeTypeList.add(21);
        insertedAttributeTypeList.add(23);
        insertedAttributeTypeList.add(24);
        insertedAttributeTypeList.add(25);
        insertedAttributeTypeList.add(26);
        insertedAttributeTypeList.add(193);


        // Value ids the rent 601 filter draws from, read in this order. A 138, 139 or 28 item
        // therefore yields the values 138, 139, 28, and a 140 or 141 item yields 140, 141.
        List<Integer> insertedAttributeValueList = new LinkedList();
        insertedAttributeValueList.add(138);
        insertedAttributeValueList.add(137);
        insertedAttributeValueList.add(139);
        insertedAttributeValueList.add(140);
        insertedAttributeValueList.add(141);
        insertedAttributeValueList.add(142);
        insertedAttributeValueList.add(194);
        insertedAttributeValueList.add(28);


        // Reused for every filter below. Each use assigns a fresh object before filling it, so no
        // two filters share a value object.
        AstAttribute astAttribute;
        com.minovan.freeads.pojoItemsSearchV2.AstValue astValueInt;
        PojoRequestSearchV2 pojoRequestSearchV2 = new PojoRequestSearchV2();
        // The token is read before the null checks, so getToken() runs even on calls that return
        // without sending anything.
        pojoRequestSearchV2.setAzToken(dashboard_activity.getToken());

        // These returns end the call with no request at all, unlike the break statements inside
        // the switch, which still reach the send step at the end.
        if (v == null) {
            return;
        }
        if (v.getStItem() == null) {
            return;
        }
        if (v.getStItem().getAstSections() == null) {
            return;
        }
        // Gathers the filters from every branch. It is attached to the request after the switch
        // even when empty.
        List<AstAttribute> astAttributeList = new LinkedList<>();
        // Only AUTO, IMMO and BAZAR have cases. Any other site number sends a request with the
        // token, an empty filter list and the fixed paging fields, and no category id.
        switch (dashboard_activity.getSiteNumber()) {
            case Const.AUTO:
                // Shared by the whole AUTO walk. Only a 606 attribute on an item outside
                // categories 7 and 153 replaces it. The 607 and 202 handling therefore reads the
                // value list of the last 606 attribute visited in walk order, or this empty list
                // if none has been visited yet.
                List<AstValue> astValueList = new LinkedList<>();
                // Without the AUTO filter tree, no filter and no category id are set, but the
                // request is still sent after the switch.
                if (model.getResponseAttributesGetV2_AUTO_FILTER() == null ||
                        model.getResponseAttributesGetV2_AUTO_FILTER().getValue() == null ||
                        model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory() == null) {
                    break;
                }

                // Walks every category, section and attribute of the AUTO tree. A null attribute
                // list skips that section. Section lists are read without a check, so each
                // category must carry one.
                for (int ii = 0; ii < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().size(); ii++) {
                    for (int i = 0; i < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().size(); i++) {
                        if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes() != null) {

                            for (int j = 0; j < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().size(); j++) {
                                // Type 606 decides the request's category id. For item categories
                                // other than 7 and 153, the id is the 606 value left over after
                                // the matching 607 conditions exclude the others. For 7 and 153,
                                // the item's own category id is used and is also sent as a filter.
                                if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getIType() == 606) {

                                    if (astItem.getICategoryId() != 7 && astItem.getICategoryId() != 153) {
                                        // Kept beyond this branch, because the 607 and 202
                                        // handling later in the walk reads this list.
                                        astValueList = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getAstValues();
                                        Collection<AstCondition> collection = new LinkedList<>();
                                        // Searches the whole tree for a type 607 attribute with a
                                        // value equal to the loaded item's category id, and takes
                                        // its condition list. The last match in walk order wins,
                                        // and with no match the collection stays empty. The type
                                        // test inside the m loop does not depend on m, so a
                                        // matching attribute is tested once per value. Every
                                        // attribute's value list must be non-null here.
                                        for (int iii = 0; iii < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().size(); iii++) {
                                            for (int k = 0; k < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().size(); k++) {
                                                for (int l = 0; model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes() != null && l < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().size(); l++) {
                                                    for (int m = 0; m < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstValues().size(); m++) {
                                                        if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getIType() == 607) {
                                                            if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstValues().get(m).getIValue().equals(v.getStItem().getICategoryId())) {
                                                                collection = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstConditions();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Picks the last 606 value that no taken condition refers
                                        // to. For example, values 137, 138, 139 with conditions
                                        // referring to 137 and 139 give 138. With no conditions
                                        // the last value, 139, wins. With an empty value list the
                                        // result stays 0.
                                        Integer insertedAttributevalue = 0;
                                        for (int n = 0; n < astValueList.size(); n++) {
                                            // Effectively final copies of n and astValueList for
                                            // the lambda. astValueList itself is reassigned, so
                                            // the lambda cannot capture it directly.
                                            int index = n;
                                            List<AstValue> values = astValueList;
                                            if (collection.stream().noneMatch(cond -> cond.getIRefValue().equals(values.get(index).getIValue()))) {
                                                insertedAttributevalue = astValueList.get(n).getIValue();
                                            }
                                        }
                                        // Runs for every 606 attribute visited, so when the tree
                                        // holds several, the last one sets the category id.
                                        pojoRequestSearchV2.setICategoryId(insertedAttributevalue);

                                    } else {
                                        // For category 7 or 153, the 606 attribute becomes an
                                        // exact filter (value type 0) holding the item's own
                                        // category id, and that id also goes into the request.
                                        com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i);
                                        com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j);

                                        astAttribute = new AstAttribute();
                                        astAttribute.setIAttributeId(attribute.getIAttributeId());
                                        astAttribute.setISectionId(astSection.getISectionId());
                                        List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                        astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                        astValueInt.setIValue(astItem.getICategoryId());
                                        astValueInt.setIType(0);
                                        list1.add(astValueInt);
                                        astAttribute.setAstValues(list1);
                                        astAttributeList.add(astAttribute);
                                        pojoRequestSearchV2.setICategoryId(astItem.getICategoryId());
                                    }
                                }

                                // Type 607 adds a filter only outside categories 7 and 153, and
                                // only when none of this attribute's own conditions refers to the
                                // derived 606 value. Categories 7 and 153 never get a 607 filter.
                                if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getIType() == 607) {
                                    if (astItem.getICategoryId() != 7 && astItem.getICategoryId() != 153) {
                                        Collection<AstCondition> collection = new LinkedList<>();
                                        for (int iii = 0; iii < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().size(); iii++) {
                                            for (int k = 0; k < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().size(); k++) {
                                                for (int l = 0; model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes() != null && l < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().size(); l++) {
                                                    for (int m = 0; m < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstValues().size(); m++) {
                                                        if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getIType() == 607) {
                                                            // Unlike the 606 and 202 scans, this one matches the
                                                            // item's reference category id rather than its
                                                            // category id.
                                                            if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstValues().get(m).getIValue().equals(v.getStItem().getIRefCategoryId())) {
                                                                collection = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstConditions();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Derived the same way as in the 606 branch, but from
                                        // astValueList as the last visited 606 attribute left it.
                                        // If no 606 attribute came earlier in the walk, the list
                                        // is empty and the value is 0.
                                        Integer insertedAttributevalue = 0;
                                        for (int n = 0; n < astValueList.size(); n++) {
                                            int index = n;
                                            List<AstValue> values = astValueList;
                                            if (collection.stream().noneMatch(cond -> cond.getIRefValue().equals(values.get(index).getIValue()))) {
                                                insertedAttributevalue = astValueList.get(n).getIValue();
                                            }
                                        }


                                        // jj becomes 1 when any condition of this attribute refers
                                        // to the derived value, and that suppresses the filter.
                                        // This attribute's condition list must be non-null.
                                        int jj = 0;
                                        for (int k = 0; k < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getAstConditions().size(); k++) {

                                            if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getAstConditions().get(k).getIRefValue().equals(insertedAttributevalue)) {
                                                jj = 1;
                                            }
                                        }

                                        if (jj == 0) {
                                            com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i);
                                            com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j);

                                            astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(attribute.getIAttributeId());
                                            astAttribute.setISectionId(astSection.getISectionId());
                                            List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                            astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                            // The exact value comes from v's item, not from
                                            // astItem as in the 606 branch.
                                            astValueInt.setIValue(v.getStItem().getICategoryId());
                                            astValueInt.setIType(0);
                                            list1.add(astValueInt);
                                            astAttribute.setAstValues(list1);
                                            astAttributeList.add(astAttribute);
                                        }
                                    }

                                }
                                // Type 202 is the price attribute. It derives a value as in the
                                // 606 branch. If no condition of this attribute refers to that
                                // value, it adds a lower and an upper price bound. Unlike 606 and
                                // 607, it runs for every item category.
                                if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getIType() == 202) {

                                    // Same scan as the 606 branch, keyed on the loaded item's
                                    // category id.
                                    Collection<AstCondition> collection = new LinkedList<>();
                                    for (int iii = 0; iii < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().size(); iii++) {
                                        for (int k = 0; k < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().size(); k++) {
                                            for (int l = 0; model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes() != null && l < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().size(); l++) {
                                                for (int m = 0; m < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstValues().size(); m++) {
                                                    if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getIType() == 607) {
                                                        if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstValues().get(m).getIValue().equals(v.getStItem().getICategoryId())) {
                                                            collection = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(iii).getAstSections().get(k).getAstAttributes().get(l).getAstConditions();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // For categories 7 and 153, astValueList is never filled, so
                                    // this stays 0 and the wide ladder below is used.
                                    Integer insertedAttributevalue = 0;
                                    for (int n = 0; n < astValueList.size(); n++) {
                                        int index = n;
                                        List<AstValue> values = astValueList;
                                        if (collection.stream().noneMatch(cond -> cond.getIRefValue().equals(values.get(index).getIValue()))) {
                                            insertedAttributevalue = astValueList.get(n).getIValue();
                                        }
                                    }

                                    // Same suppression test as for 607: a condition on this
                                    // attribute that refers to the derived value skips the price
                                    // filter entirely.
                                    int jj = 0;
                                    for (int k = 0; k < model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getAstConditions().size(); k++) {

                                        if (model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j).getAstConditions().get(k).getIRefValue().equals(insertedAttributevalue)) {
                                            jj = 1;
                                        }
                                    }

                                    if (jj == 0) {
                                        com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i);
                                        com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_AUTO_FILTER().getValue().getaCategory().get(ii).getAstSections().get(i).getAstAttributes().get(j);

                                        astAttribute = new AstAttribute();
                                        astAttribute.setIAttributeId(attribute.getIAttributeId());
                                        astAttribute.setISectionId(astSection.getISectionId());
                                        List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                        astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();

                                        // The derived value 143 selects a ladder of 0 to 5000 in
                                        // steps of 100 (51 steps). Any other value builds the
                                        // wider ladder below.
                                        List<Integer> chRangeList = new LinkedList<>();
                                        if (insertedAttributevalue == 143) {
                                            for (int k = 0; k <= 5000; k = k + 100) {
                                                chRangeList.add(k);
                                            }
                                        } else {
                                            // Builds 111 steps from 0 to 500000: 1000 apart below
                                            // 50000, 5000 apart from 50000 to 200000, and 10000
                                            // apart above that. Both switch points are reached
                                            // exactly, because each is a multiple of the step in
                                            // use before it. The step that triggers a switch is
                                            // still added, and the new increment starts after it.
                                            // Gaps are never zero, so the divisions below are
                                            // defined.
                                            int increment = 1000;

                                            for (int k = 0; k <= 500000; k = k + increment) {
                                                if (k == 50000) {
                                                    increment = 5000;
                                                }
                                                if (k == 200000) {
                                                    increment = 10000;
                                                }
                                                chRangeList.add(k);
                                            }
                                        }

                                        // Lower bound: find the first step at or above the price,
                                        // and measure how far the price sits into the gap below
                                        // that step, in whole percent (integer division
                                        // truncates). Under 30 percent the bound drops one step
                                        // further; otherwise it is the step just below. Example on
                                        // the 1000 ladder: price 12200 stops at 13000 (k=13), and
                                        // (12200-12000)*100/1000 = 20, so the bound is 11000.
                                        // Price 12500 gives 50 and the bound 12000.
                                        for (int k = 0; k < chRangeList.size(); k++) {
                                            if (astItem.getIPrice() <= chRangeList.get(k)) {
                                                // Only k equal to 0 skips the percentage, which
                                                // happens for a price of 0 or less.
                                                if (k != 0) {
                                                    if (((((astItem.getIPrice() - chRangeList.get(k - 1)) * 100) / (chRangeList.get(k) - chRangeList.get(k - 1))) < 30)) {
                                                        // At k equal to 1 there is no step two below, so the
                                                        // bound falls back to step 0.
                                                        if (k == 1) {
                                                            astValueInt.setIValue(chRangeList.get(0));
                                                        } else {
                                                            astValueInt.setIValue(chRangeList.get(k - 2));
                                                        }
                                                    } else {
                                                        astValueInt.setIValue(chRangeList.get(k - 1));
                                                    }
                                                    // Throughout this class, value type 1 carries the
                                                    // lower price bound and type 3 the upper one.
                                                    astValueInt.setIType(1);
                                                    list1.add(astValueInt);
                                                } else {
                                                    // A price of 0 or less stops at the first step, so
                                                    // the lower bound is that step, which is 0 on every
                                                    // ladder here.
                                                    astValueInt.setIValue(chRangeList.get(k));
                                                    astValueInt.setIType(1);
                                                    list1.add(astValueInt);
                                                }
                                                // Only the first step at or above the price is used.
                                                // A price above the top step matches none, so no
                                                // lower bound is added.
                                                break;
                                            }
                                        }

                                        // Upper bound: the loop has no break, so the last step at
                                        // or below the price wins, which is the largest step not
                                        // above it. The gap above that step is measured in
                                        // percent. Under 30 percent the bound skips one step
                                        // further. Example: price 12800 ends on 12000,
                                        // (13000-12800)*100/1000 = 20, so the bound is 14000.
                                        // Price 12500 gives 50 and the bound 13000.
                                        com.minovan.freeads.pojoItemsSearchV2.AstValue astValueInt1 = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                        for (int k = 0; k < chRangeList.size(); k++) {
                                            if (astItem.getIPrice() >= chRangeList.get(k)) {
                                                if (k != chRangeList.size() - 1) {
                                                    if (((((chRangeList.get(k + 1) - astItem.getIPrice()) * 100) / (chRangeList.get(k + 1) - chRangeList.get(k))) < 30)) {
                                                        // One step below the top there is no k+2, so the
                                                        // bound is capped at the top step.
                                                        if (k != chRangeList.size() - 2) {
                                                            astValueInt1.setIValue(chRangeList.get(k + 2));
                                                        } else {
                                                            astValueInt1.setIValue(chRangeList.get(k + 1));
                                                        }
                                                    } else {
                                                        astValueInt1.setIValue(chRangeList.get(k + 1));
                                                    }
                                                } else {
                                                    // At or above the top step, the bound is the top
                                                    // step itself. A negative price matches no step and
                                                    // leaves this value unset when it is added below.
                                                    astValueInt1.setIValue(chRangeList.get(k));
                                                }
                                            }
                                        }

                                        // A price exactly on a step widens both ways. Price 12000
                                        // gives a lower bound of 11000 (100 percent into its gap)
                                        // and an upper bound of 13000. Above the top step the
                                        // bound is replaced by 50000000, and with no lower bound
                                        // the range is open-ended below that cap.
                                        if (astItem.getIPrice() <= chRangeList.get(chRangeList.size() - 1)) {
                                            astValueInt1.setIType(3);
                                            list1.add(astValueInt1);
                                        } else {
                                            astValueInt1.setIType(3);
                                            astValueInt1.setIValue(50000000);
                                            list1.add(astValueInt1);
                                        }

                                        // The list holds the lower bound (when one was found)
                                        // followed by the upper bound, in that order.
                                        astAttribute.setAstValues(list1);
                                        astAttributeList.add(astAttribute);
                                    }
                                }
                            }
                        }
                    }
                }

                // Leaves only after the whole tree is walked, so filters from several categories
                // and sections can pile up in astAttributeList.
                break;
            // IMMO: the sub-category read from the item's sections picks the tree. A value of 20
            // uses the BUY tree, and anything else, including 0, uses the rent tree. The same id
            // becomes the request's category id.
            case Const.IMMO:

                // Comes from the last section that has a reference category id and at least one
                // attribute. The break only leaves the attribute loop, so later sections can still
                // overwrite the value. It stays 0 when no section qualifies. Each section's
                // attribute list must be non-null.
                int subCategoryId = 0;
                for (int i = 0; i < v.getStItem().getAstSections().size(); i++) {
                    for (int k = 0; k < v.getStItem().getAstSections().get(i).getAstAttributes().size(); k++) {
                        if (v.getStItem().getAstSections().get(i).getIRefCategoryId() != null) {
                            subCategoryId = v.getStItem().getAstSections().get(i).getIRefCategoryId();
                            break;
                        }
                    }
                }
                pojoRequestSearchV2.setICategoryId(subCategoryId);

                if (subCategoryId == 20) {
                    // Only the value and its section list are checked, so
                    // getResponseAttributesGetV2_BUY() itself must be non-null. A break here still
                    // sends the request, with the category id already set and no filters.
                    if (model.getResponseAttributesGetV2_BUY().getValue() == null ||
                            model.getResponseAttributesGetV2_BUY().getValue().getAstSections() == null) {
                        break;
                    }

                    for (int i = 0; i < model.getResponseAttributesGetV2_BUY().getValue().getAstSections().size(); i++) {
                        for (int j = 0; j < model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().size(); j++) {
                            // Type 601 sends the item's category id as a single exact value (type
                            // 0).
                            if (model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().get(j).getIType() == 601) {
                                com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i);
                                com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().get(j);

                                astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(attribute.getIAttributeId());
                                astAttribute.setISectionId(astSection.getISectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                astValueInt.setIValue(astItem.getICategoryId());
                                astValueInt.setIType(0);
                                list1.add(astValueInt);
                                astAttribute.setAstValues(list1);

                                astAttributeList.add(astAttribute);
                            }
                            // Same two-bound price range as the AUTO 202 branch, but on the
                            // priseList ladder and without the condition test. Example: price
                            // 140000 is 80 percent into the 100000 to 150000 gap, so the lower
                            // bound is 100000. Above it, 150000 is only 20 percent of a gap away,
                            // so the upper bound skips to 200000. Price 120000 yields 100000 to
                            // 150000.
                            if (model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().get(j).getIType() == 202) {
                                com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i);
                                com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().get(j);

                                astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(attribute.getIAttributeId());
                                astAttribute.setISectionId(astSection.getISectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();

                                // Gson reads the JSON into DoubleValuesHelper objects. The
                                // anonymous TypeToken subclass keeps the generic List type
                                // available at runtime.
                                List<DoubleValuesHelper> priceSteps = new Gson().fromJson(priseList, new TypeToken<List<DoubleValuesHelper>>() {
                                }.getType());
                                // percent_0 and percent_1 hold the last gap percentages computed,
                                // only for the log line below. They do not affect the filter.
                                int percent_0 = 0;
                                for (int k = 0; k < priceSteps.size(); k++) {
                                    if (astItem.getIPrice() <= priceSteps.get(k).getValue()) {
                                        if (k != 0) {
                                            percent_0 = (((astItem.getIPrice() - priceSteps.get(k - 1).getValue()) * 100) / (priceSteps.get(k).getValue() - priceSteps.get(k - 1).getValue()));
                                            if ((((astItem.getIPrice() - priceSteps.get(k - 1).getValue()) * 100) / (priceSteps.get(k).getValue() - priceSteps.get(k - 1).getValue())) < 30) {
                                                if (k == 1) {
                                                    astValueInt.setIValue(priceSteps.get(0).getValue());
                                                } else {
                                                    astValueInt.setIValue(priceSteps.get(k - 2).getValue());
                                                }
                                            } else {
                                                astValueInt.setIValue(priceSteps.get(k - 1).getValue());
                                            }
                                            astValueInt.setIType(1);
                                            list1.add(astValueInt);
                                        } else {
                                            astValueInt.setIValue(priceSteps.get(k).getValue());
                                            astValueInt.setIType(1);
                                            list1.add(astValueInt);
                                        }
                                        break;
                                    }
                                }

                                // The upper-bound scan runs over every step without a break, so
                                // the step it finally uses is the largest one at or below the
                                // price.
                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValueInt1 = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                int percent_1 = 0;
                                for (int k = 0; k < priceSteps.size(); k++) {
                                    if (astItem.getIPrice() >= priceSteps.get(k).getValue()) {
                                        if (k != priceSteps.size() - 1) {
                                            percent_1 = (((priceSteps.get(k + 1).getValue() - astItem.getIPrice()) * 100) / (priceSteps.get(k + 1).getValue() - priceSteps.get(k).getValue()));
                                            if (((priceSteps.get(k + 1).getValue() - astItem.getIPrice()) * 100) / (priceSteps.get(k + 1).getValue() - priceSteps.get(k).getValue()) < 30) {
                                                if (k != priceSteps.size() - 2) {
                                                    astValueInt1.setIValue(priceSteps.get(k + 2).getValue());
                                                } else {
                                                    astValueInt1.setIValue(priceSteps.get(k + 1).getValue());
                                                }
                                            } else {
                                                astValueInt1.setIValue(priceSteps.get(k + 1).getValue());
                                            }
                                        } else {
                                            astValueInt1.setIValue(priceSteps.get(k).getValue());
                                        }
                                    }
                                }
                                // Above 10000000 the upper bound becomes 50000000, and no lower
                                // bound is present, because the first loop found no step.
                                if (astItem.getIPrice() <= priceSteps.get(priceSteps.size() - 1).getValue()) {
                                    astValueInt1.setIType(3);
                                    list1.add(astValueInt1);
                                } else {
                                    astValueInt1.setIType(3);
                                    astValueInt1.setIValue(50000000);
                                    list1.add(astValueInt1);
                                }
                                astAttribute.setAstValues(list1);
                                astAttributeList.add(astAttribute);
                                // Diagnostic output only. percent_0 stays 0 when the price is at
                                // or below the first step or above the top one.
                                Log.d("pTAg777", "getSimilarAds: " + percent_0 + " " + percent_1);
                            }
                            // Type 10001 is a location filter. If the item's latitude or longitude
                            // is null, or its intValue() is zero or negative, continue skips this
                            // attribute, so any negative coordinate drops the filter. Otherwise
                            // the filter holds one position (the item's point) with radius 15 and
                            // bExclude false, sent as value type 8.
                            if (model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().get(j).getIType() == 10001) {
                                if (astItem.getiLatitude() == null || astItem.getiLatitude().intValue() == 0 || astItem.getiLatitude().intValue() <= 0) {
                                    continue;
                                }
                                if (astItem.getiLongitude() == null || astItem.getiLongitude().intValue() == 0 || astItem.getiLongitude().intValue() <= 0) {
                                    continue;
                                }

                                com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i);
                                com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_BUY().getValue().getAstSections().get(i).getAstAttributes().get(j);

                                astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(attribute.getIAttributeId());
                                astAttribute.setISectionId(astSection.getISectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                StValue value = new StValue();
                                List<AstPosition> positionList = new LinkedList<>();
                                AstPosition position = new AstPosition();
                                position.setILatitude(astItem.getiLatitude());
                                position.setILongitude(astItem.getiLongitude());
                                positionList.add(position);
                                value.setAstPosition(positionList);
                                value.setiRadius(15);
                                value.setbExclude(false);
                                astValueInt.setStValue(value);
                                astValueInt.setIType(8);
                                list1.add(astValueInt);
                                astAttribute.setAstValues(list1);
                                astAttributeList.add(astAttribute);
                            }
                        }
                    }
                }

                //////////////////////////////Rent
                else {
                    // Rent tree, used for every sub-category other than 20. As with BUY, only the
                    // value and its sections are checked, and a break here still sends the request
                    // with the category id set.
                    if (model.getResponseAttributesGetV2_RENT().getValue() == null ||
                            model.getResponseAttributesGetV2_RENT().getValue().getAstSections() == null) {
                        break;
                    }

                    for (int i = 0; i < model.getResponseAttributesGetV2_RENT().getValue().getAstSections().size(); i++) {
                        for (int j = 0; j < model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().size(); j++) {
                            // The 601 filter is built only when the attribute offers more than one
                            // value. Its value list must be non-null.
                            if (model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j).getIType() == 601 && model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j).getAstValues().size() > 1) {

                                com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i);
                                com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j);

                                astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(attribute.getIAttributeId());
                                astAttribute.setISectionId(astSection.getISectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();


                                // Items in 138, 139 or 28 search all three ids together, items in
                                // 140 or 141 search both, and any other category searches only
                                // itself, each as an exact value of type 0. The grouped ids come
                                // from insertedAttributeValueList, so its contents and order
                                // decide the values sent. The category id must be non-null for
                                // these equals calls.
                                if (astItem.getICategoryId().equals(138) || astItem.getICategoryId().equals(139) || astItem.getICategoryId().equals(28)) {
                                    com.minovan.freeads.pojoItemsSearchV2.AstValue astValue;
                                    for (int k = 0; k < insertedAttributeValueList.size(); k++) {
                                        if (insertedAttributeValueList.get(k).equals(138) || (insertedAttributeValueList.get(k).equals(139))
                                                || insertedAttributeValueList.get(k).equals(28)) {
                                            astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                            astValue.setIValue(insertedAttributeValueList.get(k));
                                            astValue.setIType(0);
                                            list1.add(astValue);
                                        }
                                    }
                                } else {
                                    if (astItem.getICategoryId().equals(140) || astItem.getICategoryId().equals(141)) {
                                        com.minovan.freeads.pojoItemsSearchV2.AstValue astValue;
                                        for (int k = 0; k < insertedAttributeValueList.size(); k++) {
                                            if (insertedAttributeValueList.get(k).equals(140) || (insertedAttributeValueList.get(k).equals(141))) {
                                                astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                                astValue.setIValue(insertedAttributeValueList.get(k));
                                                astValue.setIType(0);
                                                list1.add(astValue);
                                            }
                                        }
                                    } else {
                                        // Single exact value for categories outside both groups,
                                        // so such an item only matches its own category.
                                        com.minovan.freeads.pojoItemsSearchV2.AstValue astValueInt2 = new com.minovan.freeads.pojoItemsSearchV2.AstValue();

                                        astValueInt2.setIValue(astItem.getICategoryId());
                                        astValueInt2.setIType(0);
                                        list1.add(astValueInt2);
                                    }
                                }
                                astAttribute.setAstValues(list1);
                                astAttributeList.add(astAttribute);
                            }
                            // Rent price range, with the same two-bound logic on the priseRentList
                            // ladder. Example: rent 1200 stops at 1500, and (1200-1000)*100/500 =
                            // 40, so the lower bound is 1000. The last step at or below is 1000,
                            // and (1500-1200)*100/500 = 60, so the upper bound is 1500.
                            if (model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j).getIType() == 202) {
                                com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i);
                                com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j);

                                astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(attribute.getIAttributeId());
                                astAttribute.setISectionId(astSection.getISectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();

                                astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                List<DoubleValuesHelper> priceSteps = new Gson().fromJson(priseRentList, new TypeToken<List<DoubleValuesHelper>>() {
                                }.getType());
                                int percent_0 = 0;
                                for (int k = 0; k < priceSteps.size(); k++) {
                                    if (astItem.getIPrice() <= priceSteps.get(k).getValue()) {
                                        if (k != 0) {
                                            percent_0 = (((astItem.getIPrice() - priceSteps.get(k - 1).getValue()) * 100) / (priceSteps.get(k).getValue() - priceSteps.get(k - 1).getValue()));
                                            if ((((astItem.getIPrice() - priceSteps.get(k - 1).getValue()) * 100) / (priceSteps.get(k).getValue() - priceSteps.get(k - 1).getValue())) < 30) {
                                                if (k == 1) {
                                                    astValueInt.setIValue(priceSteps.get(0).getValue());
                                                } else {
                                                    astValueInt.setIValue(priceSteps.get(k - 2).getValue());
                                                }
                                            } else {
                                                astValueInt.setIValue(priceSteps.get(k - 1).getValue());
                                            }
                                            astValueInt.setIType(1);
                                            list1.add(astValueInt);
                                        } else {
                                            astValueInt.setIValue(priceSteps.get(k).getValue());
                                            astValueInt.setIType(1);
                                            list1.add(astValueInt);
                                        }
                                        break;
                                    }
                                }
                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValueInt1 = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                int percent_1 = 0;
                                for (int k = 0; k < priceSteps.size(); k++) {
                                    if (astItem.getIPrice() >= priceSteps.get(k).getValue()) {
                                        if (k != priceSteps.size() - 1) {
                                            percent_1 = (((priceSteps.get(k + 1).getValue() - astItem.getIPrice()) * 100) / (priceSteps.get(k + 1).getValue() - priceSteps.get(k).getValue()));
                                            if (((priceSteps.get(k + 1).getValue() - astItem.getIPrice()) * 100) / (priceSteps.get(k + 1).getValue() - priceSteps.get(k).getValue()) < 30) {
                                                if (k != priceSteps.size() - 2) {
                                                    astValueInt1.setIValue(priceSteps.get(k + 2).getValue());
                                                } else {
                                                    astValueInt1.setIValue(priceSteps.get(k + 1).getValue());
                                                }
                                            } else {
                                                astValueInt1.setIValue(priceSteps.get(k + 1).getValue());
                                            }
                                        } else {
                                            astValueInt1.setIValue(priceSteps.get(k).getValue());
                                        }
                                    }
                                }
                                if (astItem.getIPrice() <= priceSteps.get(priceSteps.size() - 1).getValue()) {
                                    astValueInt1.setIType(3);
                                    list1.add(astValueInt1);
                                } else {
                                    astValueInt1.setIType(3);
                                    // Above 50000 the upper bound becomes 500000, and no lower
                                    // bound is added.
                                    astValueInt1.setIValue(500000);
                                    list1.add(astValueInt1);
                                }
                                astAttribute.setAstValues(list1);
                                astAttributeList.add(astAttribute);
                                Log.d("pTAg777", "getSimilarAds: " + percent_0 + " " + percent_1);
                            }
                            // Same location filter and coordinate checks as in the BUY branch.
                            if (model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j).getIType() == 10001) {
                                if (astItem.getiLatitude() == null || astItem.getiLatitude().intValue() == 0 || astItem.getiLatitude().intValue() <= 0) {
                                    continue;
                                }
                                if (astItem.getiLongitude() == null || astItem.getiLongitude().intValue() == 0 || astItem.getiLongitude().intValue() <= 0) {
                                    continue;
                                }
                                com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i);
                                com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_RENT().getValue().getAstSections().get(i).getAstAttributes().get(j);

                                astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(attribute.getIAttributeId());
                                astAttribute.setISectionId(astSection.getISectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list1 = new LinkedList<>();
                                astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                StValue value = new StValue();
                                List<AstPosition> positionList = new LinkedList<>();
                                AstPosition position = new AstPosition();
                                position.setILatitude(astItem.getiLatitude());
                                position.setILongitude(astItem.getiLongitude());
                                positionList.add(position);
                                value.setAstPosition(positionList);
                                value.setiRadius(15);
                                value.setbExclude(false);
                                astValueInt.setStValue(value);
                                astValueInt.setIType(8);
                                list1.add(astValueInt);
                                astAttribute.setAstValues(list1);
                                astAttributeList.add(astAttribute);
                            }
                        }
                    }
                }

                break;

            case Const.BAZAR:

                // BAZAR needs a non-empty category list in the filter tree and a reference
                // category on the item's first section. get(0) is evaluated in this check, so the
                // item's section list must hold at least one section. A break here still sends the
                // request, with no category id and no filters.
                if (model.getResponseAttributesGetV2_BAZAR_FILTER() == null ||
                        model.getResponseAttributesGetV2_BAZAR_FILTER().getValue() == null ||
                        model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory() == null ||
                        model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().size() == 0 || v.getStItem().getAstSections().get(0).getIRefCategoryId() == null) {
                    break;
                }
                // The first section's reference category id drives both the request's category id
                // and every filter built below.
                pojoRequestSearchV2.setICategoryId(v.getStItem().getAstSections().get(0).getIRefCategoryId());


                List<AstCondition> list1 = new LinkedList<>();
                // Only the first category of the BAZAR tree is walked. Every type 610 attribute in
                // it gets an exact filter (type 0) with the first section's reference category id,
                // so several 610 attributes produce repeated filters with the same value.
                for (int i = 0; i < model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().get(0).getAstSections().size(); i++) {
                    for (int j = 0; j < model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().get(0).getAstSections().get(i).getAstAttributes().size(); j++) {
                        if (model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().get(0).getAstSections().get(i).getAstAttributes().get(j).getIType() == 610) {
                            model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().get(0).getAstSections().get(i).getAstAttributes().get(j).getAstValues();
                            com.minovan.freeads.pojoAttributesGetV2.AstSection astSection = model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().get(0).getAstSections().get(i);
                            com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute = model.getResponseAttributesGetV2_BAZAR_FILTER().getValue().getaCategory().get(0).getAstSections().get(i).getAstAttributes().get(j);

                            astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(attribute.getIAttributeId());
                            astAttribute.setISectionId(astSection.getISectionId());
                            List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list2 = new LinkedList<>();
                            astValueInt = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                            astValueInt.setIValue(v.getStItem().getAstSections().get(0).getIRefCategoryId());
                            astValueInt.setIType(0);
                            list2.add(astValueInt);
                            astAttribute.setAstValues(list2);

                            astAttributeList.add(astAttribute);
                        }
                    }
                }
                break;
        }

        // Set for every site: at most 25 results starting at offset 0, order code 2 and usage code
        // 2.
        pojoRequestSearchV2.setAstAttributes(astAttributeList);
        pojoRequestSearchV2.setILimit(25);
        pojoRequestSearchV2.setIOffset(0);
        pojoRequestSearchV2.setIOrder(2);
        pojoRequestSearchV2.setIUsage(2);
        // Logs the filter list as JSON before the request leaves this method.
        Log.d("similarTag", "getSimilarAds:  " + new Gson().toJson(astAttributeList));
        // Both model methods receive the same request together with the item id. Nothing here
        // reads a return value, so any result has to come back through the model.
        if (isfavorite) {
            model.getSimilarAdsFav(pojoRequestSearchV2, astItem.getIItemId());
        } else {
            model.getSimilarAds(pojoRequestSearchV2, astItem.getIItemId());
        }
    }

    // The condition test of the noneMatch lambdas above, for SimilarConditionPredicate: whether
    // the condition refers to the value at index.
    static boolean isConditionMatchingValue(List<AstValue> values, int index, AstCondition cond) {
        // Requires a non-null reference value on cond, because equals is called on it, and an
        // index that lies within values.
        return cond.getIRefValue().equals(values.get(index).getIValue());
    }
}
