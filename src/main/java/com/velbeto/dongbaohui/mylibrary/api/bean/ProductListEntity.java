/*
 * Holds one product list entry: company, naming, pricing, coverage and status values plus a
 * selection flag, each behind a plain getter and setter. Implementing Serializable lets an
 * instance be put whole into a Bundle or Intent extra, which works because every field is a
 * String, int or boolean. No serialVersionUID is declared, so Java derives one from the class
 * shape, and adding, removing or retyping fields makes older serialized copies fail to
 * deserialize.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

import java.io.Serializable;

/**
 * 产品列表的Bean
 **/

public class ProductListEntity implements Serializable {

    /**
     * Text fields are stored as received; none is parsed, trimmed or checked, so null and empty
     * strings pass straight through to getters.
     */
    private String companyIcon;
    private String companyName;
    private String feature;
    /**
     * 是否选中
     */
    private boolean hasSelect;
    /**
     * 最大保额名字
     */
    private String maxInsuredAmountName;
    /**
     * 最小保费
     */
    private String minPremium;
    /**
     * 显示的最小保费
     */
    private String minPremiumStr;
    /**
     * Held as one String; this class does no splitting of its content.
     */
    private String picUrls;
    private String productCode;
    private String shortName;
    /**
     * 保额
     */
    private String productValue;
    /**
     * 是否提示
     */
    private int status;

    /**
     * Nothing here keeps statusName consistent with the int status.
     */
    private String statusName;
    private String productLabel;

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

    public String getMinPremiumStr() {
        return "元起";
    }

    public void setMinPremiumStr(String minPremiumStr) {
        this.minPremiumStr = minPremiumStr;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    /**
     * hasSelect defaults to false and changes only through this setter.
     */
    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public String getProductValue() {
        return productValue;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int with no range check; an instance never given a status reports 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }
}
