package com.htc.iia.efin.db;

public class GLAccount implements java.io.Serializable {
}
