/*
 * Question-list response: the shared code and message envelope plus the exam entries mapped from
 * its data field.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.ExambystageModel;

import java.io.Serializable;
import java.util.List;

public class QuestionListResp extends BaseResp implements Serializable {

    /**
     * Null when the response carries no data.
     */
    private List<ExambystageModel> data;

    public List<ExambystageModel> getData() {
        return data;
    }
}
