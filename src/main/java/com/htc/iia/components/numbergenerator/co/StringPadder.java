package com.htc.iia.components.numbergenerator.co;

public class StringPadder implements java.io.Serializable {
}
