package com.htc.iia.components.db;

public class MyProfileAttribute implements java.io.Serializable {
}
