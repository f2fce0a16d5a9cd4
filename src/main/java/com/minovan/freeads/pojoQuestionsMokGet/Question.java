/*
 * Gson target for a single question entry with an answer, a category name and an int tag.
 */
package com.minovan.freeads.pojoQuestionsMokGet;

import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("answer")
    private String answer;
    @SerializedName("questionCategoryName")
    private String questionCategoryName;
    int tag;



    public String getAnswer() {
        return answer;
    }

    public String getQuestionCategoryName() {
        return questionCategoryName;
    }

    public int getTag() {
        return tag;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionCategoryName(String questionCategoryName) {
        this.questionCategoryName = questionCategoryName;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

}
