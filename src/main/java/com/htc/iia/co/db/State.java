package com.htc.iia.co.db;

public class State implements java.io.Serializable {
}
