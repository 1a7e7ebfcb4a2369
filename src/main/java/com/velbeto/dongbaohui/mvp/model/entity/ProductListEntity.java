/*
 * Holds one product's display and identity fields as strings, plus a selection flag, and can pass
 * through Java serialization. Every getter returns its field directly except getMinPremiumStr. No
 * serialVersionUID is declared, so adding or removing fields changes the computed one and stops
 * older serialized copies from being read.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.io.Serializable;

/**
 * @desc: ProductListEntity
 **/
public class ProductListEntity implements Serializable {
    private String productCode;
    private String shortName;
    private String picUrls;
    private String companyName;
    private String feature;
    private String maxInsuredAmountName;
    /**
     * Kept as a string, so any numeric formatting or comparison must parse it first.
     */
    private String minPremium;
    private String minPremiumStr;
    /**
     * Starts false. It is written by default serialization along with every other field, since
     * none is transient.
     */
    private boolean hasSelect;

    private String productValue;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getMaxInsuredAmountName() {
        return maxInsuredAmountName;
    }

    public void setMaxInsuredAmountName(String maxInsuredAmountName) {
        this.maxInsuredAmountName = maxInsuredAmountName;
    }

    public String getMinPremium() {
        return minPremium;
    }

    public void setMinPremium(String minPremium) {
        this.minPremium = minPremium;
    }

    /**
     * Returns the same fixed suffix on every call, whatever setMinPremiumStr stored, so display
     * code always gets this text.
     */
    public String getMinPremiumStr() {
        return "元起";
    }

    public void setMinPremiumStr(String minPremiumStr) {
        this.minPremiumStr = minPremiumStr;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public String getProductValue() {
        return productValue;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }
}
