package com.htc.iia.efin.db;

public class Period implements java.io.Serializable {
}
