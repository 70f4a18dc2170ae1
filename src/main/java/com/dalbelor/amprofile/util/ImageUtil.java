package com.dalbelor.amprofile.util;

import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image file helpers for the photo service requests and the album save.
 */
public class ImageUtil {

    /**
     * The file's bytes as Base64 without line breaks, or null when it cannot be read.
     */
    public static String imageToBase64(String path) {
        // A null path gives null without opening anything.
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // No line breaks, so the string fits into one JSON value.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            // A read error is logged and gives null, the same as a null path.
            return null;
        }
    }

    public static boolean ExistSDCard() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
