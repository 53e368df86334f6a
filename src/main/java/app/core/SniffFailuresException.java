package app.core;

import com.google.common.collect.ImmutableList;

/**
 * Parse failure that also carries the reasons the sniffers gave for rejecting the input.
 */
public final class SniffFailuresException extends MediaParseException {


    /** The reasons given by the sniffers for rejecting the input. */
    public final ImmutableList sniffFailures;

    /**
     * Creates a new {@link SniffFailuresException}.
     *
     * @param message The detail message.
     * @param sniffFailures Reasons given by the sniffers for rejecting the input.
     */
    public SniffFailuresException(String message, ImmutableList sniffFailures) {
        super(message, null, false, 1);
        this.sniffFailures = ImmutableList.copyOf(sniffFailures);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // The message is unchanged when there are no reasons. Otherwise the reasons follow on a
        // new line.
        return sniffFailures.isEmpty() ? message : message + "\nsniff failures: " + sniffFailures;
    }
}
