/*
 * Plain mutable holder of a title, an attributes string and two boolean flags, with no logic
 * beyond getters and setters.
 */
package com.minovan.freeads;

public class FavSearchSeparator {
    private String title;
    private String attributes;
    /**
     * Both flags start false, so constructors that skip them leave them false.
     */
    private boolean isBlueTextColor = false;
    private boolean isOptions = false;

    public FavSearchSeparator () {
    }

    /**
     * Title stays null here and the blue-text flag false until set.
     */
    public FavSearchSeparator (String attributes, boolean isOptions) {
        this.attributes = attributes;
        this.isOptions = isOptions;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBlueTextColor() {
        return isBlueTextColor;
    }

    public boolean isOptions() {
        return isOptions;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setBlueTextColor(boolean blueTextColor) {
        isBlueTextColor = blueTextColor;
    }

    public void setOptions(boolean options) {
        isOptions = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
