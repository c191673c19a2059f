package com.htc.iia.efin.db;

public class BudgetUsage implements java.io.Serializable {
}
