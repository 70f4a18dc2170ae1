package com.dalbelor.amprofile.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    /**
     * a / b rounded half up to scale decimal places.
     */
    public static double div(double a, double b, int scale) {
        // E.g. div(2, 3, 2) gives 0.67. A zero b throws ArithmeticException, and NaN or infinity
        // throws NumberFormatException.
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
