package com.htc.iia.security.db;

public class ApplicationItem implements java.io.Serializable {
}
