/*
 * Groups everything returned for one question's detail view: the question itself, the current
 * user's action state, three count pairs and a page of answers. Each count exists both as an int
 * and as a preformatted string. The two are stored by separate setters that never keep them in
 * sync.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import com.velbeto.dongbaohui.communitymodule.bean.UserAction;

import java.util.List;

public class GetQuestionDetailEntity {

    private QuestionEntity question;
    private UserAction userAction;
    /**
     * answerCount is kept as an int for arithmetic, while answerCountStr holds text that was
     * formatted before it arrived; updating one leaves the other stale.
     */
    private int answerCount;
    private String answerCountStr;
    private int followCount;
    private String followCountStr;
    private int showCount;
    private String showCountStr;
    /**
     * Answers come wrapped in a PageResult whose payload is the whole List of AnswerDetailEntity
     * for one page, not a single entry, and the field may be null until set.
     */
    private PageResult<List<AnswerDetailEntity>> answers;

    public QuestionEntity getQuestion() {
        return question;
    }

    public void setQuestion(QuestionEntity question) {
        this.question = question;
    }

    public UserAction getUserAction() {
        return userAction;
    }

    public void setUserAction(UserAction userAction) {
        this.userAction = userAction;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public String getAnswerCountStr() {
        return answerCountStr;
    }

    public void setAnswerCountStr(String answerCountStr) {
        this.answerCountStr = answerCountStr;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getFollowCountStr() {
        return followCountStr;
    }

    public void setFollowCountStr(String followCountStr) {
        this.followCountStr = followCountStr;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public String getShowCountStr() {
        return showCountStr;
    }

    public void setShowCountStr(String showCountStr) {
        this.showCountStr = showCountStr;
    }

    public PageResult<List<AnswerDetailEntity>> getAnswers() {
        return answers;
    }

    public void setAnswers(PageResult<List<AnswerDetailEntity>> answers) {
        this.answers = answers;
    }
}
