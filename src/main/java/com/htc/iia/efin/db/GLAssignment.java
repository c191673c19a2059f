package com.htc.iia.efin.db;

public class GLAssignment implements java.io.Serializable {
}
