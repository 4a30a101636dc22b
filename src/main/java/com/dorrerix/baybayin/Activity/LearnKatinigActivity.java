package com.dorrerix.baybayin.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStore;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrerix.baybayin.Model.KatinigModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

import java.util.ArrayList;

/**
 * Lesson screen for one katinig: shows its image and sound, lets the user trace it on a gesture
 * overlay, and steps forward through rows by _ID.
 */
public class LearnKatinigActivity extends AppCompatActivity {
    private Context ctx;

    private TextView titleKatinig;
    private String title;
    private int lastindex;
    private int index;
    private Button next;
    private ImageView testImage;
    private String image;
    private Toolbar toolbarView;
    private GradientDrawable drawable;
    private ImageButton playBtn;

    public SqliteHelper mDbHelper = null;

    private GestureLibrary gLib;
    private GestureOverlayView gestures;
    private int score;
    private String soundTitle;
    private int soundresID;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_katinig);
        ctx = getApplicationContext();

        mDbHelper = new SqliteHelper(getApplication());
        // The gesture library lives in a file in the app's external files directory, so
        // recognition depends on what has been saved to that file.
        gLib = GestureLibraries.fromFile(getExternalFilesDir(null) + "/gestures.txt");

        // load() must run before the listener calls recognize(); recognition uses only what was
        // loaded here.
        gLib.load();
        gestures = (GestureOverlayView) findViewById(R.id.gestures);
        gestures.addOnGesturePerformedListener(handleGestureListener);
        // Raising the stroke angle threshold to 90 degrees lets strokes of any orientation count
        // as gestures.
        gestures.setGestureStrokeAngleThreshold(90.0f);

        Intent intent = getIntent();
        // The title extra is the lookup key for the row and is later compared with prediction
        // names.
        title = intent.getExtras().getString("title");
        KatinigModel katinigx = mDbHelper.getOneKatinigByTitle(title);

        image = katinigx.imagelink;
        // The row's _ID is kept as index so setDetails can compare it with lastindex.
        index = (int) katinigx._ID;
        // lastindex arrives as a String extra; a missing or non-numeric value throws here.
        lastindex = Integer.valueOf(intent.getExtras().getString("lastindex"));
        // Gscore is the per-item minimum that a prediction score must exceed in the gesture
        // listener.
        score = Integer.valueOf(katinigx.Gscore);
        soundTitle = katinigx.soundLink;

        testImage = (ImageView)findViewById(R.id.testImage);
        titleKatinig = (TextView) findViewById(R.id.title);
        next = (Button) findViewById(R.id.next);
        playBtn = (ImageButton) findViewById(R.id.play);
        initToolbar();
        initColorControl();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the current row by title and asks for _ID + 1, so stepping assumes
                // consecutive ids. A null result (no following row) leaves every field unchanged.
                KatinigModel katinigx = mDbHelper.getOneKatinigByTitle(title);
                katinigx = mDbHelper.getKatinigByID(katinigx._ID + 1);
                if (katinigx!=null) {
                    index = (int) katinigx._ID;
                    title = katinigx.title;
                    image = katinigx.imagelink;
                    // Refreshes the score threshold so the next item is judged against its own
                    // minimum.
                    score = Integer.valueOf(katinigx.getScore());
                    soundTitle = katinigx.soundLink;
                    setDetails();
                }
            }
        });

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen();
            }
        });

        // Runs after all views are bound, since setDetails writes to them.
        setDetails();
    }

    /**
     * Resolves image and sound by resource name. getIdentifier gives 0 when no resource matches,
     * and the empty catch lets a failed image load leave the previous image in place.
     */
    public void setDetails(){
        titleKatinig.setText(title);
        try {
            Resources res = getResources();
            int resID = res.getIdentifier(image, "mipmap", getPackageName());
            // Cached so listen() plays the sound of the item currently shown.
            soundresID = res.getIdentifier(soundTitle, "raw", getPackageName() );
            testImage.setImageResource(resID);
        } catch (Exception e) {}

        // next is only ever hidden here, never shown again; once the last index is reached it
        // stays gone.
        if (lastindex==index){
            next.setVisibility(View.GONE);
        }
    }

    public void listen()
    {
        // Each tap releases the previous player and creates a new one for the sound id resolved
        // in setDetails. create gives null for a sound that can't be played.
        if (mediaPlayer!=null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, soundresID);
        if (mediaPlayer!=null) {
            mediaPlayer.start(); // no need to call prepare(); create() does that for you
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer!=null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    public void initToolbar(){
        toolbarView = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Katinig");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.addgesture, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case R.id.action_add:
                // The gesture editor receives the current title and image, so a new sample is
                // stored under the same name that recognition compares against.
                Intent intent = new Intent(this, AddGestureActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("image", image);
                startActivity(intent);
                // Add New
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    /**
     * A prediction is accepted only if all of these hold: its score is above 1.0, it beats the
     * best so far, its stroke count equals the first stored sample's, its name equals the current
     * title, and its score is above this item's threshold. Example: with threshold 3 and title
     * "ba", a "ba" prediction scoring 4.2 shows "ba", but one scoring 2.5 shows the error text.
     */
    private GestureOverlayView.OnGesturePerformedListener handleGestureListener = new GestureOverlayView.OnGesturePerformedListener() {
        @Override
        public void onGesturePerformed(GestureOverlayView gestureView, Gesture gesture) {
            // Sequence-sensitive matching makes stroke order count.
            gLib.setSequenceType(GestureStore.SEQUENCE_SENSITIVE);
            ArrayList<Prediction> predictions = gLib.recognize(gesture);
            //Getting highest score results
            double tempscore = 0.0;
            String name="Error, please try again.";
            for (Prediction p: predictions) {
                if (p.score > 1.0) {
                    if ( p.score > tempscore) {
                        // Only the first stored sample under that name sets the expected stroke
                        // count.
                        int strokesCount = gLib.getGestures(p.name).get(0).getStrokesCount();
                        if (strokesCount==gesture.getStrokesCount() && p.name.equals(title)){
                            if (p.score > score){
                                name = p.name;
                                tempscore = p.score;
                            }
                        }
                    }
                }
            }
            Toast.makeText(LearnKatinigActivity.this, name,Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Requires button_rounded to be a shape drawable, because the background is cast to
     * GradientDrawable.
     */
    public void renderCircleBackgroundColor(ImageView iv, int color){
        iv.setBackgroundResource(R.drawable.button_rounded);
        drawable = (GradientDrawable) iv.getBackground();
        drawable.setColor(color);
    }

    public void initColorControl(){
        ImageView circle_color_red = (ImageView)findViewById(R.id.circle_color_red);
        renderCircleBackgroundColor(circle_color_red,Color.RED);

        ImageView circle_color_yellow = (ImageView)findViewById(R.id.circle_color_yellow);
        renderCircleBackgroundColor(circle_color_yellow,Color.YELLOW);

        ImageView circle_color_green = (ImageView)findViewById(R.id.circle_color_green);
        renderCircleBackgroundColor(circle_color_green,Color.GREEN);

        ImageView circle_color_blue = (ImageView)findViewById(R.id.circle_color_blue);
        renderCircleBackgroundColor(circle_color_blue,Color.BLUE);

        ImageView circle_color_magenta = (ImageView)findViewById(R.id.circle_color_magenta);
        renderCircleBackgroundColor(circle_color_magenta,Color.MAGENTA);

        ImageView circle_color_cyan = (ImageView)findViewById(R.id.circle_color_cyan);
        renderCircleBackgroundColor(circle_color_cyan,Color.CYAN);

        ImageView circle_color_gray = (ImageView)findViewById(R.id.circle_color_gray);
        renderCircleBackgroundColor(circle_color_gray,Color.GRAY);

        ImageView circle_color_white = (ImageView)findViewById(R.id.circle_color_white);
        renderCircleBackgroundColor(circle_color_white,Color.WHITE);

        ImageView circle_color_black = (ImageView)findViewById(R.id.circle_color_black);
        renderCircleBackgroundColor(circle_color_black,Color.BLACK);

    }

    /**
     * Has the View-parameter signature used by layout onClick handlers. Ids without a case leave
     * the stroke color unchanged.
     */
    public void actionClick(View v){
        switch (v.getId()){
            case R.id.bt_color_black:
                changeColor(Color.BLACK);
                break;
            case R.id.bt_color_gray:
                changeColor(Color.GRAY);
                break;
            case R.id.bt_color_white:
                changeColor(Color.WHITE);
                break;
            case R.id.bt_color_red:
                changeColor(Color.RED);
                break;
            case R.id.bt_color_green:
                changeColor(Color.GREEN);
                break;
            case R.id.bt_color_blue:
                changeColor(Color.BLUE);
                break;
            case R.id.bt_color_yellow:
                changeColor(Color.YELLOW);
                break;
            case R.id.bt_color_magenta:
                changeColor(Color.MAGENTA);
                break;
            case R.id.bt_color_cyan:
                changeColor(Color.CYAN);
                break;
        }
    }

    private void changeColor(int colorValue){
        // Affects strokes drawn after this call.
        gestures.setGestureColor(colorValue);
    }
}
