package com.htc.iia.co.db;

public class PersonType implements java.io.Serializable {
}
