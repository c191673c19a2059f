package com.htc.iia.efin.db;

public class BankAccount implements java.io.Serializable {
}
