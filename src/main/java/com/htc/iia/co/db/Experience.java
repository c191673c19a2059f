package com.htc.iia.co.db;

public class Experience implements java.io.Serializable {
}
