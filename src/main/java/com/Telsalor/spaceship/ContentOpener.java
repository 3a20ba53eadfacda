package com.Telsalor.spaceship;

/**
 * Opens the content at an index of a list screen.
 */
public interface ContentOpener {
    void openContent(int index);
}
