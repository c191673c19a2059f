package com.htc.iia.co.db;

public class DependentPerson implements java.io.Serializable {
}
