package com.htc.iia.security.co.db;

public class Party implements java.io.Serializable {
}
