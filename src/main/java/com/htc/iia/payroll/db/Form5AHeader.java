package com.htc.iia.payroll.db;

public class Form5AHeader {
}
