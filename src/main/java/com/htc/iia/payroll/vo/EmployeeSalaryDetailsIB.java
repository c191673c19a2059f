package com.htc.iia.payroll.vo;

public class EmployeeSalaryDetailsIB {
}
