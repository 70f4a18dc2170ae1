/*
 * Holds six adjustment levels that all default to 0.1f; only skinwhite can be set, through the
 * constructor.
 */
package com.dalbelor.amprofile.bean;

public class FairLevel {
    
    private float leyelarge = 0.1f;
    private float reyelarge = 0.1f;
    private float mouthlarge = 0.1f;
    /**
     * A double initialized from the float literal 0.1f, so its default is 0.10000000149011612, not
     * exactly 0.1.
     */
    private double skinwhite = 0.1f;
    private float coseye = 0.1f;
    private float facelift = 0.1f;
    
    
    public FairLevel(double skinwhite) {
        this.skinwhite = skinwhite;
    }
    
    public FairLevel() {
    }
    
    
}
