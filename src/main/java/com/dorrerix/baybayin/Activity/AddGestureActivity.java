/*
 * Shows the katinig named by the intent's "title" extra, with its picture looked up by the "image"
 * extra, and a drawing overlay. Save appends the drawn strokes to gestures.txt in the app's
 * external files directory, under that title.
 */
package com.dorrerix.baybayin.Activity;

import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerix.baybayin.R;

/**
 * Records a tracing sample for one katinig. The drawn gesture is stored under the katinig's title
 * in the gesture library that LearnKatinigActivity recognizes against.
 */
public class AddGestureActivity extends AppCompatActivity {
    private String title;
    private GestureOverlayView gestures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gesture);

        // Kept in a field because saveGesture uses it as the gesture's name. The intent must carry
        // both extras, or these lookups fail.
        title = getIntent().getExtras().getString("title");
        // A resource name, resolved as a mipmap by name. An unknown name resolves to id 0.
        String image = getIntent().getExtras().getString("image");
        ((TextView) findViewById(R.id.title)).setText(title);
        ((ImageView) findViewById(R.id.image)).setImageResource(
                getResources().getIdentifier(image, "mipmap", getPackageName()));
        gestures = (GestureOverlayView) findViewById(R.id.gestures);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add gesture");

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveGesture();
            }
        });
    }

    /**
     * Adds the drawn gesture to the library file and closes; with nothing drawn nothing is saved.
     */
    public void saveGesture() {
        Gesture gesture = gestures.getGesture();
        // Before any stroke the overlay may hold no gesture at all. Returning here keeps the
        // screen open, so an empty Save changes nothing.
        if (gesture == null || gesture.getStrokesCount() == 0) {
            return;
        }
        // Loading first means save writes the earlier samples back along with the new one. When
        // the file does not exist yet, the library starts empty.
        GestureLibrary gLib = GestureLibraries.fromFile(getExternalFilesDir(null) + "/gestures.txt");
        gLib.load();
        // A second sample under the same title is added beside the first; it does not replace it.
        gLib.addGesture(title, gesture);
        gLib.save();
        // Closes only after the file has been written.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
