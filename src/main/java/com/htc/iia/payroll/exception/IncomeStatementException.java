package com.htc.iia.payroll.exception;

/**
 * This class is for exceptions and its methods those supports Income statement request from employee.
 */
public class IncomeStatementException extends Exception {

    private static final long serialVersionUID = 1L;

    public IncomeStatementException() {

    }

    public IncomeStatementException(String message, Throwable cause) {
        super(message, cause);

    }

    public IncomeStatementException(String message) {
        super(message);

    }

    public IncomeStatementException(Throwable cause) {
        super(cause);

    }

    /**
     * Never returns null. A non-null cause alone supplies cause.toString() as the message, so the
     * fallback covers only the no-arg and null-message cases.
     */
    @Override
    public String getMessage() {
        if (super.getMessage() == null) {
            return new String("Income Statement error");
        }
        return super.getMessage();
    }

}
