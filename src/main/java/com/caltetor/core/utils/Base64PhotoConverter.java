/*
 * Runs as an AsyncTask that is executed with a file path. doInBackground reads the whole file into
 * a byte array sized by the file's length and encodes it, and onPostExecute hands the Result to
 * the listener on the main thread. The Result is either true with the Base64 text or false with
 * null data.
 */
package com.caltetor.core.utils;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a photo file off the main thread and gives it back Base64-encoded (no line breaks), for
 * requests that carry the photo in their body.
 */
public class Base64PhotoConverter extends AsyncTask<String, Void, Base64PhotoConverter.Result> {

    public interface OnConvertListener {
        void onConverted(Result result);
    }

    public static class Result {
        private final boolean success;
        private final String data;

        Result(boolean success, String data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getData() {
            return data;
        }
    }

    private final OnConvertListener listener;

    public Base64PhotoConverter(OnConvertListener listener) {
        this.listener = listener;
    }

    @Override
    protected Result doInBackground(String... paths) {
        // Only the first path is used; a missing path fails without touching the file system.
        if (paths == null || paths.length == 0 || paths[0] == null) return new Result(false, null);
        File file = new File(paths[0]);
        // A missing file has length 0, and opening it then throws FileNotFoundException, an
        // IOException, so it ends as a failed Result.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked for, so reading continues until the
            // array is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // If the file shrank after its length was taken, reading stops early and only the
                // bytes actually read are encoded.
                if (n < 0) break;
                read += n;
            }
            return new Result(true, Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP));
        } catch (IOException e) {
            return new Result(false, null);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        // Without a listener, the result is dropped.
        if (listener != null) listener.onConverted(result);
    }
}
