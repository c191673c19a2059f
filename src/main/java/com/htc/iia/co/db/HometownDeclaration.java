package com.htc.iia.co.db;

public class HometownDeclaration implements java.io.Serializable {
}
