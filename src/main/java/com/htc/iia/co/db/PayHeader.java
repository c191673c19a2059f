package com.htc.iia.co.db;

public class PayHeader implements java.io.Serializable {
}
