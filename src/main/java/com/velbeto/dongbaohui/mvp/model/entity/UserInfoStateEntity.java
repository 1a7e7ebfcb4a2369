/*
 * Holds the viewer's profile as getter and setter pairs. The class declares no serialVersionUID,
 * so Java computes one from the class shape. Adding, removing or retyping a field changes that
 * number, and a copy stored under the old shape then fails to read back. String fields are null
 * until set. age, followCount and fansCount default to 0.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.io.Serializable;

/**
 * The viewer's profile. Serializable, as it is cached in shared preferences.
 */
public class UserInfoStateEntity implements Serializable {
    private String uId;
    private String nickName;
    private String avatarUrl;
    /**
     * gender and role are free strings; this class defines none of their values.
     */
    private String gender;
    private String province;
    private String city;
    /**
     * An unset age reads as 0, the same as a real 0.
     */
    private int age;
    /**
     * The counts are a snapshot; following or gaining a fan elsewhere changes them only when a
     * setter is called.
     */
    private int followCount;
    private int fansCount;
    private String bio;
    private String role;

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
