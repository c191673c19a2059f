package com.htc.iia.payroll.form;

public class Form5AForm {
}
