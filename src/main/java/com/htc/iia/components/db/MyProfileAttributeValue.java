package com.htc.iia.components.db;

public class MyProfileAttributeValue implements java.io.Serializable {
}
