/*
 * Labels each level-three quiz row the same way, e.g. "Question 3: In which century is Baybayin
 * first recorded?".
 */
package com.dorrerix.baybayin.Adapter;

import com.dorrerix.baybayin.Model.QuizThreeModel;

import java.util.List;

public class QuizzesThreeListAdapter extends RowListAdapter<QuizThreeModel> {

    public QuizzesThreeListAdapter(List<QuizThreeModel> list) {
        super(list);
    }

    @Override
    String rowText(QuizThreeModel item) {
        return "Question " + item.level + ": " + item.question;
    }
}
