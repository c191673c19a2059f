package com.htc.iia.co.db;

public class Award implements java.io.Serializable {
}
