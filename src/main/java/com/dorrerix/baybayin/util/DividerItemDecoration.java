package com.dorrerix.baybayin.util;

import android.content.Context;

/**
 * The divider drawn between the rows of the words list: the support library's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
