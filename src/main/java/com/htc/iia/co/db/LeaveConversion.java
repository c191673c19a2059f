package com.htc.iia.co.db;

public class LeaveConversion implements java.io.Serializable {
}
