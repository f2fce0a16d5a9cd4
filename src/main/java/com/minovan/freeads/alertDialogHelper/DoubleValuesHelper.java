/*
 * Mutable holder that pairs a nullable Integer value with "show" and "clicked" flags; the setters
 * do no validation.
 */
package com.minovan.freeads.alertDialogHelper;

public class DoubleValuesHelper {
    /**
     * Boxed, so it is null until setValue is called; unboxing that null throws
     * NullPointerException.
     */
    private Integer value;

    private boolean isShow;
    private boolean isClicked;


    public Integer getValue() {
        return value;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
