package com.htc.iia.security.db;

public class ApplicationItemPrivilege implements java.io.Serializable {
}
