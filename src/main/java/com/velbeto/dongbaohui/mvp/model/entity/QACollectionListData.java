package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of the collected questions.
 */
public class QACollectionListData {
}
