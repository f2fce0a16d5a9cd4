/*
 * Carries all the state the form screens read and write for one attribute row. That state covers
 * the ids, the type and the parent link, the chosen values in several model shapes, and references
 * to whichever input widget the row was built with. Every field starts null, or false for the
 * booleans, and is filled through setters by the code that builds the row; only the energy list
 * exists from construction. The clear listeners null astValuesCreate and azAttribute to mark a row
 * empty and test getiType() against 605 by unboxing it.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.pojoAttributesGetV2.AstCondition;
import com.minovan.freeads.pojoItemCreateV2.AstValue;

import java.util.ArrayList;
import java.util.List;

/**
 * One attribute row of the dynamic attribute forms (detail, filter, insert, edit): a vertical
 * LinearLayout that holds the row's views and carries the attribute's description (type, ids,
 * parent and conditions that decide its visibility) and the values chosen in it.
 */
public class LinearLayoutMainHolder extends LinearLayout {
    private String title;
    /**
     * Row type code; the brand clear listeners unbox it and treat 605 rows as dependants to clear,
     * so every holder in their attribute container needs a non-null type.
     */
    private Integer iType;
    private Integer iSectionId;
    private Integer iAttributeId;
    private Integer iParentId;
    private Integer iParentValue;
    private Integer iRefAttributeId;
    /**
     * A boxed Integer rather than a boolean; it is null until set, so unboxing it before then
     * throws.
     */
    private Integer bRequired;
    /**
     * Defaults to false, and is separate from the rent flag on each entry of astValues that the
     * options clear listeners reset.
     */
    private boolean iSRent;
    private Integer radius;
    /**
     * Chosen attribute text; the clear listeners null it together with astValuesCreate, though a
     * dependent 605 row loses it only when it has a flexbox.
     */
    private String azAttribute;
    private String azValue;
    private List<AstCondition> astConditions;
    /**
     * astValue and astValuesCreate use the item-create AstValue imported above, while astValues
     * and astValuesEdit use the attributes-get and attributes-get-edit types, so these lists
     * cannot be assigned to one another.
     */
    private AstValue astValue;
    /**
     * The options clear listeners walk this list by index and set each entry's rent flag to false,
     * so it has to be non-null by then; an empty list means nothing is reset.
     */
    private List<com.minovan.freeads.pojoAttributesGetV2.AstValue> astValues;
    /**
     * Chosen values, where null marks the row as empty; the brand clear listeners pass over a 605
     * row whose list is already null.
     */
    private List<AstValue> astValuesCreate;
    private List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue> astValuesEdit;
    private List<Integer> arList;
    private TextView tvTitle;
    private TextView tvValue;
    private EditText edValue;
    /**
     * Optional; when it is null the brand listeners still clear the row's values but have no icon
     * to reset.
     */
    private ImageView imageViewClearBrand;
    /**
     * Optional; when it is null a dependent 605 row keeps its azAttribute after a brand clear.
     */
    private FlexboxLayout flexboxLayout;
    private RadioGridGroup radioGroup;
    private RadioGroupSwich radioGroupSwich;
    private SwitchCompatAttributes switchCompat;
    private LinearLayaoutDoubleRange linearLayaoutDoubleRange;
    private Integer index;
    private Double iLatitude;
    private Double iLongitude;
    private boolean visibly;
    /**
     * Created once and never replaced; the getter hands out this same list, so callers can add or
     * remove entries on it directly, and there is no setter.
     */
    private final List<AstValue> integerListValuesEnergy = new ArrayList<>();

    public LinearLayoutMainHolder(Context context) {
        super(context);
        // Set after super, so it overrides any orientation read from XML attributes; both
        // constructors do this, so rows are vertical however they are made.
        setOrientation(VERTICAL);
    }

    public LinearLayoutMainHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getiType() {
        return iType;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public Integer getiParentId() {
        return iParentId;
    }

    public void setiParentId(Integer iParentId) {
        this.iParentId = iParentId;
    }

    public Integer getiParentValue() {
        return iParentValue;
    }

    public void setiParentValue(Integer iParentValue) {
        this.iParentValue = iParentValue;
    }

    public void setiRefAttributeId(Integer iRefAttributeId) {
        this.iRefAttributeId = iRefAttributeId;
    }

    public Integer getbRequired() {
        return bRequired;
    }

    public void setbRequired(Integer bRequired) {
        this.bRequired = bRequired;
    }

    public boolean isiSRent() {
        return iSRent;
    }

    public void setiSRent(boolean iSRent) {
        this.iSRent = iSRent;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public String getAzAttribute() {
        return azAttribute;
    }

    public void setAzAttribute(String azAttribute) {
        this.azAttribute = azAttribute;
    }

    public String getAzValue() {
        return azValue;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public List<AstCondition> getAstConditions() {
        return astConditions;
    }

    public void setAstConditions(List<AstCondition> astConditions) {
        this.astConditions = astConditions;
    }

    public AstValue getAstValue() {
        return astValue;
    }

    public void setAstValue(AstValue astValue) {
        this.astValue = astValue;
    }

    public List<com.minovan.freeads.pojoAttributesGetV2.AstValue> getAstValues() {
        return astValues;
    }

    public void setAstValues(List<com.minovan.freeads.pojoAttributesGetV2.AstValue> astValues) {
        this.astValues = astValues;
    }

    public List<AstValue> getAstValuesCreate() {
        return astValuesCreate;
    }

    /**
     * Stores the reference as given, not a copy, so later changes to the caller's list change this
     * row's selection too.
     */
    public void setAstValuesCreate(List<AstValue> astValuesCreate) {
        this.astValuesCreate = astValuesCreate;
    }

    public List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue> getAstValuesEdit() {
        return astValuesEdit;
    }

    public void setAstValuesEdit(List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue> astValuesEdit) {
        this.astValuesEdit = astValuesEdit;
    }

    public List<Integer> getArList() {
        return arList;
    }

    public void setArList(List<Integer> arList) {
        this.arList = arList;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public void setTvValue(TextView tvValue) {
        this.tvValue = tvValue;
    }

    public EditText getEdValue() {
        return edValue;
    }

    public void setEdValue(EditText edValue) {
        this.edValue = edValue;
    }

    public ImageView getImageViewClearBrand() {
        return imageViewClearBrand;
    }

    public void setImageViewClearBrand(ImageView imageViewClearBrand) {
        this.imageViewClearBrand = imageViewClearBrand;
    }

    public FlexboxLayout getFlexboxLayout() {
        return flexboxLayout;
    }

    public void setFlexboxLayout(FlexboxLayout flexboxLayout) {
        this.flexboxLayout = flexboxLayout;
    }

    public RadioGridGroup getRadioGroup() {
        return radioGroup;
    }

    public void setRadioGroup(RadioGridGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    public RadioGroupSwich getRadioGroupSwich() {
        return radioGroupSwich;
    }

    public void setRadioGroupSwich(RadioGroupSwich radioGroupSwich) {
        this.radioGroupSwich = radioGroupSwich;
    }

    public SwitchCompatAttributes getSwitchCompat() {
        return switchCompat;
    }

    public void setSwitchCompat(SwitchCompatAttributes switchCompat) {
        this.switchCompat = switchCompat;
    }

    public LinearLayaoutDoubleRange getLinearLayaoutDoubleRange() {
        return linearLayaoutDoubleRange;
    }

    public void setLinearLayaoutDoubleRange(LinearLayaoutDoubleRange linearLayaoutDoubleRange) {
        this.linearLayaoutDoubleRange = linearLayaoutDoubleRange;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Double getiLatitude() {
        return iLatitude;
    }

    public void setiLatitude(Double iLatitude) {
        this.iLatitude = iLatitude;
    }

    public Double getiLongitude() {
        return iLongitude;
    }

    public void setiLongitude(Double iLongitude) {
        this.iLongitude = iLongitude;
    }

    public void setVisibly(boolean visibly) {
        this.visibly = visibly;
    }

    public List<AstValue> getIntegerListValuesEnergy() {
        return integerListValuesEnergy;
    }
}
