/*
 * Keeps the app's learning content and quiz progress in one SQLite database of six tables, with
 * insert, update, lookup-by-text, lookup-by-id and list-all methods for each table that copy
 * between model objects and rows. The constructor opens the database once, which makes
 * SQLiteOpenHelper run onCreate or onUpgrade as needed, and keeps write and read handles in two
 * public fields that the table and data methods then share. Creating and dropping tables both loop
 * over two parallel static arrays, so a table name must be kept in step across them. Read methods
 * catch exceptions themselves: single lookups then give null and list methods give an empty list.
 */
package com.dorrerix.baybayin.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorrerix.baybayin.Model.CharModel;
import com.dorrerix.baybayin.Model.KatinigModel;
import com.dorrerix.baybayin.Model.QuizModel;
import com.dorrerix.baybayin.Model.QuizThreeModel;
import com.dorrerix.baybayin.Model.QuizTwoModel;
import com.dorrerix.baybayin.Model.WordsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every writer fills a ContentValues from the model's public fields and hands it to sqld_write.
 * Every reader runs a query on sqld_read, maps columns by name through getColumnIndex, and closes
 * the cursor before returning.
 */
public class SqliteHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database
    // version
    public static final int DATABASE_VERSION = 9;
    /**
     * SQLiteOpenHelper opens this file, or creates it, in the app's database directory.
     */
    public static final String DATABASE_NAME = "baybayin.db";
    /**
     * Tag for the log line in createTable; the data methods log under their own fixed tags
     * instead.
     */
    private String TAG = SqliteHelper.class.getSimpleName();

    /**
     * IF NOT EXISTS makes each statement do nothing for a table that is already present. That is
     * what lets createTable run over the full list after only one table was dropped.
     */
    private static final String CREATETABLE = "CREATE TABLE IF NOT EXISTS ";
    private static final String PARAMSTART = " (";
    /**
     * An INTEGER PRIMARY KEY column is the SQLite rowid. When the insert methods leave _id out,
     * SQLite assigns it, and SQLiteDatabase.insert returns that same value.
     */
    private static final String PRIMARY_TYPE = " INTEGER PRIMARY KEY";
    private static final String INT_TYPE = " INTEGER";
    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    private static final String PARAMEND = " )";
    private static final String DEFAULT_0 = " DEFAULT 0";

    /**
     * Each entry concatenates into one CREATE statement. For example, the first becomes "CREATE
     * TABLE IF NOT EXISTS wordstbl (_id INTEGER PRIMARY KEY,word_title TEXT,word_group
     * TEXT,word_img TEXT )". Score and passed columns are declared TEXT, so they hold whatever
     * string the model carries.
     */
    private static final String[] SQL_CREATE_QUERY =
            {CREATETABLE + "wordstbl" + PARAMSTART +
                    "_id" + PRIMARY_TYPE + COMMA_SEP +
                    "word_title" + TEXT_TYPE + COMMA_SEP +
                    "word_group" + TEXT_TYPE + COMMA_SEP +
                    "word_img" + TEXT_TYPE + PARAMEND,

            CREATETABLE + "charstbl" + PARAMSTART +
                    "_id" + PRIMARY_TYPE + COMMA_SEP +
                    "char_title" + TEXT_TYPE + COMMA_SEP +
                    "char_group" + TEXT_TYPE + COMMA_SEP +
                    "char_img" + TEXT_TYPE + COMMA_SEP +
                    "char_sound" + TEXT_TYPE + COMMA_SEP +
                    "char_score" + TEXT_TYPE + PARAMEND,

            CREATETABLE + "katinigtbl" + PARAMSTART +
                    "_id" + PRIMARY_TYPE + COMMA_SEP +
                    "katinig_title" + TEXT_TYPE + COMMA_SEP +
                    "katinig_group" + TEXT_TYPE + COMMA_SEP +
                    "katinig_img" + TEXT_TYPE + COMMA_SEP +
                    "katinig_sound" + TEXT_TYPE + COMMA_SEP +
                    "katinig_score" + TEXT_TYPE + PARAMEND,

            CREATETABLE + "quiztbl" + PARAMSTART +
                    "_id" + PRIMARY_TYPE + COMMA_SEP +
                    "quiz_level" + TEXT_TYPE + COMMA_SEP +
                    "quiz_question" + TEXT_TYPE + COMMA_SEP +
                    "quiz_img" + TEXT_TYPE + COMMA_SEP +
                    "quiz_choices" + TEXT_TYPE + COMMA_SEP +
                    "quiz_answer" + TEXT_TYPE + COMMA_SEP +
                    "quiz_is_passed" + TEXT_TYPE + PARAMEND,

            CREATETABLE + "quiztwotbl" + PARAMSTART +
                    "_id" + PRIMARY_TYPE + COMMA_SEP +
                    "quiztwo_level" + TEXT_TYPE + COMMA_SEP +
                    "quiztwo_question" + TEXT_TYPE + COMMA_SEP +
                    "quiztwo_img" + TEXT_TYPE + COMMA_SEP +
                    "quiztwo_choices" + TEXT_TYPE + COMMA_SEP +
                    "quiztwo_answer" + TEXT_TYPE + COMMA_SEP +
                    "quiztwo_is_passed" + TEXT_TYPE + PARAMEND,

            CREATETABLE + "quizthreetbl" + PARAMSTART +
                    "_id" + PRIMARY_TYPE + COMMA_SEP +
                    "quizthree_level" + TEXT_TYPE + COMMA_SEP +
                    "quizthree_question" + TEXT_TYPE + COMMA_SEP +
                    "quizthree_img" + TEXT_TYPE + COMMA_SEP +
                    "quizthree_choices" + TEXT_TYPE + COMMA_SEP +
                    "quizthree_answer" + TEXT_TYPE + COMMA_SEP +
                    "quizthree_is_passed" + TEXT_TYPE + PARAMEND};


    /**
     * These must be the same six tables that SQL_CREATE_QUERY creates. A table created there but
     * missing here would survive onUpgrade with its old layout, because its CREATE IF NOT EXISTS
     * would then be skipped.
     */
    private static final String[] SQL_TABLES ={
            "wordstbl",
            "charstbl",
            "katinigtbl",
            "quiztbl",
            "quiztwotbl",
            "quizthreetbl"};

    /**
     * Set by the constructor and by onCreate. Inserts, updates, createTable and the drop methods
     * all go through this handle.
     */
    public SQLiteDatabase sqld_write;
    /**
     * Used by the lookup and list methods.
     */
    public SQLiteDatabase sqld_read;

    /**
     * Building a helper opens the database right away instead of lazily. An open failure therefore
     * surfaces as an exception from this constructor.
     */
    public SqliteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // The first getWritableDatabase call is what triggers onCreate on a fresh install, or
        // onUpgrade or onDowngrade on a version mismatch, before it returns.
        this.sqld_write = this.getWritableDatabase();
        // The platform returns the same open database as the writable handle unless it had to fall
        // back to read-only, so both fields normally refer to one connection.
        this.sqld_read = this.getReadableDatabase();
    }

    /**
     * Called by SQLiteOpenHelper inside its own transaction during the constructor's first open. A
     * throwing statement therefore leaves no partial schema.
     */
    public void onCreate(SQLiteDatabase db) {
        // This runs before the constructor's assignment to sqld_write, which then stores the same
        // database again.
        this.sqld_write = db;
        for (String SQL_CREATE_SINGLE_QUERY : SQL_CREATE_QUERY) {
            // Each statement is logged at verbose level before it runs, so the last logged
            // statement points at a failing CREATE.
            Log.v("ERROR SQL", SQL_CREATE_SINGLE_QUERY);
            db.execSQL(SQL_CREATE_SINGLE_QUERY);
        }
    }

    /**
     * The old and new version numbers are ignored. Any version change wipes all six tables and
     * rebuilds them empty.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table_name : SQL_TABLES) {
            String drop_table = "DROP TABLE IF EXISTS " + table_name;
            db.execSQL(drop_table);
        }
        // Recreating goes through onCreate, so the schema here always matches a fresh install.
        onCreate(db);
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws. Routing to onUpgrade makes a lower
     * DATABASE_VERSION also wipe and rebuild the tables instead of failing the open.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Empties one table by dropping it. The following createTable reruns all six CREATE IF NOT
     * EXISTS statements, so only the dropped table is rebuilt and the others keep their rows.
     */
    public void dropTable(String table_name) {
        String drop_table = "DROP TABLE IF EXISTS " + table_name;
        this.sqld_write.execSQL(drop_table);
        // A name not in SQL_CREATE_QUERY is dropped but never recreated.
        this.createTable();
    }

    /**
     * Drops every listed table through the shared write handle, then rebuilds them all empty.
     * Unlike onUpgrade, this can be called at any time after construction.
     */
    public void dropTableAll() {
        for (String table_name : SQL_TABLES) {
            String drop_table = "DROP TABLE IF EXISTS " + table_name;
            this.sqld_write.execSQL(drop_table);
        }
        this.createTable();
    }

    /**
     * Any exception from a CREATE is only logged. Callers get no signal, and statements after the
     * failing one in the array are not run.
     */
    public void createTable() {
        try {
            for (String SQL_CREATE_SINGLE_QUERY : SQL_CREATE_QUERY) {
                this.sqld_write.execSQL(SQL_CREATE_SINGLE_QUERY);
            }
        } catch (Exception e) {
            Log.v(this.TAG, "fatal error : " + e.getMessage());
        }
    }

    // char table
    public long insertChar(CharModel chars) {
        // Five data columns are set and _id is left out, so SQLite picks the next rowid. The
        // return is that new _id, or -1 if the insert fails.
        ContentValues values = new ContentValues();
        values.put("char_title", chars.title);
        values.put("char_group", chars.group);
        values.put("char_img", chars.imagelink);
        values.put("char_sound", chars.soundLink);
        values.put("char_score", chars.Gscore);
        return this.sqld_write.insert("charstbl", null, values);
    }

    /**
     * Overwrites all five data columns of the row whose _id equals chars._ID, and returns the
     * count of rows changed. Because _id is the primary key, that count is 0 or 1.
     */
    public long updateChar(CharModel chars) {
        ContentValues values = new ContentValues();
        values.put("char_title", chars.title);
        values.put("char_group", chars.group);
        values.put("char_img", chars.imagelink);
        values.put("char_sound", chars.soundLink);
        values.put("char_score", chars.Gscore);
        String table_to_update = "charstbl";
        String whereClause = "_id = ?";
        // The id is bound as a string. SQLite converts it to a number before comparing, because
        // _id has integer affinity, so "5" matches row 5.
        String[] whereArgs = {String.valueOf(chars._ID)};
        return this.sqld_write.update(table_to_update, values, whereClause, whereArgs);
    }

    /**
     * Returns null when no row has this exact title, or when the query throws.
     */
    public CharModel getOneCharByTitle(String title) {
        String table_name = "charstbl";
        String[] all_columns = DBModel.CharsTbl.COLUMNS;
        String whereClause = "char_title = ?";
        String[] whereArgs = {title};
        // Sorting by _id descending and reading only the first row means duplicate titles resolve
        // to the newest insert. With rows 3 and 7 both titled the same, row 7 is returned.
        String sortOrder = "_id DESC";
        CharModel charmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, whereArgs, null, null, sortOrder);
            if (cursor != null) {
                // An empty cursor leaves charmodel null, and that null is the result.
                if (cursor.moveToFirst()) {
                    charmodel = new CharModel();
                    charmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    charmodel.title = cursor.getString(cursor.getColumnIndex("char_title"));
                    charmodel.group = cursor.getString(cursor.getColumnIndex("char_group"));
                    charmodel.imagelink = cursor.getString(cursor.getColumnIndex("char_img"));
                    charmodel.soundLink = cursor.getString(cursor.getColumnIndex("char_sound"));
                    charmodel.Gscore = cursor.getString(cursor.getColumnIndex("char_score"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return charmodel;
    }

    /**
     * Looks up by primary key, so at most one row comes back.
     */
    public CharModel getCharByID(Long ID) {
        String table_name = "charstbl";
        String[] all_columns = DBModel.CharsTbl.COLUMNS;
        // The id is concatenated into the SQL rather than bound. A value of 12 gives "_id = 12",
        // and a null ID gives "_id = null", which no row satisfies, so the method returns null.
        String whereClause = "_id = " + ID;
        CharModel charmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    charmodel = new CharModel();
                    charmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    charmodel.title = cursor.getString(cursor.getColumnIndex("char_title"));
                    charmodel.group = cursor.getString(cursor.getColumnIndex("char_group"));
                    charmodel.imagelink = cursor.getString(cursor.getColumnIndex("char_img"));
                    charmodel.soundLink = cursor.getString(cursor.getColumnIndex("char_sound"));
                    charmodel.Gscore = cursor.getString(cursor.getColumnIndex("char_score"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return charmodel;
    }

    /**
     * Returns every char row with no ordering requested, so the order is whatever SQLite yields.
     * An empty table gives an empty list.
     */
    public List<CharModel> getListOfChars() {
        List<CharModel> charmodellist;
        String table_name = "charstbl";
        String[] all_columns = DBModel.CharsTbl.COLUMNS;
        try {
            charmodellist = new ArrayList<>();
            Cursor cursor = this.sqld_read.query(table_name, all_columns, null, null, null, null, null);
            if (cursor != null) {
                // moveToFirst fails on an empty result, which skips the do-while. Without this
                // check the loop body would read from an invalid position.
                if (cursor.moveToFirst()) {
                    do {
                        CharModel chars = new CharModel();
                        chars._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                        chars.title = cursor.getString(cursor.getColumnIndex("char_title"));
                        chars.group = cursor.getString(cursor.getColumnIndex("char_group"));
                        chars.imagelink = cursor.getString(cursor.getColumnIndex("char_img"));
                        chars.soundLink = cursor.getString(cursor.getColumnIndex("char_sound"));
                        chars.Gscore = cursor.getString(cursor.getColumnIndex("char_score"));
                        charmodellist.add(chars);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
            // On any exception the list is replaced by a new empty one. Rows already read are
            // discarded, so callers never see a partial list.
            charmodellist = new ArrayList<>();
        }
        return charmodellist;
    }

    // katinig table
    public long insertKatinig(KatinigModel katinig) {
        // Same column layout as insertChar, but for katinigtbl. The return is the new _id or -1.
        ContentValues values = new ContentValues();
        values.put("katinig_title", katinig.title);
        values.put("katinig_group", katinig.group);
        values.put("katinig_img", katinig.imagelink);
        values.put("katinig_sound", katinig.soundLink);
        values.put("katinig_score", katinig.Gscore);
        return this.sqld_write.insert("katinigtbl", null, values);
    }

    /**
     * Overwrites all five katinig columns of the row with katinig._ID and returns the count of rows
     * changed, 0 if that id is absent.
     */
    public long updateKatinig(KatinigModel katinig) {
        ContentValues values = new ContentValues();
        values.put("katinig_title", katinig.title);
        values.put("katinig_group", katinig.group);
        values.put("katinig_img", katinig.imagelink);
        values.put("katinig_sound", katinig.soundLink);
        values.put("katinig_score", katinig.Gscore);
        String table_to_update = "katinigtbl";
        String whereClause = "_id = ?";
        // Bound as a string and compared numerically, the same as in updateChar.
        String[] whereArgs = {String.valueOf(katinig._ID)};
        return this.sqld_write.update(table_to_update, values, whereClause, whereArgs);
    }

    /**
     * Newest row wins among equal titles, because of the _id DESC sort. Null is returned when
     * nothing matches or the query throws.
     */
    public KatinigModel getOneKatinigByTitle(String title) {
        String table_name = "katinigtbl";
        String[] all_columns = DBModel.KatinigTbl.COLUMNS;
        String whereClause = "katinig_title = ?";
        String[] whereArgs = {title};
        String sortOrder = "_id DESC";
        KatinigModel katinigmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, whereArgs, null, null, sortOrder);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    katinigmodel = new KatinigModel();
                    katinigmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    katinigmodel.title = cursor.getString(cursor.getColumnIndex("katinig_title"));
                    katinigmodel.group = cursor.getString(cursor.getColumnIndex("katinig_group"));
                    katinigmodel.imagelink = cursor.getString(cursor.getColumnIndex("katinig_img"));
                    katinigmodel.soundLink = cursor.getString(cursor.getColumnIndex("katinig_sound"));
                    katinigmodel.Gscore = cursor.getString(cursor.getColumnIndex("katinig_score"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return katinigmodel;
    }

    /**
     * Exact _id match, same rules as getCharByID: a missing or null ID gives null.
     */
    public KatinigModel getKatinigByID(Long ID) {
        String table_name = "katinigtbl";
        String[] all_columns = DBModel.KatinigTbl.COLUMNS;
        // Concatenated the same way as in getCharByID, so a null ID turns into "_id = null".
        String whereClause = "_id = " + ID;
        KatinigModel katinigmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    katinigmodel = new KatinigModel();
                    katinigmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    katinigmodel.title = cursor.getString(cursor.getColumnIndex("katinig_title"));
                    katinigmodel.group = cursor.getString(cursor.getColumnIndex("katinig_group"));
                    katinigmodel.imagelink = cursor.getString(cursor.getColumnIndex("katinig_img"));
                    katinigmodel.soundLink = cursor.getString(cursor.getColumnIndex("katinig_sound"));
                    katinigmodel.Gscore = cursor.getString(cursor.getColumnIndex("katinig_score"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return katinigmodel;
    }

    /**
     * Reads all katinig rows in the order SQLite returns them. Any exception yields an empty list,
     * never a partial one.
     */
    public List<KatinigModel> getListOfKatinig() {
        List<KatinigModel> katinigmodellist;
        String table_name = "katinigtbl";
        String[] all_columns = DBModel.KatinigTbl.COLUMNS;
        try {
            katinigmodellist = new ArrayList<>();
            Cursor cursor = this.sqld_read.query(table_name, all_columns, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        KatinigModel kat = new KatinigModel();
                        kat._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                        kat.title = cursor.getString(cursor.getColumnIndex("katinig_title"));
                        kat.group = cursor.getString(cursor.getColumnIndex("katinig_group"));
                        kat.imagelink = cursor.getString(cursor.getColumnIndex("katinig_img"));
                        kat.soundLink = cursor.getString(cursor.getColumnIndex("katinig_sound"));
                        kat.Gscore = cursor.getString(cursor.getColumnIndex("katinig_score"));
                        katinigmodellist.add(kat);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
            // Discards rows already collected before the failure.
            katinigmodellist = new ArrayList<>();
        }
        return katinigmodellist;
    }

    // word table
    public long insertWord(WordsModel words) {
        // Word rows carry only title, group and image; there are no sound or score columns in
        // wordstbl.
        ContentValues values = new ContentValues();
        values.put("word_title", words.title);
        values.put("word_group", words.group);
        values.put("word_img", words.imagelink);
        return this.sqld_write.insert("wordstbl", null, values);
    }

    /**
     * Overwrites the three word columns of the row whose _id is words._ID. It returns 1 if that
     * row exists, otherwise 0.
     */
    public long updateWord(WordsModel words) {
        ContentValues values = new ContentValues();
        values.put("word_title", words.title);
        values.put("word_group", words.group);
        values.put("word_img", words.imagelink);
        String table_to_update = "wordstbl";
        String whereClause = "_id = ?";
        String[] whereArgs = {String.valueOf(words._ID)};
        return this.sqld_write.update(table_to_update, values, whereClause, whereArgs);
    }

    /**
     * Exact title match. The highest _id wins if several rows share the title, and null is
     * returned if none does.
     */
    public WordsModel getOneWordByTitle(String title) {
        String table_name = "wordstbl";
        String[] all_columns = DBModel.WordsTbl.COLUMNS;
        String whereClause = "word_title = ?";
        String[] whereArgs = {title};
        String sortOrder = "_id DESC";
        WordsModel wordmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, whereArgs, null, null, sortOrder);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    wordmodel = new WordsModel();
                    wordmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    wordmodel.title = cursor.getString(cursor.getColumnIndex("word_title"));
                    wordmodel.group = cursor.getString(cursor.getColumnIndex("word_group"));
                    wordmodel.imagelink = cursor.getString(cursor.getColumnIndex("word_img"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return wordmodel;
    }

    /**
     * Concatenates ID into the WHERE text the same way as getCharByID, so a null ID returns null.
     */
    public WordsModel getWordByID(Long ID) {
        String table_name = "wordstbl";
        String[] all_columns = DBModel.WordsTbl.COLUMNS;
        String whereClause = "_id = " + ID;
        WordsModel wordmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    wordmodel = new WordsModel();
                    wordmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    wordmodel.title = cursor.getString(cursor.getColumnIndex("word_title"));
                    wordmodel.group = cursor.getString(cursor.getColumnIndex("word_group"));
                    wordmodel.imagelink = cursor.getString(cursor.getColumnIndex("word_img"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return wordmodel;
    }

    /**
     * Maps every wordstbl row into a WordsModel. On an exception the result is an empty list.
     */
    public List<WordsModel> getListOfWords() {
        List<WordsModel> wordmodellist;
        String table_name = "wordstbl";
        String[] all_columns = DBModel.WordsTbl.COLUMNS;
        try {
            wordmodellist = new ArrayList<>();
            Cursor cursor = this.sqld_read.query(table_name, all_columns, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        WordsModel words = new WordsModel();
                        words._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                        words.title = cursor.getString(cursor.getColumnIndex("word_title"));
                        words.group = cursor.getString(cursor.getColumnIndex("word_group"));
                        words.imagelink = cursor.getString(cursor.getColumnIndex("word_img"));
                        wordmodellist.add(words);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
            wordmodellist = new ArrayList<>();
        }
        return wordmodellist;
    }

    // quiz table
    public long insertQuiz(QuizModel quiz) {
        // All six quiz fields go into one row, with choices and answer each stored as a single
        // TEXT value. The return is the assigned _id or -1.
        ContentValues values = new ContentValues();
        values.put("quiz_level", quiz.level);
        values.put("quiz_question", quiz.question);
        values.put("quiz_img", quiz.img);
        values.put("quiz_choices", quiz.choices);
        values.put("quiz_answer", quiz.answer);
        values.put("quiz_is_passed", quiz.ispassed);
        return this.sqld_write.insert("quiztbl", null, values);
    }

    /**
     * Replaces every stored quiz field, including the passed flag, for the row matching quiz._ID.
     * Fields left null on the model are written as SQL NULL.
     */
    public long updateQuiz(QuizModel quiz) {
        ContentValues values = new ContentValues();
        values.put("quiz_level", quiz.level);
        values.put("quiz_question", quiz.question);
        values.put("quiz_img", quiz.img);
        values.put("quiz_choices", quiz.choices);
        values.put("quiz_answer", quiz.answer);
        values.put("quiz_is_passed", quiz.ispassed);
        String table_to_update = "quiztbl";
        String whereClause = "_id = ?";
        String[] whereArgs = {String.valueOf(quiz._ID)};
        return this.sqld_write.update(table_to_update, values, whereClause, whereArgs);
    }

    /**
     * Matches quiz_level exactly as text. When a level has several rows, only the one with the
     * highest _id is returned.
     */
    public QuizModel getOneQuizByLevel(String level) {
        String table_name = "quiztbl";
        String[] all_columns = DBModel.QuizTbl.COLUMNS;
        String whereClause = "quiz_level = ?";
        String[] whereArgs = {level};
        String sortOrder = "_id DESC";
        QuizModel quizmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, whereArgs, null, null, sortOrder);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    quizmodel = new QuizModel();
                    quizmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    quizmodel.level = cursor.getString(cursor.getColumnIndex("quiz_level"));
                    quizmodel.question = cursor.getString(cursor.getColumnIndex("quiz_question"));
                    quizmodel.img = cursor.getString(cursor.getColumnIndex("quiz_img"));
                    quizmodel.choices = cursor.getString(cursor.getColumnIndex("quiz_choices"));
                    quizmodel.answer = cursor.getString(cursor.getColumnIndex("quiz_answer"));
                    quizmodel.ispassed = cursor.getString(cursor.getColumnIndex("quiz_is_passed"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return quizmodel;
    }

    /**
     * Single row by primary key. A missing or null ID gives null.
     */
    public QuizModel getQuizByID(Long ID) {
        String table_name = "quiztbl";
        String[] all_columns = DBModel.QuizTbl.COLUMNS;
        String whereClause = "_id = " + ID;
        QuizModel quizmodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    quizmodel = new QuizModel();
                    quizmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    quizmodel.level = cursor.getString(cursor.getColumnIndex("quiz_level"));
                    quizmodel.question = cursor.getString(cursor.getColumnIndex("quiz_question"));
                    quizmodel.img = cursor.getString(cursor.getColumnIndex("quiz_img"));
                    quizmodel.choices = cursor.getString(cursor.getColumnIndex("quiz_choices"));
                    quizmodel.answer = cursor.getString(cursor.getColumnIndex("quiz_answer"));
                    quizmodel.ispassed = cursor.getString(cursor.getColumnIndex("quiz_is_passed"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return quizmodel;
    }

    /**
     * Whole quiztbl in unspecified order. On failure the result is an empty list.
     */
    public List<QuizModel> getListOfQuizzes() {
        List<QuizModel> quizmodellist;
        String table_name = "quiztbl";
        String[] all_columns = DBModel.QuizTbl.COLUMNS;
        try {
            quizmodellist = new ArrayList<>();
            Cursor cursor = this.sqld_read.query(table_name, all_columns, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        QuizModel quizmodel = new QuizModel();
                        quizmodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                        quizmodel.level = cursor.getString(cursor.getColumnIndex("quiz_level"));
                        quizmodel.question = cursor.getString(cursor.getColumnIndex("quiz_question"));
                        quizmodel.img = cursor.getString(cursor.getColumnIndex("quiz_img"));
                        quizmodel.choices = cursor.getString(cursor.getColumnIndex("quiz_choices"));
                        quizmodel.answer = cursor.getString(cursor.getColumnIndex("quiz_answer"));
                        quizmodel.ispassed = cursor.getString(cursor.getColumnIndex("quiz_is_passed"));
                        quizmodellist.add(quizmodel);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
            quizmodellist = new ArrayList<>();
        }
        return quizmodellist;
    }

    //QuizTwo Table
    public long insertQuizTwo(QuizTwoModel quiztwo) {
        // Writes the six quiztwotbl columns. The return is the new _id, or -1 on failure.
        ContentValues values = new ContentValues();
        values.put("quiztwo_level", quiztwo.level);
        values.put("quiztwo_question", quiztwo.question);
        values.put("quiztwo_img", quiztwo.img);
        values.put("quiztwo_choices", quiztwo.choices);
        values.put("quiztwo_answer", quiztwo.answer);
        values.put("quiztwo_is_passed", quiztwo.ispassed);
        return this.sqld_write.insert("quiztwotbl", null, values);
    }

    /**
     * Overwrites all six quiztwotbl columns for the row with quiztwo._ID. It returns 0 when no
     * such row exists.
     */
    public long updateQuizTwo(QuizTwoModel quiztwo) {
        ContentValues values = new ContentValues();
        values.put("quiztwo_level", quiztwo.level);
        values.put("quiztwo_question", quiztwo.question);
        values.put("quiztwo_img", quiztwo.img);
        values.put("quiztwo_choices", quiztwo.choices);
        values.put("quiztwo_answer", quiztwo.answer);
        values.put("quiztwo_is_passed", quiztwo.ispassed);
        String table_to_update = "quiztwotbl";
        String whereClause = "_id = ?";
        String[] whereArgs = {String.valueOf(quiztwo._ID)};
        return this.sqld_write.update(table_to_update, values, whereClause, whereArgs);
    }

    /**
     * Newest row by _id among those with this level, or null if none matches or the query throws.
     */
    public QuizTwoModel getOneQuizTwoByLevel(String level) {
        String table_name = "quiztwotbl";
        String[] all_columns = DBModel.QuizTwoTbl.COLUMNS;
        String whereClause = "quiztwo_level = ?";
        String[] whereArgs = {level};
        String sortOrder = "_id DESC";
        QuizTwoModel quiztwomodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, whereArgs, null, null, sortOrder);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    quiztwomodel = new QuizTwoModel();
                    quiztwomodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    quiztwomodel.level = cursor.getString(cursor.getColumnIndex("quiztwo_level"));
                    quiztwomodel.question = cursor.getString(cursor.getColumnIndex("quiztwo_question"));
                    quiztwomodel.img = cursor.getString(cursor.getColumnIndex("quiztwo_img"));
                    quiztwomodel.choices = cursor.getString(cursor.getColumnIndex("quiztwo_choices"));
                    quiztwomodel.answer = cursor.getString(cursor.getColumnIndex("quiztwo_answer"));
                    quiztwomodel.ispassed = cursor.getString(cursor.getColumnIndex("quiztwo_is_passed"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return quiztwomodel;
    }

    /**
     * ID is concatenated into the SQL, so a null ID matches nothing and the result is null.
     */
    public QuizTwoModel getQuizTwoByID(Long ID) {
        String table_name = "quiztwotbl";
        String[] all_columns = DBModel.QuizTwoTbl.COLUMNS;
        String whereClause = "_id = " + ID;
        QuizTwoModel quiztwomodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    quiztwomodel = new QuizTwoModel();
                    quiztwomodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    quiztwomodel.level = cursor.getString(cursor.getColumnIndex("quiztwo_level"));
                    quiztwomodel.question = cursor.getString(cursor.getColumnIndex("quiztwo_question"));
                    quiztwomodel.img = cursor.getString(cursor.getColumnIndex("quiztwo_img"));
                    quiztwomodel.choices = cursor.getString(cursor.getColumnIndex("quiztwo_choices"));
                    quiztwomodel.answer = cursor.getString(cursor.getColumnIndex("quiztwo_answer"));
                    quiztwomodel.ispassed = cursor.getString(cursor.getColumnIndex("quiztwo_is_passed"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return quiztwomodel;
    }

    /**
     * Collects every quiztwotbl row. Any exception returns a fresh empty list instead of the rows
     * read so far.
     */
    public List<QuizTwoModel> getListOfQuizzesTwo() {
        List<QuizTwoModel> quiztwomodellist;
        String table_name = "quiztwotbl";
        String[] all_columns = DBModel.QuizTwoTbl.COLUMNS;
        try {
            quiztwomodellist = new ArrayList<>();
            Cursor cursor = this.sqld_read.query(table_name, all_columns, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        QuizTwoModel quiztwomodel = new QuizTwoModel();
                        quiztwomodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                        quiztwomodel.level = cursor.getString(cursor.getColumnIndex("quiztwo_level"));
                        quiztwomodel.question = cursor.getString(cursor.getColumnIndex("quiztwo_question"));
                        quiztwomodel.img = cursor.getString(cursor.getColumnIndex("quiztwo_img"));
                        quiztwomodel.choices = cursor.getString(cursor.getColumnIndex("quiztwo_choices"));
                        quiztwomodel.answer = cursor.getString(cursor.getColumnIndex("quiztwo_answer"));
                        quiztwomodel.ispassed = cursor.getString(cursor.getColumnIndex("quiztwo_is_passed"));
                        quiztwomodellist.add(quiztwomodel);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
            quiztwomodellist = new ArrayList<>();
        }
        return quiztwomodellist;
    }

    // QuizThree table
    public long insertQuizThree(QuizThreeModel quizthree) {
        // Writes the six quizthreetbl columns. The return is the new _id, or -1 if the insert
        // fails.
        ContentValues values = new ContentValues();
        values.put("quizthree_level", quizthree.level);
        values.put("quizthree_question", quizthree.question);
        values.put("quizthree_img", quizthree.img);
        values.put("quizthree_choices", quizthree.choices);
        values.put("quizthree_answer", quizthree.answer);
        values.put("quizthree_is_passed", quizthree.ispassed);
        return this.sqld_write.insert("quizthreetbl", null, values);
    }

    /**
     * Overwrites all six quizthreetbl columns for the row with quizthree._ID. It returns 1 if that
     * row exists, otherwise 0.
     */
    public long updateQuizThree(QuizThreeModel quizthree) {
        ContentValues values = new ContentValues();
        values.put("quizthree_level", quizthree.level);
        values.put("quizthree_question", quizthree.question);
        values.put("quizthree_img", quizthree.img);
        values.put("quizthree_choices", quizthree.choices);
        values.put("quizthree_answer", quizthree.answer);
        values.put("quizthree_is_passed", quizthree.ispassed);
        String table_to_update = "quizthreetbl";
        String whereClause = "_id = ?";
        String[] whereArgs = {String.valueOf(quizthree._ID)};
        return this.sqld_write.update(table_to_update, values, whereClause, whereArgs);
    }

    /**
     * When several rows share a level, the one with the highest _id is returned. The result is
     * null if none matches or the query throws.
     */
    public QuizThreeModel getOneQuizThreeByLevel(String level) {
        String table_name = "quizthreetbl";
        String[] all_columns = DBModel.QuizThreeTbl.COLUMNS;
        String whereClause = "quizthree_level = ?";
        String[] whereArgs = {level};
        String sortOrder = "_id DESC";
        QuizThreeModel quizthreemodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, whereArgs, null, null, sortOrder);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    quizthreemodel = new QuizThreeModel();
                    quizthreemodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    quizthreemodel.level = cursor.getString(cursor.getColumnIndex("quizthree_level"));
                    quizthreemodel.question = cursor.getString(cursor.getColumnIndex("quizthree_question"));
                    quizthreemodel.img = cursor.getString(cursor.getColumnIndex("quizthree_img"));
                    quizthreemodel.choices = cursor.getString(cursor.getColumnIndex("quizthree_choices"));
                    quizthreemodel.answer = cursor.getString(cursor.getColumnIndex("quizthree_answer"));
                    quizthreemodel.ispassed = cursor.getString(cursor.getColumnIndex("quizthree_is_passed"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return quizthreemodel;
    }

    /**
     * Primary-key lookup with the ID concatenated into the WHERE text. A null or absent ID returns
     * null.
     */
    public QuizThreeModel getQuizThreeByID(Long ID) {
        String table_name = "quizthreetbl";
        String[] all_columns = DBModel.QuizThreeTbl.COLUMNS;
        String whereClause = "_id = " + ID;
        QuizThreeModel quizthreemodel = null;
        try {
            Cursor cursor = this.sqld_read.query(table_name, all_columns, whereClause, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    quizthreemodel = new QuizThreeModel();
                    quizthreemodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                    quizthreemodel.level = cursor.getString(cursor.getColumnIndex("quizthree_level"));
                    quizthreemodel.question = cursor.getString(cursor.getColumnIndex("quizthree_question"));
                    quizthreemodel.img = cursor.getString(cursor.getColumnIndex("quizthree_img"));
                    quizthreemodel.choices = cursor.getString(cursor.getColumnIndex("quizthree_choices"));
                    quizthreemodel.answer = cursor.getString(cursor.getColumnIndex("quizthree_answer"));
                    quizthreemodel.ispassed = cursor.getString(cursor.getColumnIndex("quizthree_is_passed"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
        }
        return quizthreemodel;
    }

    /**
     * Reads every quizthreetbl row in SQLite's default order.
     */
    public List<QuizThreeModel> getListOfQuizzesThree() {
        List<QuizThreeModel> quizthreemodellist;
        String table_name = "quizthreetbl";
        String[] all_columns = DBModel.QuizThreeTbl.COLUMNS;
        try {
            quizthreemodellist = new ArrayList<>();
            Cursor cursor = this.sqld_read.query(table_name, all_columns, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        QuizThreeModel quizthreemodel = new QuizThreeModel();
                        quizthreemodel._ID = cursor.getLong(cursor.getColumnIndex("_id"));
                        quizthreemodel.level = cursor.getString(cursor.getColumnIndex("quizthree_level"));
                        quizthreemodel.question = cursor.getString(cursor.getColumnIndex("quizthree_question"));
                        quizthreemodel.img = cursor.getString(cursor.getColumnIndex("quizthree_img"));
                        quizthreemodel.choices = cursor.getString(cursor.getColumnIndex("quizthree_choices"));
                        quizthreemodel.answer = cursor.getString(cursor.getColumnIndex("quizthree_answer"));
                        quizthreemodel.ispassed = cursor.getString(cursor.getColumnIndex("quizthree_is_passed"));
                        quizthreemodellist.add(quizthreemodel);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.v("ERROR", e.toString());
            // An exception part-way through discards the rows already read and returns an empty
            // list.
            quizthreemodellist = new ArrayList<>();
        }
        return quizthreemodellist;
    }
}
