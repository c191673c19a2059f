package com.htc.iia.security.db;

public class ProcessDependencyDetails implements java.io.Serializable {
}
