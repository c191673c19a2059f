package com.htc.iia.efin.ib;

public class Form16AProcessIB implements java.io.Serializable {
}
