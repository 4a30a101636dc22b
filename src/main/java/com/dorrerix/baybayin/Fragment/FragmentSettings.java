/*
 * Fills the developers and goal tab by inflating its layout, finding its text views by ID and
 * setting fixed texts in code. It sets a heading, four names each with a degree line, and a goal
 * title with a two-paragraph description. Nothing is stored between calls, and because the texts
 * are set after inflation they replace whatever the layout itself defines each time the view is
 * created.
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

public class FragmentSettings extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Create the view for the settings tab.
		View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
		// Every ID must exist in fragment_settings, or findViewById returns null and the matching
		// setText call below throws.
		TextView aboutTitle = (TextView) rootView.findViewById(R.id.tvshow6);
		TextView nicole = (TextView) rootView.findViewById(R.id.tvname1);
		TextView princess = (TextView) rootView.findViewById(R.id.tvname2);
		TextView elsa = (TextView) rootView.findViewById(R.id.tvname3);
		TextView gimmir = (TextView) rootView.findViewById(R.id.tvname4);
		TextView cessInfo = (TextView) rootView.findViewById(R.id.tvinfo1);
		TextView nicoleInfo = (TextView) rootView.findViewById(R.id.tvinfo2);
		TextView elsaInfo = (TextView) rootView.findViewById(R.id.tvinfo3);
		TextView gimmirInfo = (TextView) rootView.findViewById(R.id.tvinfo4);
		TextView titleGoal = (TextView) rootView.findViewById(R.id.tvtitleGoal);
		TextView description = (TextView) rootView.findViewById(R.id.tvDescription);

		//Setting Text Views
		aboutTitle.setText("DEVELOPERS");
		nicole.setText("Alex R.");
		princess.setText("Sam K.");
		elsa.setText("Jordan M.");
		gimmir.setText("Casey B.");
		cessInfo.setText("BS Computer Science");
		nicoleInfo.setText("BS Computer Science");
		elsaInfo.setText("BS Computer Science");
		gimmirInfo.setText("BS Information Technology");
		titleGoal.setText("Goal of the research");
		// The "\n\n" inserts a blank line so both paragraphs and the quoted motto share one
		// TextView.
		description.setText("The Baybayin team wants to preserve the history of the Philippines, specifically the ancient " +
				"writing system which is the Baybayin.\n\n The team's motto is \"To preserve the culture in a modern way \"");

		return rootView;
	}

	/**
	 * Only passes through to the superclass, adding no behavior on attach.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Only passes through to the superclass, so no state needs releasing on detach.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
	}

}
