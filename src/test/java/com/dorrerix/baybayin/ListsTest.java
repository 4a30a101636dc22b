/*
 * Tests the list screens of MainActivity: a word row opens its lesson and Next steps to the last
 * word. Level-one questions unlock only in order. The question list is read again when the
 * activity resumes.
 */
package com.dorrerix.baybayin;

import static com.dorrerix.baybayin.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.dorrerix.baybayin.Activity.LearnQuizActivity;
import com.dorrerix.baybayin.Activity.LearnWordsActivity;
import com.dorrerix.baybayin.Activity.MainActivity;
import com.dorrerix.baybayin.Model.QuizModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void aTappedWordOpensItsLessonAndNextStepsToTheLastWord() {
        MainActivity main = start();
        // Row 1 is "e-i", the second seeded word. Next starts visible because one word still
        // follows it.
        tapRow(main, 1);
        LearnWordsActivity lesson = next(main, LearnWordsActivity.class);
        assertEquals("e-i", text(lesson, R.id.title));
        assertEquals(R.mipmap.e, imageOf((ImageView) lesson.findViewById(R.id.image)));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.next).getVisibility());

        // One step reaches "o-u", the last word, so Next is hidden.
        click(lesson, R.id.next);
        assertEquals("o-u", text(lesson, R.id.title));
        assertEquals(R.mipmap.o, imageOf((ImageView) lesson.findViewById(R.id.image)));
        assertEquals(View.GONE, lesson.findViewById(R.id.next).getVisibility());

        // Home goes through onSupportNavigateUp to Back, which finishes the lesson.
        shadowOf(lesson).clickMenuItem(android.R.id.home);
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void aQuestionOpensOnlyOnceTheOneBeforeItIsPassed() {
        MainActivity main = start();
        pick(main, R.id.menu_quiz_one);

        tapRow(main, 1);
        // Question 2 is tapped before question 1 is passed: only a toast appears and nothing is
        // started.
        assertEquals("Question 1 is not yet passed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        tapRow(main, 0);
        LearnQuizActivity first = next(main, LearnQuizActivity.class);
        // "ba" is question 1's answer. Answering it marks the row passed, so question 2 then
        // opens, its first choice being "la".
        click(first, R.id.choice1);
        tapRow(main, 1);
        assertEquals("la", text(next(main, LearnQuizActivity.class), R.id.choice1));
    }

    @Test
    public void theQuestionListIsReadAgainWhenTheScreenReturns() {
        // Built through a controller so the test can pause and resume the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        pick(main, R.id.menu_quiz_one);
        // Inserted behind the shown list. The fourth row appears only after pause, resume and
        // idling.
        main.mDbHelper.insertQuiz(new QuizModel("4", "Which is a vowel?", "", "ba,a,ka,da", "a", "false"));
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Question 4: Which is a vowel?", rows(main).get(3));
    }
}
