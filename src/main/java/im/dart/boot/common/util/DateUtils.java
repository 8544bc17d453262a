/*
 * Formats the current local date and time as "yyyy-MM-dd HH:mm:ss" text.
 */
package im.dart.boot.common.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateUtils {
    public static String current() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
