/*
 * Holds the app's custom MESSAGE permission name as a string constant.
 */
package com.Ralrotix.OneLevel;

public final class Manifest {
    public static final class permission {
        public static final String MESSAGE="org.agoo.android.permission.MESSAGE";
    }
}
