/*
 * Builds the history tab by inflating its layout and setting three title and body pairs of fixed
 * text in code. The pairs cover the script's origins and name, why another common name for it is
 * wrong, and its decline under Spanish colonization. The fragment keeps no fields and reads no
 * data source. All texts are set again each time the view is recreated, replacing any text the
 * layout declares.
 */
package com.dorrerix.baybayin.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrerix.baybayin.R;

public class HistoryFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Create The Fragment  or  View for History Tab.
		View rootView = inflater.inflate(R.layout.fragment_history, container, false);
		// Each ID must exist in fragment_history; a missing one returns null and its setText call
		// throws.
		TextView title = (TextView) rootView.findViewById(R.id.tvTitleOne);
		TextView summary = (TextView) rootView.findViewById(R.id.tvShow1);
		TextView titletwo = (TextView) rootView.findViewById(R.id.tvTitleTwo);
		TextView summary2 = (TextView) rootView.findViewById(R.id.tvShow2);
		TextView titleThree = (TextView) rootView.findViewById(R.id.tvTitleThree);
		TextView summary3 = (TextView) rootView.findViewById(R.id.tvShow3);

		//Setting Text Views
		summary.setText("Baybayin is a pre-Spanish Filipino writing system. It is a member of the Brahmic family and is recorded as being " +
				"in use in the 16th century.\n\n It continued to be used during the Spanish colonization of the Philippines u until the " +
				"late 19th Century. The term Baybay literally means \u201cto spell\u201d in Tagalog.\n\n Baybayin was extensively documented by " +
				"the Spanish. Baybayin is one of a dozen or so individual writing systems used in Southeast Asia, nearly all of which are " +
				"abugidas where any consonant is pronounced with the inherent vowel a following it, diacritical marks being used to express " +
				"other vowels.");
		// Each view is set on its own, so the order of these calls has no effect on the result.
		title.setText("History of Baybayin");
		titletwo.setText("Alibata is the wrong term");
		summary2.setText("Baybayin is the real term of the Filipino writing system not Alibata. " +
				"Baybayin and Alibata were different.\n\n Alibata was a term coined by Professor Paul Versoza mistakenly originated the arrangement of " +
				"the letters of the Arabic alphabet. Versoza\u2019s reasoning for creating this word was unfounded because no evidence of the baybayin was ever found in that part of the Philippines and it " +
				"has absolutely no relationship to the Arabic language while Baybayin comes from the root word Baybay meaning to spell. ");
		// The title and body views are paired only by their matching ID numbers in the layout.
		titleThree.setText("The death of Baybayin script");
		summary3.setText("Because of the colonization of the Spanish to the Philippines, Baybayin was left behind because in order to adapt " +
				"the new generation, the Filipinos must learn new things and one of them was a new writing system. Time is changing and " +
				"the standards for literacy were different. \n\n During the Spanish colonization in order to make money, people must learn how " +
				"to read and write using the new writing system. Just like today in order to be hired in a call-center industry, people must learn " +
				"how to speak and write English language for them to make money. ");
		return rootView;
	}

	/**
	 * Passes through to the superclass without adding any work.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Passes through as well, since the fragment holds no references to clear.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
	}

}
