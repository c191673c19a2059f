package com.htc.iia.efin.db;

public class GLType implements java.io.Serializable {
}
