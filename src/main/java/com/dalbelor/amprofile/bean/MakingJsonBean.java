/*
 * Holds request values in package-private fields set by the constructor. Its parameter order
 * (file, spec_id, app_key, is_fair, fair level) differs from the field order, so positional
 * arguments need care.
 */
package com.dalbelor.amprofile.bean;

public class MakingJsonBean {
    String file;
    double fair_level;
    String app_key;
    int spec_id;
    int is_fair;
    
    public MakingJsonBean(String file, int spec_id, String app_key, int is_fair, double fair_Level) {
        this.file = file;
        this.spec_id = spec_id;
        this.app_key = app_key;
        this.is_fair = is_fair;
        this.fair_level = fair_Level;
    }
}
