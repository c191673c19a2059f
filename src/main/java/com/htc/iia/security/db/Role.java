package com.htc.iia.security.db;

public class Role implements java.io.Serializable {
}
