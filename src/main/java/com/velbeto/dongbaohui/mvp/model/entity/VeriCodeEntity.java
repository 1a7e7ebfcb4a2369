package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * Reply to a verification-code request; the code itself goes by SMS.
 */
public class VeriCodeEntity {
}
