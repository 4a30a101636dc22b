/*
 * Shows one word lesson from intent extras: title, image name, the row's _ID as "index", and the
 * last row's _ID as "lastindex", both as numeric strings. Next loads the row whose _ID is one
 * above the current one and repaints through setDetails. When the current _ID reaches lastindex,
 * the Next button is hidden.
 */
package com.dorrerix.baybayin.Activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerix.baybayin.Model.WordsModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

/**
 * Lesson screen for one word: shows its title and image, and steps forward through rows by _ID.
 */
public class LearnWordsActivity extends AppCompatActivity {

    private TextView titleWord;
    private String title;
    private String image;
    private int lastindex;
    private int index;
    private Button next;
    private ImageView wordImage;

    public SqliteHelper mDbHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_words);

        mDbHelper = new SqliteHelper(getApplication());
        Intent intent = getIntent();
        title = intent.getExtras().getString("title");
        image = intent.getExtras().getString("image");
        // Both ids arrive as strings. Anything non-numeric throws NumberFormatException here.
        index = Integer.valueOf(intent.getExtras().getString("index"));
        lastindex = Integer.valueOf(intent.getExtras().getString("lastindex"));

        titleWord = (TextView) findViewById(R.id.title);
        wordImage = (ImageView) findViewById(R.id.image);
        next = (Button) findViewById(R.id.next);
        initToolbar();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up exactly index + 1, not the next existing row. With _IDs 1 and 3 only,
                // Next on 1 finds nothing and the screen stays on 1.
                WordsModel word = mDbHelper.getWordByID((long) index + 1);
                if (word != null) {
                    // Index is taken from the row found, so later Next clicks count on from it.
                    index = (int) word._ID;
                    title = word.title;
                    image = word.imagelink;
                    setDetails();
                }
            }
        });

        setDetails();
    }

    public void setDetails() {
        titleWord.setText(title);
        Resources res = getResources();
        // The image name is resolved as a mipmap by name; an unknown name gives id 0.
        wordImage.setImageResource(res.getIdentifier(image, "mipmap", getPackageName()));
        // Example: opened on _ID 2 with lastindex 3, one Next shows row 3 and hides the button.
        // Nothing makes the button visible again. Opened on the last row, it is hidden from the
        // start.
        if (lastindex == index) {
            next.setVisibility(View.GONE);
        }
    }

    public void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Words");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
