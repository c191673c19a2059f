package com.htc.iia.co.db;

public class LogContent implements java.io.Serializable {
}
