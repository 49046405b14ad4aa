/*
 * Holds a gift code and a date string set by callers; getCurrentDate formats six-character dates
 * for display.
 */
package com.melvefen.tcwinnerscircle;

public final class DataModel {
    private String giftCode;
    private String currentDate;

    public String getCurrentDate() {
        String date = this.currentDate;
        if (date != null) {
            // For example, "240315" becomes "24-03-15"; a string of any other length is returned
            // unchanged.
            return date.length() == 6 ?
                    date.substring(0, 2) + "-" +
                            date.substring(2, 4) + "-" +
                            date.substring(4, 6) :
                    date;
        }
        return null;
    }

    public String getGiftCode() {return this.giftCode;}

    public void setCurrentDate(String str) {this.currentDate = str;}

    public void setGiftCode(String str) { this.giftCode= str;}
}
