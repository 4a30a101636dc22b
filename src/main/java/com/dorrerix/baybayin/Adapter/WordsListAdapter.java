/*
 * Labels each word row with its title alone, so the seeded words show as a, e-i and o-u.
 */
package com.dorrerix.baybayin.Adapter;

import com.dorrerix.baybayin.Model.WordsModel;

import java.util.List;

public class WordsListAdapter extends RowListAdapter<WordsModel> {

    public WordsListAdapter(List<WordsModel> list) {
        super(list);
    }

    @Override
    String rowText(WordsModel item) {
        return item.getTitle();
    }
}
