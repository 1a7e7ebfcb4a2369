package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of question search results.
 */
public class QASearchHomeResultListData {
}
