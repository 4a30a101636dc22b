/*
 * Serializable record for one question, mirroring the columns of DBModel.QuizTbl, with public
 * fields and no accessors. img starts as "", so an instance built with the no-arg constructor has
 * a non-null img; _ID stays 0 unless assigned.
 */
package com.dorrerix.baybayin.Model;

import java.io.Serializable;

public class QuizModel implements Serializable {
    public long _ID;

    public String level;
    public String question;
    public String img = "";
    public String choices;
    public String answer;
    public String ispassed;

    public QuizModel() {
    }

    public QuizModel(String level, String question, String img, String choices, String answer, String ispassed) {
        this.level = level;
        this.question = question;
        this.img = img;
        this.choices = choices;
        this.answer = answer;
        this.ispassed = ispassed;
    }
}
