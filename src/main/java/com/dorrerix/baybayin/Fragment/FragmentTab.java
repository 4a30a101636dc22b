/*
 * Lists words read from the SQLite helper and, when a row is tapped, starts LearnWordsActivity
 * with that word's title, image, its ID and the ID of the last word in the list. onCreateView
 * loads the list into a field that both the adapter and the click handler use. The row divider is
 * the app's own DividerItemDecoration from its util package, not the support library's.
 */
package com.dorrerix.baybayin.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrerix.baybayin.Activity.LearnWordsActivity;
import com.dorrerix.baybayin.Adapter.WordsListAdapter;
import com.dorrerix.baybayin.Model.WordsModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;
import com.dorrerix.baybayin.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentTab extends Fragment {

	/**
	 * Null until onCreateView runs; prepareWordsData dereferences it.
	 */
	private WordsListAdapter mAdapter;
	RecyclerView recyclerView;
	private List<WordsModel> wordsList = new ArrayList<>();
	public SqliteHelper mDbHelper = null;

	@Nullable
	@Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view =  inflater.inflate(R.layout.fragment_wordstab, container, false);
        // The helper lives as long as this view; the list below is its only use here.
        mDbHelper = new SqliteHelper(this.getContext());

		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		// Read once per created view; the adapter keeps this object, so tap positions match
		// visible rows.
		wordsList = mDbHelper.getListOfWords();
		mAdapter = new WordsListAdapter(wordsList);

		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
		recyclerView.setAdapter(mAdapter);

		mAdapter.setOnRecyclerViewItemClickListener(new WordsListAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClicked(int position) {
				WordsModel x = wordsList.get(position);
				Intent intent = new Intent (getActivity(), LearnWordsActivity.class);
				intent.putExtra("title", x.getTitle());
				intent.putExtra("image", x.getImage());
				// Both IDs are turned into strings by concatenation, so ID 7 travels as "7".
				intent.putExtra("index", ""+x._ID);
				// Safe to take size()-1 here, because a tap means at least one word is listed.
				intent.putExtra("lastindex", ""+wordsList.get(wordsList.size()-1)._ID);
				startActivity(intent);
			}
		});

        prepareWordsData();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

	/**
	 * Refreshes the words list shown by the adapter.
	 */
	public void prepareWordsData() {
		// Called at the end of onCreateView, after the adapter already holds the list.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
