package com.fendarix.x.paint.history;

/**
 * One saved row of own sizes, as DbOperations.queryRecord reads it: h, b, s and t in the order of
 * the PaintDbHelper columns. Each screen keeps its own sizes in the columns that these getters
 * name.
 */
public class PaintRecord {
    private final long id;
    private final String name;
    private final double h, b, s, t;

    public PaintRecord(long id, String name, double h, double b, double s, double t) {
        this.id = id;
        this.name = name;
        this.h = h;
        this.b = b;
        this.s = s;
        this.t = t;
    }

    public String getName() {
        return name;
    }

    public double getHeight() {
        return h;
    }

    public double getWidth() {
        return b;
    }

    public double getWebThickness() {
        return s;
    }

    public double getThickness() {
        return t;
    }
}
