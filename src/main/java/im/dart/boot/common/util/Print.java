/*
 * Joins the given pieces with no separator and prints them as one line to standard output.
 */
package im.dart.boot.common.util;

public class Print {
    public static void log(String[] parts) {
        System.out.println(String.join("", parts));
    }
}
