/*
 * Three distinct request-code constants, none equal to CommonUtils.REQUEST_PERMISSIONS, which is
 * 1000.
 */
package com.PrilaTra.photo.Other;

public class RequestCodes {

    public static final int REQUEST_ONE = 1001;

    public static final int REQUEST_TWO = 1002;

    public static final int REQUEST_THREE = 1003;


}
