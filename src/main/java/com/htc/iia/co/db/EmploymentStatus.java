package com.htc.iia.co.db;

public class EmploymentStatus implements java.io.Serializable {
}
