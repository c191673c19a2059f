package com.htc.iia.co.db;

public class ArrearPayHeader implements java.io.Serializable {
}
