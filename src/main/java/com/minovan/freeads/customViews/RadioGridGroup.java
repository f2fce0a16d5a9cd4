package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import com.minovan.freeads.pojoItemsSearchV2.AstValue;

/**
 * A radio group laid out as a grid: at most one RadioButton among its children (direct or nested
 * in child layouts) is checked. check(id) checks one and unchecks the rest, check(-1) and
 * clearCheck() uncheck all; a listener hears each change of the checked id, -1 meaning none.
 * It also carries the attribute the buttons belong to.
 */
public class RadioGridGroup extends GridLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGridGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = this::onChildCheckedChanged;

    private AstValue astValue;
    private Integer iAttributeId;
    private Integer iSectionId;
    private Integer iValue;

    public RadioGridGroup(Context context) {
        super(context);
    }

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Each child gets its own copy of its grid cell's params: callers hand one object to all buttons, and the grid writes each cell's place into it. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params instanceof LayoutParams ? new LayoutParams((LayoutParams) params) : params);
        attach(child);
    }

    /** Hooks every RadioButton under view into this group; a checked one becomes the checked id. */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                protectFromCheckedChange = true;
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                protectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private void onChildCheckedChanged(CompoundButton button, boolean isChecked) {
        if (protectFromCheckedChange) {
            return;
        }
        int id = button.getId();
        if (isChecked) {
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID && checkedId != id) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(id);
        } else if (id == checkedId) {
            setCheckedId(View.NO_ID);
        }
    }

    /** Checks the button with the given id and unchecks the others; -1 (or null) clears. */
    public void check(Integer id) {
        int target = id == null ? View.NO_ID : id;
        if (target != View.NO_ID && target == checkedId) {
            return;
        }
        protectFromCheckedChange = true;
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (target != View.NO_ID) {
            setCheckedStateForView(target, true);
        }
        protectFromCheckedChange = false;
        setCheckedId(target);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        boolean changed = id != checkedId;
        checkedId = id;
        if (changed && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    public AstValue getAstValue() {
        return astValue;
    }

    public void setAstValue(AstValue astValue) {
        this.astValue = astValue;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
