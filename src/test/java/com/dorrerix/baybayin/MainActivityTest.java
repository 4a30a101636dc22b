/*
 * Checks that MainActivity starts on the words list and that each menu item shows its screen. Each
 * fragment is recognized by a text it shows. It also checks that seeding adds each table's rows
 * once, and again after onUpgrade has run.
 */
package com.dorrerix.baybayin;

import static com.dorrerix.baybayin.Screens.*;
import static org.junit.Assert.assertEquals;

import com.dorrerix.baybayin.Activity.LearnKatinigActivity;
import com.dorrerix.baybayin.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheWordsAndOpensEveryScreenFromTheMenu() {
        MainActivity main = start();
        assertEquals("Words", main.getSupportActionBar().getTitle());
        // Rows appear in the order insertContent seeds them.
        assertEquals(Arrays.asList("a", "e-i", "o-u"), rows(main));

        pick(main, R.id.menu_quiz_one);
        assertEquals("Quiz level 1", main.getSupportActionBar().getTitle());
        assertEquals("Question 1: What is this character?", rows(main).get(0));
        pick(main, R.id.menu_quiz_two);
        // Each quiz menu shows its own table's rows; this is row 1 of level two.
        assertEquals("Question 2: What does this word say?", rows(main).get(1));
        pick(main, R.id.menu_quiz_three);
        assertEquals(3, rows(main).size());
        pick(main, R.id.menu_translator);
        assertEquals("Translate", text(main, R.id.testBtn));
        pick(main, R.id.menu_history);
        assertEquals("History of Baybayin", text(main, R.id.tvTitleOne));
        pick(main, R.id.menu_about);
        assertEquals("DEVELOPERS", text(main, R.id.tvshow6));
        pick(main, R.id.menu_words);
        assertEquals(3, rows(main).size());

        pick(main, R.id.menu_katinig);
        LearnKatinigActivity lesson = next(main, LearnKatinigActivity.class);
        assertEquals("ba", text(lesson, R.id.title));
    }

    @Test
    public void fillsTheTablesOnceAndAgainAfterAnUpgrade() {
        MainActivity first = start();
        // A second start must not insert again: counts stay at 3, 14 and 3.
        start();
        assertEquals(3, first.mDbHelper.getListOfWords().size());
        assertEquals(14, first.mDbHelper.getListOfKatinig().size());
        assertEquals(3, first.mDbHelper.getListOfQuizzesThree().size());

        // After onUpgrade on the writable database, the next start finds empty tables and fills
        // them again.
        first.mDbHelper.onUpgrade(first.mDbHelper.sqld_write, 9, 10);
        start();
        assertEquals(3, first.mDbHelper.getListOfWords().size());
        assertEquals(3, first.mDbHelper.getListOfQuizzes().size());
        assertEquals(3, first.mDbHelper.getListOfQuizzesTwo().size());
    }
}
