/*
 * Declares an empty public class with no fields or methods.
 */
package Ccom;

public class ConnectionPool {
}
