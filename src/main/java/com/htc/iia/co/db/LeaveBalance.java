package com.htc.iia.co.db;

public class LeaveBalance implements java.io.Serializable {
}
