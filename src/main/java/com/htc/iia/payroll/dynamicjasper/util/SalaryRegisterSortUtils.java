package com.htc.iia.payroll.dynamicjasper.util;

public class SalaryRegisterSortUtils {
}
