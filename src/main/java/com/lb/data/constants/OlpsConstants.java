package com.lb.data.constants;

/**
 * Utility class for helping with constants. 
 */
public class OlpsConstants {

}
