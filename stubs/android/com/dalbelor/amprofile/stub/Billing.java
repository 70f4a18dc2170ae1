package com.dalbelor.amprofile.stub;

/**
 * Stand-in for the payment service, which is not rebuilt here: every payment answers unpaid.
 * Only a test's own call to setPaidForTest makes it answer paid.
 */
public class Billing {

    private static boolean sPaid;

    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    /**
     * Whether the payment of that membership type went through.
     */
    public static boolean pay(String typeId, String price) {
        return sPaid;
    }
}
