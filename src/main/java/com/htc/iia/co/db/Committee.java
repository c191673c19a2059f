package com.htc.iia.co.db;

public class Committee implements java.io.Serializable {
}
