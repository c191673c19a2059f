package com.htc.iia.co.db;

public class LeaveBalanceHistory implements java.io.Serializable {
}
