/*
 * The logged-in user of a LoginResultEntity: its uid and its role ("ordinary" or "agency").
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

public class LoginUserEntity {

    private String uId;
    private String role;

    public LoginUserEntity(String uId, String role) {
        this.uId = uId;
        this.role = role;
    }

    public String getuId() {
        return uId;
    }

    public String getRole() {
        return role;
    }
}
