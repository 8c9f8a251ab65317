/*
 * Keeps the path string passed to its constructor in a package-visible field.
 */
package com.garletix.wdws2.utils;

public class AdressManager {
    String path = "";

    public AdressManager(String path) {
        this.path = path;
    }

    private void request(){

    }
}
