/*
 * Tests SqliteHelper against the Robolectric application context across its six tables:
 * characters, words, katinig and three quiz tables. For each table it checks insert, lookup by id
 * and by title or level, update, and listing. Lookups by title or level must return the most
 * recently inserted match when several rows share the key. A final test requires that upgrade,
 * downgrade, a single-table drop and a full drop leave every table present but empty.
 */
package com.dorrerix.baybayin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrerix.baybayin.Model.CharModel;
import com.dorrerix.baybayin.Model.KatinigModel;
import com.dorrerix.baybayin.Model.QuizModel;
import com.dorrerix.baybayin.Model.QuizThreeModel;
import com.dorrerix.baybayin.Model.QuizTwoModel;
import com.dorrerix.baybayin.Model.WordsModel;
import com.dorrerix.baybayin.helper.SqliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {

    /**
     * Its sqld_write handle is passed straight into onUpgrade and onDowngrade in the last test.
     */
    private final SqliteHelper db = new SqliteHelper(RuntimeEnvironment.getApplication());

    /** Insert gives -1 on a missing table, so this also proves every table is there. */
    private void fillEveryTable() {
        assertTrue(db.insertChar(new CharModel("a", "a", "a", "1")) > 0);
        assertTrue(db.insertWord(new WordsModel("a", "a")) > 0);
        assertTrue(db.insertKatinig(new KatinigModel("ba", "ba", "ba", "2")) > 0);
        // For quizzes the first string is the level that getOneQuizByLevel searches by, followed
        // by question, image, a comma-separated string, answer and the passed flag.
        assertTrue(db.insertQuiz(new QuizModel("1", "q", "", "a,b,c,d", "a", "false")) > 0);
        assertTrue(db.insertQuizTwo(new QuizTwoModel("1", "q", "", "a,b,c,d", "a", "false")) > 0);
        assertTrue(db.insertQuizThree(new QuizThreeModel("1", "q", "", "a,b,c,d", "a", "false")) > 0);
    }

    /**
     * Run after each reset so that a table that was cleared but not recreated shows up alongside
     * one that kept its rows.
     */
    private void assertEveryTableEmpty() {
        assertTrue(db.getListOfChars().isEmpty());
        assertTrue(db.getListOfWords().isEmpty());
        assertTrue(db.getListOfKatinig().isEmpty());
        assertTrue(db.getListOfQuizzes().isEmpty());
        assertTrue(db.getListOfQuizzesTwo().isEmpty());
        assertTrue(db.getListOfQuizzesThree().isEmpty());
    }

    @Test
    public void charactersRoundTrip() {
        // Each table must start empty here, or the size of 2 checked at the end would be off.
        assertTrue(db.getListOfChars().isEmpty());
        long first = db.insertChar(new CharModel("ba", "ba", "ba_sound", "1"));
        long newest = db.insertChar(new CharModel("ba", "ba2", "ba_sound2", "3"));

        // Both rows carry the title "ba", so the match must be the later insert, not the first.
        CharModel found = db.getOneCharByTitle("ba");
        assertEquals(newest, found._ID);
        // The constructor order is title, image link, sound link, score, as this concatenation
        // shows.
        assertEquals("ba2 ba_sound2 3", found.imagelink + " " + found.soundLink + " " + found.Gscore);
        assertNull(db.getOneCharByTitle("ka"));
        assertEquals("ba", db.getCharByID(first).imagelink);
        // Both an id one past the newest and a null id must yield null.
        assertNull(db.getCharByID(newest + 1));
        assertNull(db.getCharByID(null));

        found.Gscore = "5";
        // updateChar returns the number of rows changed: 1 for a real id, and 0 below for id 99,
        // which matches no row and adds none.
        assertEquals(1, db.updateChar(found));
        assertEquals("5", db.getCharByID(newest).Gscore);
        found._ID = 99;
        assertEquals(0, db.updateChar(found));
        assertEquals(2, db.getListOfChars().size());
    }

    @Test
    public void theOtherTablesFindTheNewestRowByTheirOwnKey() {
        db.insertWord(new WordsModel("a", "a"));
        long word = db.insertWord(new WordsModel("a", "e"));
        assertEquals(word, db.getOneWordByTitle("a")._ID);
        WordsModel w = db.getWordByID(word);
        w.imagelink = "o";
        db.updateWord(w);
        // get(1) is the updated word only if the list comes back in insert order, which the checks
        // below rely on as well.
        assertEquals("o", db.getListOfWords().get(1).imagelink);

        db.insertKatinig(new KatinigModel("ba", "ba", "ba", "2"));
        long katinig = db.insertKatinig(new KatinigModel("ba", "ka", "ka", "3"));
        // A score of "3" shows the newer of the two "ba" rows was picked.
        assertEquals("3", db.getOneKatinigByTitle("ba").Gscore);
        KatinigModel k = db.getKatinigByID(katinig);
        k.soundLink = "da";
        db.updateKatinig(k);
        assertEquals("da", db.getListOfKatinig().get(1).soundLink);

        db.insertQuiz(new QuizModel("1", "old", "", "a,b,c,d", "a", "false"));
        long quiz = db.insertQuiz(new QuizModel("1", "new", "ba", "a,b,c,d", "b", "false"));
        assertEquals("new", db.getOneQuizByLevel("1").question);
        QuizModel q = db.getQuizByID(quiz);
        q.ispassed = "true";
        db.updateQuiz(q);
        // q still holds the answer and image it was read with, so only ispassed comes from the
        // reread list.
        assertEquals("true b ba", db.getListOfQuizzes().get(1).ispassed + " " + q.answer + " " + q.img);

        db.insertQuizTwo(new QuizTwoModel("1", "old", "", "a,b,c,d", "a", "false"));
        long two = db.insertQuizTwo(new QuizTwoModel("1", "new", "x", "a,b,c,d", "c", "false"));
        assertEquals("new", db.getOneQuizTwoByLevel("1").question);
        QuizTwoModel q2 = db.getQuizTwoByID(two);
        q2.ispassed = "true";
        db.updateQuizTwo(q2);
        assertEquals("true c x", db.getListOfQuizzesTwo().get(1).ispassed + " " + q2.answer + " " + q2.img);

        db.insertQuizThree(new QuizThreeModel("1", "old", "", "a,b,c,d", "a", "false"));
        long three = db.insertQuizThree(new QuizThreeModel("1", "new", "y", "a,b,c,d", "d", "false"));
        assertEquals("new", db.getOneQuizThreeByLevel("1").question);
        QuizThreeModel q3 = db.getQuizThreeByID(three);
        q3.ispassed = "true";
        db.updateQuizThree(q3);
        assertEquals("true d y", db.getListOfQuizzesThree().get(1).ispassed + " " + q3.answer + " " + q3.img);
    }

    @Test
    public void versionChangesAndDropsLeaveEveryTableEmpty() {
        fillEveryTable();
        // Whatever the version pair, both calls must leave all six tables in place with no rows.
        db.onUpgrade(db.sqld_write, 9, 10);
        assertEveryTableEmpty();
        fillEveryTable();
        db.onDowngrade(db.sqld_write, 10, 9);
        assertEveryTableEmpty();

        fillEveryTable();
        db.dropTable("wordstbl");
        assertTrue(db.getListOfWords().isEmpty());
        // Dropping the word table must not touch the others; characters still has the single row
        // from fillEveryTable.
        assertEquals(1, db.getListOfChars().size());
        db.dropTableAll();
        assertEveryTableEmpty();
        // This refill can only pass if dropTableAll also recreated every table.
        fillEveryTable();
    }
}
