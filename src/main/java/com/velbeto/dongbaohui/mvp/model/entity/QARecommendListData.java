package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of the recommended questions.
 */
public class QARecommendListData {
}
