package com.htc.iia.co.db;

public class EmployeeTraining implements java.io.Serializable {
}
