package com.htc.iia.efin.db;

public class BankStatement implements java.io.Serializable {
}
