/*
 * Gson target for one question category: its name and the list of Question entries under it.
 */
package com.minovan.freeads.pojoQuestionsMokGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoQuestionsMok {

    @SerializedName("questionCategoryName")
    private String questionCategoryName;

    public String getQuestionCategoryName() {
        return questionCategoryName;
    }

    public void setQuestionCategoryName(String questionCategoryName) {
        this.questionCategoryName = questionCategoryName;
    }

    /**
     * Declared below the accessors; Gson maps by field rather than by position, and leaves this
     * null when the questions key is absent.
     */
    @SerializedName("questions")
    private List<Question> questions = null;

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

}
