package com.htc.iia.efin.db;

public class Project implements java.io.Serializable {
}
