package com.talrinex.data.http.response;

import java.io.Serializable;

/**
 * Only the code and message of this response are read; its data is not mapped.
 */
public class CourseDetailResp extends BaseResp implements Serializable {
}
