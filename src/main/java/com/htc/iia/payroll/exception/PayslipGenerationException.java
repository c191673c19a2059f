package com.htc.iia.payroll.exception;

public class PayslipGenerationException extends Exception {
}
