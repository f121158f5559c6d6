/*
 * Unchecked error for extraction failures, optionally carrying a cause and a numeric error code.
 */
package app.core;

public final class ExtractionException extends RuntimeException {
    /**
     * Set to -1 when no code is given; the extractor loop reports only codes of zero or more.
     */
    public final int errorCode;

    public ExtractionException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public ExtractionException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ExtractionException(String msg, Exception exception) {
        super(msg, exception);
        this.errorCode = -1;
    }

    public ExtractionException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
