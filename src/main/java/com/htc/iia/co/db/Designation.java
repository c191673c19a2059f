package com.htc.iia.co.db;

public class Designation implements java.io.Serializable {
}
