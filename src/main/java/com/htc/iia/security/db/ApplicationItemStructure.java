package com.htc.iia.security.db;

public class ApplicationItemStructure implements java.io.Serializable {
}
