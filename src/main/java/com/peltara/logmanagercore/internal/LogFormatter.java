/*
 * Formats java.util.logging records as one line of timestamp, level and message. When a throwable
 * is attached, its full stack trace follows that line. getHead supplies a header line for the
 * start of the output.
 */
package com.peltara.logmanagercore.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Defines the format for log messages.
 *
 * Formatted messages will delineate Throwables and provide
 * the complete stack trace.
 *
 */
public final class LogFormatter extends Formatter {

    public final SimpleDateFormat dateFormat;
    public final String header;

    public LogFormatter(String header) {
        // Millisecond precision; the US locale keeps digits independent of the default locale.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        this.header = header;
    }

    @Override
    public String format(LogRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(dateFormat.format(new Date(record.getMillis())));
        sb.append(' ');
        sb.append(record.getLevel().getName());
        sb.append(": ");
        // formatMessage applies the record's parameters and resource bundle, unlike a plain
        // getMessage.
        sb.append(formatMessage(record));
        sb.append('\n');
        if (record.getThrown() != null) {
            sb.append("Throwable occurred: ");
            Throwable throwable = record.getThrown();
            PrintWriter pw = null;
            try {
                StringWriter sw = new StringWriter();
                pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                sb.append(sw.toString());
            } finally {
                if (pw != null) {
                    pw.close();
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String getHead(Handler handler) {
        // header is used as the format pattern, so any % in it is read as a conversion; %n%n adds
        // two platform line separators.
        return String.format(header + "%n%n");
    }
}
