package com.htc.iia.payroll.exception;

public class FormSixteenException extends Exception {

    private static final long serialVersionUID = -7396252512044961063L;

    public FormSixteenException() {
    }

    /**
     * This constructor is available to allow application code to instantiate
     * FormSixteenException with a detail message and an embedded exception.
     * 
     * @param message
     * @param cause
     */
    public FormSixteenException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This constructor allows application code to instantiate
     * FormSixteenException with a message
     * 
     * @param message
     */
    public FormSixteenException(String message) {
        super(message);
    }

    /**
     * This constructor allows application code to instantiate
     * FormSixteenException with an embedded exception.
     * 
     * @param cause
     */
    public FormSixteenException(Throwable cause) {
        super(cause);
    }

    /**
     * Never returns null; with no message the fixed fallback text is used. The cause-only
     * constructor sets the message to cause.toString(), so the fallback appears only for no-arg or
     * null inputs. toString() shows it too.
     */
    @Override
    public String getMessage() {
        if (super.getMessage() == null) {
            return new String("FORM sixteen error");
        }
        return super.getMessage();
    }
}
