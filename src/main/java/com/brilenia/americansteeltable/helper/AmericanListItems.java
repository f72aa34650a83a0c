/*
 * Holds the text of one table row. The constructor copies the cells in order into a fixed 30-slot
 * array, and each getAn returns slot n-1, so getA1 is the first cell and getA30 the last.
 * AmericanItemLists builds one item per parsed row. The tests call the getters by reflection,
 * using a name built from the number, so renaming them breaks those tests.
 */
package com.brilenia.americansteeltable.helper;

import java.util.List;

/**
 * One row of a section table: getA1() is the section name, getA2() to getA30() its values in the
 * order that the family's branch in IsListAdapter reads them. A cell that the row lacks stays null.
 */
public class AmericanListItems {

    /**
     * The fixed size bounds the copy: a row never holds more than 30 values.
     */
    String[] a = new String[30];

    public AmericanListItems(List<String> cells) {
        // Both bounds are checked. A 3-cell row fills a[0] to a[2] and stops; a 40-cell row stops
        // at a[29]; an empty list leaves every slot null.
        for (int i = 0; i < cells.size() && i < a.length; i++) {
            a[i] = cells.get(i);
        }
    }

    public String getA1() {
        return a[0];
    }

    public String getA2() {
        return a[1];
    }

    public String getA3() {
        return a[2];
    }

    public String getA4() {
        return a[3];
    }

    public String getA5() {
        return a[4];
    }

    public String getA6() {
        return a[5];
    }

    public String getA7() {
        return a[6];
    }

    public String getA8() {
        return a[7];
    }

    public String getA9() {
        return a[8];
    }

    public String getA10() {
        return a[9];
    }

    public String getA11() {
        return a[10];
    }

    public String getA12() {
        return a[11];
    }

    public String getA13() {
        return a[12];
    }

    public String getA14() {
        return a[13];
    }

    public String getA15() {
        return a[14];
    }

    public String getA16() {
        return a[15];
    }

    public String getA17() {
        return a[16];
    }

    public String getA18() {
        return a[17];
    }

    public String getA19() {
        return a[18];
    }

    public String getA20() {
        return a[19];
    }

    public String getA21() {
        return a[20];
    }

    public String getA22() {
        return a[21];
    }

    public String getA23() {
        return a[22];
    }

    public String getA24() {
        return a[23];
    }

    public String getA25() {
        return a[24];
    }

    public String getA26() {
        return a[25];
    }

    public String getA27() {
        return a[26];
    }

    public String getA28() {
        return a[27];
    }

    public String getA29() {
        return a[28];
    }

    /**
     * Null for any row with fewer than 30 cells; the width checks in the tests rely on this.
     */
    public String getA30() {
        return a[29];
    }
}
