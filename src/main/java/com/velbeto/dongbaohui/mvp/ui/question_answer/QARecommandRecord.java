/*
 * Holds one recommended question-and-answer list row as five String fields, each exposed by a
 * plain getter and setter pair that stores and returns the value unchanged, with no validation or
 * conversion.
 */
package com.velbeto.dongbaohui.mvp.ui.question_answer;

/**
 * 问答（recommand）列表数据
 */
public class QARecommandRecord {

    /**
     * Every field starts as null and stays null until its setter runs, so code displaying a record
     * must handle missing values.
     */
    private String mqa_rv_answer;
    private String mqa_rv_reader_nu;
    private String mqa_rv_bot4_heart;
    private String mqa_rv_top_tv;

    private String mqa_rv_bot4_coll_tv;  //点赞/评论

    public String getMqa_rv_answer() {
        return mqa_rv_answer;
    }

    public void setMqa_rv_answer(String mqa_rv_answer) {
        this.mqa_rv_answer = mqa_rv_answer;
    }

    public String getMqa_rv_reader_nu() {
        return mqa_rv_reader_nu;
    }

    public void setMqa_rv_reader_nu(String mqa_rv_reader_nu) {
        this.mqa_rv_reader_nu = mqa_rv_reader_nu;
    }

    public String getMqa_rv_bot4_heart() {
        return mqa_rv_bot4_heart;
    }

    public void setMqa_rv_bot4_heart(String mqa_rv_bot4_heart) {
        this.mqa_rv_bot4_heart = mqa_rv_bot4_heart;
    }

    public String getMqa_rv_top_tv() {
        return mqa_rv_top_tv;
    }

    public void setMqa_rv_top_tv(String mqa_rv_top_tv) {
        this.mqa_rv_top_tv = mqa_rv_top_tv;
    }

    public void setMqa_rv_bot4_coll_tv(String mqa_rv_bot4_coll_tv) {
        this.mqa_rv_bot4_coll_tv = mqa_rv_bot4_coll_tv;
    }

    public String getMqa_rv_bot4_coll_tv() {
        return mqa_rv_bot4_coll_tv;
    }
}
