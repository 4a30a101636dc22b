/*
 * Lists the level-one quizzes from the SQLite helper and opens LearnQuizActivity for a tapped quiz
 * once the quiz whose ID is one lower is marked passed. onCreateView creates the helper and
 * adapter and loads the list; onResume refills that same list from the database and redraws, so
 * pass results saved while another screen was in front appear when the user returns. The click
 * handler indexes the list by position and checks the lock against the database at tap time.
 */
package com.dorrerix.baybayin.Fragment;

import android.app.Activity;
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

import com.dorrerix.baybayin.Activity.LearnQuizActivity;
import com.dorrerix.baybayin.Adapter.QuizzesListAdapter;
import com.dorrerix.baybayin.Model.QuizModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizFragment extends Fragment {

    /**
     * Created in onCreateView; onResume and prepareQuizData both use it, which works because the
     * lifecycle runs onCreateView first.
     */
    private QuizzesListAdapter mAdapter;
    RecyclerView recyclerView;
    private List<QuizModel> quizzesList = new ArrayList<>();
    public SqliteHelper mDbHelper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_quiz, container, false);

        // Shared by the initial load, the reload in onResume and the lock lookups on each tap.
        mDbHelper = new SqliteHelper(this.getContext());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // This object goes to the adapter, so onResume must refill it in place rather than assign
        // a new list.
        quizzesList = mDbHelper.getListOfQuizzes();
        mAdapter = new QuizzesListAdapter(quizzesList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new QuizzesListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                QuizModel x = quizzesList.get(position);
                // test if the level before x is passed.
                QuizModel checker = mDbHelper.getQuizByID(x._ID - 1);
                // A null row, as for the first quiz with ID 1 looking up ID 0, leaves the quiz
                // unlocked and opens it directly.
                if(checker != null) {
                    // Only the stored text "true" counts as passed; anything else shows a toast
                    // with the earlier quiz's level.
                    if (checker.ispassed.equals("true")) {
                        Intent intent = new Intent (getActivity(), LearnQuizActivity.class);
                        intent.putExtra("quiz", x);
                        // With quizzes 1 to 8 this sends "8"; a tap guarantees the list is
                        // non-empty.
                        intent.putExtra("lastindex",""+quizzesList.get(quizzesList.size()-1)._ID);
                        startActivity(intent);

                    } else {
                        Toast.makeText(getActivity(),
                                "Question "+checker.level+" is not yet passed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent (getActivity(), LearnQuizActivity.class);
                    intent.putExtra("quiz", x);
                    intent.putExtra("lastindex",""+quizzesList.get(quizzesList.size()-1)._ID);
                    startActivity(intent);
                }
            }
        });

        // The adapter already holds the list, so this only triggers a redraw.
        prepareQuizData();

        return view;
    }

    public void prepareQuizData() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only passes through to the superclass.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume and rereads the quizzes from the database each time the
        // fragment returns to the foreground.
        // Refilled in place, since the adapter keeps and shows this same list.
        quizzesList.clear();
        // On the first display the quizzes are read twice, once in onCreateView and again here,
        // because onResume follows view creation.
        quizzesList.addAll(mDbHelper.getListOfQuizzes());
        prepareQuizData();
        super.onResume();
    }
}
