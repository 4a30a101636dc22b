/*
 * Labels each level-one quiz row with its level and question, e.g. "Question 1: What is this
 * character?".
 */
package com.dorrerix.baybayin.Adapter;

import com.dorrerix.baybayin.Model.QuizModel;

import java.util.List;

public class QuizzesListAdapter extends RowListAdapter<QuizModel> {

    public QuizzesListAdapter(List<QuizModel> list) {
        super(list);
    }

    @Override
    String rowText(QuizModel item) {
        return "Question " + item.level + ": " + item.question;
    }
}
