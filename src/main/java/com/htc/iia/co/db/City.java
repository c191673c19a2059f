package com.htc.iia.co.db;

public class City implements java.io.Serializable {
}
