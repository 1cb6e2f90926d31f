/*
 * Copies the bundled music.db out of the application package into the app's databases directory
 * the first time it is missing, then returns the path of the copy.
 */
package com.prilania.newmusic.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbUtils {

    private static final String TAG = "DbUtils";

    private static final String DB_NAME = "music.db";

    private SQLiteDatabase myDatabase;

    /**
     * 拷贝数据库到本地软件的"安卓包名/database"目录
     * @param context 上下文
     * @return 返回数据库路径
     * @throws IOException IO异常
     */
    public static String copyDBFile(Context context) throws IOException {
        // mkdir creates only the last directory level, so the package directory above it must
        // already exist. When music.db already exists it is kept as it is, and its path is
        // returned without copying again.
        File dir = new File("data/data/" + context.getPackageName() + "/databases");
        if (!dir.exists() || !dir.isDirectory()){
            dir.mkdir();
        }
        File file = new File(dir,DB_NAME);
        //如果数据库文件不存在才生成
        if (!file.exists()){
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // If the copy fails, the empty or partial file is deleted so that a later call copies again.
                file.createNewFile();
                //读取assets文件夹下的文件
                inputStream = context.getClass().getClassLoader().getResourceAsStream("assets/" + DB_NAME);
                //写入本地软件数据库目录
                outputStream = new FileOutputStream(file);
                // Copies in 1024-byte chunks; each write uses len because the last read usually
                // fills only part of the buffer.
                byte[] bytes = new byte[1024];
                int len;
                while ((len = inputStream.read(bytes)) != -1){
                    outputStream.write(bytes, 0, len);
                }
                Log.d(TAG, "写入完成");
            } catch (IOException e){
                file.delete();
                throw e;
            } finally {
                // The output is flushed and closed before the input, on success and on failure
                // alike.
                if (outputStream != null){
                    outputStream.flush();
                    outputStream.close();
                }
                if (inputStream != null){
                    inputStream.close();
                }
            }
        }

        return file.getPath();
    }

}
