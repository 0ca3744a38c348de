/*
 * Holds one list row: a label, a message and a drawable resource ID.
 */
package com.ralrinia.whatsappnumbers;

class SubjectData {
    String msg;
    String countryName;
    int Image;
    public SubjectData(String countryName, String msg, int image) {

        this.countryName = countryName;
        this.msg = msg;
        this.Image = image;
    }
}
