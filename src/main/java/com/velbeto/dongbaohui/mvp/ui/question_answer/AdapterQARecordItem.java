/*
 * Holds the four display strings for one question-and-answer row in public fields, which are set
 * once through the constructor.
 */
package com.velbeto.dongbaohui.mvp.ui.question_answer;

/**
 * 问答
 *
 */
public class AdapterQARecordItem {

    public String mqa_rv_answer;
    public String mqa_rv_reader_nu;
    public String mqa_rv_bot4_heart;
    public String mqa_rv_top_tv;

    public AdapterQARecordItem(String mqa_rv_cont, String mqa_rv_reader_nu, String mqa_rv_bot4_heart, String mqa_rv_top_tv) {
        // The first parameter, mqa_rv_cont, is stored in mqa_rv_answer.
        this.mqa_rv_answer = mqa_rv_cont;
        this.mqa_rv_reader_nu = mqa_rv_reader_nu;
        this.mqa_rv_bot4_heart = mqa_rv_bot4_heart;
        this.mqa_rv_top_tv = mqa_rv_top_tv;
    }


}
