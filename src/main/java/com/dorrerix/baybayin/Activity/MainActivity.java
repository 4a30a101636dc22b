/*
 * Opens the SQLite helper, seeds each lesson and quiz table while it is empty, then shows the
 * words list on a fresh start. Menu items either swap a fragment into R.id.container and put the
 * item's title on the action bar, or start the katinig lesson with extras read from the katinig
 * table. The seeded rows decide what every list and lesson shows.
 */
package com.dorrerix.baybayin.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrerix.baybayin.Fragment.FragmentLevelThreeQuiz;
import com.dorrerix.baybayin.Fragment.FragmentLevelTwoQuiz;
import com.dorrerix.baybayin.Fragment.FragmentSettings;
import com.dorrerix.baybayin.Fragment.FragmentTab;
import com.dorrerix.baybayin.Fragment.HistoryFragment;
import com.dorrerix.baybayin.Fragment.QuizFragment;
import com.dorrerix.baybayin.Fragment.TranslatorFragment;
import com.dorrerix.baybayin.Model.KatinigModel;
import com.dorrerix.baybayin.Model.QuizModel;
import com.dorrerix.baybayin.Model.QuizThreeModel;
import com.dorrerix.baybayin.Model.QuizTwoModel;
import com.dorrerix.baybayin.Model.WordsModel;
import com.dorrerix.baybayin.R;
import com.dorrerix.baybayin.helper.SqliteHelper;

import java.util.List;

/**
 * The start screen. Fills empty tables with the lesson and quiz content, then shows one screen at
 * a time in its container, chosen from the toolbar menu.
 */
public class MainActivity extends AppCompatActivity {
    public SqliteHelper mDbHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        mDbHelper = new SqliteHelper(getApplication());
        // Seeding runs before the first screen is committed, and that screen lists the words
        // table.
        insertContent();
        // A recreated activity keeps the screen the fragment manager restores, rather than being
        // reset to the words list.
        if (savedInstanceState == null) {
            showScreen(new FragmentTab(), "Words");
        }
    }

    /**
     * Each table is filled only while it is empty: on the first start, and again after an upgrade
     * has dropped every table.
     */
    public void insertContent() {
        if (mDbHelper.getListOfWords().isEmpty()) {
            // Arguments are title, then image name: "e-i" is shown with the mipmap named "e".
            mDbHelper.insertWord(new WordsModel("a", "a"));
            mDbHelper.insertWord(new WordsModel("e-i", "e"));
            mDbHelper.insertWord(new WordsModel("o-u", "o"));
        }
        if (mDbHelper.getListOfKatinig().isEmpty()) {
            // Insert order is lesson order. The lesson opens on "ba" and Next walks the rest, so
            // "nga" is the ninth row and "ya" the fourteenth.
            for (String katinig : new String[]{"ba", "ka", "da", "ga", "ha", "la", "ma", "na",
                    "nga", "pa", "sa", "ta", "wa", "ya"}) {
                // Each row uses the syllable for its first three fields and "2" for the fourth.
                mDbHelper.insertKatinig(new KatinigModel(katinig, katinig, katinig, "2"));
            }
        }
        if (mDbHelper.getListOfQuizzes().isEmpty()) {
            // Fields are level, question, image name, comma-separated choices, answer and passed
            // flag. The choices "ba,ka,da,ga" fill the four choice buttons in that order, and
            // every question starts as "false".
            mDbHelper.insertQuiz(new QuizModel("1", "What is this character?", "ba",
                    "ba,ka,da,ga", "ba", "false"));
            mDbHelper.insertQuiz(new QuizModel("2", "What is this character?", "ka",
                    "la,ka,ma,na", "ka", "false"));
            // An empty image name makes the question screen hide its picture.
            mDbHelper.insertQuiz(new QuizModel("3", "How many vowels does Baybayin have?", "",
                    "2,3,4,5", "3", "false"));
        }
        if (mDbHelper.getListOfQuizzesTwo().isEmpty()) {
            // Level-two and level-three image names are drawables, not mipmaps as in level one.
            mDbHelper.insertQuizTwo(new QuizTwoModel("1", "What does this word say?", "quiz_bata",
                    "bata,mata,lata,pata", "bata", "false"));
            mDbHelper.insertQuizTwo(new QuizTwoModel("2", "What does this word say?", "quiz_bahay",
                    "buhay,bahay,bagay,balay", "bahay", "false"));
            mDbHelper.insertQuizTwo(new QuizTwoModel("3", "Which word means \"to spell\"?", "",
                    "sulat,basa,baybay,bigkas", "baybay", "false"));
        }
        if (mDbHelper.getListOfQuizzesThree().isEmpty()) {
            mDbHelper.insertQuizThree(new QuizThreeModel("1", "What does this phrase say?",
                    "quiz_magandang_araw", "magandang araw,mahal kita,salamat po,paalam na",
                    "magandang araw", "false"));
            mDbHelper.insertQuizThree(new QuizThreeModel("2", "What does this phrase say?",
                    "quiz_salamat_po", "paalam na,salamat po,magandang araw,mahal kita",
                    "salamat po", "false"));
            mDbHelper.insertQuizThree(new QuizThreeModel("3", "In which century is Baybayin first recorded?",
                    "", "14th,15th,16th,17th", "16th", "false"));
        }
    }

    public void showScreen(Fragment fragment, CharSequence title) {
        // Replace leaves one fragment in the container. The commit is asynchronous, so the new
        // screen's views exist only after the main looper runs, while the title changes at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_words:
                showScreen(new FragmentTab(), item.getTitle());
                break;
            case R.id.menu_katinig:
                // Opens the first katinig lesson, as the lists open theirs: by title, with the
                // _ID of the last row as a String.
                List<KatinigModel> katinigList = mDbHelper.getListOfKatinig();
                // get(0) and the last element need at least one katinig row, which insertContent's
                // seeding provides.
                Intent intent = new Intent(this, LearnKatinigActivity.class);
                intent.putExtra("title", katinigList.get(0).title);
                // Concatenating with "" turns the long _ID into a String, the form the lesson
                // reads.
                intent.putExtra("lastindex", "" + katinigList.get(katinigList.size() - 1)._ID);
                startActivity(intent);
                break;
            case R.id.menu_translator:
                showScreen(new TranslatorFragment(), item.getTitle());
                break;
            case R.id.menu_quiz_one:
                showScreen(new QuizFragment(), item.getTitle());
                break;
            case R.id.menu_quiz_two:
                showScreen(new FragmentLevelTwoQuiz(), item.getTitle());
                break;
            case R.id.menu_quiz_three:
                showScreen(new FragmentLevelThreeQuiz(), item.getTitle());
                break;
            case R.id.menu_history:
                showScreen(new HistoryFragment(), item.getTitle());
                break;
            case R.id.menu_about:
                showScreen(new FragmentSettings(), item.getTitle());
                break;
            default:
                // Items not handled here, such as home, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
