package Ccom.Logger;

import java.util.logging.Level;

/**
 * Log levels for the lines of System.out and System.err when they are
 * redirected into the log file (LINUSLive.setupLogger).
 */
public class StdOutErrLevel extends Level {

    private static final long serialVersionUID = 1L;

    public static final Level STDOUT = new StdOutErrLevel("STDOUT", Level.INFO.intValue() + 53);
    public static final Level STDERR = new StdOutErrLevel("STDERR", Level.INFO.intValue() + 54);

    private StdOutErrLevel(String name, int value) {
        super(name, value);
    }
}
