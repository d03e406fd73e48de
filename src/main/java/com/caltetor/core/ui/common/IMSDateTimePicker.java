package com.caltetor.core.ui.common;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time pickers on a calendar, and the app's date formatting. Server timestamps are
 * "yyyy-MM-dd HH:mm:ss" in UTC; convertToLocalDate shows them in the device's time zone.
 */
public class IMSDateTimePicker {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public interface OnDateTimeSelectListener {
        void onSelect(Calendar calendar);
    }

    private final Context context;
    private final Calendar calendar;
    private OnDateTimeSelectListener listener;

    /**
     * A null calendar starts the pickers at the current time.
     */
    public IMSDateTimePicker(Context context, Calendar calendar) {
        this.context = context;
        // The given calendar is changed in place by the pickers, so the caller's object ends up
        // holding the picked value.
        this.calendar = calendar != null ? calendar : Calendar.getInstance();
    }

    public IMSDateTimePicker setListener(OnDateTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void openDatePicker() {
        openDatePicker(false);
    }

    public void openTimePicker() {
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are zeroed, so a picked time is always on a whole minute.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            notifyListener();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(context)).show();
    }

    /**
     * The date first, then the time; the listener is called once both are picked.
     */
    public void openDateTimePicker() {
        openDatePicker(true);
    }

    private void openDatePicker(boolean thenTime) {
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // The month is zero-based, as Calendar's is, so it passes through unchanged. The time
            // of day is left as it was.
            calendar.set(year, month, dayOfMonth);
            if (thenTime) {
                // If the time dialog is cancelled, the date is already set in the calendar, but
                // the listener is never called.
                openTimePicker();
            } else {
                notifyListener();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void notifyListener() {
        if (listener != null) listener.onSelect(calendar);
    }

    public static String formatDate(Calendar calendar) {
        return formatDate(calendar, DEFAULT_DATE_FORMAT);
    }

    /**
     * A null or empty format falls back to the default date format.
     */
    public static String formatDate(Calendar calendar, String format) {
        return format(calendar, format, DEFAULT_DATE_FORMAT);
    }

    public static String formatDateTime(Calendar calendar) {
        return formatDateTime(calendar, DEFAULT_DATE_TIME_FORMAT);
    }

    public static String formatDateTime(Calendar calendar, String format) {
        return format(calendar, format, DEFAULT_DATE_TIME_FORMAT);
    }

    private static String format(Calendar calendar, String format, String fallback) {
        // A null calendar gives "", never the current time.
        if (calendar == null) return "";
        String pattern = TextUtils.isEmpty(format) ? fallback : format;
        // A new formatter is made on each call because SimpleDateFormat isn't thread-safe. It
        // formats in the device's time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static Calendar getDateCalender(String date) {
        return getDateCalender(date, DEFAULT_DATE_FORMAT);
    }

    /**
     * The calendar of a date text in the given format; now when the text is empty or not in
     * that format.
     */
    public static Calendar getDateCalender(String date, String format) {
        return parse(date, format, DEFAULT_DATE_FORMAT);
    }

    public static Calendar getDateTimeCalender(String dateTime, String format) {
        return parse(dateTime, format, DEFAULT_DATE_TIME_FORMAT);
    }

    private static Calendar parse(String text, String format, String fallback) {
        Calendar calendar = Calendar.getInstance();
        // An empty text gives now, not null, so callers can't tell a missing date from the current
        // time.
        if (TextUtils.isEmpty(text)) return calendar;
        SimpleDateFormat parser = new SimpleDateFormat(TextUtils.isEmpty(format) ? fallback : format, Locale.getDefault());
        // Non-lenient: a month of 13 is rejected rather than rolled into the next year.
        parser.setLenient(false);
        try {
            // parse reads from the start of the text and ignores anything after the match.
            calendar.setTime(parser.parse(text));
        } catch (ParseException e) {
            // not in that format: keep now
        }
        return calendar;
    }

    /**
     * A server timestamp (UTC, default date-time format) in the device's time zone, in the same
     * format. Empty for no timestamp; text that isn't a timestamp is returned as it is.
     */
    public static String convertToLocalDate(String utcDateTime) {
        return convertToLocalDate(utcDateTime, DEFAULT_DATE_TIME_FORMAT, DEFAULT_DATE_TIME_FORMAT);
    }

    /**
     * Reads the text in fromFormat (UTC unless the format carries a zone) and writes it in
     * toFormat (the default date-time format when empty) in the device's time zone.
     */
    public static String convertToLocalDate(String dateTime, String fromFormat, String toFormat) {
        if (TextUtils.isEmpty(dateTime)) return "";
        SimpleDateFormat parser = new SimpleDateFormat(fromFormat, Locale.getDefault());
        // UTC is the default. A zone field in fromFormat overrides it.
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = parser.parse(dateTime);
            SimpleDateFormat formatter = new SimpleDateFormat(
                    TextUtils.isEmpty(toFormat) ? DEFAULT_DATE_TIME_FORMAT : toFormat, Locale.getDefault());
            // For example, 10:00:00 UTC becomes 12:00:00 on a device at UTC+2.
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
