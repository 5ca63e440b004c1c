/*
 * Static date helpers built on java.util.Calendar in the default time zone.
 */
package cat.dcs.sis.utils;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Adds calendar days; a negative count goes back, and month and year roll over as needed.
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }
}
