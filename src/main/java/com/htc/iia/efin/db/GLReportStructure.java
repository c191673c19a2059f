package com.htc.iia.efin.db;

public class GLReportStructure implements java.io.Serializable {
}
