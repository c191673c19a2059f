package com.htc.iia.efin.db;

public class Balance implements java.io.Serializable {
}
