/*
 * Repository that forwards upload requests, a string key plus a request string, to one wrapped
 * UploadDataSource, whose result arrives through a StringCallback.
 */
package com.talrinex.data.common.upload;

import androidx.annotation.NonNull;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class UploadRepository implements UploadDataSource {

    private static UploadRepository INSTANCE = null;

    private final UploadDataSource mDataSource;

    // Prevent direct instantiation.
    private UploadRepository(@NonNull UploadDataSource dataSource) {
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * As with the other repositories, the source given on the first call is kept for good and
     * later arguments are ignored.
     */
    public static UploadRepository getInstance(UploadDataSource dataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UploadRepository(dataSource);
        }
        return INSTANCE;
    }

    @Override
    public void request(String key, String req, DataSourceCallbacks.StringCallback callback) {
        mDataSource.request(key, req, callback);
    }

}
