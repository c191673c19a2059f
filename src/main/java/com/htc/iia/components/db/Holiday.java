package com.htc.iia.components.db;

public class Holiday implements java.io.Serializable {
}
