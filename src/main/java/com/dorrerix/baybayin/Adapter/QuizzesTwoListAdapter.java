/*
 * Labels each level-two quiz row with its level and question, e.g. "Question 1: What does this
 * word say?".
 */
package com.dorrerix.baybayin.Adapter;

import com.dorrerix.baybayin.Model.QuizTwoModel;

import java.util.List;

public class QuizzesTwoListAdapter extends RowListAdapter<QuizTwoModel> {

    public QuizzesTwoListAdapter(List<QuizTwoModel> list) {
        super(list);
    }

    @Override
    String rowText(QuizTwoModel item) {
        return "Question " + item.level + ": " + item.question;
    }
}
