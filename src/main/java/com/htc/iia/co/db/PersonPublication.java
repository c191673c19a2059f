package com.htc.iia.co.db;

public class PersonPublication implements java.io.Serializable {
}
