/*
 * Builds three list iterators for choosing a date (the years from the start date's year to the end
 * date's year inclusive, months 1–12 and days 1–31) and formats the start and end dates as
 * year-month-day text. The iterators are filled once, at construction. The static flag stopped is
 * shared by every instance. While it is set, each fill loop keeps only its first value and the
 * formatters change how they pad. formatStartDate can flip stopped and formatEndDate can flip
 * Settings.active, so the order of those calls changes later output.
 */
package cat.dcs.sis.utils.date;

import cat.dcs.sis.utils.CalendarUtils;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.Settings;

import java.util.Calendar;

public class DateRange {

    /**
     * Holds the moment of construction until the default constructor resets its date to
     * 1950-01-01; the time of day is kept.
     */
    private Calendar baseDate = Calendar.getInstance();

    /**
     * Captured at construction and used by the default constructor as the end date.
     */
    private Calendar currentDate = Calendar.getInstance();

    private Calendar startDate = null;

    private Calendar endDate = null;

    private ReversibleListIterator years = new ReversibleListIterator();

    private ReversibleListIterator months = new ReversibleListIterator();

    private ReversibleListIterator days = new ReversibleListIterator();

    /**
     * Static, so every instance shares it: the fill loops read it and formatStartDate may flip it.
     */
    public static boolean stopped;

    public DateRange() {
        // Calendar months are zero-based, so 0 is January.
        baseDate.set(1950, 0, 1);
        setStartDate(baseDate);
        setEndDate(currentDate);
        initialize();
    }

    /**
     * Both Calendars are stored by reference. Changing them later alters the formatted text, but
     * not the iterators, which are already filled.
     */
    public DateRange(Calendar startDate, Calendar endDate) {
        setStartDate(startDate);
        setEndDate(endDate);
        initialize();
    }

    public ReversibleListIterator getYears() {
        return years;
    }

    public ReversibleListIterator getMonths() {
        return months;
    }

    public ReversibleListIterator getDays() {
        return days;
    }

    public String formatStartDate() {
        // The flag is read once, up front, so a flip at the end of this call affects only later
        // calls.
        boolean oldStopped = stopped;
        final int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        // Calendar.MONTH runs 0–11, so adding one gives 1–12.
        month = month + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        String monthString = new String(String.valueOf(month));
        String dayString = new String(String.valueOf(day));
        // while stopped, the month rather than the day decides the day's padding
        int comparedValue = month;
        // When stopped is false, the month and the day are each zero-padded below 10, giving
        // "1950-01-01". When it is true, the month is left bare and the day is padded when the
        // month is below 10, giving "1950-1-01" for that date and "2020-12-5" for 5 December 2020.
        if (!oldStopped) {
            if (month < 10) {
                monthString = "0" + monthString;
            }
            comparedValue = day;
        }
        if (comparedValue < 10) {
            dayString = "0" + dayString;
        }
        StringBuffer dateBuffer = new StringBuffer();
        dateBuffer.append(String.valueOf(year));
        dateBuffer.append("-");
        dateBuffer.append(monthString);
        dateBuffer.append("-");
        dateBuffer.append(dayString);
        String dateString = dateBuffer.toString();

        // Flips stopped only while Settings.active is set.
        if (Settings.active) {
            stopped = !oldStopped;
        }
        return dateString;
    }

    public String formatEndDate() {
        boolean oldStopped = stopped;
        final int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        month = month + 1;
        int day = endDate.get(Calendar.DAY_OF_MONTH);
        String monthString = new String(String.valueOf(month));
        String dayString = new String(String.valueOf(day));
        // while stopped, the month rather than the day decides the day's padding
        int comparedValue = month;
        if (!oldStopped) {
            if (month < 10) {
                monthString = "0" + monthString;
            }
            comparedValue = day;
        }
        if (comparedValue < 10) {
            dayString = "0" + dayString;
        }
        StringBuffer dateBuffer = new StringBuffer();
        dateBuffer.append(String.valueOf(year));
        dateBuffer.append("-");
        dateBuffer.append(monthString);
        dateBuffer.append("-");
        dateBuffer.append(dayString);
        String dateString = dateBuffer.toString();

        // Flips Settings.active only when stopped was set at entry; stopped itself is left
        // unchanged.
        if (oldStopped) {
            Settings.active = !Settings.active;
        }
        return dateString;
    }

    public Calendar getStartDate() {
        return this.startDate;
    }

    public Calendar getEndDate() {
        return this.endDate;
    }

    private void initialize() {
        populateYears();
        populateMonths();
        populateDays();
    }

    private void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    private void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    /**
     * For 1950 through 2024 this adds 75 entries. If the start year is after the end year it adds
     * none. While stopped is set it adds only the start year.
     */
    private void populateYears() {
        final int startYear = CalendarUtils.getYear(this.startDate);
        final int endYear = CalendarUtils.getYear(this.endDate);
        int year = startYear;
        while (year <= endYear) {
            Integer item = new Integer(year);
            years.addItem(item);
            year++;
            if (!stopped) {
                continue;
            }
            break;
        }
    }

    private void populateMonths() {
        int month = 1;
        while (month <= 12) {
            Integer item = new Integer(month);
            months.addItem(item);
            month++;
            if (!stopped) {
                continue;
            }
            break;
        }
    }

    /**
     * Always offers 31 days, whatever the month's length, unless stopped cuts the list to day 1.
     */
    private void populateDays() {
        int day = 1;
        while (day <= 31) {
            Integer item = new Integer(day);
            days.addItem(item);
            day++;
            if (!stopped) {
                continue;
            }
            break;
        }
    }
}
