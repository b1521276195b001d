package com.fendarix.x.paint;

/**
 * The second sheet: the same screen, with its rows in its own preferences and its slots kept by
 * Save2Activity.
 */
public class Main2Activity extends MainActivity {

    @Override
    protected Class<?> slotScreen() {
        return Save2Activity.class;
    }
}
