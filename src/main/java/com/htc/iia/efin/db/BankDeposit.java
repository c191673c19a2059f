package com.htc.iia.efin.db;

public class BankDeposit implements java.io.Serializable {
}
