package com.htc.iia.security.db;

public class CompanyUser implements java.io.Serializable {
}
