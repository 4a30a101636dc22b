/*
 * Shows the level-three quizzes from the SQLite helper as a vertical list and opens the tapped
 * quiz only when the quiz whose ID is one lower has been passed. onCreateView creates the helper,
 * reads the list, hands it to the adapter and registers the click handler, which indexes that same
 * list and asks the helper for the preceding row. The lock check reads the database on every tap,
 * while the rows shown are read again only when the view is recreated.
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

import com.dorrerix.baybayin.Activity.LearnQuizThreeActivity;
import com.dorrerix.baybayin.Adapter.QuizzesThreeListAdapter;
import com.dorrerix.baybayin.Model.QuizThreeModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentLevelThreeQuiz extends  Fragment {

    /**
     * Created in onCreateView, so prepareQuizData must not run before the view exists.
     */
    private QuizzesThreeListAdapter mAdapter;
    RecyclerView recyclerView;
    private List<QuizThreeModel> quizzesthreeList = new ArrayList<>();
    public SqliteHelper mDbHelper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_quiz, container, false);

        // One helper per created view, built from the fragment's context; the click handler reuses
        // it for the lock lookup.
        mDbHelper = new SqliteHelper(this.getContext());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Replaces the initial empty list, and the adapter gets this same object, so a click
        // position maps to the row it shows.
        quizzesthreeList = mDbHelper.getListOfQuizzesThree();
        mAdapter = new QuizzesThreeListAdapter(quizzesthreeList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new QuizzesThreeListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                QuizThreeModel x = quizzesthreeList.get(position);
                // test if the level before x is passed.
                QuizThreeModel checker = mDbHelper.getQuizThreeByID(x._ID - 1);
                // Null means no row has that ID; for example the quiz with ID 1 asks for ID 0, so
                // it opens without any lock check.
                if(checker != null) {
                    // The passed flag is compared as the text "true"; any other stored value keeps
                    // quiz x locked and shows a toast naming the earlier level.
                    if (checker.ispassed.equals("true")) {
                        Intent intent = new Intent (getActivity(), LearnQuizThreeActivity.class);
                        intent.putExtra("quiz", x);
                        // A click means the list has at least one row, so size()-1 is a valid
                        // index; with IDs 1 to 10 the extra is "10".
                        intent.putExtra("lastindex",""+quizzesthreeList.get(quizzesthreeList.size()-1)._ID);
                        startActivity(intent);

                    } else {
                        Toast.makeText(getActivity(),
                                "Question "+checker.level+" is not yet passed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent (getActivity(), LearnQuizThreeActivity.class);
                    intent.putExtra("quiz", x);
                    intent.putExtra("lastindex",""+quizzesthreeList.get(quizzesthreeList.size()-1)._ID);
                    startActivity(intent);
                }
            }
        });

        // The adapter already holds the list, so this call only asks it to redraw all rows.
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
