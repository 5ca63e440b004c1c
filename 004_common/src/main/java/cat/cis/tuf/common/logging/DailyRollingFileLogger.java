/*
 * Rolls log files once per day, and steps back whole days when naming older files.
 */
package cat.cis.tuf.common.logging;

import java.util.Calendar;

public class DailyRollingFileLogger extends RollingFileLogger {
   public DailyRollingFileLogger(Settings context) {
      super(context);
   }

   protected int getField() {
      // 5 is Calendar.DATE, the day of the month.
      return 5;
   }

   protected void offsetDate(Calendar calendar, int dateOffset) {
      calendar.add(this.getField(), -1 * dateOffset);
   }
}
