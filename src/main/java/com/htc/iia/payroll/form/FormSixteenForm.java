package com.htc.iia.payroll.form;

public class FormSixteenForm {
}
