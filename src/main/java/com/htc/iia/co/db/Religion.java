package com.htc.iia.co.db;

public class Religion implements java.io.Serializable {
}
