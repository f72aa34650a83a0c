/*
 * Holds the package's message permission name as a compile-time string constant.
 */
package com.brilenia.americansteeltable;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.brilenia.americansteeltable.permission.C2D_MESSAGE";
    }
}
