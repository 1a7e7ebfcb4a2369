/*
 * Bundles a login result's token string, ImValueEntity and LoginUserEntity in one mutable bean
 * with plain getters and setters.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

public class LoginResultEntity {

    private ImValueEntity im;
    private String token;
    private LoginUserEntity user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LoginUserEntity getUser() {
        return user;
    }

    public void setUser(LoginUserEntity user) {
        this.user = user;
    }

    public ImValueEntity getIm() {
        return im;
    }

    public void setIm(ImValueEntity im) {
        this.im = im;
    }

    /**
     * Prints token before im and user; im appears in Object's default class-and-hash form because
     * ImValueEntity defines no toString.
     */
    @Override
    public String toString() {
        return "LoginResultEntity{" +
                "token='" + token + '\'' +
                ", im=" + im +
                ", user=" + user +
                '}';
    }
}
