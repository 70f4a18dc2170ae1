/*
 * Holds a code and a nested ResultBean that carries an intermediate beauty result, a watermarked
 * file name and URL, a list of background colors and a list of sizes. All of them are reached
 * through plain getters and setters, and reference fields stay null until set.
 */
package com.dalbelor.amprofile.bean;

import java.util.List;

public class SkinResponse {
    
    /**
     * Reads 0 when it has not been set.
     */
    private int        code;
    private ResultBean result;
    
    public int getCode() {
        return code;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public ResultBean getResult() {
        return result;
    }
    
    public void setResult(ResultBean result) {
        this.result = result;
    }
    
    /**
     * This nested ResultBean is not the same class as com.dalbelor.amprofile.bean.ResultBean, so check
     * imports when using either.
     */
    public static class ResultBean {
        private String                       beauty_intermediate_result;
        /**
         * A single String here, unlike the list of the same name in the top-level ResultBean.
         */
        private String                       file_name_wm;
        private String                       img_wm_url;
        /**
         * Null until set; each element holds a color name and two int values.
         */
        private List<BackgroundColorBean>    background_color;
        /**
         * Boxed Integer elements; a null element throws NullPointerException when unboxed to int.
         */
        private List<Integer>                size;
        
        public String getBeauty_intermediate_result() {
            return beauty_intermediate_result;
        }
        
        public void setBeauty_intermediate_result(String beauty_intermediate_result) {
            this.beauty_intermediate_result = beauty_intermediate_result;
        }
        
        public String getFile_name_wm() {
            return file_name_wm;
        }
        
        public void setFile_name_wm(String file_name_wm) {
            this.file_name_wm = file_name_wm;
        }
        
        public String getImg_wm_url() {
            return img_wm_url;
        }
        
        public void setImg_wm_url(String img_wm_url) {
            this.img_wm_url = img_wm_url;
        }
        
        public List<BackgroundColorBean> getBackground_color() {
            return background_color;
        }
        
        public void setBackground_color(List<BackgroundColorBean> background_color) {
            this.background_color = background_color;
        }
        
        public List<Integer> getSize() {
            return size;
        }
        
        public void setSize(List<Integer> size) {
            this.size = size;
        }
        
        /**
         * Static, so it can be created without an outer ResultBean. It has the same fields as
         * ColorChild but is a different type.
         */
        public static class BackgroundColorBean {
            
            private String color_name;
            private int enc_color;
            private int start_color;
            
            public String getColor_name() {
                return color_name;
            }
            
            public void setColor_name(String color_name) {
                this.color_name = color_name;
            }
            
            public int getEnc_color() {
                return enc_color;
            }
            
            public void setEnc_color(int enc_color) {
                this.enc_color = enc_color;
            }
            
            public int getStart_color() {
                return start_color;
            }
            
            public void setStart_color(int start_color) {
                this.start_color = start_color;
            }
        }
    }
}
