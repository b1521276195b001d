package com.fendarix.x.paint.history;

/**
 * One saved row of own sizes, as DbOperations.queryRecord reads it: h, b, s and t in the order of
 * the PaintDbHelper columns. Each screen reads the columns under the names of its own sizes.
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

    public double getH() {
        return h;
    }

    public double getHeight() {
        return h;
    }

    public double getB() {
        return b;
    }

    public double getWidth() {
        return b;
    }

    public double getValue() {
        return b;
    }

    public double getS() {
        return s;
    }

    public double getWebThickness() {
        return s;
    }

    public double getWeb() {
        return s;
    }

    public double getT() {
        return t;
    }

    public double getThickness() {
        return t;
    }

    public double getFlangeThickness() {
        return t;
    }

    public double getFlange() {
        return t;
    }
}
