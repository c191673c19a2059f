package com.htc.iia.efin.db;

public class TransactionType implements java.io.Serializable {
}
