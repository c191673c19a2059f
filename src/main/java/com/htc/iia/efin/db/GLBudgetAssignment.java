package com.htc.iia.efin.db;

public class GLBudgetAssignment implements java.io.Serializable {
}
