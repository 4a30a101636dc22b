/*
 * Drives the three quiz levels from the list into their question screens and checks what each
 * answer shows and stores. A wrong choice leaves the passed flag "false" and Next hidden. A right
 * one shows the tick and Next and writes "true" to that level's own table. Pictures come from
 * mipmaps at level one and from drawables at levels two and three.
 */
package com.dorrerix.baybayin;

import static com.dorrerix.baybayin.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dorrerix.baybayin.Activity.LearnQuizActivity;
import com.dorrerix.baybayin.Activity.LearnQuizThreeActivity;
import com.dorrerix.baybayin.Activity.LearnQuiztwoActivity;
import com.dorrerix.baybayin.Activity.MainActivity;
import com.dorrerix.baybayin.helper.SqliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static int visibility(Activity quiz, int id) {
        return quiz.findViewById(id).getVisibility();
    }

    /**
     * The resource id the picture was created from, comparable to R.mipmap and R.drawable ids.
     */
    private static int image(Activity quiz) {
        return imageOf((ImageView) quiz.findViewById(R.id.img));
    }

    @Test
    public void levelOneIsAnsweredQuestionByQuestionToTheLast() {
        MainActivity main = start();
        pick(main, R.id.menu_quiz_one);
        tapRow(main, 0);
        LearnQuizActivity quiz = next(main, LearnQuizActivity.class);
        assertEquals("What is this character?", text(quiz, R.id.question));
        assertEquals(R.mipmap.ba, image(quiz));
        // The choices fill the buttons in the order stored, here "ba,ka,da,ga".
        assertEquals("ba ka da ga", text(quiz, R.id.choice1) + " " + text(quiz, R.id.choice2) + " "
                + text(quiz, R.id.choice3) + " " + text(quiz, R.id.choice4));
        assertEquals(View.GONE, visibility(quiz, R.id.correct_icon));

        // "ka" is wrong for question 1: no tick, no Next, and the row stays unpassed.
        click(quiz, R.id.choice2);
        assertEquals(View.GONE, visibility(quiz, R.id.correct_icon));
        assertEquals(View.GONE, visibility(quiz, R.id.next));
        assertEquals("false", main.mDbHelper.getQuizByID(1L).ispassed);

        // "ba" is right: the tick and Next appear, and the row is stored as passed.
        click(quiz, R.id.choice1);
        assertEquals(View.VISIBLE, visibility(quiz, R.id.correct_icon));
        assertEquals(View.VISIBLE, visibility(quiz, R.id.next));
        assertEquals("true", main.mDbHelper.getQuizByID(1L).ispassed);

        // Next loads question 2, and Next hides again until it is answered.
        click(quiz, R.id.next);
        assertEquals(R.mipmap.ka, image(quiz));
        assertEquals(View.GONE, visibility(quiz, R.id.next));
        // "ka" is question 2's answer.
        click(quiz, R.id.choice2);
        click(quiz, R.id.next);
        assertEquals("How many vowels does Baybayin have?", text(quiz, R.id.question));
        // Question 3 has an empty image name, so its picture is hidden.
        assertEquals(View.GONE, visibility(quiz, R.id.img));
        // "3" is right. On the last question the tick shows but Next stays hidden.
        click(quiz, R.id.choice2);
        assertEquals(View.VISIBLE, visibility(quiz, R.id.correct_icon));
        assertEquals(View.GONE, visibility(quiz, R.id.next));
    }

    @Test
    public void nextWithNoFollowingQuestionKeepsTheShownOne() {
        MainActivity main = start();
        // The three arrays line up by index: table, menu item and question screen of one level.
        String[] tables = {"quiztbl", "quiztwotbl", "quizthreetbl"};
        int[] menus = {R.id.menu_quiz_one, R.id.menu_quiz_two, R.id.menu_quiz_three};
        List<Class<? extends Activity>> screens = Arrays.asList(
                LearnQuizActivity.class, LearnQuiztwoActivity.class, LearnQuizThreeActivity.class);
        for (int level = 0; level < 3; level++) {
            // Removing row 2 leaves question 1 with no following row. In each level choice1 is
            // question 1's answer, so after Next the same question must still be shown and still
            // be answered right.
            main.mDbHelper.sqld_write.delete(tables[level], "_id = ?", new String[]{"2"});
            pick(main, menus[level]);
            tapRow(main, 0);
            Activity quiz = next(main, screens.get(level));
            String question = text(quiz, R.id.question);
            click(quiz, R.id.choice1);
            click(quiz, R.id.next);
            click(quiz, R.id.choice1);
            assertEquals(question, text(quiz, R.id.question));
            assertEquals(View.VISIBLE, visibility(quiz, R.id.correct_icon));
        }
    }

    @Test
    public void levelsTwoAndThreeShowDrawablesAndKeepTheirOwnPasses() {
        MainActivity main = start();
        SqliteHelper db = main.mDbHelper;

        pick(main, R.id.menu_quiz_two);
        tapRow(main, 0);
        LearnQuiztwoActivity two = next(main, LearnQuiztwoActivity.class);
        assertEquals(R.drawable.quiz_bata, image(two));
        click(two, R.id.choice1);
        assertEquals("true", db.getQuizTwoByID(1L).ispassed);
        click(two, R.id.next);
        assertEquals(R.drawable.quiz_bahay, image(two));

        pick(main, R.id.menu_quiz_three);
        tapRow(main, 0);
        LearnQuizThreeActivity three = next(main, LearnQuizThreeActivity.class);
        assertEquals(R.drawable.quiz_magandang_araw, image(three));
        // Passing level three's question 1 writes only the level-three table; level one's question
        // 1 stays "false".
        click(three, R.id.choice1);
        assertEquals("true", db.getQuizThreeByID(1L).ispassed);
        assertEquals("false", db.getQuizByID(1L).ispassed);
        click(three, R.id.next);
        assertEquals(R.drawable.quiz_salamat_po, image(three));
    }
}
