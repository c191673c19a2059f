package com.htc.iia.efin.db;

public class BudgetTransfer implements java.io.Serializable {
}
