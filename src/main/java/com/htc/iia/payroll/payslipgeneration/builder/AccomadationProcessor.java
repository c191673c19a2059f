package com.htc.iia.payroll.payslipgeneration.builder;

public class AccomadationProcessor {
}
