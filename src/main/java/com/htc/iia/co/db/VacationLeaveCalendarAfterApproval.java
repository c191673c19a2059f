package com.htc.iia.co.db;

public class VacationLeaveCalendarAfterApproval implements java.io.Serializable {
}
