package com.htc.iia.efin.db;

public class TransactionSequence implements java.io.Serializable {
}
