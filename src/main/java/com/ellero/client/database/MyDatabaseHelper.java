/*
 * Opens the app's word database, copying the bundled ytedu_word.db asset into the app's databases
 * folder the first time, and makes sure a RadioList table exists in it. The constructor calls
 * openDatabase, stores the handle in the database field, then checks for RadioList with
 * tableExists and creates the table if that check fails. tableExists works on the database field,
 * so it must not be called before that field is set. The folder path comes from a package name
 * picked by the MajiaUtils debug flag, so debug and release builds keep separate database files.
 */
package com.ellero.client.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.utils.MajiaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyDatabaseHelper {
    public Context context;
    /**
     * Evaluated once at class load, before databaseDir, which is built from it; changing it later
     * does not move the folder path.
     */
    public static String appPackage = MajiaUtils.isDebug() ? "com.midavex.client" : "com.ellero.client";
    public String databaseName = "ytedu_word.db";
    public static String databaseDir = "/data/data/" + appPackage + "/databases/";
    public SQLiteDatabase database;

    public MyDatabaseHelper(@Nullable Context context) {
        this.context = context;
        this.database = openDatabase();
        // Runs only after database is assigned, because tableExists queries that field.
        if (!tableExists("RadioList")) {
            database.execSQL("create table if not exists RadioList(id integer primary key,word text,translation text,phoneticAm text,audioAm text)");
        }
    }

    public SQLiteDatabase openDatabase() {
        String databaseFilename = databaseDir + databaseName;
        File file = new File(databaseFilename);
        if (!file.exists()) { // 判断数据库文件是否存在，若不存在则执行导入，否则直接打开数据库
            try {
                File dir = new File(databaseDir); // 判断文件夹是否存在，不存在就新建一个
                dir.mkdirs();
                file = new File(databaseFilename);
                file.createNewFile();
                try {
                    FileOutputStream out = new FileOutputStream(databaseFilename);
                    InputStream in = context.getAssets().open("ytedu_word.db");
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1024-byte chunks until read returns -1 at end of stream; a
                    // 2500-byte asset takes reads of 1024, 1024 and 452 bytes.
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    in.close();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            }
        }
        // If the copy above threw, the partial file was removed and an in-memory database is used
        // instead, so the copy runs again on the next open.
        if (!file.exists()) {
            return SQLiteDatabase.create(null);
        }
        // Reached when the file exists, either from an earlier run or from the copy just made.
        return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
    }

    public boolean tableExists(String tableName) {
        try {
            // The table name is joined into the SQL text, so it must be a plain identifier; any
            // SQLException during the statement is reported as a missing table.
            String sqlCount = "SELECT * FROM " + tableName;
            database.execSQL(sqlCount);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
}
