/*
 * Reads and writes word data through the one MyDatabaseHelper connection it creates: the RadioList
 * table, which saveRadioList replaces in full, and a dictionary table searched by word prefix or
 * by Chinese meaning. getInstance keeps one shared instance built from the first Context passed
 * in. Each query runs raw SQL, walks the cursor turning named columns into model objects, and
 * closes the cursor before returning. close shuts the shared database handle, but the cached
 * instance is not cleared.
 */
package com.ellero.client.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ellero.client.module.MusicInfo;
import com.ellero.client.module.word.SearchWordData;
import com.ellero.client.module.word.WordListBean;
import com.client.ytkorean.library_base.constants.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchWordDao {
    public static SearchWordDao instance;
    public MyDatabaseHelper dbHelper;

    public SearchWordDao(Context context) {
        dbHelper = new MyDatabaseHelper(context);
    }

    /**
     * Only the first call's context is used; once instance is set, later arguments are ignored.
     */
    public static SearchWordDao getInstance(Context context) {
        if (instance == null) {
            instance = new SearchWordDao(context);
        }
        return instance;
    }

    /**
     * Returns every RadioList row in the order SQLite yields them, since there is no ORDER BY; an
     * empty table gives an empty list. MusicInfo takes phoneticAm and audioAm before translation,
     * a different argument order from DataBean.
     */
    public List<MusicInfo> getRadioList() {
        String sql = "SELECT * FROM RadioList ";
        Cursor cursor = dbHelper.database.rawQuery(sql, new String[]{});
        List<MusicInfo> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            int word_id = cursor.getInt(cursor.getColumnIndex("id"));
            String word = cursor.getString(cursor.getColumnIndex("word"));
            String translation = cursor.getString(cursor.getColumnIndex("translation"));
            String phoneticAm = cursor.getString(cursor.getColumnIndex("phoneticAm"));
            String audioAm = cursor.getString(cursor.getColumnIndex("audioAm"));
            list.add(new MusicInfo(word_id, word, phoneticAm, audioAm, translation));
        }
        cursor.close();
        return list;
    }

    /**
     * Same scan as getRadioList, but builds DataBean objects, whose constructor takes translation
     * before the phonetic and audio fields.
     */
    public List<WordListBean.DataBean> getRadioWordList() {
        String sql = "SELECT * FROM RadioList ";
        Cursor cursor = dbHelper.database.rawQuery(sql, new String[]{});
        List<WordListBean.DataBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            int word_id = cursor.getInt(cursor.getColumnIndex("id"));
            String word = cursor.getString(cursor.getColumnIndex("word"));
            String translation = cursor.getString(cursor.getColumnIndex("translation"));
            String phoneticAm = cursor.getString(cursor.getColumnIndex("phoneticAm"));
            String audioAm = cursor.getString(cursor.getColumnIndex("audioAm"));
            list.add(new WordListBean.DataBean(word_id, word, translation, phoneticAm, audioAm));
        }
        cursor.close();
        return list;
    }

    /**
     * At most one DataBean is built, because the size check after the first add always breaks, so
     * the result is true exactly when RadioList has at least one row.
     */
    public boolean hasRadioData() {
        String sql = "SELECT * FROM RadioList ";
        Cursor cursor = dbHelper.database.rawQuery(sql, new String[]{});
        List<WordListBean.DataBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            int word_id = cursor.getInt(cursor.getColumnIndex("id"));
            String word = cursor.getString(cursor.getColumnIndex("word"));
            String translation = cursor.getString(cursor.getColumnIndex("translation"));
            String phoneticAm = cursor.getString(cursor.getColumnIndex("phoneticAm"));
            String audioAm = cursor.getString(cursor.getColumnIndex("audioAm"));
            list.add(new WordListBean.DataBean(word_id, word, translation, phoneticAm, audioAm));
            if (list.size() > 0) {
                break;
            }
        }
        cursor.close();
        return list.size() > 0;
    }

    // 清空RadioList数据表后写入新的列表
    public void saveRadioList(List<WordListBean.DataBean> dataBeanList) {
        SQLiteDatabase database = dbHelper.database;
        String sql = "delete from RadioList";
        // The delete runs before beginTransaction, so it is committed on its own even if the
        // inserts that follow are not.
        database.execSQL(sql);
        // The inserts are committed together at endTransaction only because
        // setTransactionSuccessful is called first; without it they are rolled back.
        database.beginTransaction();
        for (WordListBean.DataBean word : dataBeanList) {
            ContentValues values = new ContentValues();
            values.put("id", word.getId());
            values.put("word", word.getWord());
            values.put("translation", word.getTranslation());
            // When Constants.User.pronModel is 1, the phoneticEm value is stored in the phoneticAm column,
            // and readers only ever read that column.
            values.put("phoneticAm", Constants.User.pronModel == 1 ? word.getPhoneticEm() : word.getPhoneticAm());
            values.put("audioAm", word.getAudioAm());
            // insert returns -1 on a constraint failure, such as a repeated id under the primary
            // key, instead of throwing, so that row is skipped and the loop goes on.
            database.insert("RadioList", null, values);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Matches dictionary rows whose topic_word starts with prefix, shortest first by word_length,
     * keeping at most 20. For prefix "ab" the bound pattern is "ab%"; binding avoids quoting
     * problems, but % or _ typed in prefix still act as LIKE wildcards, and SQLite LIKE ignores
     * ASCII case.
     */
    public List<SearchWordData> searchByPrefix(String prefix) {
        String selectSql = "SELECT * FROM dictionary WHERE topic_word like ? order by word_length asc";
        Cursor cursor = dbHelper.database.rawQuery(selectSql, new String[]{prefix + "%"});
        List<SearchWordData> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String word = cursor.getString(cursor.getColumnIndex("topic_word"));
            String phonetic = cursor.getString(cursor.getColumnIndex("accent"));
            String translation = cursor.getString(cursor.getColumnIndex("full_mean_cn"));
            list.add(new SearchWordData(word, phonetic, translation));
            if (list.size() >= 20) {
                break;
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Matches meaning anywhere in full_mean_cn, takes the first 20 rows by word_length, and stores
     * each row's first index of meaning in the translation together with the word length. LIKE
     * ignores ASCII case but indexOf does not, so a Latin-letter meaning that matched with
     * different case gets index -1.
     */
    public List<SearchWordData> searchByMeaning(String meaning) {
        String selectSql = "SELECT * FROM dictionary WHERE full_mean_cn like ? order by word_length asc";
        Cursor cursor = dbHelper.database.rawQuery(selectSql, new String[]{"%" + meaning + "%"});
        List<SearchWordData> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String word = cursor.getString(cursor.getColumnIndex("topic_word"));
            String phonetic = cursor.getString(cursor.getColumnIndex("accent"));
            String translation = cursor.getString(cursor.getColumnIndex("full_mean_cn"));
            int wordLength = cursor.getInt(cursor.getColumnIndex("word_length"));
            list.add(new SearchWordData(word, phonetic, translation, translation.indexOf(meaning), wordLength));
            if (list.size() >= 20) {
                break;
            }
        }
        cursor.close();
        // API 24以下的就不排序了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorting happens after the 20-row cut, so it only reorders those rows and never
            // brings in others; the order comes from SearchWordData's own comparison.
            Collections.sort(list);
        }
        return list;
    }

    public void close() {
        // Closes the connection shared by the cached instance; later queries through this object
        // use the closed handle.
        dbHelper.database.close();
    }
}
