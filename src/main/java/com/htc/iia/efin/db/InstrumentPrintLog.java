package com.htc.iia.efin.db;

public class InstrumentPrintLog implements java.io.Serializable {
}
