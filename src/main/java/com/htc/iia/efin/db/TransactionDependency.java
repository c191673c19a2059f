package com.htc.iia.efin.db;

public class TransactionDependency implements java.io.Serializable {
}
