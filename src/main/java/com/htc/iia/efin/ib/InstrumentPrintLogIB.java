package com.htc.iia.efin.ib;

public class InstrumentPrintLogIB implements java.io.Serializable {
}
