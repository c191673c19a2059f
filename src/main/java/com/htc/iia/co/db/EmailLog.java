package com.htc.iia.co.db;

public class EmailLog implements java.io.Serializable {
}
