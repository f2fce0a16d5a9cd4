package com.minovan.freeads.pojoFacebookLogin;

/**
 * The stData part of a Facebook login answer. No code reads its fields, so it holds none; Gson
 * skips whatever the server sends in it.
 */
public class StData {
}
