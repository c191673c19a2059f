package com.htc.iia.security.db;

public class CompanyApplicationRole implements java.io.Serializable {
}
