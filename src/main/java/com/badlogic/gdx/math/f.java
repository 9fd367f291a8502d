package com.badlogic.gdx.math;

import java.io.Serializable;

//##############################################################################################
// f
//##############################################################################################
public class f implements Serializable{
    /**
     * One shared instance, so any caller that writes b or c through it changes it for every
     * reader.
     */
    public final static f a = new f();

    public float b, c;

    public f() {
    }

    public f(float x, float y) {
        this.b = x;
        this.c = y;
    }

    /**
     * Copies both components from the given vector; returns this instance for chaining.
     */
    public f a (f vector) {
        b = vector.b;
        c = vector.c;
        return this;
    }

    /** Sets the components of this vector
     * @param x The x-component
     * @param y The y-component
     * @return This vector for chaining */
    public f a (float x, float y) {
        this.b = x;
        this.c = y;

        return this;
    }

    /** Adds the given vector to this vector
     * @param v The vector
     * @return This vector for chaining */
    public f b (f v) {
        b += v.b;
        c += v.c;
        return this;
    }

    /** Adds the given components to this vector
     * @param x The x-component
     * @param y The y-component
     * @return This vector for chaining */
    public f b (float x, float y) {
        this.b += x;
        this.c += y;
        return this;
    }

    public String toString () {
        return "[" + b + ":" + c + "]";
    }

    /**
     * Built from the same float bit patterns as equals, so equal vectors hash alike.
     */
    @Override
    public int hashCode () {
        final int prime = 31;
        int result = 1;
        result = prime * result + Float.floatToIntBits(b);
        result = prime * result + Float.floatToIntBits(c);
        return result;
    }

    /**
     * Compares the bit patterns, so NaN equals NaN, while 0.0f and -0.0f differ; this matches
     * hashCode.
     */
    @Override
    public boolean equals (Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final f other = (f)obj;
        if (Float.floatToIntBits(b) != Float.floatToIntBits(other.b)) return false;
        if (Float.floatToIntBits(c) != Float.floatToIntBits(other.c)) return false;
        return true;
    }

}
