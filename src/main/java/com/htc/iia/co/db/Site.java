package com.htc.iia.co.db;

public class Site implements java.io.Serializable {
}
