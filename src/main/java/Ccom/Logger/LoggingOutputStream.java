package Ccom.Logger;

import java.io.ByteArrayOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects what is printed to it and logs each finished line on flush
 * (a PrintStream with autoflush flushes after every print).
 */
public class LoggingOutputStream extends ByteArrayOutputStream {

    private final String lineSeparator = System.getProperty("line.separator");
    private final Logger logger;
    private final Level level;

    public LoggingOutputStream(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public synchronized void flush() {
        String record = toString();
        if (!record.endsWith(lineSeparator)) {
            return; //wait for the end of the line
        }
        reset();
        record = record.substring(0, record.length() - lineSeparator.length());
        if (record.length() > 0) {
            logger.logp(level, "", "", record);
        }
    }
}
