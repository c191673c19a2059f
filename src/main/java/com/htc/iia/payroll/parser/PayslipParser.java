package com.htc.iia.payroll.parser;

public class PayslipParser {
}
