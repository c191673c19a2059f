package com.htc.iia.co.db;

public class EmployeeTaxDeclaration implements java.io.Serializable {
}
