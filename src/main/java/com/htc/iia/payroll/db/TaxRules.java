package com.htc.iia.payroll.db;

public class TaxRules {
}
