package com.dalbelor.amprofile.bean;

/**
 * Answer of take_cut_pic_v2: the print image URL and the typeset sheet URL.
 */
public class PrintImgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Named as the answer's keys: the print image and the typeset sheet.
         */
        private String file_name;
        private String file_name_list;

        public String getFile_name() {
            return file_name;
        }

        public String getFile_name_list() {
            return file_name_list;
        }
    }
}
