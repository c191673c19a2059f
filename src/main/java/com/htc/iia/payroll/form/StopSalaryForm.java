package com.htc.iia.payroll.form;

public class StopSalaryForm {
}
