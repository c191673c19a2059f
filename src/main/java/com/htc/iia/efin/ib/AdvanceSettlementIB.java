package com.htc.iia.efin.ib;

public class AdvanceSettlementIB implements java.io.Serializable {
}
