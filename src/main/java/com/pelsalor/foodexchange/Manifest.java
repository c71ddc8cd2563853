/*
 * Holds the app's custom permission name strings as constants, grouped in a nested class named
 * permission.
 */
package com.pelsalor.foodexchange;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.pelsalor.foodexchange.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.pelsalor.foodexchange.permission.MAPS_RECEIVE";
    }
}
