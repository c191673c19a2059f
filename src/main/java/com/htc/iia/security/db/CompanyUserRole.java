package com.htc.iia.security.db;

public class CompanyUserRole implements java.io.Serializable {
}
