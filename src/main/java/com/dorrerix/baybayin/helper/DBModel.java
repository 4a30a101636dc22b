/*
 * Holds the table and column names for the app's database tables as constants, with one nested
 * class per table. Each nested class implements BaseColumns, so it inherits the _ID column name
 * ("_id"). Each COLUMNS array lists _ID followed by that table's own columns, in the order the
 * constants are declared. Column names carry a per-table prefix, so no two tables share a column
 * name.
 */
package com.dorrerix.baybayin.helper;

import android.provider.BaseColumns;

public class DBModel {

    /**
     * A private constructor stops instances from being made outside the class; the static members
     * are used directly.
     */
    private DBModel() {
    }

    /**
     * Words table; COLUMNS has four entries. The trailing comma after WORD_IMG is legal in a Java
     * array initializer and adds no element.
     */
    public static class WordsTbl implements BaseColumns {

        public static final String TABLE_NAME = "wordstbl";
        public static final String WORD_TITLE = "word_title";
        public static final String WORD_GROUP = "word_group";
        public static final String WORD_IMG = "word_img";

        /**
         * Usable as a projection in this order; a cursor index taken from it, such as 3 for
         * WORD_IMG, depends on that order.
         */
        public static final String[] COLUMNS = {
                _ID,
                WORD_TITLE,
                WORD_GROUP,
                WORD_IMG,
        };
    }

    /**
     * Characters table, matching CharModel's fields column for column, including sound and score.
     */
    public static class CharsTbl implements BaseColumns {

        public static final String TABLE_NAME = "charstbl";

        public static final String CHAR_TITLE = "char_title";
        public static final String CHAR_GROUP = "char_group";
        public static final String CHAR_IMG = "char_img";
        public static final String CHAR_SOUND = "char_sound";
        public static final String CHAR_SCORE = "char_score";

        public static final String[] COLUMNS = {
                _ID,
                CHAR_TITLE,
                CHAR_GROUP,
                CHAR_IMG,
                CHAR_SOUND,
                CHAR_SCORE
        };
    }

    /**
     * Same six-column shape as CharsTbl under its own names, matching KatinigModel.
     */
    public static class KatinigTbl implements BaseColumns {

        public static final String TABLE_NAME = "katinigtbl";
        public static final String KATINIG_TITLE = "katinig_title";
        public static final String KATINIG_GROUP = "katinig_group";
        public static final String KATINIG_IMG = "katinig_img";
        public static final String KATINIG_SOUND = "katinig_sound";
        public static final String KATINIG_SCORE = "katinig_score";

        public static final String[] COLUMNS = {
                _ID,
                KATINIG_TITLE,
                KATINIG_GROUP,
                KATINIG_IMG,
                KATINIG_SOUND,
                KATINIG_SCORE
        };
    }

    /**
     * Quiz table with seven columns including _ID; QuizTwoTbl and QuizThreeTbl repeat this shape
     * with their own prefixes, matching the three quiz models.
     */
    public static class QuizTbl implements BaseColumns {

        public static final String TABLE_NAME = "quiztbl";
        public static final String QUIZ_LEVEL = "quiz_level";
        public static final String QUIZ_QUESTION = "quiz_question";
        public static final String QUIZ_IMG = "quiz_img";
        public static final String QUIZ_CHOICES = "quiz_choices";
        public static final String QUIZ_ANSWER = "quiz_answer";
        public static final String QUIZ_IS_PASSED = "quiz_is_passed";

        public static final String[] COLUMNS = {
                _ID,
                QUIZ_LEVEL,
                QUIZ_QUESTION,
                QUIZ_IMG,
                QUIZ_CHOICES,
                QUIZ_ANSWER,
                QUIZ_IS_PASSED
        };
    }

    /**
     * Second quiz table: seven columns, each prefixed quiztwo_.
     */
    public static class QuizTwoTbl implements BaseColumns {

        public static final String TABLE_NAME = "quiztwotbl";
        public static final String QUIZTWO_LEVEL = "quiztwo_level";
        public static final String QUIZTWO_QUESTION = "quiztwo_question";
        public static final String QUIZTWO_IMG = "quiztwo_img";
        public static final String QUIZTWO_CHOICES = "quiztwo_choices";
        public static final String QUIZTWO_ANSWER = "quiztwo_answer";
        public static final String QUIZTWO_IS_PASSED = "quiztwo_is_passed";

        public static final String[] COLUMNS = {
                _ID,
                QUIZTWO_LEVEL,
                QUIZTWO_QUESTION,
                QUIZTWO_IMG,
                QUIZTWO_CHOICES,
                QUIZTWO_ANSWER,
                QUIZTWO_IS_PASSED
        };
    }

    /**
     * Third quiz table: seven columns, each prefixed quizthree_.
     */
    public static class QuizThreeTbl implements BaseColumns {

        public static final String TABLE_NAME = "quizthreetbl";
        public static final String QUIZTHREE_LEVEL = "quizthree_level";
        public static final String QUIZTHREE_QUESTION = "quizthree_question";
        public static final String QUIZTHREE_IMG = "quizthree_img";
        public static final String QUIZTHREE_CHOICES = "quizthree_choices";
        public static final String QUIZTHREE_ANSWER = "quizthree_answer";
        public static final String QUIZTHREE_IS_PASSED = "quizthree_is_passed";

        public static final String[] COLUMNS = {
                _ID,
                QUIZTHREE_LEVEL,
                QUIZTHREE_QUESTION,
                QUIZTHREE_IMG,
                QUIZTHREE_CHOICES,
                QUIZTHREE_ANSWER,
                QUIZTHREE_IS_PASSED
        };
    }
}
