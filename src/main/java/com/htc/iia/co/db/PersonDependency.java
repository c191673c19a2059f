package com.htc.iia.co.db;

public class PersonDependency implements java.io.Serializable {
}
