package com.htc.iia.components.numbergenerator.db;

public class NumberGeneratorHeader implements java.io.Serializable {
}
