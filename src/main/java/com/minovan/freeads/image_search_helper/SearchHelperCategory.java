/*
 * Finds a category id in the category tree held by the view model and reads that node's bAuto
 * flag. It turns the flag into one of two Const values for a given slot. Each of the four public
 * methods runs the same three-level search and differs only in the pair it returns: result type,
 * in-read box, 50 sponsoring or 100 sponsoring. A tree that isn't loaded, is empty or lacks the id
 * leaves the flag at 0, which picks the IMMO constant. Instances come from a lazily created
 * singleton.
 */
package com.minovan.freeads.image_search_helper;

import com.minovan.freeads.Const;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoCategoriesGet.AstCategories;
import com.minovan.freeads.pojoCategoriesGet.AstCategory_;
import com.minovan.freeads.pojoCategoriesGet.PojoResponceCategory;

import java.util.List;

public class SearchHelperCategory {

    private static SearchHelperCategory helperCategory;

    /**
     * Walks the tree depth-first: each top-level node, then its children, then their children.
     * There is no early exit, so when an id occurs more than once the last match in that order
     * decides. Example: id 19 found only at the top level with bAuto 1 gives IMU_AUTO; an id not
     * present leaves bauto at 0 and gives IMU_IMMO.
     */
    public Integer getCategory_IMU (Integer categoryId , ItemViewModel model) {

        // Defaults to 0 so that a missing tree or an absent id falls through to the IMMO constant.
        Integer bauto = 0;

        // Uses whatever value the model holds at call time; if it is null the search is skipped.
        PojoResponceCategory pojoResponceCategory = model.getCategoryGet().getValue();

        if (pojoResponceCategory != null) {

            List<AstCategories> astCategories = pojoResponceCategory.getAstCategories();
            if (astCategories != null) {
                for (int i = 0; i < astCategories.size(); i++) {

                    // Integer equals compares ids by value, not identity; every node visited must
                    // return a non-null getICategoryId.
                    if (astCategories.get(i).getICategoryId().equals(categoryId)) {
                        bauto = astCategories.get(i).getBAuto();
                    }

                    // Children come from getAstCategories_ at the top level but from
                    // getAstCategories one level down, matching the two node types.
                    List<AstCategory_> astCategories_ = astCategories.get(i).getAstCategories_();

                    if (astCategories_ != null) {
                        for (int j = 0; j < astCategories_.size(); j++) {

                            if (astCategories_.get(j).getICategoryId().equals(categoryId)) {
                                bauto = astCategories_.get(j).getBAuto();
                            }

                            List<AstCategory_> astCategories1 = astCategories_.get(j).getAstCategories();
                            if (astCategories1 != null) {
                                // The search stops at this third level; an id nested deeper is
                                // never found and counts as IMMO.
                                for (int k = 0; k < astCategories1.size(); k++) {

                                    if (astCategories1.get(k).getICategoryId().equals(categoryId)) {
                                        bauto = astCategories1.get(k).getBAuto();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any nonzero flag, not only 1, picks the AUTO constant.
        if (bauto.equals(0)) {
            return Const.IMU_IMMO;
        } else {
            return Const.IMU_AUTO;
        }
    }

    /**
     * Runs the same search as getCategory_IMU and only returns a different pair, so a change to
     * the traversal must be made in all four methods.
     */
    public Integer getCategory_IN_READ (Integer categoryId , ItemViewModel model) {

        Integer bauto = 0;

        PojoResponceCategory pojoResponceCategory = model.getCategoryGet().getValue();

        if (pojoResponceCategory != null) {

            List<AstCategories> astCategories = pojoResponceCategory.getAstCategories();
            if (astCategories != null) {
                for (int i = 0; i < astCategories.size(); i++) {

                    if (astCategories.get(i).getICategoryId().equals(categoryId)) {
                        bauto = astCategories.get(i).getBAuto();
                    }

                    List<AstCategory_> astCategories_ = astCategories.get(i).getAstCategories_();

                    if (astCategories_ != null) {
                        for (int j = 0; j < astCategories_.size(); j++) {

                            if (astCategories_.get(j).getICategoryId().equals(categoryId)) {
                                bauto = astCategories_.get(j).getBAuto();
                            }

                            List<AstCategory_> astCategories1 = astCategories_.get(j).getAstCategories();
                            if (astCategories1 != null) {
                                for (int k = 0; k < astCategories1.size(); k++) {

                                    if (astCategories1.get(k).getICategoryId().equals(categoryId)) {
                                        bauto = astCategories1.get(k).getBAuto();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (bauto.equals(0)) {
            return Const.BOX_IN_READ_AD_IMMO;
        } else {
            return Const.BOX_IN_READ_AD_AUTO;
        }
    }

    /**
     * Same search; returns the 50 sponsoring constant for the flag found.
     */
    public Integer getCategory_50_SPONSORING (Integer categoryId , ItemViewModel model) {

        Integer bauto = 0;

        PojoResponceCategory pojoResponceCategory = model.getCategoryGet().getValue();

        if (pojoResponceCategory != null) {

            List<AstCategories> astCategories = pojoResponceCategory.getAstCategories();
            if (astCategories != null) {
                for (int i = 0; i < astCategories.size(); i++) {

                    if (astCategories.get(i).getICategoryId().equals(categoryId)) {
                        bauto = astCategories.get(i).getBAuto();
                    }

                    List<AstCategory_> astCategories_ = astCategories.get(i).getAstCategories_();

                    if (astCategories_ != null) {
                        for (int j = 0; j < astCategories_.size(); j++) {

                            if (astCategories_.get(j).getICategoryId().equals(categoryId)) {
                                bauto = astCategories_.get(j).getBAuto();
                            }

                            List<AstCategory_> astCategories1 = astCategories_.get(j).getAstCategories();
                            if (astCategories1 != null) {
                                for (int k = 0; k < astCategories1.size(); k++) {

                                    if (astCategories1.get(k).getICategoryId().equals(categoryId)) {
                                        bauto = astCategories1.get(k).getBAuto();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (bauto.equals(0)) {
            return Const.SPONSORING_AD_50_IMMO;
        } else {
            return Const.SPONSORING_AD_50_AUTO;
        }
    }

    /**
     * Same search; returns the 100 sponsoring constant for the flag found.
     */
    public Integer getCategory_100_SPONSORING (Integer categoryId , ItemViewModel model) {

        Integer bauto = 0;

        PojoResponceCategory pojoResponceCategory = model.getCategoryGet().getValue();

        if (pojoResponceCategory != null) {

            List<AstCategories> astCategories = pojoResponceCategory.getAstCategories();
            if (astCategories != null) {
                for (int i =0 ; i < astCategories.size(); i++) {

                    if (astCategories.get(i).getICategoryId().equals(categoryId)) {
                        bauto = astCategories.get(i).getBAuto();
                    }

                    List<AstCategory_> astCategories_ = astCategories.get(i).getAstCategories_();

                    if (astCategories_ != null) {
                        for (int j =0 ; j < astCategories_.size(); j++) {
                            if (astCategories_.get(j).getICategoryId().equals(categoryId)) {
                                bauto = astCategories_.get(j).getBAuto();
                            }

                            List<AstCategory_> astCategories1 = astCategories_.get(j).getAstCategories();
                            if (astCategories1 != null) {
                                for (int k=0; k<astCategories1.size(); k++) {
                                    if (astCategories1.get(k).getICategoryId().equals(categoryId)) {
                                        bauto = astCategories1.get(k).getBAuto();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (bauto.equals(0)) {
            return Const.SPONSORING_AD_100_IMMO;
        } else {
            return Const.SPONSORING_AD_100_AUTO;
        }
    }


    private SearchHelperCategory() {}

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public static SearchHelperCategory getInstance(){

        if (helperCategory == null) {
            helperCategory = new SearchHelperCategory();
        }
        return helperCategory;
    }
}
