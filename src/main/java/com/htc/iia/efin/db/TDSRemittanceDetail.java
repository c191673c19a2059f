package com.htc.iia.efin.db;

public class TDSRemittanceDetail implements java.io.Serializable {
}
