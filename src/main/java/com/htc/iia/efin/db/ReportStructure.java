package com.htc.iia.efin.db;

public class ReportStructure implements java.io.Serializable {
}
