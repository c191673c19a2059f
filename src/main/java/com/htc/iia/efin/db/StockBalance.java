package com.htc.iia.efin.db;

public class StockBalance implements java.io.Serializable {
}
