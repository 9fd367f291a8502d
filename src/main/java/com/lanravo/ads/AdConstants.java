/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.lanravo.ads;

public final class AdConstants {
}
