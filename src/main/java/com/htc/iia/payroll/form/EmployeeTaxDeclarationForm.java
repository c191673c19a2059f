package com.htc.iia.payroll.form;

public class EmployeeTaxDeclarationForm {
}
