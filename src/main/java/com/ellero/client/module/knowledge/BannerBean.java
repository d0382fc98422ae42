/*
 * Holds one banner entry read from JSON by Gson, with each public field bound to its key through
 * @SerializedName and exposed through plain getters and setters. It joins the banner contract in
 * two ways: it inherits a null title from SimpleBannerInfo, and it answers the image request with
 * imagePath. A banner view that works only through BaseBannerInfo therefore sees just the image
 * path.
 */
package com.ellero.client.module.knowledge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable covers the fields inherited from SimpleBannerInfo as well, but that class declares
 * none, so the only state is the fields declared below.
 */
public class BannerBean extends SimpleBannerInfo implements Serializable {

    @SerializedName("adType")
    public int adType;
    @SerializedName("beginDate")
    public long beginDate;
    @SerializedName("clientType")
    public String clientType;
    @SerializedName("description")
    public String description;
    @SerializedName("dynamicData")
    public String dynamicData;
    @SerializedName("dynamicType")
    public int dynamicType;
    @SerializedName("endDate")
    public long endDate;
    @SerializedName("id")
    public int id;
    @SerializedName("imagePath")
    public String imagePath;
    /**
     * The JSON key is spelled postion, and the field, getter and setter use the same spelling;
     * changing the key string alone would stop this value from being filled during parsing.
     */
    @SerializedName("postion")
    public int postion;
    @SerializedName("sort")
    public int sort;
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public String title;

    public int getAdType() {
        return adType;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDescription() {
        return description;
    }

    public String getDynamicData() {
        return dynamicData;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getPostion() {
        return postion;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynamicData(String dynamicData) {
        this.dynamicData = dynamicData;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Meets BaseBannerInfo by returning the imagePath string as it is, so it is null when the JSON
     * has no imagePath key. The title field is not exposed through the banner contract.
     */
    @Override
    public String getXBannerUrl() {
        return imagePath;
    }
}
