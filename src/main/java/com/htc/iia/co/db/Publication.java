package com.htc.iia.co.db;

public class Publication implements java.io.Serializable {
}
