package com.htc.iia.security.db;

public class CompanyRole implements java.io.Serializable {
}
