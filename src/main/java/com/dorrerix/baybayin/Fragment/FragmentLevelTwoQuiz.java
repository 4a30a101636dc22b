/*
 * Lists the level-two quizzes read from the SQLite helper and opens LearnQuiztwoActivity for a
 * tapped quiz when the quiz with the next lower ID is marked passed. The list field feeds both the
 * adapter and the click handler. Each tap queries the helper for the preceding row, so the lock
 * reflects the database at that moment. The rows themselves are loaded once per created view.
 */
package com.dorrerix.baybayin.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorrerix.baybayin.Activity.LearnQuiztwoActivity;
import com.dorrerix.baybayin.Adapter.QuizzesTwoListAdapter;
import com.dorrerix.baybayin.Model.QuizTwoModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentLevelTwoQuiz extends  Fragment {

    /**
     * Set in onCreateView; prepareQuizData relies on it being non-null.
     */
    private QuizzesTwoListAdapter mAdapter;
    RecyclerView recyclerView;
    private List<QuizTwoModel> quizzestwoList = new ArrayList<>();
    public SqliteHelper mDbHelper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_quiz, container, false);

        // Built with the fragment's context on each view creation and kept for the lock lookups
        // made on later taps.
        mDbHelper = new SqliteHelper(this.getContext());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The adapter receives this exact list object, so click positions index the same rows that
        // are on screen.
        quizzestwoList = mDbHelper.getListOfQuizzesTwo();
        mAdapter = new QuizzesTwoListAdapter(quizzestwoList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new QuizzesTwoListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                QuizTwoModel x = quizzestwoList.get(position);
                // test if the level before x is passed.
                QuizTwoModel checker = mDbHelper.getQuizTwoByID(x._ID - 1);
                // No row with ID one less, as for a first quiz with ID 1, means nothing blocks
                // this quiz and it opens directly.
                if(checker != null) {
                    // Only the exact text "true" unlocks; otherwise the toast reports the level
                    // field of the blocking quiz.
                    if (checker.ispassed.equals("true")) {
                        Intent intent = new Intent (getActivity(), LearnQuiztwoActivity.class);
                        intent.putExtra("quiz", x);
                        // The last row's ID is sent as a string; with rows 5 to 12 this is "12".
                        // The list cannot be empty here because a row was tapped.
                        intent.putExtra("lastindex",""+quizzestwoList.get(quizzestwoList.size()-1)._ID);
                        startActivity(intent);

                    } else {
                        Toast.makeText(getActivity(),
                                "Question "+checker.level+" is not yet passed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent (getActivity(), LearnQuiztwoActivity.class);
                    intent.putExtra("quiz", x);
                    intent.putExtra("lastindex",""+quizzestwoList.get(quizzestwoList.size()-1)._ID);
                    startActivity(intent);
                }
            }
        });

        // Only forces a full redraw, since the list was given to the adapter above.
        prepareQuizData();

        return view;
    }

    public void prepareQuizData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
