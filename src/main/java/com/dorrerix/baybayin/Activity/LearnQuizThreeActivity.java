package com.dorrerix.baybayin.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerix.baybayin.Model.QuizThreeModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

/**
 * Quiz screen for QuizThreeModel rows. The first question comes in as a serializable extra; later
 * ones are read from the database by _ID.
 */
public class LearnQuizThreeActivity extends AppCompatActivity {
    private Context ctx;

    private Button next;
    private Button choice1, choice2, choice3, choice4, correct_icon;
    private TextView question;
    private ImageView img;
    private Toolbar toolbarView;

    public SqliteHelper mDbHelper = null;

    private String image;
    private String level;
    private QuizThreeModel quiz;
    private int lastindex;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_quiz_three);
        ctx = getApplicationContext();

        mDbHelper = new SqliteHelper(getApplication());
        Intent intent = getIntent();
        quiz = (QuizThreeModel) intent.getExtras().getSerializable("quiz");
        // lastindex arrives as a String extra; a missing or non-numeric value throws here.
        lastindex = Integer.valueOf(intent.getExtras().getString("lastindex"));
        next = (Button) findViewById(R.id.next);
        correct_icon = (Button) findViewById(R.id.correct_icon);
        question = (TextView) findViewById(R.id.question);
        img = (ImageView) findViewById(R.id.img);
        choice1 = (Button) findViewById(R.id.choice1);
        choice2 = (Button) findViewById(R.id.choice2);
        choice3 = (Button) findViewById(R.id.choice3);
        choice4 = (Button) findViewById(R.id.choice4);
        initToolbar();
        setDetails();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the current row by level and fetches _ID + 1, so stepping assumes
                // consecutive ids. Only a following row that is found replaces the shown question.
                QuizThreeModel quizModel = mDbHelper.getOneQuizThreeByLevel(quiz.level);
                QuizThreeModel nextQuiz = mDbHelper.getQuizThreeByID(quizModel._ID + 1);
                if (nextQuiz!=null){
                    quiz = nextQuiz;
                    setDetails();
                }
            }
        });

    }


    public void initToolbar(){
        toolbarView = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Quiz");
    }

    /**
     * Hides the image when quiz.img is empty; otherwise it is looked up by name as a drawable.
     */
    public void setDetails(){
        question.setText(quiz.question);
        index= (int) quiz._ID;
        if (quiz.img.equals("")){
            img.setVisibility(View.GONE);
        }
        else{
            img.setVisibility(View.VISIBLE);
            try {
                Resources res = getResources();
                int resID = res.getIdentifier(quiz.img, "drawable", getPackageName());
                img.setImageResource(resID);
            } catch (Exception e) {}
        }

        question.setText(quiz.question);
        // choices must hold at least four comma-separated entries, or indexing throws. Parts are
        // not trimmed, so "a, b,c,d" gives the label " b".
        String[] splitString = quiz.choices.split(",");
        choice1.setText(splitString[0]);
        choice2.setText(splitString[1]);
        choice3.setText(splitString[2]);
        choice4.setText(splitString[3]);
        // ispassed is stored as the string "true". next is shown only for an already-passed
        // question.
        if (quiz.ispassed.equals("true")){
            correct_icon.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
        }
        else{
            correct_icon.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
        }

        // This runs after the passed check so that the last question never shows next.
        if (lastindex==index){
            next.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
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
     * The clicked label must equal quiz.answer exactly, including case and spaces. A wrong choice
     * changes nothing. A right one stores the pass via updateQuizThree and reveals next unless
     * this is the last question.
     */
    public void buttonClicked(View view){
        Button b = (Button) view;
        String buttonText = b.getText().toString();
        if (quiz.answer.equals(buttonText)){
            quiz.ispassed="true";
            mDbHelper .updateQuizThree(quiz);
            correct_icon.setVisibility(View.VISIBLE);
            if (lastindex==index){
                next.setVisibility(View.GONE);
            }
            else {
                next.setVisibility(View.VISIBLE);
            }
        }

    }
}
