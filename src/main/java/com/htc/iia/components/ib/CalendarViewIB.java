package com.htc.iia.components.ib;

public class CalendarViewIB implements java.io.Serializable {
}
