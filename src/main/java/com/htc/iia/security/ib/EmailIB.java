package com.htc.iia.security.ib;

public class EmailIB implements java.io.Serializable {
}
