package com.htc.iia.co.db;

public class VacationLeaveCalendar implements java.io.Serializable {
}
