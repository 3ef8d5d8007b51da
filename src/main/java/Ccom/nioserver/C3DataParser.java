/*
 * Declares an empty public class with no fields or methods.
 */
package Ccom.nioserver;

public class C3DataParser {
    
}
