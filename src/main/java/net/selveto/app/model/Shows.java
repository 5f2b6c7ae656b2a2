/*
 * Holds one channel's name, set once at construction and never changed.
 */
package net.selveto.app.model;

public class Shows {
    private final String name;

    public Shows(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
