package com.htc.iia.co.db;

public class LeaveTypeConversion implements java.io.Serializable {
}
