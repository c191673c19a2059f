package com.htc.iia.co.db;

public class Grade implements java.io.Serializable {
}
