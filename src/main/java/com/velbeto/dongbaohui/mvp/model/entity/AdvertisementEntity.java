package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * An advertisement entry.
 */
public class AdvertisementEntity {
}
