package com.htc.iia.efin.db;

public class SubLedger implements java.io.Serializable {
}
