package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * The banner set, sent whole.
 */
public class BannerEntityList {
}
