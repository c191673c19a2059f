package com.htc.iia.co.db;

public class County implements java.io.Serializable {
}
