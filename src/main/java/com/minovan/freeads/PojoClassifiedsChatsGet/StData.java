/*
 * Maps one item's data object from JSON via Gson, including its sections as AstSection objects and
 * its images as AstImage objects from the pojoAttributesGetV2_Edit package. Several fields use
 * Java names that differ from their JSON keys (categoryId, type, clientId_, azDescription_,
 * price), so the @SerializedName value, not the field name, must match the server key. Accessors
 * read or replace single fields with no validation, and code may also reach the public fields
 * directly.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage;

import java.util.List;

public class StData {

    @SerializedName("iItemId")
    public Integer iItemId;
    @SerializedName("iCategoryId")
    public Integer categoryId;
    /**
     * Initialized to null explicitly; Gson keeps that value when the key is missing, so callers
     * iterating the list must check for null first, the same as for astImages.
     */
    @SerializedName("astSections")
    public List<AstSection> astSections = null;
    @SerializedName("astImages")
    public List<AstImage> astImages;
    @SerializedName("iType")
    public Integer type;
    @SerializedName("azTitle")
    public String azTitle;
    @SerializedName("iClientId")
    public Integer clientId_;
    @SerializedName("azDescription")
    public String azDescription_;
    @SerializedName("iItemCode")
    public Integer iItemCode;
    /**
     * Price arrives twice: azPrice holds a String and price (key iPrice) an Integer; nothing here
     * keeps the two consistent, so code that edits one has to update the other itself.
     */
    @SerializedName("azPrice")
    public String azPrice;
    @SerializedName("azCurrency")
    public String azCurrency;
    @SerializedName("iPrice")
    public Integer price;
    @SerializedName("azLink")
    public String azLink;
    @SerializedName("bIsFavorites")
    public Integer bIsFavorites;
    @SerializedName("iEncoding")
    public Integer iEncoding;
    @SerializedName("iModifyDate")
    public Integer iModifyDate;
    @SerializedName("iSite")
    public Integer iSite;
    @SerializedName("azClientName")
    public String azClientName;

    /**
     * Returns the stored list itself, not a copy, so adding or removing images through the result
     * changes this object.
     */
    public List<AstImage> getAstImages() {
        return astImages;
    }

    public List<AstSection> getAstSections() {
        return astSections;
    }

    public String getAzClientName() {
        return azClientName;
    }

    public String getAzCurrency() {
        return azCurrency;
    }

    public String getAzDescription_() {
        return azDescription_;
    }

    public String getAzLink() {
        return azLink;
    }

    public String getAzPrice() {
        return azPrice;
    }

    public String getAzTitle() {
        return azTitle;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * The trailing underscore is part of the Java name only; the JSON key stays iClientId.
     */
    public Integer getClientId_() {
        return clientId_;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public Integer getbIsFavorites() {
        return bIsFavorites;
    }

    public Integer getiEncoding() {
        return iEncoding;
    }

    public Integer getiItemCode() {
        return iItemCode;
    }

    public Integer getiItemId() {
        return iItemId;
    }

    public Integer getiModifyDate() {
        return iModifyDate;
    }

    public Integer getiSite() {
        return iSite;
    }

    /**
     * Stores the caller's list reference directly, so later changes by the caller show here too.
     */
    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAstSections(List<AstSection> astSections) {
        this.astSections = astSections;
    }

    public void setAzClientName(String azClientName) {
        this.azClientName = azClientName;
    }

    public void setAzCurrency(String azCurrency) {
        this.azCurrency = azCurrency;
    }

    public void setAzDescription_(String azDescription_) {
        this.azDescription_ = azDescription_;
    }

    public void setAzLink(String azLink) {
        this.azLink = azLink;
    }

    public void setAzPrice(String azPrice) {
        this.azPrice = azPrice;
    }

    public void setAzTitle(String azTitle) {
        this.azTitle = azTitle;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setClientId_(Integer clientId_) {
        this.clientId_ = clientId_;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setbIsFavorites(Integer bIsFavorites) {
        this.bIsFavorites = bIsFavorites;
    }

    public void setiEncoding(Integer iEncoding) {
        this.iEncoding = iEncoding;
    }

    public void setiItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setiModifyDate(Integer iModifyDate) {
        this.iModifyDate = iModifyDate;
    }

    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }
}
