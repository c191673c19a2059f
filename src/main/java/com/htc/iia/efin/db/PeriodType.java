package com.htc.iia.efin.db;

public class PeriodType implements java.io.Serializable {
}
