package com.htc.iia.efin.db;

public class GLDistributionDetails implements java.io.Serializable {
}
