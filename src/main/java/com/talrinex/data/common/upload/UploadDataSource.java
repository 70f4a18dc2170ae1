package com.talrinex.data.common.upload;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Upload under a key; the result string comes through the callback.
 */
public interface UploadDataSource {

    /**
     * The callback reports either onOk with the result string or onError.
     */
    void request(String key, String req, final DataSourceCallbacks.StringCallback callback);
}
