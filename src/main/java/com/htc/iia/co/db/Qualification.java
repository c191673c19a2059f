package com.htc.iia.co.db;

public class Qualification implements java.io.Serializable {
}
